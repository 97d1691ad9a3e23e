/*
 * Shows recommended items: each row loads a picture and shows the name, artist, size and price
 * from recomList, and a tap opens GoodsDetailsNewActivity for that item. RecyclerView drives the
 * usual cycle of count, create and bind. The list passed in is kept by reference and read during
 * each bind and each click, and a null list yields zero rows.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.bean.RecommBean;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的推荐：适配器
 */
public class ShouyeRecomAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private final LayoutInflater minflater;
    private List<RecommBean.ResponseBean.ContentBean> recomList = new ArrayList<>();

    public ShouyeRecomAdapter(Context context, List<RecommBean.ResponseBean.ContentBean> recomList){
        mContext = context;
        minflater = LayoutInflater.from(mContext);
        if (this.recomList != null && this.recomList.size() != 0){
            this.recomList.clear();
        }
        this.recomList = recomList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(minflater.inflate(R.layout.shouye_recom_layout,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every field is set on each bind because rows are recycled; a reused row would otherwise
        // keep the picture or text of the item it showed before.
        if (holder instanceof ViewHolder){
            // The picture goes through ImageLoaderUtils.displayRoundImage into syrecom_item_img,
            // with sy_xb_zhanwei and 5 passed along for the loader to use.
            ImageLoaderUtils.displayRoundImage(mContext,recomList.get(position).getPicture() ,((ViewHolder) holder).syrecom_item_img,R.drawable.sy_xb_zhanwei,5);
            ((ViewHolder) holder).syrecom_name.setText(recomList.get(position).getName());
            ((ViewHolder) holder).syrecom_artist.setText(recomList.get(position).getArtist());
            ((ViewHolder) holder).syrecom_size.setText(recomList.get(position).getSize());
            ((ViewHolder) holder).tv_syrecom_price.setText(recomList.get(position).getPrice());

            ((ViewHolder) holder).syrecom_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener captures the bound position and looks up recomList only when
                    // tapped, so it reads the entry at that index in the list at tap time.
                    Intent intent =new Intent(mContext, GoodsDetailsNewActivity.class);
                    // Unlike ShouyeJzAdapter, the id is passed as getId returns it with no
                    // conversion, so the extra's type follows the bean's field type.
                    intent.putExtra("id",recomList.get(position).getId());
                    // Tapping from this list always sends isQiangGou as false, the same value the
                    // ShouyeJzAdapter rows send.
                    intent.putExtra("isQiangGou",false);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the recommendation section stays empty instead of
        // throwing.
        return recomList == null?0:recomList.size();
    }

    /**
     * Holds the row's picture, four text views and clickable layout, each looked up once when the
     * row is inflated and reused on every later bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView syrecom_item_img;
        private final TextView syrecom_name;
        private final TextView syrecom_artist;
        private final TextView syrecom_size;
        private final TextView tv_syrecom_price;
        private final RelativeLayout syrecom_item_layout;

        public ViewHolder(View itemView) {
            super(itemView);

            syrecom_item_img = itemView.findViewById(R.id.syrecom_item_img);
            syrecom_name = itemView.findViewById(R.id.syrecom_name);
            syrecom_artist = itemView.findViewById(R.id.syrecom_artist);
            syrecom_size = itemView.findViewById(R.id.syrecom_size);
            tv_syrecom_price = itemView.findViewById(R.id.tv_syrecom_price);
            syrecom_item_layout = itemView.findViewById(R.id.syrecom_item_layout);
        }
    }
}
