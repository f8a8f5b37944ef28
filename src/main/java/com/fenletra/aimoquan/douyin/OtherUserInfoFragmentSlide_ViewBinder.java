/*
 * Butter Knife binder for OtherUserInfoFragmentSlide: each bind call creates a fresh
 * OtherUserInfoFragmentSlide_ViewBinding for the given target and source and returns it as the
 * Unbinder.
 */
package com.fenletra.aimoquan.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragmentSlide_ViewBinder
  implements ViewBinder<OtherUserInfoFragmentSlide>
{
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source)
  {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
