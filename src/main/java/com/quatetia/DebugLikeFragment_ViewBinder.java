/*
 * Links DebugLikeFragment to ButterKnife: bind builds a DebugLikeFragment_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugLikeFragment_ViewBinder implements ViewBinder<DebugLikeFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugLikeFragment target, Object source) {
    return new DebugLikeFragment_ViewBinding<>(target, finder, source);
  }
}
