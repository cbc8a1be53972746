/*
 * Connects MeInformationActivity to its layout. The constructor finds each required view under a
 * root view, casts it to the field's declared type and stores it in the activity. The photo, sex,
 * team, star and logout views also get a debounced click listener that forwards to the activity's
 * onClick, and those five views are kept in fields here. unbind undoes this in a fixed order: it
 * clears the target, nulls every activity field, then detaches the five listeners, and a second
 * call throws.
 */
package com.jaldaza.ja.model.me;

import android.view.View;
import android.widget.Button;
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

/**
 * Binds the activity's views by id and wires the five clickable rows to onClick.
 */
public class MeInformationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MeInformationActivity target;

  /**
   * The photo row, kept only so unbind can remove its click listener.
   */
  private View view7f090113;

  /**
   * The sex row, kept for the same reason as the photo row.
   */
  private View view7f090119;

  /**
   * The team row; unbind clears its listener through this reference.
   */
  private View layoutLoveBallTeamView;

  private View layoutLoveBallStarView;

  /**
   * The logout button, held so its listener can be detached in unbind.
   */
  private View view7f090086;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups fail.
   */
  @UiThread
  public MeInformationActivity_ViewBinding(MeInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeInformationActivity_ViewBinding(final MeInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up and then cast. The quoted text names the field in the error raised
    // when the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_page_title, "field 'tvPageTitle'");
    target.tvPageTitle = Utils.castView(view, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tvPush'");
    target.tvPush = Utils.castView(view, R.id.tv_push, "field 'tvPush'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'");
    target.tvBtn2Bg = Utils.castView(view, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn3, "field 'ivBtn3'");
    target.ivBtn3 = Utils.castView(view, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_btns, "field 'rightBtns'");
    target.rightBtns = Utils.castView(view, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // This row binds both a field and a click handler, so its description names the method as
    // well.
    view = Utils.findRequiredView(source, R.id.layout_photo, "field 'layoutPhoto' and method 'onClick'");
    target.layoutPhoto = Utils.castView(view, R.id.layout_photo, "field 'layoutPhoto'", RelativeLayout.class);
    view7f090113 = view;
    // The listener passes the clicked view itself, so onClick tells the five views apart by getId.
    // Debouncing drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_id, "field 'tvUserId'");
    target.tvUserId = Utils.castView(view, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_id, "field 'layoutUserId'");
    target.layoutUserId = Utils.castView(view, R.id.layout_user_id, "field 'layoutUserId'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    // Nickname, phone and email are cast to EditText to match the activity's field types. A layout
    // view of another type fails here at bind time, not later in use.
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_nick_name, "field 'layoutNickName'");
    target.layoutNickName = Utils.castView(view, R.id.layout_nick_name, "field 'layoutNickName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sex, "field 'layoutSex' and method 'onClick'");
    target.layoutSex = Utils.castView(view, R.id.layout_sex, "field 'layoutSex'", RelativeLayout.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_love_ball_team, "field 'tvLoveBallTeam'");
    target.tvLoveBallTeam = Utils.castView(view, R.id.tv_love_ball_team, "field 'tvLoveBallTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_love_ball_team, "field 'layoutLoveBallTeam' and method 'onClick'");
    target.layoutLoveBallTeam = Utils.castView(view, R.id.layout_love_ball_team, "field 'layoutLoveBallTeam'", RelativeLayout.class);
    layoutLoveBallTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_love_ball_star, "field 'tvLoveBallStar'");
    target.tvLoveBallStar = Utils.castView(view, R.id.tv_love_ball_star, "field 'tvLoveBallStar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_love_ball_star, "field 'layoutLoveBallStar' and method 'onClick'");
    target.layoutLoveBallStar = Utils.castView(view, R.id.layout_love_ball_star, "field 'layoutLoveBallStar'", RelativeLayout.class);
    layoutLoveBallStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone'");
    target.layoutPhone = Utils.castView(view, R.id.layout_phone, "field 'layoutPhone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_email, "field 'layoutEmail'");
    target.layoutEmail = Utils.castView(view, R.id.layout_email, "field 'layoutEmail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // The logout button is the last click target; its listener is cleared in unbind with the other
    // four.
    view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onClick'");
    target.exitLogin = Utils.castView(view, R.id.exit_login, "field 'exitLogin'", Button.class);
    view7f090086 = view;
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
    MeInformationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer reaches the activity even while the steps below
    // run.
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.ivPhoto = null;
    target.layoutPhoto = null;
    target.tvUserId = null;
    target.layoutUserId = null;
    target.tvNickName = null;
    target.layoutNickName = null;
    target.tvSex = null;
    target.layoutSex = null;
    target.tvLoveBallTeam = null;
    target.layoutLoveBallTeam = null;
    target.tvLoveBallStar = null;
    target.layoutLoveBallStar = null;
    target.tvPhone = null;
    target.layoutPhone = null;
    target.tvEmail = null;
    target.layoutEmail = null;
    target.linearLayout = null;
    target.exitLogin = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    layoutLoveBallTeamView.setOnClickListener(null);
    layoutLoveBallTeamView = null;
    layoutLoveBallStarView.setOnClickListener(null);
    layoutLoveBallStarView = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
  }
}
