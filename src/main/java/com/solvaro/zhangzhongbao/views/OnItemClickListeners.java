/*
 * Callback for list rows: one method for a tap on a row and one for its delete action, each given
 * the row position.
 */
package com.solvaro.zhangzhongbao.views;

import android.view.View;

public interface OnItemClickListeners {
     /**
      * 点击事件
      * @param  position：表示第position个View
      */
    void onItemClick(View view, int position);
    /***
     * 删除点击事件
     * @param  position：表示第position个View
     */
    void onDeleteClick(int position);
}
