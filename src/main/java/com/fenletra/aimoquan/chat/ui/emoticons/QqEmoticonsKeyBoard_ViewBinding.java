/*
 * Wires a QqEmoticonsKeyBoard to the views of its layout. The constructor looks up each view under
 * a given source and stores it into a field of the target. For clickable controls it also installs
 * a listener that forwards the click to a method on the target. The keyboard carries two parallel
 * sets of controls, one under the show layout and one marked no-show, and paired buttons in the
 * two sets call the same handler. Views that got a listener are also kept in private fields here
 * so that unbind can later detach those listeners.
 */
package com.fenletra.aimoquan.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.chat.ui.keyboard.widget.EmoticonsEditText;
import com.fenletra.aimoquan.chat.ui.keyboard.widget.FuncLayout;

/**
 * Generic in T, so a subclass of QqEmoticonsKeyBoard can use this binding while its fields and
 * handler methods stay reachable through target.
 */
public class QqEmoticonsKeyBoard_ViewBinding<T extends QqEmoticonsKeyBoard> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; unbind treats a null value as proof
     * that the bindings are already gone.
     */
    protected T target;
    /**
     * Each of these sixteen fields holds one view that received a click listener. None is read
     * anywhere except unbind, which uses it to remove that listener.
     */
    private View view2131757286;
    private View view2131757316;
    private View view2131757321;
    private View view2131757323;
    private View view2131757324;
    private View view2131757326;
    private View view2131757325;
    private View view2131757328;
    private View view2131757337;
    private View view2131757338;
    private View view2131757329;
    private View view2131757332;
    private View view2131757335;
    private View view2131757339;
    private View view2131757340;
    private View view2131757319;

    /**
     * Every lookup here is required: if a view with the id is missing under source, or is not of
     * the requested class, Finder fails the construction, and the quoted text is the description
     * used in that failure. Fields assigned before such a failure stay set on target.
     */
    public QqEmoticonsKeyBoard_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Plain field bindings like this one get no listener, so this class does not remember
        // them, and unbind only nulls the target's field.
        target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
        target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
        // For a clickable control the view is found untyped first and then cast for the field, so
        // the same View object is both stored and given a listener. The single local view is
        // reused for each control in turn.
        View view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
        target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
        // Remembered so unbind can later call setOnClickListener(null) on this exact view.
        view2131757286 = view;
        // The debouncing listener drops a click that follows another before its posted re-enable
        // has run, and it calls doClick otherwise. Its flag is shared by all such listeners, so a
        // tap on one button can swallow an immediate tap on another. The anonymous class captures
        // the final target, which keeps the keyboard reachable from the view until unbind removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_voice();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
        target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
        view2131757316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_emoticon();
            }
        });
        // The plus button forwards to btn_plug. If that handler is renamed, the no-show plus
        // button bound further down must follow it.
        view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
        target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
        view2131757321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_plug();
            }
        });
        target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
        target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
        target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
        view2131757323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_sendgifts();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
        target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
        view2131757324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_red_packet();
            }
        });
        // The video-call button forwards to btn_camera, and the no-show video button does the
        // same.
        view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
        target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
        view2131757326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_camera();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
        target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
        view2131757325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_call_audio();
            }
        });
        // lyKvml is requested as FuncLayout, so the layout element must be that class or a
        // subclass, or the cast fails.
        target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
        target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);
        target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
        // The no-show counterparts are bound from here on. This voice button shares btn_voice with
        // the show-layout voice button, so the handler can be reached from either set.
        view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
        target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
        view2131757328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_voice();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
        target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
        view2131757337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_sendgifts();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
        target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
        view2131757338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_red_packet();
            }
        });
        target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);
        view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
        target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
        view2131757329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_emoticon();
            }
        });
        // Forwards to btn_msg, the same handler that the say-list view uses at the end of the
        // constructor.
        view = finder.findRequiredView(source, R.id.btn_msg_show, "field 'mMsgBtnShow' and method 'btn_msg'");
        target.mMsgBtnShow = finder.castView(view, R.id.btn_msg_show, "field 'mMsgBtnShow'", Button.class);
        view2131757332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_msg();
            }
        });
        target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);
        view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
        target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
        view2131757335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_plug();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
        target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
        view2131757339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_call_audio();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
        target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
        view2131757340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_camera();
            }
        });
        // Bound only for its click and given no field on target, so after construction the view is
        // reachable only through view2131757319.
        view = finder.findRequiredView(source, R.id.btn_say_list, "method 'btn_msg'");
        view2131757319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_msg();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and all the field clears act on one value.
        T target = this.target;
        // Makes unbind single-use: a second call throws IllegalStateException instead of reaching
        // the field clears with a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every field the constructor set on target, including those without listeners, so
        // the keyboard no longer holds its views after unbind.
        target.etChat = null;
        target.btnSend = null;
        target.btnTalk = null;
        target.btnVoice = null;
        target.btnEmoticon = null;
        target.btnPlus = null;
        target.noShowLayout = null;
        target.showLayout = null;
        target.btn_sendgifts = null;
        target.btn_red_packet = null;
        target.btnCallVideo = null;
        target.btn_call_audio = null;
        target.lyKvml = null;
        target.mBottomLayout = null;
        target.mNoShowBottomLayout = null;
        target.mEditTextNoShow = null;
        target.mVoiceBtnNoShow = null;
        target.mGiftBtnNoShow = null;
        target.mRedBtnNoShow = null;
        target.mTalkBtnNoShow = null;
        target.mEmoticonBtnNoShow = null;
        target.mMsgBtnShow = null;
        target.mSendBtnNoShow = null;
        target.mPlusBtnNoShow = null;
        target.btnCallAudioNoShow = null;
        target.btnCallVideoNoShow = null;

        // Removing each listener drops the anonymous instance that captured target, so a view that
        // outlives the keyboard no longer keeps it reachable. The stored reference is nulled right
        // after its listener is removed.
        view2131757286.setOnClickListener(null);
        view2131757286 = null;
        view2131757316.setOnClickListener(null);
        view2131757316 = null;
        view2131757321.setOnClickListener(null);
        view2131757321 = null;
        view2131757323.setOnClickListener(null);
        view2131757323 = null;
        view2131757324.setOnClickListener(null);
        view2131757324 = null;
        view2131757326.setOnClickListener(null);
        view2131757326 = null;
        view2131757325.setOnClickListener(null);
        view2131757325 = null;
        view2131757328.setOnClickListener(null);
        view2131757328 = null;
        view2131757337.setOnClickListener(null);
        view2131757337 = null;
        view2131757338.setOnClickListener(null);
        view2131757338 = null;
        view2131757329.setOnClickListener(null);
        view2131757329 = null;
        view2131757332.setOnClickListener(null);
        view2131757332 = null;
        view2131757335.setOnClickListener(null);
        view2131757335 = null;
        view2131757339.setOnClickListener(null);
        view2131757339 = null;
        view2131757340.setOnClickListener(null);
        view2131757340 = null;
        // The say-list view has no field on target, so this is the only place its listener is
        // cleared.
        view2131757319.setOnClickListener(null);
        view2131757319 = null;

        // Cleared last, so the check above fires on any later call.
        this.target = null;
    }
}
