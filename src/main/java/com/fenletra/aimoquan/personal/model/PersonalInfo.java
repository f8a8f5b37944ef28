package com.fenletra.aimoquan.personal.model;

/**
 * A user's profile from the server; nickname is the memo name when one is set.
 */
public class PersonalInfo {
    public String userid;
    public String headpho;
    public String nickname;
    public String sex;
    public String age;
    public String height;
    public String area;
    public String memoText;
    public boolean isfollow;
}
