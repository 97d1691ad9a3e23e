/*
 * Shows one attribute group's values as grid cells, each drawn in the selected style when checked
 * and the unselected style otherwise. The adapter keeps its own list of the group's value objects,
 * refilled by the two-argument notifyDataSetChanged. Checked flags set elsewhere therefore appear
 * on the next refill.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.correctmall;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.SaleAttributeVo;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttrsAdapter extends BaseAdapter {
    private List<SaleAttributeVo> data;

    private LayoutInflater inflater = null;
    private Context context;


    public GoodsAttrsAdapter(Context context) {
        // Starts empty, so nothing shows until the two-argument notifyDataSetChanged fills it.
        data = new ArrayList<>();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public int getCount() {
        return data==null?0:data.size();
    }

    @Override
    public SaleAttributeVo getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class MyView {
        public TextView attr;

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyView myview;
        View mView=view;
        if (view == null) {
            myview = new MyView();
            mView = inflater.inflate(R.layout.item_goods_attrs, null);
            myview.attr = (TextView) mView.findViewById(R.id.attr_name);
            mView.setTag(myview);
        } else {
            myview = (MyView) mView.getTag();
        }
        myview.attr.setText(data.get(i).getValue());
        // Both branches set the background and the text colour, because a recycled cell keeps its
        // previous state.
        if(data.get(i).isChecked()){
            myview.attr.setBackgroundResource(R.drawable.goods_attr_selected_shape);
            myview.attr.setTextColor(Color.WHITE);
        }else {
            myview.attr.setBackgroundResource(R.drawable.goods_attr_unselected_shape);
            myview.attr.setTextColor(Color.GRAY);
        }
        return mView;
    }


    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * A null or empty list leaves the old contents and skips the redraw. Expanded, every value is
     * shown; collapsed, the list must hold at least three values, since indexes 0 to 2 are read
     * without a size check. The list holds the group's own objects, so a checked flag changed
     * elsewhere changes what is drawn here.
     */
    public void notifyDataSetChanged(boolean isChecked,List<SaleAttributeVo> list) {
        if(list==null||list.size()==0){
            return;
        }
        data.clear();
        if(isChecked){
            data.addAll(list);
        }else {
            // 收起时只显示前三项
            data.add(list.get(0));
            data.add(list.get(1));
            data.add(list.get(2));
        }
        notifyDataSetChanged();
    }
}
