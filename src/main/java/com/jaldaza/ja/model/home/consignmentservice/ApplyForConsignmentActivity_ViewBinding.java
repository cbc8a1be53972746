/*
 * Connects an ApplyForConsignmentActivity to its views. The constructor looks up each required id
 * under a root view, casts it, and writes it into the matching activity field; the eight slot
 * layouts and tv_link also get click listeners that forward to the activity's onClick. Views given
 * listeners are kept in private fields so unbind can detach them later. unbind clears all of this
 * and can succeed only once, since it nulls target first and a second call then throws.
 */
package com.jaldaza.ja.model.home.consignmentservice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

public class ApplyForConsignmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to spot a repeated call.
   */
  private ApplyForConsignmentActivity target;

  /**
   * Held only so unbind can remove the listeners, because the activity's own fields are cleared
   * before that step.
   */
  private View layoutAdd1ClickView;
  private View layoutAdd2ClickView;
  private View layoutAdd3ClickView;
  private View layoutAdd4ClickView;
  private View layoutAdd5ClickView;
  private View layoutAdd6ClickView;
  private View layoutAdd7ClickView;
  private View layoutAdd8ClickView;
  private View tvLinkClickView;

  @UiThread
  public ApplyForConsignmentActivity_ViewBinding(ApplyForConsignmentActivity target) {
    // The decor view is the window's root, so the lookups search the whole window; its content
    // must already be in place for the required views to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyForConsignmentActivity_ViewBinding(final ApplyForConsignmentActivity target,
      View source) {
    // Kept so unbind can clear the same activity's fields later.
    this.target = target;

    // Reused for each clickable view so one instance is both cast into the activity's field and
    // given the listener.
    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message. A missing view
    // therefore stops binding at that point, leaving later fields unset.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.tvPlantConsignment = Utils.findRequiredViewAsType(source, R.id.tv_plant_consignment, "field 'tvPlantConsignment'", TextView.class);
    target.rlyConsignmentType = Utils.findRequiredViewAsType(source, R.id.rly_consignment_type, "field 'rlyConsignmentType'", RelativeLayout.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.rlyTeam = Utils.findRequiredViewAsType(source, R.id.rly_team, "field 'rlyTeam'", RelativeLayout.class);
    target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", EditText.class);
    target.rlyPlayer = Utils.findRequiredViewAsType(source, R.id.rly_player, "field 'rlyPlayer'", RelativeLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.rlyNum = Utils.findRequiredViewAsType(source, R.id.rly_num, "field 'rlyNum'", RelativeLayout.class);
    target.tvCertificateType = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tvCertificateType'", TextView.class);
    target.rlyLevel = Utils.findRequiredViewAsType(source, R.id.rly_level, "field 'rlyLevel'", RelativeLayout.class);
    target.lyInformation = Utils.findRequiredViewAsType(source, R.id.ly_information, "field 'lyInformation'", LinearLayout.class);
    // Fetched as a plain View, so only the id's presence is checked, not the type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ja1 = Utils.findRequiredViewAsType(source, R.id.ja_1, "field 'ja1'", ImageView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add_1, "field 'tvAdd1'", TextView.class);
    // The description names both the field and onClick, since a missing view would break both.
    view = Utils.findRequiredView(source, R.id.layout_add_1, "field 'layoutAdd1' and method 'onClick'");
    target.layoutAdd1 = Utils.castView(view, R.id.layout_add_1, "field 'layoutAdd1'", RelativeLayout.class);
    // Remembered here because unbind nulls layoutAdd1 on the activity before it removes the
    // listeners.
    layoutAdd1ClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks until it re-enables itself on the
    // main thread, and that guard is shared by every such listener, so two fast taps, even on
    // different slots, reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, which onClick matches first by id and then by identity
        // against the slot layouts.
        target.onClick(p0);
      }
    });
    // Slots 2 to 8 repeat slot 1's steps; binding the image, label and layout with the same number
    // keeps the three in line for onClick's shared slot index.
    target.ja2 = Utils.findRequiredViewAsType(source, R.id.ja_2, "field 'ja2'", ImageView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add_2, "field 'tvAdd2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_2, "field 'layoutAdd2' and method 'onClick'");
    target.layoutAdd2 = Utils.castView(view, R.id.layout_add_2, "field 'layoutAdd2'", RelativeLayout.class);
    layoutAdd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ja3 = Utils.findRequiredViewAsType(source, R.id.ja_3, "field 'ja3'", ImageView.class);
    target.tvAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_add_3, "field 'tvAdd3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_3, "field 'layoutAdd3' and method 'onClick'");
    target.layoutAdd3 = Utils.castView(view, R.id.layout_add_3, "field 'layoutAdd3'", RelativeLayout.class);
    layoutAdd3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ja4 = Utils.findRequiredViewAsType(source, R.id.ja_4, "field 'ja4'", ImageView.class);
    target.tvAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_add_4, "field 'tvAdd4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_4, "field 'layoutAdd4' and method 'onClick'");
    target.layoutAdd4 = Utils.castView(view, R.id.layout_add_4, "field 'layoutAdd4'", RelativeLayout.class);
    layoutAdd4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ja5 = Utils.findRequiredViewAsType(source, R.id.ja_5, "field 'ja5'", ImageView.class);
    target.tvAdd5 = Utils.findRequiredViewAsType(source, R.id.tv_add_5, "field 'tvAdd5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_5, "field 'layoutAdd5' and method 'onClick'");
    target.layoutAdd5 = Utils.castView(view, R.id.layout_add_5, "field 'layoutAdd5'", RelativeLayout.class);
    layoutAdd5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ja6 = Utils.findRequiredViewAsType(source, R.id.ja_6, "field 'ja6'", ImageView.class);
    target.tvAdd6 = Utils.findRequiredViewAsType(source, R.id.tv_add_6, "field 'tvAdd6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_6, "field 'layoutAdd6' and method 'onClick'");
    target.layoutAdd6 = Utils.castView(view, R.id.layout_add_6, "field 'layoutAdd6'", RelativeLayout.class);
    layoutAdd6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ja7 = Utils.findRequiredViewAsType(source, R.id.ja_7, "field 'ja7'", ImageView.class);
    target.tvAdd7 = Utils.findRequiredViewAsType(source, R.id.tv_add_7, "field 'tvAdd7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_7, "field 'layoutAdd7' and method 'onClick'");
    target.layoutAdd7 = Utils.castView(view, R.id.layout_add_7, "field 'layoutAdd7'", RelativeLayout.class);
    layoutAdd7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ja8 = Utils.findRequiredViewAsType(source, R.id.ja_8, "field 'ja8'", ImageView.class);
    target.tvAdd8 = Utils.findRequiredViewAsType(source, R.id.tv_add_8, "field 'tvAdd8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_8, "field 'layoutAdd8' and method 'onClick'");
    target.layoutAdd8 = Utils.castView(view, R.id.layout_add_8, "field 'layoutAdd8'", RelativeLayout.class);
    layoutAdd8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Remaining fields take no clicks and are only looked up and cast.
    target.tvSellStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_start_price, "field 'tvSellStartPrice'", TextView.class);
    target.layoutSellStartPrice = Utils.findRequiredViewAsType(source, R.id.layout_sell_start_price, "field 'layoutSellStartPrice'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.layoutAcceptBargaining = Utils.findRequiredViewAsType(source, R.id.layout_accept_bargaining, "field 'layoutAcceptBargaining'", LinearLayout.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.lyType = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'lyType'", LinearLayout.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // tv_link routes to the same onClick as the slots, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onClick'");
    target.tvLink = Utils.castView(view, R.id.tv_link, "field 'tvLink'", TextView.class);
    tvLinkClickView = view;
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
    // Working from a local copy lets the field be nulled at once while the rest of the method
    // still reaches the activity.
    ApplyForConsignmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a second unbind fails at the check above rather than
    // clearing an activity twice.
    this.target = null;

    // Dropping every view reference lets the activity outlive its view tree without holding it;
    // any later use of these fields throws NullPointerException.
    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.tvPlantConsignment = null;
    target.rlyConsignmentType = null;
    target.tvTeam = null;
    target.rlyTeam = null;
    target.tvPlayer = null;
    target.rlyPlayer = null;
    target.etNum = null;
    target.rlyNum = null;
    target.tvCertificateType = null;
    target.rlyLevel = null;
    target.lyInformation = null;
    target.line = null;
    target.ja1 = null;
    target.tvAdd1 = null;
    target.layoutAdd1 = null;
    target.ja2 = null;
    target.tvAdd2 = null;
    target.layoutAdd2 = null;
    target.ja3 = null;
    target.tvAdd3 = null;
    target.layoutAdd3 = null;
    target.ja4 = null;
    target.tvAdd4 = null;
    target.layoutAdd4 = null;
    target.ja5 = null;
    target.tvAdd5 = null;
    target.layoutAdd5 = null;
    target.ja6 = null;
    target.tvAdd6 = null;
    target.layoutAdd6 = null;
    target.ja7 = null;
    target.tvAdd7 = null;
    target.layoutAdd7 = null;
    target.ja8 = null;
    target.tvAdd8 = null;
    target.layoutAdd8 = null;
    target.tvSellStartPrice = null;
    target.layoutSellStartPrice = null;
    target.tvSize = null;
    target.layoutAcceptBargaining = null;
    target.tvBook = null;
    target.lyType = null;
    target.tvAgreement = null;
    target.tvLink = null;

    // Removing each listener releases the anonymous class that refers to target, so the views stop
    // keeping the activity reachable; this works only because the constructor set all nine
    // click-view fields.
    layoutAdd1ClickView.setOnClickListener(null);
    layoutAdd1ClickView = null;
    layoutAdd2ClickView.setOnClickListener(null);
    layoutAdd2ClickView = null;
    layoutAdd3ClickView.setOnClickListener(null);
    layoutAdd3ClickView = null;
    layoutAdd4ClickView.setOnClickListener(null);
    layoutAdd4ClickView = null;
    layoutAdd5ClickView.setOnClickListener(null);
    layoutAdd5ClickView = null;
    layoutAdd6ClickView.setOnClickListener(null);
    layoutAdd6ClickView = null;
    layoutAdd7ClickView.setOnClickListener(null);
    layoutAdd7ClickView = null;
    layoutAdd8ClickView.setOnClickListener(null);
    layoutAdd8ClickView = null;
    tvLinkClickView.setOnClickListener(null);
    tvLinkClickView = null;
  }
}
