/*
 * Binds the views of AuctionRecordListActivity by id with ButterKnife and routes clicks on the
 * three condition headers and the translucent backdrop to onViewClicked. The constructor looks up
 * each view from a root view, casts it and stores it in the activity's fields, keeping the four
 * clickable views for later. unbind reverses this, clearing those fields and detaching the click
 * listeners, and may run only once per binding.
 */
package com.jaldaza.ja.model.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class AuctionRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private AuctionRecordListActivity target;

  /**
   * Only the four clickable views are kept, so unbind can detach their listeners.
   */
  private View layout1View;
  private View layout2View;
  private View layout3View;
  private View bgTranslucenceView;

  /**
   * Takes the window's decor view as the root, so every id is looked up across the whole activity
   * layout, which must already be set as the content view.
   */
  @UiThread
  public AuctionRecordListActivity_ViewBinding(AuctionRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionRecordListActivity_ViewBinding(final AuctionRecordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, naming
    // both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    layout1View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not toggle the panel twice; the anonymous listener holds target, which is why unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.auctionRecordDetailRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.conditionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.conditionsRecyclerView, "field 'conditionsRecyclerView'", RecyclerView.class);
    target.layoutQueryCondications = Utils.findRequiredViewAsType(source, R.id.layoutQueryCondications, "field 'layoutQueryCondications'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bgTranslucence, "field 'bgTranslucence' and method 'onViewClicked'");
    target.bgTranslucence = Utils.castView(view, R.id.bgTranslucence, "field 'bgTranslucence'", TextView.class);
    bgTranslucenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the activity no longer holds its views, then detaches the four
   * listeners, each of which captures the activity; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuctionRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.recyclerView = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.conditionsRecyclerView = null;
    target.layoutQueryCondications = null;
    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.srl = null;
    target.bgTranslucence = null;

    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    bgTranslucenceView.setOnClickListener(null);
    bgTranslucenceView = null;
  }
}
