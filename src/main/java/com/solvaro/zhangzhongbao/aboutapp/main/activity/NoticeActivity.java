/*
 * Shows a three-column vertical grid of sale items built from a fixed list of three image URLs
 * filled in onCreate. Each cell loads its URL through ImageLoaderUtils into its image view, and
 * every cell gets the same fixed title and price text. Views are bound with ButterKnife right
 * after setContentView, before the RecyclerView field is used. The list is filled before the
 * adapter is built, so the adapter starts with all three items.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.test.DividerItemDecoration;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐拍卖 列表
 */

public class NoticeActivity extends AppCompatActivity {
    @BindView(R.id.recycler_tui_jian)
    RecyclerView mRecyclerTuiJian;
    /**
     * Backing data for the adapter, with one grid cell per URL.
     */
    List<String> picUrls = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Fills mRecyclerTuiJian from the layout, so every use of that field below depends on this
        // call coming after setContentView.
        ButterKnife.bind(this);
        
        picUrls.add("http://img5.imgtn.bdimg.com/it/u=3231068251,3551539100&fm=21&gp=0.jpg");
        picUrls.add("http://img3.imgtn.bdimg.com/it/u=1319231725,907599812&fm=21&gp=0.jpg");
        picUrls.add("http://img1.imgtn.bdimg.com/it/u=3468679039,3467205808&fm=21&gp=0.jpg");
        
        if (mRecyclerTuiJian != null) {
            // Tells RecyclerView that its own size does not change with item changes, so it can
            // skip a full relayout when items change.
            mRecyclerTuiJian.setHasFixedSize(true);
        }
        // 列数为3，且排列方向为垂直
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        // With three columns, the three URLs fill exactly one row.
        mRecyclerTuiJian.setLayoutManager(manager);
        
        //设置Adapter
        CommonAdapter<String> RecyclerAdapter = new CommonAdapter<String>(this,
                R.layout.item_normal_sale, picUrls) {
            
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // Applies AutoUtils to the item view before the base binding calls convert, so the
                // view is adjusted before its texts and image are set.
                AutoUtils.auto(holder.getConvertView());
                super.onBindViewHolder(holder, position);
            }
            
            @Override
            public void convert(ViewHolder holder, String url) {
                ImageView iv = (ImageView) holder.getConvertView().findViewById(R.id.iv_pic_normal);
                // R.drawable.tuijian is passed as the placeholder image for this cell.
                ImageLoaderUtils.displayImage(NoticeActivity.this, url, iv, R.drawable.tuijian);
                // Title and price are the same for every cell, so only the image varies with
                // position.
                holder.setText(R.id.tv_title, "曾经沧海难为水,除却巫山不是云");
                holder.setText(R.id.tv_price, "¥3000");
            }
        };
        mRecyclerTuiJian.setAdapter(RecyclerAdapter);
        //添加item之间的线
        mRecyclerTuiJian.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
    }
}
