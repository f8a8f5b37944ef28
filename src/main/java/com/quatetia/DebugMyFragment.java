/*
 * A profile screen fragment that loads the signed-in user's info from UserService and shows the
 * avatar, nickname, a summary line and a signature. The signature comes from the server when it
 * has one and otherwise from the local "user_memo" value in the "michat_systemsetting"
 * preferences. A dialog lets the user type a new signature, which is saved to that same preference
 * and shown at once. The avatar, text views and the set button are bound through
 * DebugMyFragment_ViewBinding.
 */
package com.quatetia;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.mm.framework.base.BaseFragment;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.utils.GlideUtils;
import com.fenletra.aimoquan.personal.UserIntentManager;
import com.fenletra.aimoquan.personal.model.PersonalInfo;
import com.fenletra.aimoquan.personal.service.UserService;
import com.fenletra.aimoquan.utils.SPUtil;
import com.fenletra.aimoquan.utils.ToastUtil;

public class DebugMyFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.bk)
    public ImageView bk;
    @BindView(R.id.nickname)
    public TextView nickname;
    @BindView(R.id.personInfo)
    public TextView personInfo;
    @BindView(R.id.signature)
    public TextView signature;

    private UserService userService;

    @Override
    protected int getContentView() {
        return R.layout.debug_my_layout;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        getPersonalInfo();
        findViewById(R.id.up_gxqm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDataMemoTextDialog();
            }
        });
    }

    private void getPersonalInfo() {
        userService = UserService.getInstance();
        userService.getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                // The reply may arrive after the fragment's view is gone, and writing to the bound
                // views then is avoided by returning early.
                if (getView() == null) {
                    return;
                }
                GlideUtils.loadImageView(getActivity(),data.headpho,avatar);
                GlideUtils.loadImageView(getActivity(),data.headpho,bk);
                // A second request into bk replaces the earlier GlideUtils one for that view,
                // loading the avatar at high priority without a fade.
                Glide.with(getActivity())
                        .load(data.headpho)
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .into(bk);
                nickname.setText(data.nickname);
                // Builds "gender,age,height,单身,area", skipping empty parts. For example, sex "2",
                // age "25", empty height and area "北京" give "女,25,单身,北京". A sex other than "1" or
                // "2", or none, adds no gender, so the text starts with a comma.
                StringBuilder sb = new StringBuilder();
                if ("1".equals(data.sex)) {
                    sb.append("男");
                } else if ("2".equals(data.sex)) {
                    sb.append("女");
                }
                if (data.age!=null&&!data.age.equals("")) {
                    sb.append(",").append(data.age);
                }
                if (data.height!=null&&!data.height.equals("")) {
                    sb.append(",").append(data.height);
                }
                sb.append(",单身");
                if (data.area!=null&&!data.area.equals("")) {
                    sb.append(",").append(data.area);
                }
                personInfo.setText(sb.toString());

                // The server's memoText wins; the locally saved memo is used only when memoText is
                // null or empty, and an empty saved memo leaves the layout's text.
                if(data.memoText!=null&&!data.memoText.equals("")){
                    signature.setText(data.memoText);
                }else{
                    String memo = new SPUtil("michat_systemsetting").getString("user_memo");
                    if(!memo.isEmpty()){
                        signature.setText(memo);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Appending "" turns a null message into the text "null", since Log.e needs a
                // non-null message.
                Log.e(TAG, msg + "");
            }
        });

    }

    private void upDataMemoTextDialog(){
        final EditText editText = new EditText(getContext());
        editText.setHint("输入你的个性签名");
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("个性签名");
        dialog.setView(editText);
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {
                // Emptiness is checked after trim, so input of only spaces is refused too.
                // AlertDialog closes after any button press, so the dialog also closes after the
                // toast.
                if(editText.getText().toString().trim().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入内容");
                }else{
                    // The trimmed text is stored only in the local preference, so the server's
                    // memoText, when present, still takes precedence on the next load.
                    new SPUtil("michat_systemsetting").put("user_memo",editText.getText().toString().trim());
                    signature.setText(editText.getText().toString().trim());
                    ToastUtil.showShortToastCenter("设置成功！");
                    dialog.cancel();
                }
            }

        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();

            }

        });

        dialog.show();
    }

    @OnClick(R.id.set)
    public void set() {
        // Reached through the debounced click listener that DebugMyFragment_ViewBinding puts on
        // R.id.set.
        UserIntentManager.navToSystemSetting(getActivity());
    }

    public static DebugMyFragment newInstance() {

        DebugMyFragment fragment = new DebugMyFragment();
        return fragment;
    }
}
