/*
 * A LinearLayout locked to horizontal; it has only the inflation constructor, which takes
 * attributes.
 */
package com.fenletra.aimoquan.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A horizontal strip of tabs.
 */
public class ScaleTabLayout extends LinearLayout {

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
