/*
 * Connects KnowledgeDetailsActivity's annotated fields to views looked up under a root view. The
 * one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set. Each lookup is required and throws if the id is missing or the view has another
 * type. No click handlers are bound here, so unbind only clears the target reference and nulls
 * each field.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

public class KnowledgeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind so a second unbind can be detected.
     */
    private KnowledgeDetailsActivity target;

    @UiThread
    public KnowledgeDetailsActivity_ViewBinding(KnowledgeDetailsActivity target) {
        // Delegates to the two-argument constructor with the decor view, so every id is searched
        // for in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowledgeDetailsActivity_ViewBinding(KnowledgeDetailsActivity target, View source) {
        // Stored first so unbind can later find every field it has to clear.
        this.target = target;

        // The quoted text names the field in the exception thrown when a view cannot be found or
        // cast.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
        target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
        target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
        target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.ctime = Utils.findRequiredViewAsType(source, R.id.ctime, "field 'ctime'", TextView.class);
        target.tvNewsSrc = Utils.findRequiredViewAsType(source, R.id.tv_news_src, "field 'tvNewsSrc'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // imgLogoLayout is the container that KnowledgeDetailsActivity fills with one ImageView
        // per image URL.
        target.imgLogoLayout = Utils.findRequiredViewAsType(source, R.id.imgLogoLayout, "field 'imgLogoLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowledgeDetailsActivity target = this.target;
        // A second call throws rather than acting on a target that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once it no longer needs
        // them.
        target.ivBack = null;
        target.tvPageTitle = null;
        target.tvPush = null;
        target.tvBtn2Bg = null;
        target.ivBtn3 = null;
        target.rightBtns = null;
        target.tvTitle = null;
        target.tvMemberName = null;
        target.ctime = null;
        target.tvNewsSrc = null;
        target.tvContent = null;
        target.imgLogoLayout = null;
    }
}
