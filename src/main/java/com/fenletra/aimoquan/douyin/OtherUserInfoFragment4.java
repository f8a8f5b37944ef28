/*
 * Creates the fragment with a Bundle holding the userid and the param under the keys that the
 * Slide superclass reads in initView. There, the param supplies the userid only when the userid
 * argument is empty.
 */
package com.fenletra.aimoquan.douyin;

import android.os.Bundle;

import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;

/**
 * The profile fragment OtherUserInfoActivity hosts.
 */
public class OtherUserInfoFragment4 extends OtherUserInfoFragmentSlide {

    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam param) {
        OtherUserInfoFragment4 fragment = new OtherUserInfoFragment4();
        Bundle args = new Bundle();
        args.putString(ARG_USERID, userid);
        args.putParcelable(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }
}
