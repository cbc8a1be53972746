/*
 * Looks up the four views IdentifyActivity uses and stores them in its fields, then clears them on
 * unbind; no click listeners are attached here.
 */
package com.jaldaza.ja.model.home.identify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

/**
 * Binds the toolbar views and the course list of IdentifyActivity; unbind() clears them and may
 * run only once.
 */
public class IdentifyActivity_ViewBinding implements Unbinder {
  private IdentifyActivity target;

  @UiThread
  public IdentifyActivity_ViewBinding(IdentifyActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyActivity_ViewBinding(IdentifyActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, and the
    // message names the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.rvCourse = null;
  }
}
