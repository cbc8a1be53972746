/*
 * Connects JerseyNewsDetailActivity's fields to views in its layout, wires the answer button's
 * click to its onClick, and undoes all of this in unbind. Each lookup is required, so a layout
 * that lacks any listed id fails at bind time instead of leaving a null field. The button view is
 * kept so that unbind can remove its listener.
 */
package com.jaldaza.ja.model.news;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JerseyNewsDetailActivity_ViewBinding implements Unbinder {
  private JerseyNewsDetailActivity target;

  private View btnAnswerView;

  @UiThread
  public JerseyNewsDetailActivity_ViewBinding(JerseyNewsDetailActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JerseyNewsDetailActivity_ViewBinding(final JerseyNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", RelativeLayout.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    // The button is found once and kept both as the typed field and as a plain View, because its
    // click listener is set here and removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'onClick'");
    target.btnAnswer = Utils.castView(view, R.id.btn_answer, "field 'btnAnswer'", TextView.class);
    btnAnswerView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // does not send the same comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  /**
   * Clears every field and the click listener and drops the target; a second call throws because
   * target is then null.
   */
  @Override
  @CallSuper
  public void unbind() {
    JerseyNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.webViewLayout = null;
    target.textView22 = null;
    target.recyclerView = null;
    target.etAnswer = null;
    target.btnAnswer = null;
    target.linearLayout3 = null;
    target.srl = null;

    btnAnswerView.setOnClickListener(null);
    btnAnswerView = null;
  }
}
