/*
 * Looks up each view DetailsActivity45 uses by id, from the window's decor view or a given root,
 * and assigns it to the matching field with the expected type. Every lookup is required and throws
 * when its id is missing or the view has a different class. unbind nulls all fourteen fields and
 * refuses a second call by throwing IllegalStateException.
 */
package com.jaldaza.ja.model.home.identify.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.stx.xhb.xbanner.XBanner;

public class DetailsActivity45_ViewBinding implements Unbinder {
  private DetailsActivity45 target;

  @UiThread
  public DetailsActivity45_ViewBinding(DetailsActivity45 target) {
    // Searching the decor view covers the activity's whole layout, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity45_ViewBinding(DetailsActivity45 target, View source) {
    this.target = target;

    // Each lookup passes a description such as "field 'ivBack'" so a failure names the field that
    // could not be bound.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.ly01 = Utils.findRequiredViewAsType(source, R.id.ly01, "field 'ly01'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    // The carousel is bound as XBanner, so the view with this id must be of that class or binding
    // fails.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
    target.tvCtime = Utils.findRequiredViewAsType(source, R.id.tv_ctime, "field 'tvCtime'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsActivity45 target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views after unbind; using them
    // afterwards will fail on null.
    target.ivBack = null;
    target.tvPageTitle = null;
    target.ly01 = null;
    target.tv = null;
    target.rvFlow = null;
    target.xbanner = null;
    target.imgLogo = null;
    target.tvMemberName = null;
    target.tvCtime = null;
    target.tvTeam = null;
    target.tvStar = null;
    target.tvNum = null;
    target.tvBook = null;
    target.tvAuditStatus = null;
  }
}
