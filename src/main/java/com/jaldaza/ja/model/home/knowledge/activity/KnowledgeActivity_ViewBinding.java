/*
 * Connects KnowledgeActivity's annotated fields to views looked up under a root view, and routes
 * clicks on edit_search to target.onClick. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set when it runs. Each required lookup
 * fails with an exception if the id is missing or the view has the wrong type, and the quoted
 * field text appears in that message. unbind reverses every assignment and detaches the click
 * listener.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KnowledgeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private KnowledgeActivity target;

    /**
     * Kept so unbind can remove the click listener from the edit_search view.
     */
    private View view7f090078;

    @UiThread
    public KnowledgeActivity_ViewBinding(KnowledgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowledgeActivity_ViewBinding(final KnowledgeActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
        target.tvBtn2Bg = Utils.findRequiredViewAsType(source, R.id.tv_btn2_bg, "field 'tvBtn2Bg'", TextView.class);
        target.ivBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_btn3, "field 'ivBtn3'", ImageView.class);
        target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
        // Found once as a plain View and then cast, because the same view is both stored in a
        // field and given the click listener.
        view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
        target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", TextView.class);
        view7f090078 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not open
        // the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.rvKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_knowledge, "field 'rvKnowledge'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowledgeActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the cleared state is already recorded while the
        // rest of the cleanup runs.
        this.target = null;

        target.ivBack = null;
        target.tvPageTitle = null;
        target.tvPush = null;
        target.tvBtn2Bg = null;
        target.ivBtn3 = null;
        target.rightBtns = null;
        target.editSearch = null;
        target.rvKnowledge = null;
        target.srl = null;

        // The listener is removed so the view no longer refers to the activity through the
        // anonymous class.
        view7f090078.setOnClickListener(null);
        view7f090078 = null;
    }
}
