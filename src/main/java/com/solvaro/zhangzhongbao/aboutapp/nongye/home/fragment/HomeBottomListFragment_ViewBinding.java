/*
 * Fills HomeBottomListFragment's rcy_home_list and sy_scroll fields from the views with those ids
 * under the given root, failing if either is missing, and nulls both fields again in unbind.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class HomeBottomListFragment_ViewBinding implements Unbinder {
	private HomeBottomListFragment target;

	public HomeBottomListFragment_ViewBinding(HomeBottomListFragment target, View source) {
		this.target = target;

		target.rcy_home_list = Utils.findRequiredViewAsType(source, R.id.rcy_home_list, "field 'rcy_home_list'", RecyclerView.class);
		target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		HomeBottomListFragment target = this.target;
		// A second unbind throws, because the first one has already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rcy_home_list = null;
		target.sy_scroll = null;
	}
}
