/*
 * Shows a confirmation screen for a finished enrolment, filled from an ExhDetail passed in the
 * starting intent's extras under "exh_bean". onCreate inflates the layout and binds the annotated
 * views. Only then does it run initview, which fills the header and, when the exhibition has
 * recommendations, builds a two-column grid of them. Tapping a tile opens ExhibitionDetailActivity
 * for that recommendation. The back arrow and the hardware back key both go to
 * ExhibitionDetailActivity for the enrolled exhibition itself.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

public class EnrolSuccseectivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.picture)
    ImageView picture;
    @BindView(R.id.exh_title)
    TextView exh_title;
    @BindView(R.id.exh_location)
    TextView exh_location;
    @BindView(R.id.exh_date)
    TextView exh_date;
    @BindView(R.id.exh_time)
    TextView exh_time;
    @BindView(R.id.enroll_success_recommed)
    MaxRecyclerView enroll_success_recommed;

    /**
     * Set to this activity in initview. The adapter, the image loads and every intent built here
     * read it, so nothing may use it before initview runs.
     */
    private Context mcontext;
    /**
     * Supplies the header text, the recommendation list and the id used whenever this screen is
     * left.
     */
    private ExhDetail exh_bean;
    private CommonAdapter recommend_adapter;
    @BindView(R.id.recommend_tv)
    TextView recommend_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrol_succseectivity);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding must follow setContentView so the ids resolve, and must come before initview,
        // which writes to the bound views.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("报名成功");
        mcontext= EnrolSuccseectivity.this;
        Bundle bundle  =getIntent().getExtras();
        exh_bean = (ExhDetail) bundle.getSerializable("exh_bean");
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);

        ImageLoaderUtils.displayImage(mcontext, exh_bean.getPicture(), picture, R.drawable.tuijian);
        exh_title.setText(exh_bean.getName());
        exh_location.setText("地点："+exh_bean.getAddress());
        exh_date.setText(exh_bean.getDate());
        exh_time.setText(exh_bean.getTime());

        // Five recommendations, for example, fill three grid rows with a single tile in the last.
        // An empty list hides both the heading and the grid instead, and recommend_adapter stays
        // null.
        if(exh_bean.getRecommend().size()>0){
            enroll_success_recommed.setLayoutManager(new GridLayoutManager(mcontext, 2));
            enroll_success_recommed.setHasFixedSize(true);
            // With nested scrolling off, the grid does not scroll on its own and moves with its
            // enclosing scroll container.
            enroll_success_recommed.setNestedScrollingEnabled(false);

            recommend_adapter = new CommonAdapter<ExhDetail.ExhRecommend>(mcontext, R.layout.exh_recommend_layout, exh_bean.getRecommend()) {
                @Override
                public void convert(ViewHolder holder, ExhDetail.ExhRecommend mExhRecommend) {
                    ImageView picture = (ImageView) holder.getConvertView().findViewById(R.id.exh_recommend_img);
                    ImageLoaderUtils.displayImage(mcontext, mExhRecommend.getRecom_pic(), picture, R.drawable.tuijian);
                    holder.setText(R.id.exh_recommend_name, mExhRecommend.getName());
                }
            };
            enroll_success_recommed.setAdapter(recommend_adapter);

            recommend_adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    Intent intent = new Intent(mcontext,ExhibitionDetailActivity.class);
                    // Position indexes the same list handed to the adapter, so tapping the third
                    // tile (position 2) opens the recommendation at index 2.
                    intent.putExtra("id",exh_bean.getRecommend().get(position).getId());
                    startActivity(intent);
                }
                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
        }else{
            recommend_tv.setVisibility(View.GONE);
            enroll_success_recommed.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.go_back)
    public void onClick(View v){
        if(v.getId() == R.id.go_back){
            Intent intent = new Intent(mcontext, ExhibitionDetailActivity.class);
            intent.putExtra("id",exh_bean.getId());
            // If ExhibitionDetailActivity is already in the task, CLEAR_TOP removes every activity
            // above it, this one included, instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听到返回按钮点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default handling that would only finish
            // this screen does not run. Other keys fall through to super.
            finishActivity();
            return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        // Repeats the back-arrow navigation from onClick. The two exits behave alike only while
        // both are edited together.
        Intent intent = new Intent(mcontext, ExhibitionDetailActivity.class);
        intent.putExtra("id",exh_bean.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
