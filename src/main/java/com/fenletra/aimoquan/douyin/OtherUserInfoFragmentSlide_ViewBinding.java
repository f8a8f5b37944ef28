/*
 * Fills an OtherUserInfoFragmentSlide's view fields from its layout and sends clicks on thirteen
 * views to the fragment's single onViewClicked handler. The constructor looks each view up by id
 * in the source and casts it to the field's type. For each clickable view it keeps the View in a
 * private field, so that unbind can detach the listener later. unbind nulls all 24 fragment fields
 * it set, removes each stored listener and then drops the target. It is meant to run once after
 * binding, and a second call throws.
 */
package com.fenletra.aimoquan.douyin;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenletra.aimoquan.R;
import com.fenletra.aimoquan.home.ui.widget.ScaleTabLayout;

public class OtherUserInfoFragmentSlide_ViewBinding<T extends OtherUserInfoFragmentSlide>
  implements Unbinder
{
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;
  /**
   * Each of these View fields holds one view that was given a click listener, so unbind can remove
   * the listener without looking the view up again.
   */
  private View view2131755733;
  private View view2131755726;
  private View view2131755728;
  private View view2131755727;
  private View view2131755738;
  private View view2131755739;
  private View view2131755740;
  private View view2131755742;
  private View view2131755743;
  private View view2131755745;
  private View view2131755746;
  private View view2131755336;
  private View view2131755518;

  /**
   * Binding happens eagerly here. Butter Knife's findRequired lookups throw if an id is missing or
   * has the wrong type, so a layout without any of these views fails at construction instead of
   * leaving a null field. The quoted strings only label that error.
   */
  public OtherUserInfoFragmentSlide_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.otheruerifo_name, "field 'tvNickname'", TextView.class);
    target.rbID = finder.findRequiredViewAsType(source, R.id.otheruerifo_id, "field 'rbID'", TextView.class);
    target.mGiftLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.mOtherSex = finder.findRequiredViewAsType(source, R.id.otheruerifo_sex, "field 'mOtherSex'", ImageView.class);
    target.mBigHeadImage = finder.findRequiredViewAsType(source, R.id.otheruerifo_big_head, "field 'mBigHeadImage'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, stored for unbind and then given a listener. Each such id below repeats the same four
    // steps.
    View view = finder.findRequiredView(source, R.id.otheruerifo_follow, "field 'mFollowText' and method 'onViewClicked'");
    target.mFollowText = finder.castView(view, R.id.otheruerifo_follow, "field 'mFollowText'", TextView.class);
    this.view2131755733 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // Every listener passes the clicked view to the same handler, which has to branch on that
        // view to tell which control fired.
        target.onViewClicked(clicked);
      }
    });
    // The local view variable is reused here. Its previous value is already kept in view2131755733
    // for unbind.
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage, "field 'mConcubinageImage' and method 'onViewClicked'");
    target.mConcubinageImage = finder.castView(view, R.id.otheruerifo_concubinage, "field 'mConcubinageImage'", ImageView.class);
    this.view2131755726 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText' and method 'onViewClicked'");
    target.mConcubinageText = finder.castView(view, R.id.otheruerifo_concubinage_text, "field 'mConcubinageText'", TextView.class);
    this.view2131755728 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Containers like this layout get no listener and no stored View, so unbind only nulls the
    // fragment field.
    target.mConcubinageLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_concubinage_layout, "field 'mConcubinageLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.otheruerifo_gift, "field 'mGiftImage' and method 'onViewClicked'");
    target.mGiftImage = finder.castView(view, R.id.otheruerifo_gift, "field 'mGiftImage'", ImageView.class);
    this.view2131755727 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_gift_text, "field 'mGiftText' and method 'onViewClicked'");
    target.mGiftText = finder.castView(view, R.id.otheruerifo_gift_text, "field 'mGiftText'", TextView.class);
    this.view2131755738 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message, "field 'mMessageImage' and method 'onViewClicked'");
    target.mMessageImage = finder.castView(view, R.id.otheruerifo_message, "field 'mMessageImage'", ImageView.class);
    this.view2131755739 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_message_text, "field 'mMessageText' and method 'onViewClicked'");
    target.mMessageText = finder.castView(view, R.id.otheruerifo_message_text, "field 'mMessageText'", TextView.class);
    this.view2131755740 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice, "field 'mVoiceImage' and method 'onViewClicked'");
    target.mVoiceImage = finder.castView(view, R.id.otheruerifo_voice, "field 'mVoiceImage'", ImageView.class);
    this.view2131755742 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_voice_text, "field 'mVoiceText' and method 'onViewClicked'");
    target.mVoiceText = finder.castView(view, R.id.otheruerifo_voice_text, "field 'mVoiceText'", TextView.class);
    this.view2131755743 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video, "field 'mVideoImage' and method 'onViewClicked'");
    target.mVideoImage = finder.castView(view, R.id.otheruerifo_video, "field 'mVideoImage'", ImageView.class);
    this.view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.otheruerifo_video_text, "field 'mVideoText' and method 'onViewClicked'");
    target.mVideoText = finder.castView(view, R.id.otheruerifo_video_text, "field 'mVideoText'", TextView.class);
    this.view2131755746 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // The rest of the fields are lookup-only. The custom ScaleTabLayout and the NestedScrollView
    // go through the same typed lookup as the platform widgets.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_tab, "field 'mTabLayout'", ScaleTabLayout.class);
    target.mVipLayout = finder.findRequiredViewAsType(source, R.id.otheruerifo_vip_layout, "field 'mVipLayout'", LinearLayout.class);
    target.tarenzhuyeJuba = finder.findRequiredViewAsType(source, R.id.iv_tarenzhuye_juba, "field 'tarenzhuyeJuba'", ImageView.class);
    target.otheruerifo_fragment = finder.findRequiredViewAsType(source, R.id.otheruerifo_fragment, "field 'otheruerifo_fragment'", FrameLayout.class);
    target.llOtheruserifoVoice = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_voice, "field 'llOtheruserifoVoice'", LinearLayout.class);
    target.llOtheruserifoVideo = finder.findRequiredViewAsType(source, R.id.ll_otheruerifo_video, "field 'llOtheruserifoVideo'", LinearLayout.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // iv_back and iv_more have no fragment field, so they are found without a cast. Only the
    // stored View keeps track of them for unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    this.view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    this.view2131755518 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The steps run in order: fragment fields are cleared, then listeners are removed, and target is
   * nulled last, so the guard below catches any later call.
   */
  @Override
  public void unbind()
  {
    T target = this.target;
    // target becomes null only at the end of a finished unbind, because the constructor would
    // already have failed on a null target. So this branch means the bindings were cleared before.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // After these assignments the fragment no longer holds any reference to the bound views.
    target.tvNickname = null;
    target.rbID = null;
    target.mGiftLayout = null;
    target.mOtherSex = null;
    target.mBigHeadImage = null;
    target.mFollowText = null;
    target.mConcubinageImage = null;
    target.mConcubinageText = null;
    target.mConcubinageLayout = null;
    target.mGiftImage = null;
    target.mGiftText = null;
    target.mMessageImage = null;
    target.mMessageText = null;
    target.mVoiceImage = null;
    target.mVoiceText = null;
    target.mVideoImage = null;
    target.mVideoText = null;
    target.mTabLayout = null;
    target.mVipLayout = null;
    target.tarenzhuyeJuba = null;
    target.otheruerifo_fragment = null;
    target.llOtheruserifoVoice = null;
    target.llOtheruserifoVideo = null;
    target.nestedScrollView = null;
    // Each anonymous listener captures target, so removing the listeners means the views stop
    // referring to the fragment.
    this.view2131755733.setOnClickListener(null);
    this.view2131755733 = null;
    this.view2131755726.setOnClickListener(null);
    this.view2131755726 = null;
    this.view2131755728.setOnClickListener(null);
    this.view2131755728 = null;
    this.view2131755727.setOnClickListener(null);
    this.view2131755727 = null;
    this.view2131755738.setOnClickListener(null);
    this.view2131755738 = null;
    this.view2131755739.setOnClickListener(null);
    this.view2131755739 = null;
    this.view2131755740.setOnClickListener(null);
    this.view2131755740 = null;
    this.view2131755742.setOnClickListener(null);
    this.view2131755742 = null;
    this.view2131755743.setOnClickListener(null);
    this.view2131755743 = null;
    this.view2131755745.setOnClickListener(null);
    this.view2131755745 = null;
    this.view2131755746.setOnClickListener(null);
    this.view2131755746 = null;
    this.view2131755336.setOnClickListener(null);
    this.view2131755336 = null;
    this.view2131755518.setOnClickListener(null);
    this.view2131755518 = null;
    // After this, any further unbind call hits the guard above and throws.
    this.target = null;
  }
}
