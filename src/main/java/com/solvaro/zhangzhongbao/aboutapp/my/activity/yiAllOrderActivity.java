/*
 * Hosts six order-list fragments in a pager under a tab strip, plus a filter panel that the header
 * button opens and closes. Choosing a different order category in the panel starts that category's
 * screen and finishes this one, so the screens replace each other rather than stack. Choosing the
 * current category only closes the panel. isShow mirrors the panel's visibility and must change
 * with it, because the header button reads it to decide whether to open or close. Selecting a
 * different tab closes the panel.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.IndexFragTablayoutPagerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mine.AllOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.yiOrderAftermaketFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.yiOrderAllFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.yiOrderCheckFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.yiOrderFinifhFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.yiOrderWaitPayFragment;
import com.solvaro.zhangzhongbao.aboutapp.my.fragment.yiOrderWaitRecipientFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.TabLayoutUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 灵活收藏全部订单
 */
public class yiAllOrderActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.yiallorder_tab)
    TabLayout yiallorder_tab;
    @BindView(R.id.yiallorder_viewpager)
    CustomViewPager yiallorder_viewpager;

    private Context mContext;
    @BindView(R.id.ly_yiallorder_screen)
    LinearLayout ly_yiallorder_screen;
    /**
     * True while the filter panel is visible. Each path that shows or hides the panel updates it
     * as well.
     */
    private boolean isShow = false;
    /**
     * fragment_list and title_list run in parallel: tab i shows title_list entry i over
     * fragment_list entry i, so both must be filled in the same order.
     */
    private ArrayList<Fragment> fragment_list = new ArrayList<Fragment>();
    private List<String> title_list = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_all_order);
        ButterKnife.bind(this);
        mContext = this;
        //内容插入键盘时布局变化的异常
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.yiallorder));
        title.setText("灵活收藏订单");
        save.setVisibility(View.VISIBLE);
        save.setText("筛选");
        DisplayUtil.expandViewTouchDelegate(go_back, 40, 40, 40, 40);
        isShow = false;
        initview();
    }

    private void initview() {
        fragment_list.add(new yiOrderAllFragment());
        fragment_list.add(new yiOrderWaitPayFragment());
        fragment_list.add(new yiOrderWaitRecipientFragment());
        fragment_list.add(new yiOrderCheckFragment());
        fragment_list.add(new yiOrderFinifhFragment());
        fragment_list.add(new yiOrderAftermaketFragment());

        title_list.add("全部");
        title_list.add("待付款");
        title_list.add("待收货");
        title_list.add("寄存中");
        title_list.add("已完成");
        title_list.add("售后");

        yiallorder_viewpager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(), fragment_list, title_list));
        // Keeps up to two pages on each side of the current one alive, so nearby tabs keep their
        // state when revisited.
        yiallorder_viewpager.setOffscreenPageLimit(2);
        yiallorder_viewpager.setNoScroll(false);
        // The tabs are created from the pager adapter's titles, so the tab count follows the two
        // lists.
        yiallorder_tab.setupWithViewPager(yiallorder_viewpager);
        //设置下划线宽度
        yiallorder_tab.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(yiallorder_tab, 10, 10);
            }
        });
        yiallorder_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            //选择项时回调函数
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting any other tab hides the filter panel.
                isOpend();
            }

            //取消选择项时的回调
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            //Tab菜单项被重新选择的时回调
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hides the filter panel and keeps isShow in step with it.
     */
    public void isOpend() {
        ly_yiallorder_screen.setVisibility(View.GONE);
        isShow = false;
    }

    @OnClick({R.id.go_back, R.id.save, R.id.tv_yiallorder_all, R.id.tv_yiallorder_pu, R.id.tv_yiallorder_yi, R.id.tv_yiallorder_zhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.save:
                // Opens or closes the panel based on isShow rather than on the view's visibility.
                if (isShow) {
                    ly_yiallorder_screen.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    ly_yiallorder_screen.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
            case R.id.tv_yiallorder_all:
                Intent intent1 = new Intent(mContext, newAllOrderActivity.class);
                startActivity(intent1);
                // Calling finish after startActivity leaves one order screen on the back stack
                // instead of a chain of them.
                finish();
                break;
            case R.id.tv_yiallorder_pu:
                Intent intent2 = new Intent(mContext, AllOrderActivity.class);
                startActivity(intent2);
                finish();
                break;
            // This is the current category, so choosing it only closes the panel.
            case R.id.tv_yiallorder_yi:
                ly_yiallorder_screen.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.tv_yiallorder_zhi:
                Intent intent4 = new Intent(mContext, zhiAllOrderActivity.class);
                startActivity(intent4);
                finish();
                break;
        }
    }
}
