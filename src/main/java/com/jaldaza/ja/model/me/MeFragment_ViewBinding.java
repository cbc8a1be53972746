/*
 * Binds the views of MeFragment's layout to the fragment's fields and routes clicks from eleven of
 * them to the fragment's single onViewClicked method, and unbind later undoes both. The
 * constructor finds each view in source by id, checks its class and stores it on the target. For
 * each clickable view it also keeps the view in a private field and attaches a debouncing
 * listener. Those private fields let unbind detach the listeners after the fragment's own fields
 * are cleared. The constructor must finish before unbind runs, and unbind succeeds only once per
 * instance.
 */
package com.jaldaza.ja.model.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

/**
 * Holds the MeFragment from construction until unbind; while that reference is set, the fragment's
 * view fields and the click listeners below stay live.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value is how a second
     * unbind call is detected.
     */
    private MeFragment target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove its listener; they are
     * assigned only for views that get a listener, never for display-only views such as rlyBar.
     */
    private View view7f0a0090;
    private View view7f0a0092;
    private View view7f0a05db;
    private View view7f0a05d3;
    private View view7f0a05e2;
    private View view7f0a05d6;
    private View view7f0a03a9;
    private View view7f0a05d8;
    private View view7f0a0471;
    private View view7f0a05dc;
    private View view7f0a05da;

    /**
     * Runs on the UI thread and throws an IllegalStateException naming the field when a required
     * id is missing from source or its view is not the expected class, so a layout that drops or
     * retypes one of these ids makes binding fail.
     */
    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is first found as a plain View, so one
        // reference can be cast for the target field, stored for unbinding and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
        target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", ImageView.class);
        view7f0a0090 = view;
        // The debouncing listener drops rapid repeat clicks and forwards the rest; every clickable
        // view calls the same onViewClicked, so the fragment must tell them apart by the view
        // passed in, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_news, "field 'btnNews' and method 'onViewClicked'");
        target.btnNews = Utils.castView(view, R.id.btn_news, "field 'btnNews'", ImageView.class);
        view7f0a0092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_my_package, "field 'rlyMyPackage' and method 'onViewClicked'");
        target.rlyMyPackage = Utils.castView(view, R.id.rly_my_package, "field 'rlyMyPackage'", RelativeLayout.class);
        view7f0a05db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_identify, "field 'rlyIdentify' and method 'onViewClicked'");
        target.rlyIdentify = Utils.castView(view, R.id.rly_identify, "field 'rlyIdentify'", RelativeLayout.class);
        view7f0a05d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_want_to_buy, "field 'rlyWantToBuy' and method 'onViewClicked'");
        target.rlyWantToBuy = Utils.castView(view, R.id.rly_want_to_buy, "field 'rlyWantToBuy'", RelativeLayout.class);
        view7f0a05e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_my_activity, "field 'rlyMyActivity' and method 'onViewClicked'");
        target.rlyMyActivity = Utils.castView(view, R.id.rly_my_activity, "field 'rlyMyActivity'", RelativeLayout.class);
        view7f0a05d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        view7f0a03a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are bound in one step with findRequiredViewAsType, which looks up and
        // type-checks together and keeps no extra reference because no listener has to be removed.
        target.rlyBar = Utils.findRequiredViewAsType(source, R.id.rly_bar, "field 'rlyBar'", RelativeLayout.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rly_person, "field 'rlyPerson' and method 'onViewClicked'");
        target.rlyPerson = Utils.castView(view, R.id.rly_person, "field 'rlyPerson'", RelativeLayout.class);
        view7f0a05d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lyNickName = Utils.findRequiredViewAsType(source, R.id.ly_nick_name, "field 'lyNickName'", LinearLayout.class);
        // btnVip is a Button but gets no listener here, so clicks on it are not routed to
        // onViewClicked by this binding.
        target.btnVip = Utils.findRequiredViewAsType(source, R.id.btn_vip, "field 'btnVip'", Button.class);
        target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
        target.rlyVip = Utils.findRequiredViewAsType(source, R.id.rly_vip, "field 'rlyVip'", RelativeLayout.class);
        target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
        target.rlyPrivilege = Utils.findRequiredViewAsType(source, R.id.rly_privilege, "field 'rlyPrivilege'", RelativeLayout.class);
        // layoutMember is cast to LinearLayout, unlike the RelativeLayout containers around it, so
        // changing its element type in the layout means changing this cast as well.
        view = Utils.findRequiredView(source, R.id.layout_member, "field 'layoutMember' and method 'onViewClicked'");
        target.layoutMember = Utils.castView(view, R.id.layout_member, "field 'layoutMember'", LinearLayout.class);
        view7f0a0471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlyBluebg = Utils.findRequiredViewAsType(source, R.id.rly_bluebg, "field 'rlyBluebg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rly_sell, "field 'rlySell' and method 'onViewClicked'");
        target.rlySell = Utils.castView(view, R.id.rly_sell, "field 'rlySell'", RelativeLayout.class);
        view7f0a05dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rly_buy, "field 'rlyBuy' and method 'onViewClicked'");
        target.rlyBuy = Utils.castView(view, R.id.rly_buy, "field 'rlyBuy'", RelativeLayout.class);
        view7f0a05da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lySell = Utils.findRequiredViewAsType(source, R.id.ly_sell, "field 'lySell'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the instance counts as unbound even if a later step
        // throws.
        this.target = null;

        target.btnSet = null;
        target.btnNews = null;
        target.rlyMyPackage = null;
        target.rlyIdentify = null;
        target.rlyWantToBuy = null;
        target.rlyMyActivity = null;
        target.imgHead = null;
        target.rlyBar = null;
        target.tvNickName = null;
        target.tvPerson = null;
        target.rlyPerson = null;
        target.lyNickName = null;
        target.btnVip = null;
        target.tvLevelName = null;
        target.rlyVip = null;
        target.tvPrivilege = null;
        target.rlyPrivilege = null;
        target.layoutMember = null;
        target.rlyBluebg = null;
        target.rlySell = null;
        target.rlyBuy = null;
        target.lySell = null;

        // Listeners are removed only after the fragment's fields are nulled; each stored view is
        // dereferenced here, so this relies on the constructor having set all eleven.
        view7f0a0090.setOnClickListener(null);
        view7f0a0090 = null;
        view7f0a0092.setOnClickListener(null);
        view7f0a0092 = null;
        view7f0a05db.setOnClickListener(null);
        view7f0a05db = null;
        view7f0a05d3.setOnClickListener(null);
        view7f0a05d3 = null;
        view7f0a05e2.setOnClickListener(null);
        view7f0a05e2 = null;
        view7f0a05d6.setOnClickListener(null);
        view7f0a05d6 = null;
        view7f0a03a9.setOnClickListener(null);
        view7f0a03a9 = null;
        view7f0a05d8.setOnClickListener(null);
        view7f0a05d8 = null;
        view7f0a0471.setOnClickListener(null);
        view7f0a0471 = null;
        view7f0a05dc.setOnClickListener(null);
        view7f0a05dc = null;
        view7f0a05da.setOnClickListener(null);
        view7f0a05da = null;
    }
}
