/*
 * A configurable pop-up dialog that collects its texts, colours and image URL through chained
 * setters and applies them to the views of R.layout.custom_dialog when the dialog is first
 * created. Callers build it, call the setters, then show it, and onCreate reads the stored fields
 * once through initView. A confirm or cancel press is reported to the optional OnCloseListener
 * with true or false. Cancel also dismisses the dialog, confirm leaves it open, and the close icon
 * dismisses it without calling the listener.
 */
package com.fenletra.aimoquan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.framework.widget.RoundButton;
import com.fenletra.aimoquan.utils.StringUtil;
import com.fenletra.aimoquan.utils.rom.GlideLoadUtil;

/**
 * 功能描述 自定义弹窗
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    /**
     * Fields up to mImageUrl hold the setter values until initView reads them; a change made after
     * the dialog has been created does not reach the views.
     */
    private String title;
    private String content;
    private String positiveName;
    private String negativeName;
    private OnCloseListener listener;
    private Context mContext;
    private TextView titleTxt;// 标题
    private TextView contentTxt;// 内容
    private RoundButton submitTxt;// 确定按钮
    private RoundButton cancelTxt;// 取消按钮
    private ImageView close;//关闭按钮
    private boolean isShowClose;
    private boolean isGravity = true;
    private String leftDesrc;
    private String rightDesrc;
    private String leftTextColor;
    private String rightTextColor;
    private String mImageUrl;

    /**
     * Without a content or listener, the content view keeps its layout text and button presses
     * reach no callback.
     */
    public CustomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    /**
     * The listener set here is the only one the dialog keeps, since no setter replaces it.
     */
    public CustomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * 设置标题
     */
    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置左侧文字
     */
    public CustomDialog setLeftText(String leftDesrc) {
        this.leftDesrc = leftDesrc;
        return this;
    }

    /**
     * 设置右侧文字
     */
    public CustomDialog setRightText(String rightDesrc) {
        this.rightDesrc = rightDesrc;
        return this;
    }

    /**
     * 设置正面按钮
     */
    public CustomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    /**
     * 设置内容居中
     * 输入true 居中 反之居左
     */
    public CustomDialog setGravity(Boolean isGravity) {
        this.isGravity = isGravity;
        return this;
    }

    /**
     * 设置反面按钮
     */
    public CustomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * 设置图片
     */
    public CustomDialog setImage(String url) {
        this.mImageUrl = url;
        return this;
    }


    /**
     * 显示关闭按钮
     */
    public CustomDialog setNegativeCloseShow() {
        this.isShowClose = true;
        return this;
    }

    public CustomDialog setNegativeCloseHide() {
        this.isShowClose = false;
        return this;
    }

    /**
     * 设置左侧文字颜色
     */
    public CustomDialog setLeftTextColor(String color) {
        this.leftTextColor = color;
        return this;
    }

    /**
     * 设置右侧文字颜色
     */
    public CustomDialog setRightTextColor(String color) {
        this.rightTextColor = color;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        // A touch outside the window does not dismiss the dialog, so it closes only through its
        // own controls or the back key.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Each optional part is applied only when its value is set; otherwise the view keeps what the
     * layout gives it.
     */
    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (RoundButton) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (RoundButton) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        close = (ImageView) findViewById(R.id.close);
        close.setOnClickListener(this);

        ImageView mImgAd = (ImageView) findViewById(R.id.dialog_single_image);

        // Buttons are only ever made visible here, never hidden, so a button with no name keeps
        // the visibility it has in the layout.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
            submitTxt.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
            cancelTxt.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

        if (isShowClose) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

        if (!isGravity) {
            contentTxt.setGravity(Gravity.LEFT);
        }

        //内容按 HTML 解析
        if (!TextUtils.isEmpty(content)) {
            // Html.fromHtml turns tags such as <b> or <br> in the content into styled text instead
            // of showing them literally.
            contentTxt.setText(Html.fromHtml(content));
        }


        if (!StringUtil.isEmpty(mImageUrl)) {
            mImgAd.setVisibility(View.VISIBLE);
            // The image view is shown before loading, and R.drawable.default_img is passed along
            // with the URL to the loader.
            GlideLoadUtil.getInstance().glideLoad(mContext, mImageUrl, mImgAd, R.drawable.default_img);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            // Only the listener decides what happens on confirm, because this branch does not
            // dismiss the dialog.
            case R.id.submit:    //点击确定时
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.cancel:    //点击取消时
                // The listener runs before dismiss, so it can still use the dialog it receives.
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 点击按钮事件的回调
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
