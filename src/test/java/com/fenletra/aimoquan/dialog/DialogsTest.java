/*
 * Tests for CustomDialog, CustomOnlyButtonDialog and SetMemoNameDialog, hosted in a bare
 * FragmentActivity with the TestServer rule. The test instance registers itself on EventBus in one
 * test so that onEvent stores the posted RefreshNicknameEvent in event, which that test polls. The
 * tests cover which callbacks each button reports and whether it dismisses, which parts stay
 * hidden, image loading, a byte cap on memo input, and the toasts shown for the server's answers
 * to a memo commit.
 */
package com.fenletra.aimoquan.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenletra.aimoquan.CustomDialog;
import com.fenletra.aimoquan.CustomOnlyButtonDialog;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.home.event.RefreshNicknameEvent;
import com.fenletra.aimoquan.home.ui.fragment.SetMemoNameDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * Built in the field initializer, so every test method gets its own activity, because JUnit
     * creates a new instance per test.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private RefreshNicknameEvent event;

    /**
     * EventBus calls this only while the instance is registered; it keeps just the latest event.
     */
    @Subscribe
    public void onEvent(RefreshNicknameEvent event) {
        this.event = event;
    }

    @Test
    public void customDialogReportsConfirmAndCancel() {
        List<Boolean> reports = new ArrayList<>();
        // The content is passed as HTML markup and is expected to render without its tags. The
        // listener records the confirm flag of each click.
        CustomDialog dialog = new CustomDialog(activity, 0, "<b>内容</b>", (d, confirm) -> reports.add(confirm))
                .setPositiveButton("确定").setNegativeButton("取消").setNegativeCloseShow();
        dialog.show();
        assertEquals("内容", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        dialog.findViewById(R.id.submit).performClick();
        // Submit reports true but leaves the dialog open; cancel reports false and also dismisses
        // it.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertEquals(List.of(true, false), reports);
        assertFalse(dialog.isShowing());

        dialog.show();
        // The close button appears because of setNegativeCloseShow. It dismisses without
        // reporting, so the count stays at 2.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, reports.size());
    }

    @Test
    public void customDialogHidesUnnamedButtonsAndShowsImage() {
        CustomDialog plain = new CustomDialog(activity, 0, "内容");
        plain.show();
        // With no button texts and no image set, each of these four views is expected to be GONE.
        for (int id : new int[]{R.id.submit, R.id.cancel, R.id.close, R.id.dialog_single_image}) {
            assertEquals(View.GONE, plain.findViewById(id).getVisibility());
        }
        CustomDialog noContent = new CustomDialog(activity).setPositiveButton("确定");
        noContent.show();
        assertTrue(noContent.isShowing());
        // The URL is built from the server_url resource plus a path the test server serves; the
        // image view turns visible as soon as an image is set.
        CustomDialog withImage = new CustomDialog(activity, 0, "内容").setImage(activity.getString(R.string.server_url) + "avatar/10001.png");
        withImage.show();
        ImageView image = withImage.findViewById(R.id.dialog_single_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // The placeholder fades into the loaded image.
        TestServer.waitFor(() -> image.getDrawable() instanceof TransitionDrawable);
    }

    @Test
    public void onlyButtonDialogReportsWithItsColour() {
        Dialog[] reported = new Dialog[1];
        // The listener receives the dialog itself, which is checked by identity later. "#FF0000"
        // parses to Color.RED.
        CustomOnlyButtonDialog dialog = new CustomOnlyButtonDialog(activity, 0, "副标题", d -> reported[0] = d)
                .setButton("知道了").seOkTextColor("#FF0000");
        dialog.show();
        TextView button = dialog.findViewById(R.id.btn_commit);
        assertEquals("知道了", button.getText().toString());
        assertEquals(Color.RED, button.getCurrentTextColor());
        button.performClick();
        assertSame(dialog, reported[0]);
    }

    private SetMemoNameDialog showMemoDialog(String userid) {
        SetMemoNameDialog dialog = new SetMemoNameDialog(userid, null, "苏雨晴", activity);
        dialog.show(activity.getSupportFragmentManager(), "memo");
        // idle lets the fragment transaction run so getView is non-null for the caller.
        TestServer.idle();
        return dialog;
    }

    @Test
    public void memoNameTakesAtMost16Gb18030Bytes() {
        // The byte count is taken in GB18030, where a letter is 1 byte and 中 is 2. Fourteen
        // letters plus 中 come to 16 bytes, so 文 (which would make 18) is refused. Deleting indices
        // 1 to 3 removes "bcd" and leaves 11 + 2 = 13 bytes.
        EditText input = showMemoDialog("10001").getView().findViewById(R.id.et_memoname);
        input.append("abcdefghijklmn");
        input.append("中");
        input.append("文");
        assertEquals("abcdefghijklmn中", input.getText().toString());
        input.getText().delete(1, 4);
        assertEquals("aefghijklmn中", input.getText().toString());
    }

    @Test
    public void memoNameCommitPostsEventAndCloses() {
        // Registering before the commit lets the posted event reach onEvent; the test unregisters
        // after the wait.
        EventBus.getDefault().register(this);
        SetMemoNameDialog dialog = showMemoDialog("10001");
        ((EditText) dialog.getView().findViewById(R.id.et_memoname)).setText(" 小苏 ");
        dialog.getView().findViewById(R.id.rb_commit).performClick();
        TestServer.waitFor(() -> event != null && !dialog.isAdded());
        EventBus.getDefault().unregister(this);
        assertEquals("小苏", event.nickname);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memoNameForUnknownUserToastsServerMessageAndCloses() {
        // 99999 is an id the server does not know; the dialog is expected to toast the server's
        // message and still close.
        SetMemoNameDialog dialog = showMemoDialog("99999");
        dialog.getView().findViewById(R.id.rb_commit).performClick();
        TestServer.waitFor(() -> !dialog.isAdded());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }
}
