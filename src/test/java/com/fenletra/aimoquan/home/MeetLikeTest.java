/*
 * Tests the meet deck and the like list of HomeActivity2. like saves like records before launch.
 * field reads private fields by reflection, so tests can call ItemTouchHelper's callback and
 * SwipeRefreshLayout's listener directly instead of faking gestures. swipeTop loads the deck, then
 * swipes its top card through that callback. The tests cover the countdown, leaving early, a
 * missing gender, swipe effects on likes, paging, the empty view, and opening chat.
 */
package com.fenletra.aimoquan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.chat.ui.activity.MiChatActivity;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;
import com.quatetia.DebugLikeBean;
import com.quatetia.DebugLikeFragment;
import com.quatetia.DebugMeetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MeetLikeTest {
    @Rule
    public final TestServer server = new TestServer();

    private static void like(int count) {
        for (int i = 0; i < count; i++) {
            DebugLikeBean bean = new DebugLikeBean();
            // The ids are plain concatenation: i = 0 gives 20000, and i = 10 gives 200010, not
            // 20010.
            bean.userId = "2000" + i;
            bean.nickname = "user" + i;
            bean.save();
        }
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // getDeclaredField searches only the given class, not its superclasses, so type must be
        // the class that declares the field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Swipes the deck's top card (the last item) and returns its nickname.
     */
    private static String swipeTop(DebugMeetFragment meet, int direction) throws Exception {
        // Clicking meet fetches the deck; the wait lasts until at least one card view exists.
        meet.getView().findViewById(R.id.meet).performClick();
        TestServer.waitFor(() -> meet.recyclerView.getChildCount() > 0);
        // The top card is the last adapter position: with ten cards that is position 9, which the
        // swipe test expects.
        RecyclerView.ViewHolder top = meet.recyclerView.findViewHolderForAdapterPosition(meet.recyclerView.getAdapter().getItemCount() - 1);
        String nickname = ((TextView) top.itemView.findViewById(R.id.nickname)).getText().toString();
        // This assumes the ItemTouchHelper is the first item decoration on the list.
        ItemTouchHelper helper = (ItemTouchHelper) meet.recyclerView.getItemDecorationAt(0);
        ((ItemTouchHelper.Callback) field(helper, ItemTouchHelper.class, "mCallback")).onSwiped(top, direction);
        return nickname;
    }

    @Test
    public void countdownStartsAt18Minutes() {
        HomeActivity2 activity = TestServer.launchHome();
        TextView countdown = activity.findViewById(R.id.countdown);
        assertEquals("18:00", countdown.getText().toString());
        // The countdown starts at 18:00 and is expected to read 17:59 after one tick.
        TestServer.waitFor(() -> countdown.getText().toString().equals("17:59"));
        // At zero the list is fetched again and the countdown starts over.
        for (int second = 0; second < 1200 && !countdown.getText().toString().equals("18:00"); second++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("18:00", countdown.getText().toString());
    }

    @Test
    public void leavingBeforeListAndTickComeIsQuiet() {
        // The activity is only created and started, so leave runs while the list and the first
        // tick are still pending.
        TestServer.leave(Robolectric.buildActivity(HomeActivity2.class).create().start());
    }

    @Test
    public void userWithoutGenderShowsAge() throws Exception {
        server.dropGenders();
        // The first fragment in the manager is taken to be the meet fragment.
        DebugMeetFragment meet = (DebugMeetFragment) TestServer.launchHome().getSupportFragmentManager().getFragments().get(0);
        meet.getView().findViewById(R.id.meet).performClick();
        TestServer.waitFor(() -> meet.recyclerView.getChildCount() > 0);
        // With no gender, the text is expected to be a comma followed by the age, such as ",25".
        assertTrue(((TextView) meet.recyclerView.getChildAt(0).findViewById(R.id.sexAge)).getText().toString().matches(",\\d+"));
    }

    @Test
    public void rightSwipeStoresLikeAndLeftSwipeRemovesIt() throws Exception {
        HomeActivity2 activity = TestServer.launchHome();
        DebugMeetFragment meet = (DebugMeetFragment) activity.getSupportFragmentManager().getFragments().get(0);
        String liked = swipeTop(meet, ItemTouchHelper.RIGHT);
        // One swipe takes the ten-card deck down to 9.
        assertEquals(9, meet.recyclerView.getAdapter().getItemCount());

        DebugLikeFragment like = (DebugLikeFragment) TestServer.showTab(activity, R.id.tab_like);
        TestServer.waitFor(() -> like.recyclerView.getChildCount() == 1);
        assertEquals(liked, ((TextView) like.recyclerView.getChildAt(0).findViewById(R.id.nickname)).getText().toString());

        TestServer.showTab(activity, R.id.tab_meet);
        // swipeTop clicks meet again, which reloads the deck. The same user is expected on top,
        // and swiping that card left removes the stored like, so the like tab shows its empty
        // view.
        assertEquals(liked, swipeTop(meet, ItemTouchHelper.LEFT));
        DebugLikeFragment likeAgain = (DebugLikeFragment) TestServer.showTab(activity, R.id.tab_like);
        assertEquals(View.VISIBLE, likeAgain.noLike.getVisibility());
    }

    @Test
    public void likesComeTenAPageAndPullReloadsFromFirst() throws Exception {
        like(15);
        HomeActivity2 activity = TestServer.launchHome();
        DebugLikeFragment like = (DebugLikeFragment) TestServer.showTab(activity, R.id.tab_like);
        RecyclerView.Adapter<?> adapter = like.recyclerView.getAdapter();
        // Fifteen likes give a first page of 10. Scrolling to position 9, the last one loaded,
        // fetches the remaining 5 for 15. A refresh reloads from the first page, back to 10.
        assertEquals(10, adapter.getItemCount());
        like.recyclerView.smoothScrollToPosition(9);
        TestServer.waitFor(() -> adapter.getItemCount() == 15);
        ((SwipeRefreshLayout.OnRefreshListener) field(like.refresh, SwipeRefreshLayout.class, "mListener")).onRefresh();
        assertEquals(10, adapter.getItemCount());
        assertEquals(View.GONE, like.noLike.getVisibility());
    }

    @Test
    public void noLikesShowsNoLikeView() {
        // No likes are saved, so the empty view is shown and the list is hidden.
        DebugLikeFragment like = (DebugLikeFragment) TestServer.showTab(TestServer.launchHome(), R.id.tab_like);
        assertEquals(View.VISIBLE, like.noLike.getVisibility());
        assertEquals(View.GONE, like.recyclerView.getVisibility());
    }

    @Test
    public void tapOnLikeOpensChat() {
        like(1);
        HomeActivity2 activity = TestServer.launchHome();
        DebugLikeFragment like = (DebugLikeFragment) TestServer.showTab(activity, R.id.tab_like);
        TestServer.waitFor(() -> like.recyclerView.getChildCount() == 1);
        like.recyclerView.getChildAt(0).performClick();
        Intent chat = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        // like(1) saves only id 20000, which the chat intent must carry.
        assertEquals("20000", ((OtherUserInfoReqParam) chat.getParcelableExtra(MiChatActivity.EXTRA_USER)).userid);
    }
}
