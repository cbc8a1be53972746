/*
 * Binds the views of a DetailsActivity38 layout into the activity's fields and wires three click
 * handlers. The constructor looks up each id in the source view tree and stores it on the target.
 * The ly_check_pay and tv_join views pass the clicked view to onViewClicked(View), while the
 * source view calls onViewClicked(). The three clicked views are kept in this object so that
 * unbind can detach their listeners. unbind can run only once; after it, every bound field of the
 * activity is null.
 */
package com.jaldaza.ja.model.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.stx.xhb.xbanner.XBanner;

public class DetailsActivity38_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released, and unbind checks for that before anything else.
   */
  private DetailsActivity38 target;

  /**
   * Kept, like tvJoinClickView and rootView, only so that unbind can detach the click listener
   * from the same view it was attached to.
   */
  private View lyCheckPayClickView;

  private View tvJoinClickView;

  private View rootView;

  @UiThread
  public DetailsActivity38_ViewBinding(DetailsActivity38 target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity38_ViewBinding(final DetailsActivity38 target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source or the view has another
    // class; the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the listener, so its description names both in case the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.ly_check_pay, "field 'lyCheckPay' and method 'onViewClicked'");
    target.lyCheckPay = Utils.castView(view, R.id.ly_check_pay, "field 'lyCheckPay'", LinearLayout.class);
    lyCheckPayClickView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgPay = Utils.findRequiredViewAsType(source, R.id.img_pay, "field 'imgPay'", ImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    // Looked up without a type check, so a widget of any class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    // The source view itself receives the parameterless click handler
    rootView = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity38 target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.lyCheckPay = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvNews = null;
    target.tvTime = null;
    target.tvType2 = null;
    target.tvAddress = null;
    target.tvPrice = null;
    target.imgPay = null;
    target.tvTitle2 = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tvPrice2 = null;
    target.ly = null;
    target.tvJoin = null;
    target.xbanner = null;
    target.view = null;
    target.wv = null;
    target.tvTitle3 = null;

    // The listeners are removed after the fields are nulled; without this, the views would still
    // hold listeners that reference the activity.
    lyCheckPayClickView.setOnClickListener(null);
    lyCheckPayClickView = null;
    tvJoinClickView.setOnClickListener(null);
    tvJoinClickView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
