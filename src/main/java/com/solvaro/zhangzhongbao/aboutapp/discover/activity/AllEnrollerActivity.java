/*
 * Shows every enrollee of one exhibition on a single scrolling list, with the enrollee count in
 * the title. No network request is made: the count, the exhibition id and the enrollee list all
 * come from the launching Intent's extras. onCreate binds the views and then calls initview, which
 * reads the extras, sets up the RecyclerView inside the pull-to-refresh wrapper and attaches an
 * adapter that fills each row with an avatar, a name and an add time.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class AllEnrollerActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    private Context mContext;
    @BindView(R.id.enroller_recycler)
    PullToRefreshRecyclerView enroller_recycler;
    private String enroll_num;
    private List<ExhDetail.Enrols> ehx_enroll_list;
    private RecyclerView recyclerviews;
    private String exh_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_enroller);
        AndroidBug54971Workaround.assistActivity(this.findViewById(R.id.content));
        // Binding has to come before initview, because initview uses title, go_back and
        // enroller_recycler at once and they stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initview();
    }


    /** 方法说明：初始化
     */
    private void initview() {
        mContext = this;
        // getExtras() returns null when the Intent carries no extras, so opening this screen
        // without them throws a NullPointerException here.
        enroll_num = getIntent().getExtras().getString("enroll_num");
        exh_id = getIntent().getExtras().getString("exh_id");
        // With enroll_num "12" the title reads 报名（12人). A missing extra concatenates as "null".
        title.setText("报名（"+enroll_num+"人)");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Unchecked cast, so the caller must have put a List of ExhDetail.Enrols under this exact
        // key as a Serializable.
        ehx_enroll_list = (List<ExhDetail.Enrols>) getIntent().getExtras().getSerializable("ehx_enroll_list");

        // Rows go into the RecyclerView held inside the pull-to-refresh wrapper, not into the
        // wrapper itself.
        recyclerviews = enroller_recycler.getRefreshableView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerviews.setLayoutManager(linearLayoutManager);
        recyclerviews.setHasFixedSize(true);
        recyclerviews.setNestedScrollingEnabled(false);
        // The list from the extras is passed straight to the adapter, and each element becomes one
        // row of all_enroller_item_layout.
        CommonAdapter commonAdapter = new CommonAdapter<ExhDetail.Enrols>(mContext, R.layout.all_enroller_item_layout, ehx_enroll_list) {
            @Override
            public void convert(ViewHolder holder, ExhDetail.Enrols enrols) {
                // The avatar view is fetched from the row itself because ImageLoaderUtils needs
                // the RoundImageView. icon_touxiang is passed as the fallback drawable.
                RoundImageView enroll_head = (RoundImageView) holder.getConvertView().findViewById(R.id.enroll_head);
                ImageLoaderUtils.displayImage(mContext, enrols.getAvatar(), enroll_head,R.drawable.icon_touxiang);
                holder.setText(R.id.enroll_name, enrols.getName());
                holder.setText(R.id.enroll_time, enrols.getAdd_time());
            }
        };
        recyclerviews.setAdapter(commonAdapter);
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {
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
