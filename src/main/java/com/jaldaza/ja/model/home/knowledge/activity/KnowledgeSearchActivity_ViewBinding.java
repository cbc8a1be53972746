/*
 * Connects KnowledgeSearchActivity's annotated fields to views looked up under a root view, and
 * routes clicks on iv_back to target.onClick. The one-argument constructor uses the window's decor
 * view, so the content view must already be set. Missing or mistyped views make the lookup throw.
 * unbind nulls the fields and detaches the back listener.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.view.View;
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

public class KnowledgeSearchActivity_ViewBinding implements Unbinder {
    private KnowledgeSearchActivity target;

    /**
     * Holds the back icon view so unbind can remove its click listener.
     */
    private View view7f0900d2;

    @UiThread
    public KnowledgeSearchActivity_ViewBinding(KnowledgeSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowledgeSearchActivity_ViewBinding(final KnowledgeSearchActivity target, View source) {
        this.target = target;

        View view;
        // Found as a plain View first, because it is both stored in ivBack and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0900d2 = view;
        // Debounced so a double tap on back is handled only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", TextView.class);
        target.rvKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_knowledge, "field 'rvKnowledge'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowledgeSearchActivity target = this.target;
        // A repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.editSearch = null;
        target.rvKnowledge = null;
        target.srl = null;

        // Detaching the listener drops the view's reference to the activity.
        view7f0900d2.setOnClickListener(null);
        view7f0900d2 = null;
    }
}
