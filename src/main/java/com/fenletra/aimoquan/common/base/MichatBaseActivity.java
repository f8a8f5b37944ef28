/*
 * Fixes the setup order for screens: hide the support action bar when hasTitleBar is false, set
 * the layout from getLayoutResId, then call initView, so view lookups in initView find the
 * inflated views.
 */
package com.fenletra.aimoquan.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class MichatBaseActivity extends AppCompatActivity {

    protected abstract int getLayoutResId();

    protected boolean hasTitleBar() {
        return true;
    }

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!hasTitleBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(getLayoutResId());
        initView();
    }
}
