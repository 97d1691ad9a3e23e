/*
 * Shows an order list screen whose starting page and title come from an int intent extra stored
 * under integralListTag. IpageNo names the values: 0 integral, 1 mall, 2 supply, 3 dream plan.
 * onCreate builds the pager first and only then selects the page, so the adapter is in place
 * before setCurrentItem. Back presses go to the fragments first through BackHandlerHelper.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.OrderlistAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyOrderActivity extends BaseActy implements View.OnClickListener{

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;//标题
    private Context mContext;
    private int totalPages;
    private int selectPosition = 0;
    private static final String[] CHANNELS = new String[]{"全部订单", "待付款", "待发货", "已完成"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    /**
     * Intent extra key that callers use to pick the page; a missing extra yields 0, the integral
     * page.
     */
    public static String integralListTag = "integralListTag";
    private List<Fragment> fragments = new ArrayList<>();//页卡集合
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager_list;//切换

    int getOrderType;
    int slidePage=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        setImmersePaddingTop();//沉浸式布局代码块
        ButterKnife.bind(this);

        mContext=this;
        initView();

        // Example: an extra of 1 selects page 1, sets the title to 商城订单 and makes isMallFragment
        // return true.
        slidePage=getIntent().getIntExtra(integralListTag,0);//接收我的页面的 选择是那个滑动页面
        viewpager_list.setCurrentItem(slidePage);//默认显示 切换
        // A value outside 0 to 3 matches no case and leaves the title text from the layout
        // unchanged.
        switch (slidePage){
            case IpageNo.pageIntegral:
                tv_common_title.setText("积分订单");
                break;
            case IpageNo.pageMall:
                tv_common_title.setText("商城订单");
                break;
            case IpageNo.pageSupply:
                tv_common_title.setText("供应订单");
                break;
            case IpageNo.pageGetDream:
                tv_common_title.setText("圆梦计划");
                break;
        }
    }
    /**
     * 是不是商城滑动页面
     */
    public boolean isMallFragment(){
        // Reports the page requested through the intent, not the page currently shown.
        return slidePage==IpageNo.pageMall;
    }
    public interface IpageNo {
        int pageIntegral = 0;//积分滑动页面
        int pageMall = 1;//商城滑动页面
        int pageSupply = 2;//供应页面
        int pageGetDream = 3;//圆梦计划页面
    }
    private void initView() {

        initBottomRcy();

        viewpager_list.setNoScroll(true);
        viewpager_list.setAdapter(new OrderlistAdapter(getSupportFragmentManager()));
        // Pages up to two away from the current one are kept alive instead of being destroyed.
        viewpager_list.setOffscreenPageLimit(2);
    }

    @Override
    @OnClick({R.id.iv_common_back})//返回按钮
    public void onClick(View view) {
        if (view.getId()==R.id.iv_common_back){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // handleBackPress returns true when a fragment consumed Back; only when none did does the
        // default behavior finish the activity.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    private void initBottomRcy() {
    }



}
