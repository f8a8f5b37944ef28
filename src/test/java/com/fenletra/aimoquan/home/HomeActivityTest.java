/*
 * Launches HomeActivity2 and checks that the four bottom tabs are visible and labelled from their
 * string resources. Only the meet tab is selected, and a visible DebugMeetFragment fills
 * home_content.
 */
package com.fenletra.aimoquan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;
import com.quatetia.DebugMeetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void startsOnMeetWithFourTabs() {
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        int[] tabs = {R.id.tab_meet, R.id.tab_like, R.id.tab_message, R.id.tab_my};
        // tabs and names are parallel arrays, so index i pairs each tab view with its label.
        int[] names = {R.string.tab_meet, R.string.tab_like, R.string.tab_message, R.string.tab_my};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = activity.findViewById(tabs[i]);
            assertEquals(View.VISIBLE, tab.getVisibility());
            assertEquals(activity.getString(names[i]), tab.getText().toString());
            // i == 0 requires the meet tab to be selected and each of the other three to be
            // unselected.
            assertEquals(i == 0, tab.isSelected());
        }
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.home_content);
        assertTrue(shown instanceof DebugMeetFragment);
        assertTrue(shown.isVisible());
    }
}
