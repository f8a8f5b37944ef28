/*
 * Binds the avatar, background, nickname, info and signature views of a DebugMyFragment layout to
 * its public fields and wires the set view to target.set(), in the form of a ButterKnife Unbinder.
 * The constructor fails on any missing required view, and unbind clears everything once.
 */
package com.quatetia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.aimoquan.R;

public class DebugMyFragment_ViewBinding<T extends DebugMyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the set view.
   */
  private View view2131756299;

  public DebugMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's type and throws if the id names a view of
    // another class.
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.bk = finder.findRequiredViewAsType(source, R.id.bk, "field 'bk'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.personInfo = finder.findRequiredViewAsType(source, R.id.personInfo, "field 'personInfo'", TextView.class);
    target.signature = finder.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
    view = finder.findRequiredView(source, R.id.set, "method 'set'");
    view2131756299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.bk = null;
    target.nickname = null;
    target.personInfo = null;
    target.signature = null;

    view2131756299.setOnClickListener(null);
    view2131756299 = null;

    this.target = null;
  }
}
