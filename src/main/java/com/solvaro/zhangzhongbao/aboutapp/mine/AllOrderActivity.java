/*
 * Hosts the regular-order list as five tabbed fragments: all, awaiting payment, awaiting receipt,
 * completed and after-sales. It also holds a filter panel that switches to other order screens.
 * initview builds the fragment and title lists in matching order, attaches them to the pager and
 * links the TabLayout to it. The filter button toggles the panel, and the isShow flag mirrors the
 * panel's visibility. Choosing a tab or the regular-order entry hides the panel; the other entries
 * start another order activity and finish this one.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.newAllOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.yiAllOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.zhiAllOrderActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.TabLayoutUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部订单
 */

public class AllOrderActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.all_order_tab)
    TabLayout all_order_tab;
    @BindView(R.id.all_order_viewpager)
    CustomViewPager all_order_viewpager;
    @BindView(R.id.ly_allorder_screen)
    LinearLayout ly_allorder_screen;
    private Context mContext;

    /**
     * fragment_list and title_list are parallel: position i in one matches position i in the
     * other. Adding a tab means adding to both at the same place.
     */
    private ArrayList<Fragment> fragment_list=new ArrayList<>();
    private List<String> title_list=new ArrayList<>();
    /**
     * True exactly when ly_allorder_screen is visible; every place that changes the panel's
     * visibility also updates this flag.
     */
    private boolean isShow=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_order);
        //设置当键盘弹出时，不会挤压布局
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);
        isShow=false;
        initview();
    }
    private void initview() {
        mContext=this;
        title.setText("普通订单");
        save.setVisibility(View.VISIBLE);
        save.setText("筛选");
        // Enlarges the back arrow's touch area by 40 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 40, 40, 40, 40);
        fragment_list.add(new AllOrderFragment());//全部
        fragment_list.add(new WaitPaymentFragment());//待付款
        fragment_list.add(new WaitRecipientFragment());//待收货
        fragment_list.add(new WaitCommentFragment());//已完成
        fragment_list.add(new AllowRefundsFragment());//售后 退货退款列表
        title_list.add("全部");
        title_list.add("待付款");
        title_list.add("待收货");
        title_list.add("已完成");
        title_list.add("售后");
        all_order_viewpager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(), fragment_list, title_list));
        // Keeps two pages alive on each side of the current one. From the first tab, pages 0 to 2
        // are loaded; from the middle tab, all five are.
        all_order_viewpager.setOffscreenPageLimit(2);//预先加载多少界面
        all_order_viewpager.setNoScroll(false);//是否禁止滑动
        // Builds one tab per adapter page and takes each label from the adapter's page titles.
        all_order_tab.setupWithViewPager(all_order_viewpager);
        // Deferred to the view's message queue so the indicator is adjusted after the tabs have
        // been created and laid out.
        all_order_tab.post(new Runnable() {//加线条
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(all_order_tab, 10, 10);
            }
        });

        all_order_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//tab被选中
                // Switching tabs always hides the filter panel.
                isOpend();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//tab取消选中
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//tab再次被选中

            }
        });
    }


    @OnClick({R.id.go_back, R.id.save,R.id.tv_allorder_all, R.id.tv_allorder_pu,R.id.tv_allorder_yi,R.id.tv_allorder_zhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.save:
                // Toggles the panel and keeps isShow in step with its visibility.
                if (isShow) {
                    ly_allorder_screen.setVisibility(View.GONE);
                    isShow=false;
                } else {
                    ly_allorder_screen.setVisibility(View.VISIBLE);
                    isShow=true;
                }

                break;
            case R.id.tv_allorder_all://全部订单
                // Other order types replace this screen: the new activity starts and this one
                // finishes, so pressing back does not return here.
                startActivity(new Intent(mContext, newAllOrderActivity.class));
                this.finish();
                break;
            case R.id.tv_allorder_pu://普通订单
                // This screen already shows regular orders, so only the panel closes.
                ly_allorder_screen.setVisibility(View.GONE);
                isShow=false;
                break;
            case R.id.tv_allorder_yi://易购订单
                startActivity(new Intent(mContext, yiAllOrderActivity.class));
                this.finish();
                break;
            case R.id.tv_allorder_zhi://直购订单
                startActivity(new Intent(mContext, zhiAllOrderActivity.class));
                this.finish();
                break;
        }
    }

    /**
     * Hides the filter panel and resets isShow. Calling it when the panel is already hidden
     * changes nothing visible.
     */
    public void isOpend(){
        ly_allorder_screen.setVisibility(View.GONE);
        isShow=false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
