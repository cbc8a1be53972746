/*
 * Binds the VIP member fragment's views from a root view and routes clicks on its open button to
 * the fragment's onClick. Construction fills each field, or throws on a missing or mistyped view.
 * Unbind clears the fields, detaches the click listener, and fails if called twice.
 */
package com.jaldaza.ja.model.me;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

public class VIPMemberFragment_ViewBinding implements Unbinder {
  private VIPMemberFragment target;

  /**
   * Holds the button independently of the fragment field, so unbind can still reach it.
   */
  private View openMemberView;

  @UiThread
  public VIPMemberFragment_ViewBinding(final VIPMemberFragment target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.superTitle = Utils.findRequiredViewAsType(source, R.id.super_title, "field 'superTitle'", TextView.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'tvSubTitle1'", TextView.class);
    target.tvSubTitle1Detail = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1_detail, "field 'tvSubTitle1Detail'", TextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'tvSubTitle2'", TextView.class);
    target.tvSubTitle1Detai2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1_detai2, "field 'tvSubTitle1Detai2'", TextView.class);
    // The single lookup backs both the button field and the click binding.
    view = Utils.findRequiredView(source, R.id.et_answer, "field 'openMember' and method 'onClick'");
    target.openMember = Utils.castView(view, R.id.et_answer, "field 'openMember'", Button.class);
    openMemberView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, then
    // forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared first, a second unbind throws instead of repeating the cleanup.
    this.target = null;

    target.gridView = null;
    target.iv = null;
    target.superTitle = null;
    target.tvSubTitle1 = null;
    target.tvSubTitle1Detail = null;
    target.tvSubTitle2 = null;
    target.tvSubTitle1Detai2 = null;
    target.openMember = null;

    // Detaching the listener stops the view from holding the fragment through it.
    openMemberView.setOnClickListener(null);
    openMemberView = null;
  }
}
