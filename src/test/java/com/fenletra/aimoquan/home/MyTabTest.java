/*
 * Tests the my tab of HomeActivity2: the profile text from the server, a profile with no gender,
 * leaving before the profile arrives, the signature dialog, and the settings button. showMy
 * switches tabs and waits until the nickname has text, taking that as the sign that the profile
 * has been applied. openSignatureDialog clicks the signature entry, takes the newest dialog from
 * ShadowDialog and fills the EditText placed in that AlertDialog's custom frame.
 */
package com.fenletra.aimoquan.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;
import com.quatetia.DebugMyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    @Rule
    public final TestServer server = new TestServer();

    private DebugMyFragment showMy(HomeActivity2 activity) {
        DebugMyFragment my = (DebugMyFragment) TestServer.showTab(activity, R.id.tab_my);
        TestServer.waitFor(() -> my.nickname.getText().length() > 0);
        return my;
    }

    @Test
    public void showsOwnProfileFromServer() {
        DebugMyFragment my = showMy(TestServer.launchHome());
        assertEquals("林晓", my.nickname.getText().toString());
        // personInfo joins gender, age, height, relationship status and city with commas.
        assertEquals("男,28,175cm,单身,北京", my.personInfo.getText().toString());
        assertEquals("做一个温暖的人", my.signature.getText().toString());
    }

    @Test
    public void profileWithoutGenderShowsTheRest() throws Exception {
        server.dropGenders();
        DebugMyFragment my = showMy(TestServer.launchHome());
        // With the gender dropped, only the first field is empty, which leaves a leading comma.
        assertEquals(",28,175cm,单身,北京", my.personInfo.getText().toString());
        assertEquals("做一个温暖的人", my.signature.getText().toString());
    }

    @Test
    public void leavingBeforeProfileComesIsQuiet() {
        ActivityController<HomeActivity2> home = Robolectric.buildActivity(HomeActivity2.class).setup();
        // Waits until the dialog shown during launch is no longer showing before the tab is
        // clicked.
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        home.get().findViewById(R.id.tab_my).performClick();
        // executePendingTransactions attaches the tab's fragment, so its profile request is under
        // way when leave runs.
        home.get().getSupportFragmentManager().executePendingTransactions();
        TestServer.leave(home);
    }

    @Test
    public void signatureDialogRefusesEmptyAndKeepsNewOne() {
        HomeActivity2 activity = TestServer.launchHome();
        DebugMyFragment my = showMy(activity);
        String before = my.signature.getText().toString();
        AlertDialog empty = openSignatureDialog(my, "");
        // An empty signature must be refused with the 请输入内容 toast and leave the shown signature
        // unchanged.
        empty.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, my.signature.getText().toString());

        // Each click on the entry opens a new dialog, so the latest dialog is fetched again.
        AlertDialog dialog = openSignatureDialog(my, " 新的签名 ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.idle();
        assertEquals("新的签名", my.signature.getText().toString());
        // The trimmed signature is expected both on screen and in the michat_systemsetting
        // preferences under user_memo.
        assertEquals("新的签名", activity.getSharedPreferences("michat_systemsetting", Context.MODE_PRIVATE).getString("user_memo", null));
    }

    private static AlertDialog openSignatureDialog(DebugMyFragment my, String text) {
        my.getView().findViewById(R.id.up_gxqm).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // AppCompat places the dialog's setView content in this custom frame; its first child is
        // taken to be the EditText.
        FrameLayout custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(text);
        return dialog;
    }

    @Test
    public void setOpensSystemSettings() {
        HomeActivity2 activity = TestServer.launchHome();
        showMy(activity).getView().findViewById(R.id.set).performClick();
        TestServer.idle();
        assertEquals(Settings.ACTION_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }
}
