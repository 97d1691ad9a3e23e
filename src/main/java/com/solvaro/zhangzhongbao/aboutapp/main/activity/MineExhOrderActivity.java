/*
 * Shows an orders screen as four fragment pages in a swipeable pager with matching tabs. onCreate
 * sets the layout, binds the views, then builds the fragment and title lists and connects a
 * TabLayout to the pager. The back button finishes the activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.IndexFragTablayoutPagerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment.AllExhFragment;
import com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment.ExhCanceledFragment;
import com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment.ExhFinishedFragment;
import com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment.ExhWaitJoinFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.TabLayoutUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class MineExhOrderActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.all_order_viewpager)
    CustomViewPager all_order_viewpager;
    @BindView(R.id.all_order_tab)
    TabLayout all_order_tab;

    /**
     * Fragments and tab titles are matched by index, so both lists must gain the same number of
     * entries in the same order.
     */
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private List<String> title_list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_exh_order);
        // Runs after setContentView, because findViewById returns null before a layout is set.
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding must come before initview(), which uses the bound fields.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("我的订单");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        fragment_list.add(new AllExhFragment());
        fragment_list.add(new ExhWaitJoinFragment());
        fragment_list.add(new ExhFinishedFragment());
        fragment_list.add(new ExhCanceledFragment());

        title_list.add("全部");
        title_list.add("待参与");
        title_list.add("已完成");
        title_list.add("已取消");
        all_order_viewpager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(), fragment_list, title_list));
        // With four pages and a limit of 2, pages up to two away stay created. From page 0, pages
        // 1 and 2 are kept; from page 1 or 2, all four are.
        all_order_viewpager.setOffscreenPageLimit(2);
        all_order_viewpager.setNoScroll(false);
        // setupWithViewPager builds one tab per adapter page and reads tab labels from the
        // adapter's page titles.
        all_order_tab.setupWithViewPager(all_order_viewpager);
        // Posted rather than run now, so the indicator change happens after the tabs created above
        // have been attached and laid out.
        all_order_tab.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(all_order_tab, 10, 10);
            }
        });

    }

    @OnClick({R.id.go_back})
    public void onClick(View view) {
        // Only go_back is handled; any other id matches no case and does nothing.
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
