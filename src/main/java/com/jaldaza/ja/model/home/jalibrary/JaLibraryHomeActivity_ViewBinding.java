/*
 * Binds the views of a JaLibraryHomeActivity layout into the activity's fields and wires four
 * clickable views to the activity's onViewClicked, then undoes both in unbind. The constructor
 * looks up each view by id under a source view and casts it to the field's type. The four
 * clickable views are also held in this class's own fields so that unbind can detach their
 * listeners after the activity's fields are nulled. Binding must happen after the layout is in
 * place, and unbind may run only once; a second call throws.
 */
package com.jaldaza.ja.model.home.jalibrary;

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
import com.stx.xhb.xbanner.XBanner;

public class JaLibraryHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private JaLibraryHomeActivity target;

  /**
   * These hold the clickable views separately from the activity's fields, so their listeners can
   * still be removed once the target's fields are cleared.
   */
  private View layout1View;
  private View layout2View;
  private View layout3View;
  private View bgTranslucenceView;

  @UiThread
  public JaLibraryHomeActivity_ViewBinding(JaLibraryHomeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JaLibraryHomeActivity_ViewBinding(final JaLibraryHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source hierarchy; the quoted
    // description names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    // The raw view is found first and cast second so the same instance can be kept for listener
    // removal and given a click listener.
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    layout1View = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked method, so the activity must tell
        // them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jaLibraryRecyclerView = Utils.findRequiredViewAsType(source, R.id.jaLibraryRecyclerView, "field 'jaLibraryRecyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.conditionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.conditionsRecyclerView, "field 'conditionsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bgTranslucence, "field 'bgTranslucence' and method 'onViewClicked'");
    target.bgTranslucence = Utils.castView(view, R.id.bgTranslucence, "field 'bgTranslucence'", TextView.class);
    bgTranslucenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutQueryCondications = Utils.findRequiredViewAsType(source, R.id.layoutQueryCondications, "field 'layoutQueryCondications'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JaLibraryHomeActivity target = this.target;
    // Precondition: unbind may run once per binding; later calls fail here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails fast even if a later step throws.
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.xbanner = null;
    target.tv1 = null;
    target.iv1 = null;
    target.layout1 = null;
    target.tv2 = null;
    target.iv2 = null;
    target.layout2 = null;
    target.tv3 = null;
    target.iv3 = null;
    target.layout3 = null;
    target.jaLibraryRecyclerView = null;
    target.srl = null;
    target.conditionsRecyclerView = null;
    target.bgTranslucence = null;
    target.layoutQueryCondications = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer reference the activity.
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
