/*
 * A single-button dialog that shows a title, a subtitle and one commit button, laid out from
 * R.layout.custom_only_button_dialog. Chained setters store the texts and the button colour, and
 * onCreate applies them once through initView. Pressing the button calls the optional
 * OnCloseListener and does not dismiss the dialog, so closing it is left to the listener.
 */
package com.fenletra.aimoquan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class CustomOnlyButtonDialog extends Dialog implements View.OnClickListener {
    private String title;
    private String subTitle;
    private String button_name;
    private String okTextColor;

    private OnCloseListener listener;
    private Context mContext;
    private TextView titleTxt;// 标题
    private TextView contentTxt;// 内容
    private TextView okTxt;// 确定按钮

    public CustomOnlyButtonDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * The content argument fills the subtitle; a later setSubTitle call made before the dialog is
     * created replaces it.
     */
    public CustomOnlyButtonDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.subTitle = content;
    }

    public CustomOnlyButtonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.subTitle = content;
        this.listener = listener;
    }

    protected CustomOnlyButtonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * 设置标题
     */
    public CustomOnlyButtonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置副标题
     *
     * @param subTitle 副标题
     */
    public CustomOnlyButtonDialog setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /**
     * 设置按钮显示的文字
     */
    public CustomOnlyButtonDialog setButton(String button_name) {
        this.button_name = button_name;
        return this;
    }

    /**
     * 设置按钮文字的颜色
     *
     * @param color {"#FFFFFF"}
     */
    public CustomOnlyButtonDialog seOkTextColor( String color) {
        this.okTextColor = color;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_only_button_dialog);
        // The dialog cannot be closed by touching outside it, so it closes only through the
        // listener or the back key.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Empty title, subtitle or button name leave the layout's own text in place; an empty colour
     * leaves the button's default colour.
     */
    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        okTxt = (TextView) findViewById(R.id.btn_commit);
        okTxt.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

        if (!TextUtils.isEmpty(subTitle)) {
            contentTxt.setText(subTitle);
        }

        if (!TextUtils.isEmpty(button_name)) {
            okTxt.setText(button_name);
        }
        if (!TextUtils.isEmpty(okTextColor)){
            okTxt.setTextColor(Color.parseColor(okTextColor));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:    //点击确定时
                if (listener != null) {
                    // A null listener makes the button do nothing, since this branch neither calls
                    // back nor dismisses.
                    listener.onClick(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击按钮事件的回调
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog);
    }
}
