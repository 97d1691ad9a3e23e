/*
 * Wraps whatever layout the page sets inside a frame that holds a title bar with a back button,
 * and places the page's view in the frame's content container so it fills it.
 */
package com.solvaro.zhangzhongbao.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

/**
 * 二级页面的基类：页面布局外加一个带返回按钮和标题的标题栏。
 */
public class BaseSecondLevelActy extends BaseActy {

    private TextView toolbarTitle;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the layout's own root params are dropped and the
        // MATCH_PARENT params of the View overload apply instead.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        View base = LayoutInflater.from(this).inflate(R.layout.activity_base_second_level, null);
        ViewGroup content = base.findViewById(R.id.base_content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        toolbarTitle = base.findViewById(R.id.toolbar_title);
        base.findViewById(R.id.toolbar_btn_left).setOnClickListener(v -> finish());
        super.setContentView(base);
    }

    /**
     * toolbarTitle is assigned only inside setContentView, so this must be called after it.
     */
    public void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }
}
