/*
 * Links DebugMeetFragment to ButterKnife: bind builds a DebugMeetFragment_ViewBinding for the
 * target and source and returns it as the Unbinder.
 */
package com.quatetia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugMeetFragment_ViewBinder implements ViewBinder<DebugMeetFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugMeetFragment target, Object source) {
    return new DebugMeetFragment_ViewBinding<>(target, finder, source);
  }
}
