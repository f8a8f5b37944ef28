/*
 * The peer comes from the EXTRA_USER extra, and every server call uses its userid. The title first
 * shows that userid and switches to the nickname once the profile request answers. Each send from
 * the keyboard goes to ChatService, and only a successful answer triggers loadMessages. That call
 * replaces the whole list from the server and scrolls to its end, so nothing is echoed locally.
 */
package com.fenletra.aimoquan.chat.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.chat.entity.ChatMessage;
import com.fenletra.aimoquan.chat.service.ChatService;
import com.fenletra.aimoquan.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.fenletra.aimoquan.common.base.MichatBaseActivity;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.douyin.OtherUserInfoActivity;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;
import com.fenletra.aimoquan.personal.model.PersonalInfo;
import com.fenletra.aimoquan.personal.service.UserService;
import com.fenletra.aimoquan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The chat with one user: a header with the user's name (a tap opens the profile), the
 * conversation from the server and the keyboard, whose messages go to the server.
 */
public class MiChatActivity extends MichatBaseActivity {
    /**
     * ChatIntentManager puts the param under this key, and the profile intent below passes it on
     * under the same literal.
     */
    public static final String EXTRA_USER = "otheruserinfo";
    /**
     * The request kinds, in the order of the string-array message_labels.
     */
    private static final List<String> KINDS = Arrays.asList(ChatService.TYPE_GIFT, ChatService.TYPE_RED_PACKET,
            ChatService.TYPE_VIDEO, ChatService.TYPE_AUDIO, ChatService.TYPE_CONCUBINAGE);

    private final ChatService chatService = new ChatService();
    /**
     * This is the adapter's backing list; loadMessages is the only place that changes it, and it
     * notifies the adapter after each change.
     */
    private final List<ChatMessage> messages = new ArrayList<>();
    private OtherUserInfoReqParam param;
    private BaseQuickAdapter<ChatMessage, BaseViewHolder> adapter;
    private RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_michat;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra is required, because every later step reads param.userid.
        param = getIntent().getParcelableExtra(EXTRA_USER);
        final TextView title = (TextView) findViewById(R.id.chat_title);
        title.setText(param.userid);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MiChatActivity.this, OtherUserInfoActivity.class);
                intent.putExtra("userid", param.userid);
                intent.putExtra("otheruserinfo", param);
                startActivity(intent);
            }
        });
        final String[] labels = getResources().getStringArray(R.array.message_labels);
        adapter = new BaseQuickAdapter<ChatMessage, BaseViewHolder>(R.layout.chat_message_item, messages) {
            @Override
            protected void convert(BaseViewHolder helper, ChatMessage item) {
                // indexOf gives -1 for text and for any type not in KINDS, and then the content is
                // shown. A "video" message has index 2 and shows labels[2] instead, so
                // message_labels needs at least five entries in KINDS order.
                int kind = KINDS.indexOf(item.type);
                helper.setText(R.id.message, kind >= 0 ? labels[kind] : item.content);
                // The user's messages on the left, one's own on the right.
                TextView message = helper.getView(R.id.message);
                // A null fromid, or any fromid other than the peer's, counts as one's own and goes
                // to END.
                message.setGravity(param.userid.equals(item.fromid) ? Gravity.START : Gravity.END);
            }
        };
        recyclerView = (RecyclerView) findViewById(R.id.chat_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        QqEmoticonsKeyBoard keyBoard = (QqEmoticonsKeyBoard) findViewById(R.id.chat_keyboard);
        keyBoard.setOnSendListener(new QqEmoticonsKeyBoard.OnSendListener() {
            @Override
            public void onSend(String type, String content) {
                // This runs for the keyboard's text, quick-message and request buttons alike, and
                // all of them go out through the same call.
                chatService.sendMessage(param.userid, type, content, new ReqCallback<ChatMessage>() {
                    @Override
                    public void onSuccess(ChatMessage data) {
                        // The whole conversation is fetched again instead of appending data, so
                        // the list follows the server's order.
                        loadMessages();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        ToastUtil.showShortToastCenter(message);
                    }
                });
            }
        });
        // If this request fails, the title keeps showing the userid.
        UserService.getInstance().getOtherUserInfo(param.userid, new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                title.setText(data.nickname);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
        loadMessages();
    }

    private void loadMessages() {
        chatService.getMessages(param.userid, new ReqCallback<List<ChatMessage>>() {
            @Override
            public void onSuccess(List<ChatMessage> data) {
                // Clearing before addAll replaces the list instead of duplicating messages on each
                // reload.
                messages.clear();
                messages.addAll(data);
                adapter.notifyDataSetChanged();
                // Jumps to the newest message, since the list is oldest first.
                recyclerView.scrollToPosition(messages.size() - 1);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
