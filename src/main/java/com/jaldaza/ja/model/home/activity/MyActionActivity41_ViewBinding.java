/*
 * Looks up the four views that MyActionActivity41 uses by id and stores them in its fields, and
 * unbind clears them again. No click listeners are attached. The single-argument constructor
 * searches the window decor view. unbind may run once; a second call throws IllegalStateException.
 */
package com.jaldaza.ja.model.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyActionActivity41_ViewBinding implements Unbinder {
  private MyActionActivity41 target;

  @UiThread
  public MyActionActivity41_ViewBinding(MyActionActivity41 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActionActivity41_ViewBinding(MyActionActivity41 target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    // A missing id or a view of another class makes these lookups throw, naming the field in the
    // message.
    target.rvAction = Utils.findRequiredViewAsType(source, R.id.rv_action, "field 'rvAction'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActionActivity41 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.rvAction = null;
    target.srl = null;
  }
}
