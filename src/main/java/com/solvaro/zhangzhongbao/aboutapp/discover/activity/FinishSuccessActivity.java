/*
 * Shows a "finish activity" screen that lists the recommended exhibitions handed over in the
 * launching intent. onCreate sets the layout, applies the workaround to the content view, binds
 * the annotated views and then calls initview. initview reads the "recommend_exh" extra. A
 * non-empty list fills a RecyclerView whose rows open ExhibitionDetailActivity with that row's id,
 * while an empty list hides both the heading and the list. Tapping go_back closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.ExhOrderDetailsBean;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

/**
 * 完成活动成功
 */
public class FinishSuccessActivity extends BaseActy {
    private Context context;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recommend_recycler)
    MaxRecyclerView recommend_recycler;
    @BindView(R.id.recommend_tv)
    TextView recommend_tv;

    private List<ExhOrderDetailsBean.ExhOrderDetail.RecommendExh> recommend_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_success);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding must come before initview, because initview uses title, go_back,
        // recommend_recycler and recommend_tv, which stay null until they are bound.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        context = this;
        title.setText("完成活动");
        // Widens go_back's touch area by 60 on each side so the small back icon is easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        // Precondition: the launching intent must carry a list under "recommend_exh". The cast is
        // unchecked, so a value of another element type only fails later, when a row is bound.
        recommend_list = (List<ExhOrderDetailsBean.ExhOrderDetail.RecommendExh>) getIntent().getExtras().getSerializable("recommend_exh");
        if (recommend_list.size() > 0) {
            //使用RecyclerView来展示
            recommend_recycler.setLayoutManager(new LinearLayoutManager(this));
            recommend_recycler.setHasFixedSize(true);
            recommend_recycler.setNestedScrollingEnabled(false);
            // Each row is inflated from exh_item_layout, and convert fills it from the matching
            // RecommendExh element.
            CommonAdapter<ExhOrderDetailsBean.ExhOrderDetail.RecommendExh> exhAdapter = new CommonAdapter
                    <ExhOrderDetailsBean.ExhOrderDetail.RecommendExh>(
                    context, R.layout.exh_item_layout, recommend_list) {
                @Override
                public void convert(ViewHolder holder, ExhOrderDetailsBean.ExhOrderDetail.RecommendExh exh) {
                    ImageView picture = holder.getConvertView().findViewById(R.id.picture);
                    ImageLoaderUtils.displayImage(context, exh.getRecom_pic(), picture, R.drawable.tuijian);
                    holder.setText(R.id.exh_title, exh.getName());
                    // The address is shown after a fixed "地点：" (location) label.
                    holder.setText(R.id.location, "地点：" + exh.getAddress());
                    holder.setText(R.id.date, exh.getDate());
                    holder.setText(R.id.time, exh.getTime());
                }
            };
            recommend_recycler.setAdapter(exhAdapter);
            exhAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    Intent intent = new Intent(context, ExhibitionDetailActivity.class);
                    // The position indexes the same recommend_list the adapter was built from.
                    // Tapping row 2 therefore sends recommend_list.get(2).getId() under the extra
                    // "id".
                    intent.putExtra("id", recommend_list.get(position).getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        } else {
            // With an empty list, both the heading and the list become GONE, so they take no
            // layout space.
            recommend_tv.setVisibility(View.GONE);
            recommend_recycler.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {
        // Only go_back is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
