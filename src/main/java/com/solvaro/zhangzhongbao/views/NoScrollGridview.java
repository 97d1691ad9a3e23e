/*
 * A GridView that measures its height as AT_MOST with a very large limit, so it takes the full
 * height of all its rows and does not scroll inside a scrolling parent.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridview extends GridView {
	public NoScrollGridview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public NoScrollGridview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollGridview(Context context) {
		super(context);
	}

	/**
	 * The shift by two keeps the size inside the size bits of a MeasureSpec, because the top two
	 * bits hold the mode.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//高度按 AT_MOST 最大值测量，让所有条目完全展开
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
