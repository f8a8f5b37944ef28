package com.fenletra.aimoquan.chat.service;

import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.http.HttpHelper;

public class FriendshipService {

    /**
     * Sets the memo name for a user; the answer is the name to show (the nickname for an empty memo).
     */
    public void setUserMemoName(String userid, String memoName, ReqCallback<String> callback) {
        HttpHelper.get("friend/memo", String.class, callback, "userid", userid, "memoname", memoName);
    }

    /**
     * Follows or unfollows a user; the answer is whether the user is followed now.
     */
    public void follow(String userid, ReqCallback<Boolean> callback) {
        HttpHelper.get("friend/follow", Boolean.class, callback, "userid", userid);
    }
}
