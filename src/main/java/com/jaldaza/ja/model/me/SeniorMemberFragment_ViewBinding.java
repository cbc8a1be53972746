/*
 * Binds the senior member fragment's views from a given root and wires its open button to the
 * fragment's onClick. The constructor fills every annotated field and keeps the button so that
 * unbind can remove its listener. Unbind then nulls all fields and may run only once.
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

public class SeniorMemberFragment_ViewBinding implements Unbinder {
  private SeniorMemberFragment target;

  /**
   * Kept apart from the field on the fragment so the listener can still be removed after that
   * field is nulled.
   */
  private View openMemberView;

  @UiThread
  public SeniorMemberFragment_ViewBinding(final SeniorMemberFragment target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    // Bound as a plain View, so no type check applies to this one.
    target.dividerLineHeight12 = Utils.findRequiredView(source, R.id.dividerLineHeight12, "field 'dividerLineHeight12'");
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.superTitle = Utils.findRequiredViewAsType(source, R.id.super_title, "field 'superTitle'", TextView.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'tvSubTitle1'", TextView.class);
    target.tvSubTitle1Detail = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1_detail, "field 'tvSubTitle1Detail'", TextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'tvSubTitle2'", TextView.class);
    target.tvSubTitle1Detai2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1_detai2, "field 'tvSubTitle1Detai2'", TextView.class);
    // One lookup serves both the field and the click handler, and the message names both if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.et_answer, "field 'openMember' and method 'onClick'");
    target.openMember = Utils.castView(view, R.id.et_answer, "field 'openMember'", Button.class);
    openMemberView = view;
    // Clicks go through a debouncing listener, which drops repeated clicks arriving in quick
    // succession, and then reach onClick.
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
    SeniorMemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns a repeated unbind into the exception above.
    this.target = null;

    target.gridView = null;
    target.dividerLineHeight12 = null;
    target.iv = null;
    target.superTitle = null;
    target.tvSubTitle1 = null;
    target.tvSubTitle1Detail = null;
    target.tvSubTitle2 = null;
    target.tvSubTitle1Detai2 = null;
    target.openMember = null;

    // Removing the listener drops the reference to the fragment that the view held through it.
    openMemberView.setOnClickListener(null);
    openMemberView = null;
  }
}
