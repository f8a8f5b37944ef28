/*
 * Starts MiChatActivity from any context, carrying the param as a Parcelable extra under
 * EXTRA_USER, which that activity reads back in initView to learn whose chat to open.
 */
package com.fenletra.aimoquan.chat;

import android.content.Context;
import android.content.Intent;

import com.fenletra.aimoquan.chat.ui.activity.MiChatActivity;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;

public class ChatIntentManager {

    /**
     * Opens the chat with the param's user.
     */
    public static void navToMiChatActivity(Context context, OtherUserInfoReqParam param) {
        Intent intent = new Intent(context, MiChatActivity.class);
        intent.putExtra(MiChatActivity.EXTRA_USER, param);
        context.startActivity(intent);
    }
}
