/*
 * Binds the views of the senior member privilege screen into the activity's fields, and clears
 * them again later. The constructor looks up each id under a root view, fails if any view is
 * missing or of the wrong type, and stores the result on the target. Unbind nulls the same fields
 * and may run only once per binding.
 */
package com.jaldaza.ja.model.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jaldaza.ja.R;

public class MeSeniorMemberPrivilegeActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks this binding as
   * cleared.
   */
  private MeSeniorMemberPrivilegeActivity target;

  @UiThread
  public MeSeniorMemberPrivilegeActivity_ViewBinding(MeSeniorMemberPrivilegeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeSeniorMemberPrivilegeActivity_ViewBinding(MeSeniorMemberPrivilegeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.layoutNickName = Utils.findRequiredViewAsType(source, R.id.layout_nick_name, "field 'layoutNickName'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSeniorMemberPrivilegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind hit the check above instead
    // of running again.
    this.target = null;

    // Nulling every view field lets the views be released while the activity object lives on; any
    // field read after this sees null.
    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.imageView = null;
    target.tvNickname = null;
    target.textView14 = null;
    target.tvEndTime = null;
    target.tvLevel = null;
    target.textView20 = null;
    target.layoutNickName = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
