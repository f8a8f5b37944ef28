package com.fenletra.aimoquan.home.params;

import com.fenletra.aimoquan.home.entity.UserlistInfo;

import java.util.List;

/**
 * A user-list request, and its result in dataList.
 */
public class UserlistReqParam {
    public long lasttime;
    public String tab;
    public int page;
    public String latitude;
    public String longitude;
    public List<UserlistInfo> dataList;
}
