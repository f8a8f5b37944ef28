/*
 * Wraps the user-list request: getUserList sends the param's tab, page, lasttime, latitude and
 * longitude as name and value pairs, stores the parsed list in that same param object and passes
 * the object on. The caller gets its own request back with dataList filled.
 */
package com.fenletra.aimoquan.home.service;

import com.fenletra.aimoquan.common.callback.ReqCallback;
import com.fenletra.aimoquan.common.http.HttpHelper;
import com.fenletra.aimoquan.home.entity.UserlistInfo;
import com.fenletra.aimoquan.home.params.UserlistReqParam;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeService {

    /**
     * Fetches one page of the param's tab and hands back the param with dataList filled.
     */
    public void getUserList(final UserlistReqParam param, final ReqCallback<UserlistReqParam> callback) {
        // The anonymous TypeToken subclass keeps the generic List<UserlistInfo> type at runtime,
        // which Gson needs to parse a JSON array into that list.
        HttpHelper.get("user/list", new TypeToken<List<UserlistInfo>>() {
        }.getType(), new ReqCallback<List<UserlistInfo>>() {
            @Override
            public void onSuccess(List<UserlistInfo> data) {
                param.dataList = data;
                callback.onSuccess(param);
            }

            @Override
            public void onFail(int code, String message) {
                // Failures are passed through unchanged, and dataList keeps whatever it held
                // before.
                callback.onFail(code, message);
            }
        }, "tab", param.tab, "page", String.valueOf(param.page), "lasttime", String.valueOf(param.lasttime),
                "latitude", param.latitude, "longitude", param.longitude);
    }
}
