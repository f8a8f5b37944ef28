/*
 * Tests the profile fragment of OtherUserInfoActivity against TestServer. They cover the loaded
 * fields, the follow toggle (checked on the server through ServicesTest.listed), opening chat,
 * setting a memo name through the more button, and behaviour across recreation and early leaving.
 * open keeps controller and activity in fields so later steps can recreate, leave, or read the
 * started activity. It returns only once rbID has text, which is taken as the sign that the
 * profile answer has been applied.
 */
package com.fenletra.aimoquan.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.chat.ui.activity.MiChatActivity;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;
import com.fenletra.aimoquan.home.ui.fragment.SetMemoNameDialog;
import com.fenletra.aimoquan.service.ServicesTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final TestServer server = new TestServer();

    private ActivityController<OtherUserInfoActivity> controller;
    private OtherUserInfoActivity activity;

    private OtherUserInfoFragment4 open(String userid) {
        // Only the bare userid string is passed here; the fragment is found in frame_layout.
        Intent intent = new Intent().putExtra("userid", userid);
        controller = Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup();
        activity = controller.get();
        OtherUserInfoFragment4 fragment = (OtherUserInfoFragment4) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        TestServer.waitFor(() -> fragment.rbID.getText().length() > 0);
        return fragment;
    }

    @Test
    public void showsTheUserFromServer() {
        OtherUserInfoFragment4 profile = open("10003");
        assertEquals("陈思思", profile.tvNickname.getText().toString());
        assertEquals("ID:10003", profile.rbID.getText().toString());
        // In the server's data 10003 is already followed and 10002 is not, which the follow test
        // relies on.
        assertEquals("已关注", profile.mFollowText.getText().toString());
    }

    @Test
    public void followTwiceFollowsThenUnfollows() {
        OtherUserInfoFragment4 profile = open("10002");
        assertEquals("关注", profile.mFollowText.getText().toString());
        profile.mFollowText.performClick();
        // Each click toggles the follow state. The test waits for the label to flip before
        // querying the server list, so the request has been answered by then.
        TestServer.waitFor(() -> profile.mFollowText.getText().toString().equals("已关注"));
        assertTrue(ServicesTest.listed("follow", "10002"));
        profile.mFollowText.performClick();
        TestServer.waitFor(() -> profile.mFollowText.getText().toString().equals("关注"));
        assertFalse(ServicesTest.listed("follow", "10002"));
    }

    @Test
    public void messageOpensChatWithTheUser() {
        open("10003").mMessageText.performClick();
        TestServer.idle();
        Intent chat = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen receives the user inside an OtherUserInfoReqParam under EXTRA_USER, not
        // as a plain string.
        assertEquals("10003", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_USER)).userid);
    }

    @Test
    public void memoNameFromMoreShowsAsName() {
        OtherUserInfoFragment4 profile = open("10001");
        // The more button shows SetMemoNameDialog as a child fragment; idle lets it attach before
        // commitMemo looks it up by tag.
        profile.getView().findViewById(R.id.iv_more).performClick();
        TestServer.idle();
        commitMemo(profile, "小苏");
        TestServer.waitFor(() -> profile.tvNickname.getText().toString().equals("小苏"));
    }

    private static void commitMemo(OtherUserInfoFragment4 profile, String name) {
        // This is only valid after the dialog has been shown and the looper idled, otherwise the
        // tag lookup finds nothing.
        SetMemoNameDialog dialog = (SetMemoNameDialog) profile.getChildFragmentManager().findFragmentByTag("SetMemoNameDialog");
        ((EditText) dialog.getView().findViewById(R.id.et_memoname)).setText(name);
        dialog.getView().findViewById(R.id.rb_commit).performClick();
    }

    @Test
    public void memoNameDialogKeepsItsUserAcrossRecreation() {
        OtherUserInfoFragment4 first = open("10001");
        first.getView().findViewById(R.id.iv_more).performClick();
        TestServer.idle();
        commitMemo(first, "小苏");
        // The first answer comes to the dialog that the recreation left.
        controller.recreate();
        OtherUserInfoFragment4 profile = (OtherUserInfoFragment4) controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        TestServer.waitFor(() -> profile.tvNickname.getText().toString().equals("小苏"));
        commitMemo(profile, "小雨");
        TestServer.waitFor(() -> profile.tvNickname.getText().toString().equals("小雨"));
    }

    @Test
    public void leavingBeforeFollowAnswerIsQuiet() {
        open("10002").mFollowText.performClick();
        // leave ends the activity before the follow answer arrives. The test passes if nothing
        // throws and the server has still recorded the follow.
        TestServer.leave(controller);
        assertTrue(ServicesTest.listed("follow", "10002"));
    }

    @Test
    public void backIconFinishes() {
        // ButterKnife lets one click through until the looper runs, so each test idles after its clicks.
        open("10001").getView().findViewById(R.id.iv_back).performClick();
        TestServer.idle();
        // isFinishing becomes true only after idle has let the click's handler run.
        assertTrue(activity.isFinishing());
    }
}
