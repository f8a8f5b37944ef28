package com.fenletra.aimoquan.home.entity;

/**
 * A user in a list from the server.
 */
public class UserlistInfo {
    public String userid;
    public String headpho;
    public String nickname;
    public String memotext;
    public String gender;
    public String age;
}
