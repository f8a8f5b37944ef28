/*
 * Tests the message tab's SessionListFragment: the order of sessions, the header entries that
 * switch lists, the notice shown when notifications are off, and the no-network view. ids turns
 * users into their userid lists. That lets the adapter's data be compared with what
 * ServicesTest.userList returns for the same tab on page 1.
 */
package com.fenletra.aimoquan.home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.home.entity.UserlistInfo;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;
import com.fenletra.aimoquan.service.ServicesTest;
import com.quatetia.DebugLikeBean;
import com.quatetia.DebugLikeFragment;
import com.quatetia.MeetRecyclerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionsTest {
    @Rule
    public final TestServer server = new TestServer();

    private static List<String> ids(List<UserlistInfo> users) {
        List<String> ids = new ArrayList<>();
        for (UserlistInfo user : users) {
            ids.add(user.userid);
        }
        return ids;
    }

    private static List<String> shown(SessionListFragment sessions) {
        // This reads the adapter's data rather than its views, so the whole list is compared,
        // including entries not laid out.
        return ids(((MeetRecyclerAdapter) sessions.recyclerView.getAdapter()).getData());
    }

    private static List<String> onServer(String tab) {
        return ids(ServicesTest.userList(tab, 1, null, null));
    }

    @Test
    public void sessionsComeInServerOrderWithUserOpenedFromLikeFirst() {
        // A like for 10012 makes it the only like-tab entry. Tapping that entry must, per the wait
        // below, put 10012 first in the server's session list.
        DebugLikeBean bean = new DebugLikeBean();
        bean.userId = "10012";
        bean.save();
        HomeActivity2 activity = TestServer.launchHome();
        DebugLikeFragment like = (DebugLikeFragment) TestServer.showTab(activity, R.id.tab_like);
        TestServer.waitFor(() -> like.recyclerView.getChildCount() == 1);
        like.recyclerView.getChildAt(0).performClick();
        TestServer.waitFor(() -> onServer("session").get(0).equals("10012"));

        SessionListFragment sessions = (SessionListFragment) TestServer.showTab(activity, R.id.tab_message);
        TestServer.waitFor(() -> !shown(sessions).isEmpty());
        // 10012 is expected first, followed by the server's other sessions. With notifications on
        // by default, the notice and the webview stay hidden.
        assertEquals(List.of("10012", "10010", "10003", "10007"), shown(sessions));
        assertEquals(View.GONE, sessions.noticeLayout.getVisibility());
        assertEquals(View.GONE, sessions.webview.getVisibility());
    }

    @Test
    public void headerEntriesLoadTheirListsAndASecondTapReturns() {
        SessionListFragment sessions = (SessionListFragment) TestServer.showTab(TestServer.launchHome(), R.id.tab_message);
        List<String> sessionIds = onServer("session");
        // tabs and entries are parallel arrays; each expected list is fetched from the server
        // before its entry is clicked.
        String[] tabs = {"dynamic", "visitor", "honey", "follow", "fans"};
        TextView[] entries = {sessions.tvDynamic, sessions.tvVisitor, sessions.tvHoney, sessions.tvFollow, sessions.tvFans};
        for (int i = 0; i < tabs.length; i++) {
            List<String> expected = onServer(tabs[i]);
            entries[i].performClick();
            TestServer.waitFor(() -> shown(sessions).equals(expected));
            // The first tap shows that tab's list and selects the entry; the second tap returns to
            // the session list and deselects it.
            assertTrue(entries[i].isSelected());
            entries[i].performClick();
            TestServer.waitFor(() -> shown(sessions).equals(sessionIds));
            assertFalse(entries[i].isSelected());
        }
    }

    @Test
    public void noticeShowsWithNotificationsOffAndOpensTheirSettings() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off before launch so the fragment shows its notice.
        Shadows.shadowOf(manager).setNotificationsEnabled(false);
        HomeActivity2 activity = TestServer.launchHome();
        SessionListFragment sessions = (SessionListFragment) TestServer.showTab(activity, R.id.tab_message);
        assertEquals(View.VISIBLE, sessions.noticeLayout.getVisibility());
        sessions.gotoSetting.performClick();
        TestServer.idle();
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The settings intent must name this app through EXTRA_APP_PACKAGE.
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void failedLoadShowsNoNetwork() {
        SessionListFragment sessions = (SessionListFragment) TestServer.showTab(TestServer.launchHome(), R.id.tab_message);
        TestServer.waitFor(() -> !shown(sessions).isEmpty());
        assertEquals(View.GONE, sessions.llNet.getVisibility());
        // Calling the rule's after() here is what the test relies on to make the next load fail.
        // The tap on fans is then expected to show llNet.
        server.after();
        sessions.tvFans.performClick();
        TestServer.waitFor(() -> sessions.llNet.getVisibility() == View.VISIBLE);
    }
}
