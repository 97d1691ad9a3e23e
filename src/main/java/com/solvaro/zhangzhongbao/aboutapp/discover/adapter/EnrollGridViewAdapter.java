/*
 * Backs a grid with the enroller list held by reference. getCount treats null as empty, and
 * getView fills the enroll_grid_item layout for each position from getItem.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * The enrollers shown on an exhibition's detail page (ExhibitionDetailActivity): avatar and name
 * (the exhibition itself is handed in too; nothing of it is shown here).
 */
public class EnrollGridViewAdapter extends BaseAdapter {

    private final Context context;
    private final List<ExhDetail.Enrols> enrols;

    public EnrollGridViewAdapter(Context context, List<ExhDetail.Enrols> enrols, ExhDetail exhibition) {
        this.context = context;
        this.enrols = enrols;
    }

    @Override
    public int getCount() {
        // Null gives 0, so the grid shows nothing instead of throwing.
        return enrols == null ? 0 : enrols.size();
    }

    @Override
    public ExhDetail.Enrols getItem(int position) {
        return enrols.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.enroll_grid_item, position);
        // getItem would throw on a null list, but getView only runs for positions below getCount,
        // which is 0 in that case.
        ImageLoaderUtils.displayImage(context, getItem(position).getAvatar(), (ImageView) holder.getView(R.id.enroll_head), R.drawable.icon_touxiang);
        holder.setText(R.id.enroll_name, getItem(position).getName());
        return holder.getConvertView();
    }
}
