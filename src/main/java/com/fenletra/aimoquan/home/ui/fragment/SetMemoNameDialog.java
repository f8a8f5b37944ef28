/*
 * Shows a centred dialog for setting a memo name on another user. The constructor or the saved
 * state supplies the user id, avatar URL and current nickname. bindView binds the views, fills in
 * the nickname and avatar, limits input with a byte-counting filter, toggles the clear icon as
 * text changes and opens the keyboard. Commit sends the trimmed name through FriendshipService. On
 * success it posts a RefreshNicknameEvent, and on either outcome it shows a toast and dismisses
 * the dialog if it is still attached.
 */
package com.fenletra.aimoquan.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.chat.service.FriendshipService;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.widget.BaseCenterDialog;
import com.fenletra.aimoquan.home.event.RefreshNicknameEvent;
import com.fenletra.aimoquan.utils.StringUtil;
import com.fenletra.aimoquan.utils.ToastUtil;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

/**
 * The lint check is silenced because this fragment takes its data through a constructor with
 * arguments. If the system recreates it through the no-arg constructor, userid, headpho and
 * nickname come back from the saved state and mContext is the new activity.
 */
@SuppressLint("ValidFragment")
public class SetMemoNameDialog extends BaseCenterDialog {
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_memoname)
    EditText etMemoname;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rb_cancle)
    RoundButton rbCancle;
    @BindView(R.id.rb_clean)
    RoundButton rbClean;
    @BindView(R.id.rb_commit)
    RoundButton rbCommit;
    @BindView(R.id.ll_setmemoname)
    LinearLayout llSetmemoname;
    /**
     * Assigned in bindView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_headpho)
    CircleImageView ivHeadpho;
    /**
     * These four fields come from the constructor on first creation and from onCreate after a
     * recreation.
     */
    String userid;
    String headpho;
    String nickname;
    Context mContext;

    public SetMemoNameDialog(String userid, String headpho, String nickname, Context mContext) {
        this.userid = userid;
        this.headpho = headpho;
        this.nickname = nickname;
        this.mContext = mContext;
    }

    /**
     * This is used on recreation; onCreate fills the fields from the saved state.
     */
    public SetMemoNameDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restored instance has a bundle; on first creation the constructor values are
        // kept.
        if (savedInstanceState != null) {
            userid = savedInstanceState.getString("userid");
            headpho = savedInstanceState.getString("headpho");
            nickname = savedInstanceState.getString("nickname");
            // The context is taken from the current activity, since the one given to the
            // constructor is not kept across recreation.
            mContext = getActivity();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys have to match the ones read back in onCreate.
        outState.putString("userid", userid);
        outState.putString("headpho", headpho);
        outState.putString("nickname", nickname);
    }


    public void showKeyboard() {
        // Before bindView runs, and after unbind, the field is null and this does nothing.
        if (etMemoname != null) {
            etMemoname.setFocusable(true);
            etMemoname.setFocusableInTouchMode(true);
            //请求获得焦点  
            etMemoname.requestFocus();
            //调用系统输入法  
            InputMethodManager inputManager = (InputMethodManager) etMemoname.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is requested first because the input method attaches to the focused view.
            inputManager.showSoftInput(etMemoname, 0);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_setmemoname;
    }

    @Override
    public void bindView(View v) {
        // Binding comes first, since every step below uses the bound fields.
        unbinder = ButterKnife.bind(this, v);
        if (!StringUtil.isEmpty(nickname)) {
            tvNickname.setText(nickname);
        }
        if (!StringUtil.isEmpty(headpho)) {
            // The avatar skips the memory cache and falls back to the default head drawable when
            // loading fails.
            Glide.with(mContext).load(headpho).priority(Priority.HIGH).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.head_default).into(ivHeadpho);
        }
        // The filter runs on each edit before the text changes, so the watcher below only sees
        // text that passed it.
        etMemoname.setFilters(new InputFilter[]{inputFilter});
        etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds text, checked on every change.
                if (TextUtils.isEmpty(etMemoname.getText())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                // Each edit sets the text colour back to black.
                etMemoname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
//软键盘获取焦点
        showKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null.
        unbinder.unbind();
    }


    @OnClick({R.id.iv_clean, R.id.rb_cancle, R.id.rb_clean, R.id.rb_commit})
    public void onViewClicked(View view) {
        // All four clickable ids share this handler, which switches on the id of the clicked view.
        switch (view.getId()) {
            case R.id.iv_clean:
                // Setting empty text fires the watcher, which hides the clear icon.
                etMemoname.setText("");
                etMemoname.setHint("It displays the user's name after you removing the label.");
                break;
            case R.id.rb_cancle:
                dismiss();
                break;
            case R.id.rb_clean:
                // This button is bound and listened to but has no action.
                break;
            case R.id.rb_commit:
                // An emptied field sends an empty string as the memo name.
                String name = etMemoname.getText().toString().trim();
                // The request is asynchronous, so the callback may run after the dialog has been
                // dismissed or recreated.
                new FriendshipService().setUserMemoName(userid, name, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showShortToastCenter("设置成功");
                        // The event carries the string the service returns, not the name that was
                        // typed.
                        EventBus.getDefault().post(new RefreshNicknameEvent(data));
                        // An instance left by a recreation has nothing to dismiss.
                        if (isAdded()) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure shows the service's message and still dismisses the dialog.
                        ToastUtil.showShortToastCenter(msg);
                        if (isAdded()) {
                            dismiss();
                        }
                    }
                });
                break;
        }
    }


    // Limits the memo name to 16 bytes in GB18030
    InputFilter inputFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {

                // GB18030 uses 1 byte for ASCII and 2 for common Chinese characters. With
                // "abcdefghijklmn" (14 bytes), one Chinese character brings it to 16 and is
                // allowed. A second one would make 18 and is refused.
                // The span being replaced, dest[dstart, dend), does not count.
                int destLen = (dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length())).getBytes("GB18030").length;
                // The whole source is measured, not just source[start, end).
                int sourceLen = source.toString().getBytes("GB18030").length;
                // An insertion that would go over the limit is refused whole, not cut down: with
                // 12 bytes in place, a 6-byte paste makes 18 and nothing is inserted.
                if (destLen + sourceLen > 16) {
                    source = "";
                } else if (source.length() < 1 && (dend - dstart >= 1)) {
                    // A deletion goes through whole, however many characters are selected.
                    source = "";
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If the encoding is not available, every insertion is refused.
                source = "";
            }

            return source;

        }
    };
}
