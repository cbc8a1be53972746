/*
 * Binds the two views NbaNewsFragment uses. The constructor looks up the RecyclerView and the
 * SmartRefreshLayout by id in the inflated view and stores them in the fragment's fields, failing
 * if either view is missing or of another type. unbind nulls those fields and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.jaldaza.ja.model.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaza.ja.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NbaNewsFragment_ViewBinding implements Unbinder {
	private NbaNewsFragment target;

	@UiThread
	public NbaNewsFragment_ViewBinding(NbaNewsFragment target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NbaNewsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.mSrl = null;
	}
}
