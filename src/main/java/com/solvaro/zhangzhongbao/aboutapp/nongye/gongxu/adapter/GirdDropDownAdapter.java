/*
 * Supplies rows for a drop-down ListView from a list of strings. The row at the checked position
 * is drawn in green and the rest in the plain colour. setCheckItem moves the mark and redraws the
 * list. Rows are recycled through convertView.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

import java.util.List;

/**
 * The choices of one drop-down menu (a ListView); the checked one is shown in colour.
 */
public class GirdDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * -1 means no row is checked, so at first every row uses the plain colour.
     */
    private int checkItemPosition = -1;

    public GirdDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Not bounds-checked: a position outside the list simply leaves no row marked.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old state. Text and colour are therefore both set on every
        // call, so a reused row that was checked loses its highlight.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_list, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(list.get(position));
        text.setTextColor(context.getResources().getColor(position == checkItemPosition ? R.color._19A323 : R.color.black_mid));
        return convertView;
    }
}
