package com.fenletra.aimoquan.douyin;

import butterknife.internal.Finder;

/**
 * OtherUserInfoFragment4 adds no bindings of its own; the Slide's binding does all the work.
 */
public class OtherUserInfoFragment4_ViewBinding<T extends OtherUserInfoFragment4>
  extends OtherUserInfoFragmentSlide_ViewBinding<T>
{
  public OtherUserInfoFragment4_ViewBinding(T target, Finder finder, Object source)
  {
    super(target, finder, source);
  }
}
