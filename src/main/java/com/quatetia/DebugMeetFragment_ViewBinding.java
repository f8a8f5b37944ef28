/*
 * Connects the views of a DebugMeetFragment layout to its fields and its meet() method, in the
 * form of a ButterKnife Unbinder. The constructor looks up each required view by id and wires the
 * meet view's click to target.meet(). unbind reverses this by clearing the fields and the click
 * listener, and it may run only once per binding.
 */
package com.quatetia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.aimoquan.R;

public class DebugMeetFragment_ViewBinding<T extends DebugMeetFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the meet view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view2131756290;

  public DebugMeetFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field in its
    // message, so a layout without one of these views fails here rather than later.
    target.leftContent = finder.findRequiredView(source, R.id.leftContent, "field 'leftContent'");
    target.rightContent = finder.findRequiredView(source, R.id.rightContent, "field 'rightContent'");
    target.recommWrap = finder.findRequiredViewAsType(source, R.id.recommWrap, "field 'recommWrap'", ViewGroup.class);
    target.handWrap = finder.findRequiredView(source, R.id.handWrap, "field 'handWrap'");
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.countdown = finder.findRequiredViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    view = finder.findRequiredView(source, R.id.meet, "method 'meet'");
    view2131756290 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a fast
    // double tap calls meet() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meet();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftContent = null;
    target.rightContent = null;
    target.recommWrap = null;
    target.handWrap = null;
    target.recyclerView = null;
    target.countdown = null;

    view2131756290.setOnClickListener(null);
    view2131756290 = null;

    this.target = null;
  }
}
