package com.fenletra.aimoquan.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the keyboard's function panels and shows one of them by its key at a time, or none.
 */
public class FuncLayout extends FrameLayout {
    private static final int NONE = -1;
    private final SparseArray<View> funcViews = new SparseArray<>();
    private int currentKey = NONE;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addFuncView(int key, View view) {
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view);
    }

    /**
     * Shows the panel of this key, or hides it when it is the one shown.
     */
    public void toggleFuncView(int key) {
        currentKey = currentKey == key ? NONE : key;
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == currentKey ? VISIBLE : GONE);
        }
        setVisibility(currentKey == NONE ? GONE : VISIBLE);
    }
}
