/*
 * Connects HomeFragment's view fields to the views of a laid-out hierarchy through ButterKnife's
 * Unbinder contract, and later undoes that. The constructor looks up each id under source, checks
 * its type and stores it in the matching fragment field. Seven clickable containers also get a
 * debounced click listener that forwards to target.onViewClicked, and each of them is kept in a
 * field here so unbind can detach it. unbind nulls the fragment's fields and those listeners, and
 * it works once per instance: a second call finds target null and throws.
 */
package com.jaldaza.ja.model.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * One instance serves one fragment and one view tree. It is made by the constructor and ended by a
 * single unbind call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. It is set to null by unbind, and that null is
   * how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Typed as View and held apart from the fragment's fields because unbind clears those fields
   * first. It then still needs these references to remove the click listeners.
   */
  private View layout1NewGoodsView;

  private View layout2HotTalkView;

  private View layout3SellSendGoodView;

  private View smallCard1View;

  private View smallCard4View;

  private View smallCard3View;

  private View smallCard2View;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable container to carry the raw view from the lookup, through the cast
    // and the field here, to setOnClickListener.
    View view;
    // findRequiredViewAsType both finds and casts, so a view whose class differs from XBanner (or
    // from the class named on later lines) fails here instead of at first use in the fragment.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", RelativeLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
    target.layoutFunctions = Utils.findRequiredViewAsType(source, R.id.layout_functions, "field 'layoutFunctions'", LinearLayout.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.tvSelectNow = Utils.findRequiredViewAsType(source, R.id.tv_select_now, "field 'tvSelectNow'", TextView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    // Clickable containers take two steps: the untyped lookup yields a View for the listener, then
    // castView checks the type. The description names both the field and onViewClicked so a
    // failure message covers both bindings.
    view = Utils.findRequiredView(source, R.id.layout_1_new_goods, "field 'layout1NewGoods' and method 'onViewClicked'");
    // Fails with a message naming layout1NewGoods if the view under this id is not a
    // ConstraintLayout.
    target.layout1NewGoods = Utils.castView(view, R.id.layout_1_new_goods, "field 'layout1NewGoods'", ConstraintLayout.class);
    layout1NewGoodsView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven containers call the same fragment method, so the fragment has to tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.textView24 = Utils.findRequiredViewAsType(source, R.id.textView24, "field 'textView24'", TextView.class);
    target.textView25 = Utils.findRequiredViewAsType(source, R.id.textView25, "field 'textView25'", TextView.class);
    target.tvSeeHot = Utils.findRequiredViewAsType(source, R.id.tv_see_hot, "field 'tvSeeHot'", TextView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_2_hot_talk, "field 'layout2HotTalk' and method 'onViewClicked'");
    target.layout2HotTalk = Utils.castView(view, R.id.layout_2_hot_talk, "field 'layout2HotTalk'", ConstraintLayout.class);
    layout2HotTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.textView28 = Utils.findRequiredViewAsType(source, R.id.textView28, "field 'textView28'", TextView.class);
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_3_sell_send_good, "field 'layout3SellSendGood' and method 'onViewClicked'");
    target.layout3SellSendGood = Utils.castView(view, R.id.layout_3_sell_send_good, "field 'layout3SellSendGood'", ConstraintLayout.class);
    layout3SellSendGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guideline3 = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'guideline3'", Guideline.class);
    target.cardViewGoods = Utils.findRequiredViewAsType(source, R.id.card_view_goods, "field 'cardViewGoods'", ConstraintLayout.class);
    target.textView23 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'textView23'", TextView.class);
    target.textView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'textView26'", TextView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    // The small cards are bound in the order 1, 4, 3, 2. That order has no effect because no
    // lookup depends on another.
    view = Utils.findRequiredView(source, R.id.smallCard1, "field 'smallCard1' and method 'onViewClicked'");
    target.smallCard1 = Utils.castView(view, R.id.smallCard1, "field 'smallCard1'", ConstraintLayout.class);
    smallCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView222 = Utils.findRequiredViewAsType(source, R.id.textView222, "field 'textView222'", TextView.class);
    target.imageView116 = Utils.findRequiredViewAsType(source, R.id.imageView116, "field 'imageView116'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.smallCard4, "field 'smallCard4' and method 'onViewClicked'");
    target.smallCard4 = Utils.castView(view, R.id.smallCard4, "field 'smallCard4'", ConstraintLayout.class);
    smallCard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView111 = Utils.findRequiredViewAsType(source, R.id.textView111, "field 'textView111'", TextView.class);
    target.textView112 = Utils.findRequiredViewAsType(source, R.id.textView112, "field 'textView112'", TextView.class);
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.smallCard3, "field 'smallCard3' and method 'onViewClicked'");
    target.smallCard3 = Utils.castView(view, R.id.smallCard3, "field 'smallCard3'", ConstraintLayout.class);
    smallCard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.smallCard2, "field 'smallCard2' and method 'onViewClicked'");
    target.smallCard2 = Utils.castView(view, R.id.smallCard2, "field 'smallCard2'", ConstraintLayout.class);
    smallCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNewsDesc = Utils.findRequiredViewAsType(source, R.id.tv_news_desc, "field 'tvNewsDesc'", TextView.class);
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerViewNews, "field 'recyclerViewNews'", RecyclerView.class);
    // srl is typed as SmartRefreshLayout. A plain layout under this id would fail the cast here.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.guideline4 = Utils.findRequiredViewAsType(source, R.id.guideline4, "field 'guideline4'", Guideline.class);
    // Once this line returns without throwing, every field assigned above holds a non-null view.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is cleared on the next lines, yet the fragment's
    // fields still have to be nulled through it.
    HomeFragment target = this.target;
    // A second call fails fast here, before any of the View fields below are touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's code reads null for every bound view, so any fragment logic
    // running after unbind has to check for null first.
    target.xbanner = null;
    target.iv1 = null;
    target.tv1 = null;
    target.layout1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.layout2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.layout3 = null;
    target.iv4 = null;
    target.tv4 = null;
    target.layout4 = null;
    target.layoutFunctions = null;
    target.textView21 = null;
    target.textView17 = null;
    target.tvSelectNow = null;
    target.imageView7 = null;
    target.layout1NewGoods = null;
    target.textView24 = null;
    target.textView25 = null;
    target.tvSeeHot = null;
    target.imageView8 = null;
    target.layout2HotTalk = null;
    target.textView27 = null;
    target.textView28 = null;
    target.imageView9 = null;
    target.layout3SellSendGood = null;
    target.guideline3 = null;
    target.cardViewGoods = null;
    target.textView23 = null;
    target.textView26 = null;
    target.imageView10 = null;
    target.smallCard1 = null;
    target.textView222 = null;
    target.imageView116 = null;
    target.smallCard4 = null;
    target.textView111 = null;
    target.textView112 = null;
    target.imageView15 = null;
    target.smallCard3 = null;
    target.textView29 = null;
    target.imageView11 = null;
    target.smallCard2 = null;
    target.tvNewsDesc = null;
    target.recyclerViewNews = null;
    target.srl = null;
    target.guideline4 = null;
    target.scrollView = null;

    // The fields kept here are used because the fragment's matching fields were already nulled
    // above. Each anonymous listener captures target, so removing it also drops the views' hold on
    // the fragment.
    layout1NewGoodsView.setOnClickListener(null);
    layout1NewGoodsView = null;
    layout2HotTalkView.setOnClickListener(null);
    layout2HotTalkView = null;
    layout3SellSendGoodView.setOnClickListener(null);
    layout3SellSendGoodView = null;
    smallCard1View.setOnClickListener(null);
    smallCard1View = null;
    smallCard4View.setOnClickListener(null);
    smallCard4View = null;
    smallCard3View.setOnClickListener(null);
    smallCard3View = null;
    smallCard2View.setOnClickListener(null);
    smallCard2View = null;
  }
}
