/*
 * Shows rush-buy goods grouped by day, one tab per day, with a countdown to the selected day's
 * end. Creating the screen binds the views, sets the title and posts one request for the rush-buy
 * list. The success callback only stores the parsed days in date_lists. Tab building happens in
 * onFinished, which xUtils runs after success or error, so a failed or rejected request leaves the
 * initial empty list and initTab returns without adding tabs. After that, each tab selection reads
 * the same day list by tab position to swap the grid's goods and restart the countdown.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.AllXianShiAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.AllXianShiBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.RushBuyCountDownTimerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class AllXianShiShopActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.all_xianshi_tablayout)
    TabLayout all_xianshi_tablayout;
    @BindView(R.id.all_xianshi_recycle)
    GridView all_xianshi_recycle;
    @BindView(R.id.time_count_down)
    RushBuyCountDownTimerView time;

    private AllXianShiAdapter adapter;
    private List<String> title_list = new ArrayList<>();
    /**
     * Per-day rush-buy entries, replaced as a whole on a successful response; starting as an empty
     * list lets initTab treat "no response" and "empty response" alike.
     */
    private List<AllXianShiBean.Bean> date_lists = new ArrayList<>();
    /**
     * Goods of the currently shown day, reassigned and wrapped in a new adapter on every tab
     * change.
     */
    private List<AllXianShiBean.Bean.GoodBean> goodList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_xian_shi_shop);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("限时抢购");
        // Grows the back button's touch area by 60 on each side so the small icon is easier to
        // hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Scrollable mode keeps tab widths readable when the server returns many days instead of
        // squeezing them into the screen width.
        all_xianshi_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        initData();
    }

    private void initData() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/rushBuyList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                AllXianShiBean allXianShiBean = gson.fromJson(result, AllXianShiBean.class);
                // Only a flag of exactly "200" counts as success; a null or other flag leaves
                // date_lists as it was, and the null check comes first so equals is never called
                // on null.
                if(allXianShiBean.getFlag()!=null && allXianShiBean.getFlag().equals("200")){
                    date_lists = allXianShiBean.getResponse();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("=======onError======="+ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                //首次初始化数据
                initTab(date_lists);
            }
        });

    }

    /**
     * end is a Unix time in seconds as a string; the remaining seconds are split into hours,
     * minutes and seconds, e.g. 3725 gives hour 1, leftTime 125, min 2, second 5; a past end only
     * hides the view, the timer is still set and started.
     */
    private void initRushBuyCountDownTimerView(String end) {
        // Integer division of the millisecond clock gives whole seconds, the same unit as the
        // server's end time.
        String currentTimeString = System.currentTimeMillis() / 1000 + "";
        int currentTime = Integer.parseInt(currentTimeString);
        int endTime = Integer.parseInt(end);
        int diffTime = endTime - currentTime;
        if(diffTime<=0){
            time.setVisibility(View.GONE);
        }else{
            time.setVisibility(View.VISIBLE);
        }
        int hour = diffTime / 3600;
        int leftTime = diffTime - hour * 3600;
        int min = leftTime / 60;
        int second = leftTime - min * 60;
        time.setTime(hour, min, second);
        time.start();
    }

    //首次初始化数据
    private void initTab(List<AllXianShiBean.Bean> date_lists) {
        // nothing loaded (request failed or returned no data)
        if (date_lists == null || date_lists.isEmpty()) {
            // Null or empty means the request failed, was rejected or returned no days, so no tab,
            // adapter or listener is set up.
            return;
        }
        // Tab titles come from each day's start date, in list order, so tab index i always refers
        // to date_lists entry i.
        for (int i = 0; i < date_lists.size(); i++) {
            String start_date = date_lists.get(i).getStart_date();
            title_list.add(start_date);
        }

        for (int i = 0; i < title_list.size(); i++) {
            // Each tab shows the start date with the label on a second line.
            all_xianshi_tablayout.addTab(all_xianshi_tablayout.newTab().setText(title_list.get(i) + "\n即将抢购"));
        }
        // Selected before the listener is registered below, so this does not fire onTabSelected;
        // the first day's grid and countdown are therefore set up directly here.
        all_xianshi_tablayout.getTabAt(0).select();

        //初始化第一天内容
        //第一天数据
        goodList = date_lists.get(0).getGoodsList();

        //第一天结束时间戳
        String end = date_lists.get(0).getEnd_time();

        //传入数据
        initRushBuyCountDownTimerView(end);

        // The first day's goods are shown before any user tap.
        adapter=new AllXianShiAdapter(AllXianShiShopActivity.this,goodList);
        all_xianshi_recycle.setAdapter(adapter);

        //每次点击tab
        all_xianshi_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Tab position doubles as the index into the day list captured from initTab's
                // parameter, which relies on tabs having been added in list order.
                int position = tab.getPosition();

                //结束时间戳
                String end_time = date_lists.get(position).getEnd_time();

                //传入新数据
                initRushBuyCountDownTimerView(end_time);

                //传入新数据
                goodList = date_lists.get(position).getGoodsList();
                // A fresh adapter replaces the old one on every switch, rather than updating the
                // existing adapter's data.
                adapter=new AllXianShiAdapter(AllXianShiShopActivity.this,goodList);
                all_xianshi_recycle.setAdapter(adapter);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.go_back})
    public void onClick(View v) {
        // Only go_back is routed here by the binding, so every other id falls through.
        switch (v.getId()) {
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
