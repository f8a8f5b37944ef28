/*
 * Butter Knife binder for OtherUserInfoFragment4: each bind call creates a new
 * OtherUserInfoFragment4_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.fenletra.aimoquan.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragment4_ViewBinder
  implements ViewBinder<OtherUserInfoFragment4>
{
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragment4 target, Object source)
  {
    return new OtherUserInfoFragment4_ViewBinding<>(target, finder, source);
  }
}
