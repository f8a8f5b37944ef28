/*
 * initView resolves the userid from the arguments, and initData requests the profile for it, so
 * initData relies on initView having run first. The profile answer fills the header views and
 * keeps the PersonalInfo for the memo dialog. Clicks go through one switch: follow asks the server
 * and shows the state it returns, and message opens the chat. Gift, voice, video and concubinage
 * send an empty request message of the matching type, and the more button opens the memo dialog. A
 * RefreshNicknameEvent updates the shown name while the fragment is registered with EventBus,
 * between onCreate and onDestroy.
 */
package com.fenletra.aimoquan.douyin;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mm.framework.base.BaseFragment;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.chat.ChatIntentManager;
import com.fenletra.aimoquan.chat.entity.ChatMessage;
import com.fenletra.aimoquan.chat.service.ChatService;
import com.fenletra.aimoquan.chat.service.FriendshipService;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.utils.GlideUtils;
import com.fenletra.aimoquan.home.event.RefreshNicknameEvent;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;
import com.fenletra.aimoquan.home.ui.fragment.SetMemoNameDialog;
import com.fenletra.aimoquan.home.ui.widget.ScaleTabLayout;
import com.fenletra.aimoquan.personal.model.PersonalInfo;
import com.fenletra.aimoquan.personal.service.UserService;
import com.fenletra.aimoquan.utils.StringUtil;
import com.fenletra.aimoquan.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Another user's profile, loaded from the server for the userid argument, else the param's:
 * name, ID, sex, head image and follow state, with follow, message, request and memo-name actions.
 */
public class OtherUserInfoFragmentSlide extends BaseFragment {
    /**
     * OtherUserInfoFragment4.getInstance writes the arguments under these keys, and initView reads
     * them back.
     */
    protected static final String ARG_USERID = "userid";
    /**
     * This is the same string as MiChatActivity.EXTRA_USER.
     */
    protected static final String ARG_PARAM = "otheruserinfo";

    @BindView(R.id.otheruerifo_name)
    TextView tvNickname;
    @BindView(R.id.otheruerifo_id)
    TextView rbID;
    @BindView(R.id.otheruerifo_gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.otheruerifo_sex)
    ImageView mOtherSex;
    @BindView(R.id.otheruerifo_big_head)
    ImageView mBigHeadImage;
    @BindView(R.id.otheruerifo_follow)
    TextView mFollowText;
    @BindView(R.id.otheruerifo_concubinage)
    ImageView mConcubinageImage;
    @BindView(R.id.otheruerifo_concubinage_text)
    TextView mConcubinageText;
    @BindView(R.id.otheruerifo_concubinage_layout)
    LinearLayout mConcubinageLayout;
    @BindView(R.id.otheruerifo_gift)
    ImageView mGiftImage;
    @BindView(R.id.otheruerifo_gift_text)
    TextView mGiftText;
    @BindView(R.id.otheruerifo_message)
    ImageView mMessageImage;
    @BindView(R.id.otheruerifo_message_text)
    TextView mMessageText;
    @BindView(R.id.otheruerifo_voice)
    ImageView mVoiceImage;
    @BindView(R.id.otheruerifo_voice_text)
    TextView mVoiceText;
    @BindView(R.id.otheruerifo_video)
    ImageView mVideoImage;
    @BindView(R.id.otheruerifo_video_text)
    TextView mVideoText;
    @BindView(R.id.otheruerifo_tab)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.otheruerifo_vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;
    @BindView(R.id.otheruerifo_fragment)
    FrameLayout otheruerifo_fragment;
    @BindView(R.id.ll_otheruerifo_voice)
    LinearLayout llOtheruserifoVoice;
    @BindView(R.id.ll_otheruerifo_video)
    LinearLayout llOtheruserifoVideo;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    /**
     * Set once in initView and used by every request and click action.
     */
    private String userid;
    /**
     * Stays null until the profile request succeeds.
     */
    private PersonalInfo info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, longer than the view, which is why
        // onRefreshNickname checks tvNickname first.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info;
    }

    @Override
    protected void initView() {
        // This needs the arguments Bundle that OtherUserInfoFragment4.getInstance sets.
        userid = getArguments().getString(ARG_USERID);
        OtherUserInfoReqParam param = getArguments().getParcelable(ARG_PARAM);
        // The param is only a fallback, so a non-empty userid argument wins even when a param is
        // also given.
        if (StringUtil.isEmpty(userid) && param != null) {
            userid = param.userid;
        }
    }

    @Override
    protected void initData() {
        UserService.getInstance().getOtherUserInfo(userid, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                // A null view means the fragment has no view, as after it was destroyed, so the
                // bound views are left untouched.
                if (getView() == null) {
                    return;
                }
                // Kept for the memo dialog's head image and nickname.
                info = data;
                tvNickname.setText(data.nickname);
                rbID.setText("ID:" + data.userid);
                // Only a sex of "2" shows the female icon; "1", null or any other value shows the
                // male one.
                mOtherSex.setImageResource("2".equals(data.sex) ? R.drawable.ic_sex_female : R.drawable.ic_sex_male);
                GlideUtils.loadImageView(getActivity(), data.headpho, mBigHeadImage);
                // The button text follows the server's follow flag from this answer.
                showFollow(data.isfollow);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    private void showFollow(boolean followed) {
        mFollowText.setText(followed ? R.string.followed : R.string.follow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNickname(RefreshNicknameEvent event) {
        if (tvNickname != null) {
            tvNickname.setText(event.nickname);
        }
    }

    @OnClick({R.id.otheruerifo_follow, R.id.otheruerifo_concubinage, R.id.otheruerifo_concubinage_text,
            R.id.otheruerifo_gift, R.id.otheruerifo_gift_text, R.id.otheruerifo_message, R.id.otheruerifo_message_text,
            R.id.otheruerifo_voice, R.id.otheruerifo_voice_text, R.id.otheruerifo_video, R.id.otheruerifo_video_text,
            R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.otheruerifo_follow:
                // The server decides the new state and its answer is shown as is, so the label
                // changes only on a server answer.
                new FriendshipService().follow(userid, new ReqCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (getView() == null) {
                            return;
                        }
                        showFollow(data);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastUtil.showShortToastCenter(message);
                    }
                });
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                // A fresh param holding only the userid is enough, since the chat screen itself
                // uses only its userid.
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = userid;
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                // Each request goes out as a chat message of that type with empty content, which
                // the chat screen then shows as a label.
                sendRequest(ChatService.TYPE_GIFT);
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                sendRequest(ChatService.TYPE_AUDIO);
                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                sendRequest(ChatService.TYPE_VIDEO);
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                sendRequest(ChatService.TYPE_CONCUBINAGE);
                break;
            case R.id.iv_more:
                // Before the profile has loaded, the dialog gets null for both the head image and
                // the nickname.
                new SetMemoNameDialog(userid, info == null ? null : info.headpho, info == null ? null : info.nickname, getActivity())
                        .show(getChildFragmentManager(), "SetMemoNameDialog");
                break;
            case R.id.iv_back:
                // Back closes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    private void sendRequest(String type) {
        // Success only confirms with a toast; the chat list is not refreshed here.
        new ChatService().sendMessage(userid, type, "", new ReqCallback<ChatMessage>() {
            @Override
            public void onSuccess(ChatMessage data) {
                if (getView() == null) {
                    return;
                }
                // getString needs the fragment to be attached, which a live view implies.
                ToastUtil.showShortToastCenter(getString(R.string.request_sent));
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
