/*
 * Adapts ItemTouchHelper to cards. Dragging is off and only horizontal swipes are allowed. A
 * finished swipe and each drawn frame of one are forwarded to a single optional listener: the
 * listener gets the adapter position and direction at the end, and a clamped progress value while
 * the card moves.
 */
package com.fenletra.aimoquan.home.ui.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Cards are swiped left or right; the swipe and the drag on the way go to the listener.
 */
public class RenRenCallback extends ItemTouchHelper.Callback {
    private OnSwipeListener swipeListener;

    public void setSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A drag flag of 0 means no item can be dragged; the swipe flags allow left and right
        // only.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Never reorders, since dragging is disabled.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeListener != null) {
            swipeListener.onSwiped(viewHolder.getAdapterPosition(), direction);
        }
    }

    /**
     * The offset goes from -1 (swiped far enough left) to 1 (far enough right).
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && swipeListener != null && recyclerView.getWidth() > 0) {
            // Divides by the distance at which the swipe counts. With a 1000 px list and the
            // default threshold of 0.5, dX = -250 gives -0.5, and dX = -800 gives -1.6, clamped to
            // -1. The width check avoids dividing by zero before layout.
            float offset = dX / (recyclerView.getWidth() * getSwipeThreshold(viewHolder));
            swipeListener.onSwipeTo(viewHolder, Math.max(-1f, Math.min(1f, offset)));
        }
    }

    public interface OnSwipeListener {
        void onSwiped(int adapterPosition, int direction);

        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float offset);
    }
}
