/*
 * The constructor fills the fragment's recyclerView, refresh and noLike fields from the view
 * source, and unbind sets them back to null. The target reference also marks whether the views are
 * bound: unbind clears it last, so a second call finds it null and throws.
 */
package com.quatetia;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenletra.aimoquan.R;

/**
 * Binds DebugLikeFragment's three views; unbind() undoes this exactly once.
 */
public class DebugLikeFragment_ViewBinding<T extends DebugLikeFragment> implements Unbinder {
  protected T target;

  public DebugLikeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.noLike = finder.findRequiredView(source, R.id.noLike, "field 'noLike'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refresh = null;
    target.noLike = null;

    this.target = null;
  }
}
