/*
 * The constructor inflates the layout into this view and binds the fields and click handlers. It
 * then wires both send buttons to one listener and registers the two panels with the FuncLayout.
 * The current bar is decided on each click from the visibility of mBottomLayout, so every
 * bar-specific handler looks it up again rather than storing it. Sends from the input, the quick
 * messages and the request buttons all pass through send, which drops them while no listener is
 * set.
 */
package com.fenletra.aimoquan.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.chat.service.ChatService;
import com.fenletra.aimoquan.chat.ui.keyboard.widget.EmoticonsEditText;
import com.fenletra.aimoquan.chat.ui.keyboard.widget.FuncLayout;

/**
 * The chat keyboard: two bars, "show" (chat_bottom_layout, shown) and "no_show"
 * (chat_bottom_layout_no_show), whose buttons reach the same handlers; each handler acts on the
 * bar that is shown. Below them, the emoticon and quick-message panels. What is sent goes to the
 * OnSendListener as a message type and its content.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {
    /**
     * These are the keys of the two panels in lyKvml. They must differ from each other and from
     * FuncLayout's NONE (-1), or toggling would confuse them.
     */
    private static final int FUNC_EMOTICON = 1;
    private static final int FUNC_MESSAGE = 2;

    @BindView(R.id.et_chat)
    EmoticonsEditText etChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_talk)
    Button btnTalk;
    @BindView(R.id.btn_voice)
    Button btnVoice;
    @BindView(R.id.btn_emoticon)
    Button btnEmoticon;
    @BindView(R.id.btn_plus)
    Button btnPlus;
    @BindView(R.id.michat_no_show_layout)
    LinearLayout noShowLayout;
    @BindView(R.id.michat_show_layout)
    LinearLayout showLayout;
    @BindView(R.id.btn_sendgifts)
    ImageView btn_sendgifts;
    @BindView(R.id.btn_send_red_packet)
    ImageView btn_red_packet;
    @BindView(R.id.btn_call_video)
    ImageView btnCallVideo;
    @BindView(R.id.btn_call_audio)
    ImageView btn_call_audio;
    @BindView(R.id.ly_kvml)
    FuncLayout lyKvml;
    @BindView(R.id.chat_bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.chat_bottom_layout_no_show)
    LinearLayout mNoShowBottomLayout;
    @BindView(R.id.et_chat_no_show)
    EmoticonsEditText mEditTextNoShow;
    @BindView(R.id.btn_voice_no_show)
    Button mVoiceBtnNoShow;
    @BindView(R.id.btn_sendgifts_no_show)
    ImageView mGiftBtnNoShow;
    @BindView(R.id.btn_send_red_packet_no_show)
    ImageView mRedBtnNoShow;
    @BindView(R.id.btn_talk_no_show)
    Button mTalkBtnNoShow;
    @BindView(R.id.btn_emoticon_no_show)
    Button mEmoticonBtnNoShow;
    @BindView(R.id.btn_msg_show)
    Button mMsgBtnShow;
    @BindView(R.id.btn_send_no_show)
    Button mSendBtnNoShow;
    @BindView(R.id.btn_plus_no_show)
    Button mPlusBtnNoShow;
    @BindView(R.id.btn_call_audio_no_show)
    ImageView btnCallAudioNoShow;
    @BindView(R.id.btn_call_video_no_show)
    ImageView btnCallVideoNoShow;

    private OnSendListener onSendListener;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_qq_emoticons_keyboard, this);
        // Binding has to follow the inflate, because the bound views and click targets exist only
        // once the layout is attached.
        ButterKnife.bind(this);
        // Text is trimmed and sent only when something remains. For example, "  hi " goes out as
        // "hi" and clears the input, while blank input is kept and nothing is sent.
        OnClickListener sendInput = new OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText input = currentInput();
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    send(ChatService.TYPE_TEXT, text);
                    // The input is cleared once send returns, even when no listener took the
                    // message.
                    input.setText("");
                }
            }
        };
        btnSend.setOnClickListener(sendInput);
        mSendBtnNoShow.setOnClickListener(sendInput);
        // The orientation passed here also decides, in newPanel, whether a tap inserts text or
        // sends it.
        lyKvml.addFuncView(FUNC_EMOTICON, newPanel(R.array.emoticons, HORIZONTAL));
        lyKvml.addFuncView(FUNC_MESSAGE, newPanel(R.array.quick_messages, VERTICAL));
    }

    /**
     * A later call replaces the listener, and passing null makes send drop everything.
     */
    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * A row of emoticons, which a tap inserts into the input, or a list of quick messages, which a
     * tap sends.
     */
    private View newPanel(int arrayRes, final int orientation) {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(orientation);
        for (final String item : getResources().getStringArray(arrayRes)) {
            TextView view = new TextView(getContext());
            view.setText(item);
            // Horizontal panels hold emoticons at text size 24, and vertical ones hold quick
            // messages at 16.
            view.setTextSize(orientation == HORIZONTAL ? 24 : 16);
            view.setPadding(16, 12, 16, 12);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orientation == HORIZONTAL) {
                        EditText input = currentInput();
                        // getSelectionStart is -1 when there is no cursor, so Math.max inserts at
                        // the start in that case. With the cursor at 3 in "hello", the emoticon
                        // lands between "hel" and "lo".
                        input.getText().insert(Math.max(0, input.getSelectionStart()), item);
                    } else {
                        send(ChatService.TYPE_TEXT, item);
                    }
                }
            });
            panel.addView(view);
        }
        return panel;
    }

    /**
     * The text input of the bar that is shown.
     */
    private EditText currentInput() {
        // Any visibility of mBottomLayout other than VISIBLE, whether GONE or INVISIBLE, selects
        // the no_show bar's input.
        return isShowBar() ? etChat : mEditTextNoShow;
    }

    private boolean isShowBar() {
        return mBottomLayout.getVisibility() == VISIBLE;
    }

    private void send(String type, String content) {
        if (onSendListener != null) {
            onSendListener.onSend(type, content);
        }
    }

    /**
     * Swaps the text input and the hold-to-talk button.
     */
    @OnClick({R.id.btn_voice, R.id.btn_voice_no_show})
    public void btn_voice() {
        EditText input = currentInput();
        Button talk = isShowBar() ? btnTalk : mTalkBtnNoShow;
        // Each bar keeps its own input and talk button, so switching one bar to voice leaves the
        // other as it was.
        boolean toVoice = input.getVisibility() == VISIBLE;
        input.setVisibility(toVoice ? GONE : VISIBLE);
        talk.setVisibility(toVoice ? VISIBLE : GONE);
    }

    @OnClick({R.id.btn_emoticon, R.id.btn_emoticon_no_show})
    public void btn_emoticon() {
        // FuncLayout hides the panel on a second tap of the same button, and switches panels when
        // the other one was open.
        lyKvml.toggleFuncView(FUNC_EMOTICON);
    }

    @OnClick({R.id.btn_msg_show, R.id.btn_say_list})
    public void btn_msg() {
        lyKvml.toggleFuncView(FUNC_MESSAGE);
    }

    /**
     * Shows or hides the shown bar's function row.
     */
    @OnClick({R.id.btn_plus, R.id.btn_plus_no_show})
    public void btn_plug() {
        View row = isShowBar() ? showLayout : noShowLayout;
        row.setVisibility(row.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    @OnClick({R.id.btn_sendgifts, R.id.btn_sendgifts_no_show})
    public void btn_sendgifts() {
        // Request buttons send an empty content, since the type alone says what is requested, and
        // MiChatActivity shows a label for it.
        send(ChatService.TYPE_GIFT, "");
    }

    @OnClick({R.id.btn_send_red_packet, R.id.btn_send_red_packet_no_show})
    public void btn_red_packet() {
        send(ChatService.TYPE_RED_PACKET, "");
    }

    /**
     * The video call.
     */
    @OnClick({R.id.btn_call_video, R.id.btn_call_video_no_show})
    public void btn_camera() {
        send(ChatService.TYPE_VIDEO, "");
    }

    @OnClick({R.id.btn_call_audio, R.id.btn_call_audio_no_show})
    public void btn_call_audio() {
        send(ChatService.TYPE_AUDIO, "");
    }

    /**
     * type is one of ChatService's TYPE constants, and content is the text, or empty for requests.
     */
    public interface OnSendListener {
        void onSend(String type, String content);
    }
}
