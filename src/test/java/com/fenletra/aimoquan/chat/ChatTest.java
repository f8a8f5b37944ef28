/*
 * Robolectric tests for the chat screen opened for user 10003, run against the TestServer rule.
 * Each test clicks the screen's views, then checks what the list shows and what the server holds.
 * Setup waits until the list has two items, so every message a test adds appears at adapter
 * position 2. shown polls until a view holder is bound before reading it. onServer reads the
 * stored messages back through ChatService and blocks until the answer arrives.
 */
package com.fenletra.aimoquan.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.TestServer;
import com.fenletra.aimoquan.TestServer.Answer;
import com.fenletra.aimoquan.chat.entity.ChatMessage;
import com.fenletra.aimoquan.chat.service.ChatService;
import com.fenletra.aimoquan.chat.ui.activity.MiChatActivity;
import com.fenletra.aimoquan.douyin.OtherUserInfoActivity;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public final TestServer server = new TestServer();

    private MiChatActivity activity;
    private RecyclerView list;
    private EditText input;

    @Before
    public void openChatWith10003() {
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        param.userid = "10003";
        Intent intent = new Intent().putExtra(MiChatActivity.EXTRA_USER, param);
        activity = Robolectric.buildActivity(MiChatActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.chat_list);
        input = activity.findViewById(R.id.et_chat);
        // Exactly two items is the sign that the initial load has finished; a test that adds one
        // message then waits for a count of 3.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    private String shown(int position) {
        // A holder can still be unbound right after the adapter count changes, so this polls
        // before reading. The cast assumes each item view is itself a TextView.
        TestServer.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private static List<ChatMessage> onServer() {
        Answer<List<ChatMessage>> answer = new Answer<>();
        // getMessages answers asynchronously into the Answer; await blocks until the callback has
        // run, and data is the list for user 10003.
        new ChatService().getMessages("10003", answer);
        return answer.await().data;
    }

    @Test
    public void sentTextShowsAndIsOnServer() {
        // The spaces around the text are expected to be trimmed, both in the list and in the
        // stored content, and the field is expected to be empty after sending.
        input.setText(" 你好 ");
        activity.findViewById(R.id.btn_send).performClick();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("你好", shown(2));
        assertEquals("", input.getText().toString());
        ChatMessage last = onServer().get(2);
        // The stored sender id is expected to be 10000, not the chat partner 10003.
        assertEquals("10000", last.fromid);
        assertEquals("你好", last.content);
    }

    @Test
    public void emptySendSendsNothingAndGiftShowsItsLabel() {
        // Whitespace-only input must add nothing. That leaves the gift as the only new item, and a
        // server size of 3 confirms nothing else was stored.
        input.setText("   ");
        activity.findViewById(R.id.btn_send).performClick();
        activity.findViewById(R.id.btn_sendgifts).performClick();
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("[礼物]", shown(2));
        assertEquals(3, onServer().size());
    }

    @Test
    public void voiceButtonSwapsInputAndTalkButton() {
        View talk = activity.findViewById(R.id.btn_talk);
        activity.findViewById(R.id.btn_voice).performClick();
        // idle runs the pending main-looper work so the visibility swap is applied before the
        // asserts; the second click is expected to toggle back.
        TestServer.idle();
        assertEquals(View.GONE, input.getVisibility());
        assertEquals(View.VISIBLE, talk.getVisibility());
        activity.findViewById(R.id.btn_voice).performClick();
        TestServer.idle();
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.GONE, talk.getVisibility());
    }

    @Test
    public void emoticonTapInsertsIntoInput() {
        input.setText("hi");
        // With the cursor at the end of "hi", the emoticon is expected to be appended rather than
        // inserted in the middle.
        input.setSelection(2);
        activity.findViewById(R.id.btn_emoticon).performClick();
        TestServer.idle();
        ViewGroup panels = activity.findViewById(R.id.ly_kvml);
        assertEquals(View.VISIBLE, panels.getVisibility());
        ((ViewGroup) panels.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("hi" + activity.getResources().getStringArray(R.array.emoticons)[0], input.getText().toString());
    }

    @Test
    public void headerOpensProfile() {
        TextView title = activity.findViewById(R.id.chat_title);
        // The title only reads 陈思思 once the partner's data has loaded, so the click waits for it.
        // The profile intent must carry the id both as a plain string extra and inside the
        // parcelable.
        TestServer.waitFor(() -> title.getText().toString().equals("陈思思"));
        title.performClick();
        Intent profile = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10003", profile.getStringExtra("userid"));
        assertEquals("10003", ((OtherUserInfoReqParam) profile.getParcelableExtra("otheruserinfo")).userid);
    }
}
