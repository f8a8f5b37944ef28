/*
 * Passes the finder, target and view source to SessionListFragment_ViewBinding, whose constructor
 * does the binding and which is returned as the Unbinder that releases it.
 */
package com.fenletra.aimoquan.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife build the view binding for a SessionListFragment.
 */
public final class SessionListFragment_ViewBinder implements ViewBinder<SessionListFragment> {
  @Override
  public Unbinder bind(Finder finder, SessionListFragment target, Object source) {
    return new SessionListFragment_ViewBinding<>(target, finder, source);
  }
}
