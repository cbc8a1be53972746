/*
 * Connects BindPhoneActivity's annotated fields and its click handler to the views of its layout,
 * and undoes that in unbind. The constructor finds each id under a root view, casts it and assigns
 * it to the activity's field. The area code, get-code and OK views also get listeners that forward
 * to the activity's onClick. Those three views are kept here so unbind can detach their listeners
 * after clearing the activity's fields.
 */
package com.jaldaza.ja.model.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View scopNoView;
  private View getCheckCodeView;
  private View okView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has the wrong type, rather than leaving the field null.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    // Clickable views are found first as plain View and then cast. The one reference then serves
    // as the field, as the listener owner and as the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_scop_no, "field 'tvScopNo' and method 'onClick'");
    target.tvScopNo = Utils.castView(view, R.id.tv_scop_no, "field 'tvScopNo'", TextView.class);
    scopNoView = view;
    // The debouncing listener ignores rapid repeated clicks, so a fast double tap reaches onClick
    // once. All three listeners forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", EditText.class);
    target.dividerLine1 = Utils.findRequiredView(source, R.id.dividerLine1, "field 'dividerLine1'");
    target.tvCheckCodeDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_code_desc, "field 'tvCheckCodeDesc'", TextView.class);
    target.etCheckCode = Utils.findRequiredViewAsType(source, R.id.et_check_code, "field 'etCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_check_code, "field 'tvGetCheckCode' and method 'onClick'");
    target.tvGetCheckCode = Utils.castView(view, R.id.tv_get_check_code, "field 'tvGetCheckCode'", TextView.class);
    getCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dividerLine2 = Utils.findRequiredView(source, R.id.dividerLine2, "field 'dividerLine2'");
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    okView = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.imageView3 = null;
    target.tvScopNo = null;
    target.etPhoneNo = null;
    target.dividerLine1 = null;
    target.tvCheckCodeDesc = null;
    target.etCheckCode = null;
    target.tvGetCheckCode = null;
    target.dividerLine2 = null;
    target.btnOk = null;

    // Each listener holds the activity as target. Clearing them lets the activity be released
    // along with its views.
    scopNoView.setOnClickListener(null);
    scopNoView = null;
    getCheckCodeView.setOnClickListener(null);
    getCheckCodeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
