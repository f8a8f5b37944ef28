/*
 * Shows another user's profile by placing an OtherUserInfoFragment4 in R.id.frame_layout, built
 * from the launching intent's "userid" string and "otheruserinfo" parcelable extras. The back
 * image finishes the activity, and any activity result is passed on to the hosted fragment.
 */
package com.fenletra.aimoquan.douyin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.common.base.MichatBaseActivity;
import com.fenletra.aimoquan.home.params.OtherUserInfoReqParam;

public class OtherUserInfoActivity extends MichatBaseActivity {

    /**
     * Null until initView runs, so onActivityResult checks it before forwarding.
     */
    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra comes back as null and is handed to the fragment factory unchanged.
        String otherUserId = getIntent().getStringExtra("userid");
        OtherUserInfoReqParam otherUserInfoReqParam = getIntent().getParcelableExtra("otheruserinfo");
        // After a recreation the restored fragment is kept instead of adding a second one.
        infoFragment = (OtherUserInfoFragment4) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (infoFragment == null) {
            infoFragment = OtherUserInfoFragment4.getInstance(otherUserId, otherUserInfoReqParam);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, infoFragment).commit();
        }

        ImageView ivBack = (ImageView) this.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward results to the hosted fragment
        if (infoFragment != null) {
            infoFragment.onActivityResult(requestCode, resultCode, data);
        }

    }
}
