/*
 * Wires JaLibraryPublishActivity to its layout by filling the activity's view fields. The seven
 * row layouts also get click listeners, and all of them forward to the activity's single onClick,
 * which must tell the rows apart by the view it receives. The row views are kept in fields of this
 * binding as well as in the activity, because unbind clears the activity's fields first and still
 * needs the views afterwards to remove their listeners. The binding must be built once the content
 * view exists, and unbind may run only once.
 */
package com.jaldaza.ja.model.home.jalibrary;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.jaldaza.ja.view.NoScrollGridView;

/**
 * Binds the views and the row clicks of JaLibraryPublishActivity; unbind reverses this exactly once.
 */
public class JaLibraryPublishActivity_ViewBinding implements Unbinder {
  private JaLibraryPublishActivity target;
  /**
   * These are the binding's own copies of the clickable rows, and only unbind reads them, to
   * detach listeners after the activity's fields are nulled.
   */
  private View layoutTitleView;
  private View layoutSeasonIdView;
  private View layoutTeamIdView;
  private View layoutPlayerIdView;
  private View layoutLevelIdView;
  private View layoutJerseyNoView;
  private View layoutCertificateIdView;

  @UiThread
  public JaLibraryPublishActivity_ViewBinding(JaLibraryPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JaLibraryPublishActivity_ViewBinding(final JaLibraryPublishActivity target, View source) {
    this.target = target;

    // Reused for each clickable row. It holds the found view while that view is cast into the
    // activity field, saved here, and given its listener.
    View view;
    // A required lookup throws if the id is absent from the layout or the view is not of the
    // stated class, with the field name in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
    target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
    // The description names both the field and onClick, so a failed lookup reports which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.layout_title, "field 'layoutTitle' and method 'onClick'");
    // castView checks the class separately because the same untyped view is also kept for the
    // listener.
    target.layoutTitle = Utils.castView(view, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    layoutTitleView = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable it posted to the
    // main thread for an earlier click has run. That guard is shared by every such listener, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, unlike the rows around it.
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", NoScrollGridView.class);
    target.tvSeasonId = Utils.findRequiredViewAsType(source, R.id.tv_season_id, "field 'tvSeasonId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_season_id, "field 'layoutSeasonId' and method 'onClick'");
    target.layoutSeasonId = Utils.castView(view, R.id.layout_season_id, "field 'layoutSeasonId'", RelativeLayout.class);
    layoutSeasonIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTeamId = Utils.findRequiredViewAsType(source, R.id.tv_team_id, "field 'tvTeamId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_team_id, "field 'layoutTeamId' and method 'onClick'");
    target.layoutTeamId = Utils.castView(view, R.id.layout_team_id, "field 'layoutTeamId'", RelativeLayout.class);
    layoutTeamIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPlayerId = Utils.findRequiredViewAsType(source, R.id.tv_player_id, "field 'tvPlayerId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_player_id, "field 'layoutPlayerId' and method 'onClick'");
    target.layoutPlayerId = Utils.castView(view, R.id.layout_player_id, "field 'layoutPlayerId'", RelativeLayout.class);
    layoutPlayerIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLevelId = Utils.findRequiredViewAsType(source, R.id.tv_level_id, "field 'tvLevelId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_level_id, "field 'layoutLevelId' and method 'onClick'");
    target.layoutLevelId = Utils.castView(view, R.id.layout_level_id, "field 'layoutLevelId'", RelativeLayout.class);
    layoutLevelIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up as an EditText although it is named like the text views; the row around it still
    // forwards taps to onClick.
    target.tvJerseyNo = Utils.findRequiredViewAsType(source, R.id.tv_jersey_no, "field 'tvJerseyNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_jersey_no, "field 'layoutJerseyNo' and method 'onClick'");
    target.layoutJerseyNo = Utils.castView(view, R.id.layout_jersey_no, "field 'layoutJerseyNo'", RelativeLayout.class);
    layoutJerseyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Assigned without a cast, so the activity field is typed as a plain View; etNote below is
    // bound the same way.
    target.dividerLine = Utils.findRequiredView(source, R.id.dividerLine, "field 'dividerLine'");
    target.tvCertificateId = Utils.findRequiredViewAsType(source, R.id.tv_certificate_id, "field 'tvCertificateId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_certificate_id, "field 'layoutCertificateId' and method 'onClick'");
    target.layoutCertificateId = Utils.castView(view, R.id.layout_certificate_id, "field 'layoutCertificateId'", RelativeLayout.class);
    layoutCertificateIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title input is an EditText and, like etNote, gets no click handler here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", EditText.class);
    target.etNote = Utils.findRequiredView(source, R.id.et_note, "field 'etNote'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JaLibraryPublishActivity target = this.target;
    // Guards against a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity no longer references any of these views after unbinding.
    target.ivBack = null;
    target.tvPageTitle = null;
    target.tvPush = null;
    target.tvBtn2Bg = null;
    target.ivBtn3 = null;
    target.rightBtns = null;
    target.layoutTitle = null;
    target.gv = null;
    target.tvSeasonId = null;
    target.layoutSeasonId = null;
    target.tvTeamId = null;
    target.layoutTeamId = null;
    target.tvPlayerId = null;
    target.layoutPlayerId = null;
    target.tvLevelId = null;
    target.layoutLevelId = null;
    target.tvJerseyNo = null;
    target.layoutJerseyNo = null;
    target.dividerLine = null;
    target.tvCertificateId = null;
    target.layoutCertificateId = null;
    target.tvTitle = null;
    target.etNote = null;

    // Listeners are removed through the binding's own copies because the activity's row fields
    // were cleared above. Dropping each listener also drops its reference to the activity.
    layoutTitleView.setOnClickListener(null);
    layoutTitleView = null;
    layoutSeasonIdView.setOnClickListener(null);
    layoutSeasonIdView = null;
    layoutTeamIdView.setOnClickListener(null);
    layoutTeamIdView = null;
    layoutPlayerIdView.setOnClickListener(null);
    layoutPlayerIdView = null;
    layoutLevelIdView.setOnClickListener(null);
    layoutLevelIdView = null;
    layoutJerseyNoView.setOnClickListener(null);
    layoutJerseyNoView = null;
    layoutCertificateIdView.setOnClickListener(null);
    layoutCertificateIdView = null;
  }
}
