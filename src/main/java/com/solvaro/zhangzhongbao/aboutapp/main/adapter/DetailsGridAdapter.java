/*
 * Fills a grid with artist master pictures: each cell loads the item's picture path appended to a
 * fixed image host, with tuijian as placeholder. getCount treats a null list as empty, and getView
 * reuses recycled cells through a ViewHolder stored in the view's tag.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * 大师风采
 */
public class DetailsGridAdapter extends BaseAdapter {
    private Context mcontext;
    private List<NewGoodDetailBean.NewGoodDetail.GoodDetailArtistMaster> data;

    public DetailsGridAdapter(Context context, List<NewGoodDetailBean.NewGoodDetail.GoodDetailArtistMaster> data) {
        // The inflater field below is initialised to null, but field initialisers run before this
        // constructor body whatever their order in the source, so this assignment stands.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mcontext = context;
        this.data = data;
    }

    // 声明
    private LayoutInflater inflater = null;

    @Override
    public int getCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public NewGoodDetailBean.NewGoodDetail.GoodDetailArtistMaster getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        // A new cell is inflated and its holder stored as the tag; a recycled cell gives back that
        // holder, so findViewById runs once per cell.
        if (convertView == null) {
            holder = new ViewHolder();
            // 得到listview条目的控件
            view = inflater.inflate(
                    R.layout.goods_details_artist_masterpicture_item, null);
            // 找到item的相应控件
            holder.details_item_image = (ImageView) view
                    .findViewById(R.id.details_item_image);
            view.setTag(holder);
        } else {
            view = convertView;
            // 在重复利用convertview时，重新获取相应控件
            holder = (ViewHolder) view.getTag();
        }
        ImageLoaderUtils.displayImage(mcontext, "https://images.example/" + data.get(position).getPicture(), holder.details_item_image,R.drawable.tuijian);
        return view;
    }

    class ViewHolder {
        // 声明要得到的相应控件
        ImageView details_item_image;
    }

}
