/*
 * Wraps the chat endpoints as GET calls through HttpHelper, each sending the peer's userid and
 * mapping the answer's data to a ChatMessage or, via TypeToken, to a typed list. The TYPE
 * constants are the message types that the keyboard and the profile screen send.
 */
package com.fenletra.aimoquan.chat.service;

import com.fenletra.aimoquan.chat.entity.ChatMessage;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.http.HttpHelper;
import com.fenletra.aimoquan.home.entity.UserlistInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChatService {
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_GIFT = "gift";
    public static final String TYPE_RED_PACKET = "redpacket";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_CONCUBINAGE = "concubinage";

    public void sendMessage(String userid, String type, String content, ReqCallback<ChatMessage> callback) {
        // HttpHelper drops a null content from the query, while the request buttons pass an empty
        // string.
        HttpHelper.get("chat/send", ChatMessage.class, callback, "userid", userid, "type", type, "content", content);
    }

    /**
     * The conversation with a user, oldest first.
     */
    public void getMessages(String userid, ReqCallback<List<ChatMessage>> callback) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds ChatMessage
        // objects rather than untyped maps.
        HttpHelper.get("chat/list", new TypeToken<List<ChatMessage>>() {
        }.getType(), callback, "userid", userid);
    }

    /**
     * Puts the session with a user at the top of the session list; the answer is that list.
     */
    public void setTop(String userid, ReqCallback<List<UserlistInfo>> callback) {
        HttpHelper.get("chat/top", new TypeToken<List<UserlistInfo>>() {
        }.getType(), callback, "userid", userid);
    }
}
