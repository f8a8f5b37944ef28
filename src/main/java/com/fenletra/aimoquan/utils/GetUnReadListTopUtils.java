package com.fenletra.aimoquan.utils;

import com.fenletra.aimoquan.chat.service.ChatService;
import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.home.entity.UserlistInfo;

import java.util.List;

/**
 * Puts the session with a user at the top of the session list on the server.
 */
public class GetUnReadListTopUtils {
    private static final GetUnReadListTopUtils INSTANCE = new GetUnReadListTopUtils();

    public static GetUnReadListTopUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param callback gets the resulting session list; may be null
     */
    public void getUnReadTop(String userId, ReqCallback<List<UserlistInfo>> callback) {
        new ChatService().setTop(userId, callback);
    }
}
