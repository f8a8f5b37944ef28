/*
 * Packs a user id into a Parcel and back, so it can be passed between Android components.
 */
package com.fenletra.aimoquan.home.params;

import android.os.Parcel;
import android.os.Parcelable;

public class OtherUserInfoReqParam implements Parcelable {
    public String userid;

    public OtherUserInfoReqParam() {
    }

    protected OtherUserInfoReqParam(Parcel in) {
        // Reads fields in the order writeToParcel wrote them, so the two must always change
        // together.
        userid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel in) {
            return new OtherUserInfoReqParam(in);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };
}
