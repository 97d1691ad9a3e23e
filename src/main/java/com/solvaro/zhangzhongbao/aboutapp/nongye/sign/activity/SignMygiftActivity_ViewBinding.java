/*
 * Binds SignMygiftActivity's list, refresh layout and title text by ID into the activity's fields,
 * and sends the back icon's clicks to the activity's onClick through ButterKnife's debouncing
 * listener, which drops rapid repeat taps. unbind later clears those fields and the listener.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;

public class SignMygiftActivity_ViewBinding implements Unbinder {
	private SignMygiftActivity target;

	private View view7f090384;

	/**
	 * The window's decor view is the search root, so the activity's content view must already be
	 * set or the required-view lookups throw.
	 */
	public SignMygiftActivity_ViewBinding(SignMygiftActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SignMygiftActivity_ViewBinding(final SignMygiftActivity target, View source) {
		this.target = target;

		View view;
		target.rcy_list = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcy_list'", RecyclerView.class);
		target.sy_scroll = Utils.findRequiredViewAsType(source, R.id.sy_scroll, "field 'sy_scroll'", SmartRefreshLayout.class);
		target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
		// Kept so unbind can detach the listener from the same view.
		view7f090384 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SignMygiftActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rcy_list = null;
		target.sy_scroll = null;
		target.tv_common_title = null;

		view7f090384.setOnClickListener(null);
		view7f090384 = null;
	}
}
