/*
 * Lists attribute groups for the filter popup, each row holding a name, an expand arrow and a grid
 * of values backed by a fresh GoodsAttrsAdapter. Grid taps toggle one value and uncheck the rest
 * of its group, so a group has at most one choice. Arrow taps flip the group's nameIsChecked flag,
 * which decides whether the grid shows all values or only the first three. All state is written
 * into the shared SaleAttributeNameVo list, which the popup then reads.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.correctmall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.SaleAttributeNameVo;
import com.solvaro.zhangzhongbao.bean.SaleAttributeVo;

import java.util.List;

public class GoodsAttrListAdapter extends BaseAdapter {
    private Context context;
    private List<SaleAttributeNameVo> data;

    private LayoutInflater inflater = null;

    public GoodsAttrListAdapter(Context context, List<SaleAttributeNameVo> data) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public SaleAttributeNameVo getItem(int i) {
        return data.get(i);
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    static class MyView {
        public TextView name;
        public ImageView img;
        public GridView grid;

    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyView myview;
        View mView=view;
        // Rows are recycled: views are found once and kept in the row's tag.
        if (view == null) {
            myview = new MyView();
            mView = inflater.inflate(R.layout.item_new_goods_attr_list, null);
            myview.name = (TextView) mView.findViewById(R.id.attr_list_name);
            myview.img = (ImageView) mView.findViewById(R.id.attr_list_img);
            myview.grid = (GridView) mView.findViewById(R.id.attr_list_grid);
            myview.grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            mView.setTag(myview);
        } else {
            myview = (MyView) mView.getTag();
        }


        myview.name.setText(data.get(i).getName());
        // A new grid adapter is made on each bind and filled from the group's current expand flag,
        // so a recycled row shows only this group's values.
        GoodsAttrsAdapter goodsAttrsAdapter = new GoodsAttrsAdapter(context);
        myview.grid.setAdapter(goodsAttrsAdapter);
        goodsAttrsAdapter.notifyDataSetChanged(data.get(i).isNameIsChecked(),data.get(i).getSaleVo());
        // Listeners are rebuilt on each bind so they point at this row's group index and grid
        // adapter.
        myview.img.setOnClickListener(new ImgClick(i,goodsAttrsAdapter));
        myview.grid.setOnItemClickListener(new GridviewOnclick(i, myview.img, goodsAttrsAdapter));
        return mView;
    }
    class GridviewOnclick implements AdapterView.OnItemClickListener {
        private int position;
        private ImageView myView;
        GoodsAttrsAdapter adapter;

        public GridviewOnclick(int position, ImageView myView, GoodsAttrsAdapter adapter) {
            this.position = position;
            this.myView = myView;
            this.adapter=adapter;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Tapping a checked value unchecks it and leaves the group empty, while tapping an
            // unchecked value checks it and the loop clears all others. Example: with A checked
            // and B unchecked, tapping B gives A false and B true, and tapping B again gives both
            // false.
            data.get(position).getSaleVo().get(i).setChecked(!data.get(position).getSaleVo().get(i).isChecked());
            for (int j = 0; j < data.get(position).getSaleVo().size(); j++) {
                if (j != i) {
                    data.get(position).getSaleVo().get(j).setChecked(false);
                }
            }

            // The arrow is set to match the group's expand flag, which a grid tap leaves
            // unchanged.
            if (data.get(position).isNameIsChecked()) {
                myView.setImageResource(R.drawable.sort_common_up);
            } else {
                myView.setImageResource(R.drawable.sort_common_down);
            }
            // Refills with the group's current flag.
            adapter.notifyDataSetChanged(data.get(position).isNameIsChecked(),data.get(position).getSaleVo());
        }
    }

    class ImgClick implements View.OnClickListener {
        private int position;
        GoodsAttrsAdapter adapter;

        public ImgClick(int position,GoodsAttrsAdapter adapter) {
            this.position = position;
            this.adapter=adapter;
        }
        @Override
        public void onClick(View view) {
            // Flips the flag, then sets the arrow and refills using its new value.
            data.get(position).setNameIsChecked(!data.get(position).isNameIsChecked());
            if (data.get(position).isNameIsChecked()) {
                ((ImageView) view).setImageResource(R.drawable.sort_common_up);
            } else {
                ((ImageView) view).setImageResource(R.drawable.sort_common_down);
            }
            adapter.notifyDataSetChanged(data.get(position).isNameIsChecked(),data.get(position).getSaleVo());
        }
    }
}
