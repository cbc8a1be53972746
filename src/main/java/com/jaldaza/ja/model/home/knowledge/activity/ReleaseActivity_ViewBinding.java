/*
 * Connects ReleaseActivity's annotated view fields to views in a layout and later clears them
 * again. The constructor fills every field by id from the given root, and unbind sets all of them
 * back to null.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.jaldaza.ja.view.NoScrollGridView;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // With no explicit source, the window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; the quoted field name is
    // used in the error raised when the view is missing or has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.etTalk = Utils.findRequiredViewAsType(source, R.id.et_talk, "field 'etTalk'", EditText.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", NoScrollGridView.class);
    target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvChoosePic = Utils.findRequiredViewAsType(source, R.id.tv_choose_pic, "field 'tvChoosePic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPageTitle = null;
    target.etTalk = null;
    target.tvWordNum = null;
    target.gv = null;
    target.tvBtn2Bg = null;
    target.etTitle = null;
    target.tvChoosePic = null;
  }
}
