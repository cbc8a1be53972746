/*
 * Looks up the five views NewsFragment declares by id in the given root view and assigns them to
 * its fields: the tab layout, the pager, the back icon, the title text and the right-hand button
 * container. Each lookup fails if the view is absent or of another type. unbind clears the same
 * five fields and drops the target reference.
 */
package com.jaldaza.ja.model.news;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jaldaza.ja.R;

public class NewsFragment_ViewBinding implements Unbinder {
	private NewsFragment target;

	@UiThread
	public NewsFragment_ViewBinding(NewsFragment target, View source) {
		this.target = target;

		target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
		target.rightBtns = Utils.findRequiredViewAsType(source, R.id.right_btns, "field 'rightBtns'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsFragment target = this.target;
		// Guards against a double unbind; NewsFragment.onDestroyView calls this once for each
		// bind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTabLayout = null;
		target.mViewPager = null;
		target.ivBack = null;
		target.tvPageTitle = null;
		target.rightBtns = null;
	}
}
