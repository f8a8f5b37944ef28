package com.quatetia;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A liked user kept in the local database; DebugLikeBean_Table maps it.
 */
public class DebugLikeBean extends BaseModel {
    public String userId;
    public String avatar;
    public String nickname;
    public String signature;
}
