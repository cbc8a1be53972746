/*
 * Looks up the views of a ConsignmentServiceActivity by id and stores them in the activity's
 * fields, then wires the apply button to the activity's onClick through a debouncing listener. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set; each lookup is required and throws when its id is not found. unbind clears every field
 * and removes the click listener, and it may run only once: a second call throws
 * IllegalStateException.
 */
package com.jaldaza.ja.model.home.consignmentservice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

public class ConsignmentServiceActivity_ViewBinding implements Unbinder {
  private ConsignmentServiceActivity target;

  /**
   * Keeps the apply button so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view7f090039;

  @UiThread
  public ConsignmentServiceActivity_ViewBinding(ConsignmentServiceActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsignmentServiceActivity_ViewBinding(final ConsignmentServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.newerHaveToSee = Utils.findRequiredViewAsType(source, R.id.newer_have_to_see, "field 'newerHaveToSee'", TextView.class);
    target.scrollView3 = Utils.findRequiredViewAsType(source, R.id.scrollView3, "field 'scrollView3'", NestedScrollView.class);
    // This view is only clicked, never stored on the activity, so it is kept here instead of in a
    // target field.
    view = Utils.findRequiredView(source, R.id.btn_apply_for_consignment, "method 'onClick'");
    view7f090039 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentServiceActivity target = this.target;
    // A null target means unbind already ran, so a repeat call is reported instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.tvNum = null;
    target.cardView = null;
    target.newerHaveToSee = null;
    target.scrollView3 = null;

    // The listener holds the activity through target, so it is removed to let the activity be
    // released.
    view7f090039.setOnClickListener(null);
    view7f090039 = null;
  }
}
