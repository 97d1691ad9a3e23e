package com.solvaro.zhangzhongbao.views.recyclerhelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain RecyclerView holder of one row view.
 */
public class ViewHolderQuick extends RecyclerView.ViewHolder {

    public ViewHolderQuick(@NonNull View itemView) {
        super(itemView);
    }
}
