/*
 * Runs a card-swipe screen of recommended users. On load, and whenever the on-screen countdown
 * reaches zero, it fetches a "recomm" user list from HomeService. Up to ten users go into
 * mUserlistInfos, and their avatars fill the thumbnails inside recommWrap. Tapping meet copies
 * that list into copyUserListInfos, which the card adapter shows, and swaps the left panel for the
 * right one. Swiping a card right stores the user in the local like table and swiping left removes
 * them; every swipe drops the last card, and swiping position 0 returns to the left panel.
 */
package com.quatetia;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.framework.base.BaseFragment;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.app.ui.activity.ShareUtil;
import com.fenletra.aimoquan.chat.ChatIntentManager;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.utils.GlideUtils;
import com.fenletra.aimoquan.home.entity.UserlistInfo;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;
import com.fenletra.aimoquan.home.params.UserlistReqParam;
import com.fenletra.aimoquan.home.service.HomeService;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity;
import com.fenletra.aimoquan.home.ui.activity.HomeActivity2;
import com.fenletra.aimoquan.home.ui.widget.OverLayCardLayoutManager;
import com.fenletra.aimoquan.home.ui.widget.RenRenCallback;
import com.fenletra.aimoquan.utils.DimenUtil;
import com.fenletra.aimoquan.utils.GetUnReadListTopUtils;
import com.fenletra.aimoquan.utils.ProgressDialogUtils;
import com.fenletra.aimoquan.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * debug-meetFragment
 */

public class DebugMeetFragment extends BaseFragment {

    /**
     * Message code for the once-per-second countdown tick handled below.
     */
    private static final int COUNTDOWN_CODE = 256;
    /**
     * Ticks between list fetches: 1080 ticks of one second is 18 minutes.
     */
    private static final long COUNTDOWN_TIME = 1080L;

    private final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.countdown)
    public TextView countdown;
    @BindView(R.id.handWrap)
    public View handWrap;
    @BindView(R.id.leftContent)
    public View leftContent;
    @BindView(R.id.rightContent)
    public View rightContent;
    @BindView(R.id.recommWrap)
    public ViewGroup recommWrap;

    private HomeService homeService;

    private int mIndex;

    private List<ImageView> photoImgList;

    private MeetRecyclerAdapter meetRecyclerAdapter;

    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private List<UserlistInfo> mUserlistInfos = new ArrayList<>(); //显示给个人信息的数据列表
    private List<UserlistInfo> copyUserListInfos = new ArrayList<>();
    /**
     * Ticks left before the next fetch. The handler decrements it and refills it from
     * COUNTDOWN_TIME on reaching zero.
     */
    private long curCountDownTime = COUNTDOWN_TIME;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case COUNTDOWN_CODE: {
                    // The value is shown before the decrement. At 1 the text shows 1, the count
                    // drops to 0, and it is refilled, so the shown values run from 1080 down to 1.
                    String time = TimeUtil.transferSecToMinSec((int) curCountDownTime);
                    countdown.setText(time);
                    curCountDownTime--;
                    // At zero the value is reset and the list is fetched again; the countdown
                    // goes on either way.
                    if (curCountDownTime <= 0) {
                        curCountDownTime = COUNTDOWN_TIME;
                        getSelectItemData();
                    }
                    // Each tick schedules the next one a second later, so one started tick keeps
                    // the loop going.
                    handler.sendEmptyMessageDelayed(COUNTDOWN_CODE, 1000);
                    break;
                }
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.debug_meet_layout;
    }

    @Override
    protected void initView() {
        setRecyclerView();
        // The first tick runs at once, so the countdown appears without a one-second delay.
        handler.sendEmptyMessage(COUNTDOWN_CODE);
    }

    @Override
    public void onDestroyView() {
        // The ticks touch this view; initView starts them again with the next one.
        handler.removeMessages(COUNTDOWN_CODE);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        getSelectItemData();
        // This fills photoImgList, which updatePhotoList reads from the fetch's success callback.
        getPhotoListImg();
    }

    private static final String IS_HAND = "isHand"; //判断是否是一个 手的引导图
    private void setHand() {
        // The guide defaults to shown when the key is absent. Storing false right after means it
        // is shown only until the first call has run.
        boolean isHand = (boolean) ShareUtil.get(getActivity(), "share_data", IS_HAND, true);
        if (isHand) {
            handWrap.setVisibility(View.VISIBLE);
        } else {
            handWrap.setVisibility(View.GONE);
        }
        ShareUtil.put(getActivity(), "share_data", IS_HAND, false);
    }

    /**
     * 获取选择的数据
     */
    private void getSelectItemData() {
        // Every path through the callback below closes this dialog.
        ProgressDialogUtils.showProgressDialog2(getActivity(), getResourceString(com.chad.library.R.string.loading));
        if (homeService == null) {
            homeService = new HomeService();
        }
        // Each fetch asks for the first page of the recommended tab with lasttime 0 and the
        // location held in HomeActivity2's static fields, so repeated fetches do not page further.
        userlistReqParam.lasttime = 0;

        userlistReqParam.tab = "recomm";
        userlistReqParam.page = 1;
        userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
        userlistReqParam.longitude = HomeActivity2.STR_LONGITUDE;

        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {

            @Override
            public void onSuccess(UserlistReqParam data) {
                // A response that arrives after the view is gone only closes the dialog, because
                // the steps below touch the thumbnails.
                if (getView() == null) {
                    ProgressDialogUtils.closeProgressDialog();
                    return;
                }
                int limit = 10;    //初始化10条数据
                mUserlistInfos.clear();
                if (data.dataList != null && data.dataList.size() > 0) {
                    // The result is capped at limit: 25 users gives the first 10, and 4 gives all
                    // 4. A null or empty result leaves mUserlistInfos empty and shows a toast. The
                    // shown cards come from copyUserListInfos and change only on the next meet
                    // tap.
                    int size = data.dataList.size() <= limit ? data.dataList.size() : limit;
                    mUserlistInfos.addAll(data.dataList.subList(0, size));
                    updatePhotoList();
                    ProgressDialogUtils.closeProgressDialog();
                } else {
                    //没数据给予提示
                    Toast.makeText(getActivity(), getResourceString(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                    ProgressDialogUtils.closeProgressDialog();
                }
            }

            @Override
            public void onFail(int error, String message) {
                Log.e(TAG, message);
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }


    public static DebugMeetFragment newInstance() {
        DebugMeetFragment debugMeetFragment = new DebugMeetFragment();
        return debugMeetFragment;
    }

    /**
     * The copy lets swipes remove cards without shrinking mUserlistInfos, the list the thumbnails
     * and later meet taps use.
     */
    @OnClick(R.id.meet)
    public void meet() {
        leftContent.setVisibility(View.GONE);
        rightContent.setVisibility(View.VISIBLE);
        setHand();
        copyUserListInfos.clear();
        copyUserListInfos.addAll(mUserlistInfos);
        meetRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * 回到left
     */
    private void navToLeft() {
        leftContent.setVisibility(View.VISIBLE);
        rightContent.setVisibility(View.GONE);
    }

    private void initRightContentPos() {
        // Setting the left margin to the screen width puts the right panel's left edge at the
        // screen's right edge.
        int width = DimenUtil.getScreenWidth(getActivity());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rightContent.getLayoutParams();
        layoutParams.leftMargin = width;
        rightContent.setLayoutParams(layoutParams);
    }

    private void setRecyclerView() {

        OverLayCardLayoutManager layCardLayoutManager = new OverLayCardLayoutManager(getActivity());
        // These are class-wide statics, so the zero gaps apply to every OverLayCardLayoutManager,
        // not only this one.
        OverLayCardLayoutManager.SCALE_GAP = 0f;
        OverLayCardLayoutManager.TRANS_Y_GAP = 0;
        layCardLayoutManager.setHasOverLap(false);
        recyclerView.setLayoutManager(layCardLayoutManager);
        meetRecyclerAdapter = new MeetRecyclerAdapter(getActivity(), copyUserListInfos);
        recyclerView.setAdapter(meetRecyclerAdapter);
        meetRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes copyUserListInfos because that list is the card adapter's data.
                UserlistInfo userlistInfo = copyUserListInfos.get(position);
                navToMiChatActivity(userlistInfo.userid);
            }
        });

        ItemTouchHelper.Callback callback = new RenRenCallback();
        ((RenRenCallback) callback).setSwipeListener(new RenRenCallback.OnSwipeListener() {
            @Override
            public void onSwiped(int adapterPosition, int direction) {
                // A swipe in any other direction neither saves nor deletes, but the card is still
                // dropped below.
                switch (direction) {
                    case ItemTouchHelper.LEFT: {
                        noLike(adapterPosition);
                        break;
                    }
                    case ItemTouchHelper.RIGHT: {
                        like(adapterPosition);
                        break;
                    }
                }

                // The host activity must be a HomeActivity, or this cast throws.
                HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.refresh();

                // For example, with mIndex 3, a swipe at position 2 resets it to 0; with mIndex 0,
                // a swipe at position 4 makes it 1.
                if (mIndex > adapterPosition) {
                    mIndex = 0;
                } else {
                    mIndex++;
                }

                // Position 0 is swiped when it is the only card left, so the screen returns to the
                // left panel before that card is removed.
                if (adapterPosition == 0) {
                    //回到left
                    navToLeft();
                }
                // next drops the last entry of copyUserListInfos, which is the swiped card when
                // adapterPosition is the last index.
                next();
            }

            @Override
            public void onSwipeTo(RecyclerView.ViewHolder viewHolder, float offset) {

            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * like home
     *
     * @param pos
     */
    private void like(int pos) {
        // A row is saved only when none exists for this userId, which keeps a second right swipe
        // from inserting the same primary key again.
        UserlistInfo uli = copyUserListInfos.get(pos);
        if (!hasLikeData(uli.userid)) {
            DebugLikeBean bean = new DebugLikeBean();
            bean.userId = uli.userid;
            bean.avatar = uli.headpho;
            bean.nickname = uli.nickname;
            bean.signature = uli.memotext;
            bean.save();
        }

    }

    /**
     * noLike home
     *
     * @param pos
     */
    private void noLike(int pos) {
        UserlistInfo uli = copyUserListInfos.get(pos);
        // Deletes only when the user has a stored like, so a left swipe on an unliked user changes
        // nothing.
        if (hasLikeData(uli.userid)) deleteLike(uli.userid);
    }

    /**
     * judge like-item
     *
     * @param userId
     * @return
     */
    private boolean hasLikeData(String userId) {
        // querySingle returns the first row that matches, or null when none does, which makes the
        // result false.
        DebugLikeBean bean = SQLite.select().from(DebugLikeBean.class).where(DebugLikeBean_Table.userId.eq(userId)).querySingle();
        return bean != null;
    }

    /**
     * delete like-item
     *
     * @param userId
     */
    private void deleteLike(String userId) {
        SQLite.delete(DebugLikeBean.class).where(DebugLikeBean_Table.userId.eq(userId)).execute();
    }


    /**
     * get photo-listImg
     */
    private void getPhotoListImg() {
        photoImgList = new ArrayList<>();
        // Only FrameLayout children count, and each one's first child must be an ImageView or the
        // cast throws. Other children of recommWrap are skipped, so thumbnail order follows the
        // order of the FrameLayouts.
        for (int i = 0; i < recommWrap.getChildCount(); i++) {
            View child = recommWrap.getChildAt(i);
            if (child instanceof FrameLayout) {
                ImageView iv = (ImageView) ((ViewGroup) child).getChildAt(0);
                photoImgList.add(iv);
            }
        }
    }


    /**
     * refresh photo-listImgs
     */
    private void updatePhotoList() {
        List<UserlistInfo> temp = new ArrayList<>();
        temp.addAll(mUserlistInfos);
        // The list is reversed, so the last fetched user fills the first thumbnail. With 10 users
        // and 6 images, users 9 down to 4 fill images 0 to 5. With 3 users only images 0 to 2
        // change, and the rest keep their earlier pictures.
        Collections.reverse(temp);
        for (int i = 0; i < temp.size() && i < photoImgList.size(); i++) {
            UserlistInfo uli = temp.get(i);
            ImageView img = photoImgList.get(i);
            GlideUtils.loadImageView(getActivity(), uli.headpho, img);
        }
    }

    /**
     * 跳到 mi聊
     */
    private void navToMiChatActivity(String userId) {
        OtherUserInfoReqParam infoReqparam = new OtherUserInfoReqParam();
        infoReqparam.userid =userId;
        GetUnReadListTopUtils.getInstance().getUnReadTop(userId, null);
        ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);
    }


    /**
     * 移除最后一条数据并刷新列表
     */
    public void next() {
        // getData is the list passed to the adapter, copyUserListInfos, so this removes its last
        // card. It needs at least one card, which a swipe provides.
        copyUserListInfos.remove(meetRecyclerAdapter.getData().size() - 1);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public String getResourceString(int resourceID) {
        return getResources().getString(resourceID);
    }

}
