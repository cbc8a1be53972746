/*
 * Binds CheckPayActivity39's five views from a root view to its fields and clears them again in
 * unbind. No listeners are attached, so unbinding only nulls fields. An instance supports one
 * unbind; a second call throws because target is already null.
 */
package com.jaldaza.ja.model.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;

public class CheckPayActivity39_ViewBinding implements Unbinder {
    private CheckPayActivity39 target;

    @UiThread
    public CheckPayActivity39_ViewBinding(CheckPayActivity39 target) {
        // The decor view root means the content view must be set before this runs; a missing or
        // wrongly typed view makes the lookup throw with the field's name.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckPayActivity39_ViewBinding(CheckPayActivity39 target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
        target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckPayActivity39 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call is caught by the null check above.
        this.target = null;

        target.ivBack = null;
        target.tvPageTitle = null;
        target.tvPayNum = null;
        target.tvPayTime = null;
        target.tvPayPrice = null;
    }
}
