/*
 * Binds the views of ActionActivity37's layout to its fields and sends clicks on four of them to
 * its onViewClicked method. The constructor looks up every view under a root view and assigns it.
 * It keeps the four clickable views in private fields so that unbind can later detach their
 * listeners and clear the activity's references. One instance serves one bind and one unbind, and
 * a second unbind throws.
 */
package com.jaldaza.ja.model.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ActionActivity37_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here marks the bindings as already
     * cleared.
     */
    private ActionActivity37 target;

    /**
     * Kept only so unbind can remove the click listener; the activity's own fields are nulled
     * separately.
     */
    private View imgMineView;
    private View layout1View;
    private View layout2View;
    private View bgTranslucenceView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the required lookups find nothing.
     */
    @UiThread
    public ActionActivity37_ViewBinding(ActionActivity37 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionActivity37_ViewBinding(final ActionActivity37 target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, and the message names the quoted field, so the layout and the fields must stay in
        // step.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.img_mine, "field 'imgMine' and method 'onViewClicked'");
        target.imgMine = Utils.castView(view, R.id.img_mine, "field 'imgMine'", ImageView.class);
        imgMineView = view;
        // All four listeners pass on the clicked view itself, so onViewClicked must tell them
        // apart by the view's id; the debouncing listener ignores repeat clicks that arrive before
        // it re-enables, so a fast double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.rvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvChoose'", RecyclerView.class);
        target.rvActionList = Utils.findRequiredViewAsType(source, R.id.rv_action_list, "field 'rvActionList'", RecyclerView.class);
        target.layoutQueryCondications = Utils.findRequiredViewAsType(source, R.id.layoutQueryCondications, "field 'layoutQueryCondications'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
        target.layout1 = Utils.castView(view2, R.id.layout1, "field 'layout1'", RelativeLayout.class);
        layout1View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
        target.layout2 = Utils.castView(view3, R.id.layout2, "field 'layout2'", RelativeLayout.class);
        layout2View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.bgTranslucence, "field 'bgTranslucence' and method 'onViewClicked'");
        target.bgTranslucence = Utils.castView(view4, R.id.bgTranslucence, "field 'bgTranslucence'", TextView.class);
        bgTranslucenceView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onViewClicked(clickedView);
            }
        });
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Reading and nulling target first makes a second call fail at once instead of clearing
        // the fields twice.
        ActionActivity37 target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views be released while the activity object lives on, so
        // activity code that runs after this must expect nulls.
        target.ivBack = null;
        target.imgMine = null;
        target.tvPageTitle = null;
        target.rvChoose = null;
        target.rvActionList = null;
        target.layoutQueryCondications = null;
        target.layout1 = null;
        target.layout2 = null;
        target.bgTranslucence = null;
        target.srl = null;
        target.iv1 = null;
        target.iv2 = null;

        // The anonymous listeners hold target, so removing them drops the views' path back to the
        // activity.
        imgMineView.setOnClickListener(null);
        imgMineView = null;
        layout1View.setOnClickListener(null);
        layout1View = null;
        layout2View.setOnClickListener(null);
        layout2View = null;
        bgTranslucenceView.setOnClickListener(null);
        bgTranslucenceView = null;
    }
}
