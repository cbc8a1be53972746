/*
 * Connects LoginActivity to its layout. Eleven views are bound as plain fields, and six more (the
 * end-time text and the five social rows) also get click listeners that all forward to
 * onViewClicked, which must tell them apart by the view it receives. The binding keeps its own
 * reference to each clickable view, because unbind nulls the activity's fields before it removes
 * the listeners. It must be created after the activity's content view is set, and unbind may run
 * only once.
 */
package com.jaldaza.ja.model.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

/**
 * Binds the views and click handlers of LoginActivity; unbind reverses this exactly once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;
  /**
   * These are the binding's own copies of the six clickable views, and only unbind reads them, to
   * detach listeners.
   */
  private View endTimeView;
  private View qqView;
  private View facebookView;
  private View insView;
  private View twitterView;
  private View weixinView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another class, and the quoted
    // text names the field in that message.
    target.ivHeadImgLogo = Utils.findRequiredViewAsType(source, R.id.iv_headImgLogo, "field 'ivHeadImgLogo'", ImageView.class);
    target.tvSlogen = Utils.findRequiredViewAsType(source, R.id.tv_slogen, "field 'tvSlogen'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    // The icon views get no listener here; the clickable views are the layout_* rows bound below.
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.iv_facebook, "field 'ivFacebook'", ImageView.class);
    target.ivIns = Utils.findRequiredViewAsType(source, R.id.iv_ins, "field 'ivIns'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.iv_twitter, "field 'ivTwitter'", ImageView.class);
    target.tvFacebook = Utils.findRequiredViewAsType(source, R.id.tv_facebook, "field 'tvFacebook'", TextView.class);
    target.tvIns = Utils.findRequiredViewAsType(source, R.id.tv_ins, "field 'tvIns'", TextView.class);
    target.tvTwitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'tvTwitter'", TextView.class);
    // The end-time text is the only TextView that is also clickable, and it goes through the same
    // onViewClicked as the rows.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    // The debouncing listener ignores a click that comes before the re-enable posted for an
    // earlier click has run. That guard is shared by every such listener, so tapping two rows at
    // once triggers only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qq, "field 'layoutQq' and method 'onViewClicked'");
    target.layoutQq = Utils.castView(view, R.id.layout_qq, "field 'layoutQq'", RelativeLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_facebook, "field 'layoutFacebook' and method 'onViewClicked'");
    target.layoutFacebook = Utils.castView(view, R.id.layout_facebook, "field 'layoutFacebook'", RelativeLayout.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ins, "field 'layoutIns' and method 'onViewClicked'");
    target.layoutIns = Utils.castView(view, R.id.layout_ins, "field 'layoutIns'", RelativeLayout.class);
    insView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_twitter, "field 'layoutTwitter' and method 'onViewClicked'");
    target.layoutTwitter = Utils.castView(view, R.id.layout_twitter, "field 'layoutTwitter'", RelativeLayout.class);
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_weixin, "field 'layoutWeixin' and method 'onViewClicked'");
    target.layoutWeixin = Utils.castView(view, R.id.layout_weixin, "field 'layoutWeixin'", RelativeLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no views once it is unbound.
    target.ivHeadImgLogo = null;
    target.tvSlogen = null;
    target.textView15 = null;
    target.ivQq = null;
    target.ivFacebook = null;
    target.ivIns = null;
    target.ivWeixin = null;
    target.ivTwitter = null;
    target.tvFacebook = null;
    target.tvIns = null;
    target.tvTwitter = null;
    target.tvEndTime = null;
    target.layoutQq = null;
    target.layoutFacebook = null;
    target.layoutIns = null;
    target.layoutTwitter = null;
    target.layoutWeixin = null;

    // The listeners are detached through this binding's own copies because the activity's fields
    // were already nulled above. Each listener holds the activity, so leaving one attached would
    // keep the activity reachable from the view.
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    insView.setOnClickListener(null);
    insView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
  }
}
