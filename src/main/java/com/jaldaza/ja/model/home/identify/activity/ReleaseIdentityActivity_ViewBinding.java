/*
 * Looks up the views of the release-identity screen under a root view, stores each one in the
 * matching field of a ReleaseIdentityActivity, and routes every clickable row, image slot,
 * selector and the agreement text to the activity's single onViewClicked(View) handler. For each
 * clickable view the constructor also keeps a private reference and attaches a
 * DebouncingOnClickListener. unbind() reverses this: it nulls every target field, then detaches
 * each stored listener and drops the reference. The two-argument constructor has to run before
 * unbind. unbind can succeed only once per binding object.
 */
package com.jaldaza.ja.model.home.identify.activity;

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

public class ReleaseIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this back to null, which is how a second
   * unbind call is detected.
   */
  private ReleaseIdentityActivity target;

  /**
   * Each viewNNN field keeps one clickable view so unbind can remove the listener set on it. All
   * sixteen are assigned only in the two-argument constructor.
   */
  private View view2131755431;

  private View view2131755430;

  private View view2131755610;

  private View view2131755432;

  private View view2131755434;

  private View view2131755435;

  private View view2131755436;

  private View view2131755437;

  private View view2131755438;

  private View view2131755439;

  private View view2131755440;

  private View view2131755441;

  private View view2131755443;

  private View view2131755444;

  private View view2131755445;

  private View view2131755446;

  /**
   * Uses the window's decor view as the search root, so the ids must exist in the activity's
   * content by the time this runs, which means after the content view is set.
   */
  @UiThread
  public ReleaseIdentityActivity_ViewBinding(ReleaseIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseIdentityActivity_ViewBinding(final ReleaseIdentityActivity target, View source) {
    this.target = target;

    // Reused holder for the current clickable view; each block overwrites it before copying it
    // into its own viewNNN field.
    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_team, "field 'rlyTeam' and method 'onViewClicked'");
    target.rlyTeam = Utils.castView(view, R.id.rly_team, "field 'rlyTeam'", RelativeLayout.class);
    view2131755431 = view;
    // Every listener calls the same target.onViewClicked(v), so the activity must tell the sources
    // apart by v, for example by its id. DebouncingOnClickListener ignores further clicks until
    // the first one has been handled, so a fast double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvPlayer is bound as an EditText, unlike the other tv fields, so the layout view with this
    // id must be an EditText or the cast fails.
    target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tv_player, "field 'tvPlayer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rly_player, "field 'rlyPlayer' and method 'onViewClicked'");
    target.rlyPlayer = Utils.castView(view, R.id.rly_player, "field 'rlyPlayer'", RelativeLayout.class);
    view2131755430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_level, "field 'rlyLevel' and method 'onViewClicked'");
    target.rlyLevel = Utils.castView(view, R.id.rly_level, "field 'rlyLevel'", RelativeLayout.class);
    view2131755610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etNum is an editable field, and its surrounding row rlyNum is clickable on its own.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rly_num, "field 'rlyNum' and method 'onViewClicked'");
    target.rlyNum = Utils.castView(view, R.id.rly_num, "field 'rlyNum'", RelativeLayout.class);
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rly_season, "field 'rlySeason' and method 'onViewClicked'");
    target.rlySeason = Utils.castView(view, R.id.rly_season, "field 'rlySeason'", RelativeLayout.class);
    view2131755434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lyInformation and line get fields only; no listener is attached to either.
    target.lyInformation = Utils.findRequiredViewAsType(source, R.id.ly_information, "field 'lyInformation'", LinearLayout.class);
    // Stored as a plain View, so no type check or cast is done for this id.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // ja1 to ja8 are image views that are clickable themselves. Each of ja1 to ja7 is followed by
    // its layoutAddN container, while layoutAdd8 is bound only at the very end.
    view = Utils.findRequiredView(source, R.id.ja_1, "field 'ja1' and method 'onViewClicked'");
    target.ja1 = Utils.castView(view, R.id.ja_1, "field 'ja1'", ImageView.class);
    view2131755435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAdd1 = Utils.findRequiredViewAsType(source, R.id.layout_add_1, "field 'layoutAdd1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ja_2, "field 'ja2' and method 'onViewClicked'");
    target.ja2 = Utils.castView(view, R.id.ja_2, "field 'ja2'", ImageView.class);
    view2131755436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAdd2 = Utils.findRequiredViewAsType(source, R.id.layout_add_2, "field 'layoutAdd2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ja_3, "field 'ja3' and method 'onViewClicked'");
    target.ja3 = Utils.castView(view, R.id.ja_3, "field 'ja3'", ImageView.class);
    view2131755437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAdd3 = Utils.findRequiredViewAsType(source, R.id.layout_add_3, "field 'layoutAdd3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ja_4, "field 'ja4' and method 'onViewClicked'");
    target.ja4 = Utils.castView(view, R.id.ja_4, "field 'ja4'", ImageView.class);
    view2131755438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAdd4 = Utils.findRequiredViewAsType(source, R.id.layout_add_4, "field 'layoutAdd4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ja_5, "field 'ja5' and method 'onViewClicked'");
    target.ja5 = Utils.castView(view, R.id.ja_5, "field 'ja5'", ImageView.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAdd5 = Utils.findRequiredViewAsType(source, R.id.layout_add_5, "field 'layoutAdd5'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ja_6, "field 'ja6' and method 'onViewClicked'");
    target.ja6 = Utils.castView(view, R.id.ja_6, "field 'ja6'", ImageView.class);
    view2131755440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAdd6 = Utils.findRequiredViewAsType(source, R.id.layout_add_6, "field 'layoutAdd6'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ja_7, "field 'ja7' and method 'onViewClicked'");
    target.ja7 = Utils.castView(view, R.id.ja_7, "field 'ja7'", ImageView.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAdd7 = Utils.findRequiredViewAsType(source, R.id.layout_add_7, "field 'layoutAdd7'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ja_8, "field 'ja8' and method 'onViewClicked'");
    target.ja8 = Utils.castView(view, R.id.ja_8, "field 'ja8'", ImageView.class);
    view2131755443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The size and type selectors are LinearLayouts that take the click, while tvSize and tvBook
    // are the plain labels inside them.
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_size, "field 'lySize' and method 'onViewClicked'");
    target.lySize = Utils.castView(view, R.id.ly_size, "field 'lySize'", LinearLayout.class);
    view2131755444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_type, "field 'lyType' and method 'onViewClicked'");
    target.lyType = Utils.castView(view, R.id.ly_type, "field 'lyType'", LinearLayout.class);
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The agreement text view is itself the click target.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131755446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eight tvAddN labels and layoutAdd8 are bound without listeners or private references, so
    // unbind only has to null them.
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add_1, "field 'tvAdd1'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add_2, "field 'tvAdd2'", TextView.class);
    target.tvAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_add_3, "field 'tvAdd3'", TextView.class);
    target.tvAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_add_4, "field 'tvAdd4'", TextView.class);
    target.tvAdd5 = Utils.findRequiredViewAsType(source, R.id.tv_add_5, "field 'tvAdd5'", TextView.class);
    target.tvAdd6 = Utils.findRequiredViewAsType(source, R.id.tv_add_6, "field 'tvAdd6'", TextView.class);
    target.tvAdd7 = Utils.findRequiredViewAsType(source, R.id.tv_add_7, "field 'tvAdd7'", TextView.class);
    target.tvAdd8 = Utils.findRequiredViewAsType(source, R.id.tv_add_8, "field 'tvAdd8'", TextView.class);
    target.layoutAdd8 = Utils.findRequiredViewAsType(source, R.id.layout_add_8, "field 'layoutAdd8'", RelativeLayout.class);
  }

  /**
   * Throws IllegalStateException if called again. Because this.target is cleared before any field
   * is touched, a repeated call stops at the null check instead of running the clearing a second
   * time.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds its views after
    // unbinding.
    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.tvTeam = null;
    target.rlyTeam = null;
    target.tvPlayer = null;
    target.rlyPlayer = null;
    target.tvLevel = null;
    target.rlyLevel = null;
    target.etNum = null;
    target.rlyNum = null;
    target.tvSeason = null;
    target.rlySeason = null;
    target.lyInformation = null;
    target.line = null;
    target.ja1 = null;
    target.layoutAdd1 = null;
    target.ja2 = null;
    target.layoutAdd2 = null;
    target.ja3 = null;
    target.layoutAdd3 = null;
    target.ja4 = null;
    target.layoutAdd4 = null;
    target.ja5 = null;
    target.layoutAdd5 = null;
    target.ja6 = null;
    target.layoutAdd6 = null;
    target.ja7 = null;
    target.layoutAdd7 = null;
    target.ja8 = null;
    target.tvSize = null;
    target.lySize = null;
    target.tvBook = null;
    target.lyType = null;
    target.tvAgreement = null;
    target.tvAdd1 = null;
    target.tvAdd2 = null;
    target.tvAdd3 = null;
    target.tvAdd4 = null;
    target.tvAdd5 = null;
    target.tvAdd6 = null;
    target.tvAdd7 = null;
    target.tvAdd8 = null;
    target.layoutAdd8 = null;

    // Each listener is removed before its reference is dropped; reversing the two steps would call
    // setOnClickListener on null. All sixteen references are non-null here because the constructor
    // assigns every one of them.
    view2131755431.setOnClickListener(null);
    view2131755431 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755610.setOnClickListener(null);
    view2131755610 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
    view2131755435.setOnClickListener(null);
    view2131755435 = null;
    view2131755436.setOnClickListener(null);
    view2131755436 = null;
    view2131755437.setOnClickListener(null);
    view2131755437 = null;
    view2131755438.setOnClickListener(null);
    view2131755438 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131755440.setOnClickListener(null);
    view2131755440 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    view2131755443.setOnClickListener(null);
    view2131755443 = null;
    view2131755444.setOnClickListener(null);
    view2131755444 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755446.setOnClickListener(null);
    view2131755446 = null;
  }
}
