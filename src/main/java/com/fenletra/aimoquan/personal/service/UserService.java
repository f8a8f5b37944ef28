package com.fenletra.aimoquan.personal.service;

import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.http.HttpHelper;
import com.fenletra.aimoquan.personal.model.PersonalInfo;

public class UserService {
    private static final UserService INSTANCE = new UserService();

    public static UserService getInstance() {
        return INSTANCE;
    }

    /**
     * The signed-in user's info.
     */
    public void getUserinfoByself(PersonalInfo param, ReqCallback<PersonalInfo> callback) {
        getOtherUserInfo(param.userid, callback);
    }

    /**
     * A user's info, with the memo name applied and whether the signed-in user follows them; the
     * signed-in user's own for a null userid.
     */
    public void getOtherUserInfo(String userid, ReqCallback<PersonalInfo> callback) {
        HttpHelper.get("user/info", PersonalInfo.class, callback, "userid", userid);
    }
}
