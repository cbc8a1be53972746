/*
 * Binds JerseyNewsFragment's recycler view and refresh layout from the given root view, failing if
 * either id is missing, and sets both to null in unbind.
 */
package com.jaldaza.ja.model.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JerseyNewsFragment_ViewBinding implements Unbinder {
  private JerseyNewsFragment target;

  @UiThread
  public JerseyNewsFragment_ViewBinding(JerseyNewsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JerseyNewsFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSrl = null;
  }
}
