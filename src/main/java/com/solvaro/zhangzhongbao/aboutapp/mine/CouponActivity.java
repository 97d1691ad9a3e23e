/*
 * Shows the user's coupons in three tabs backed by AvaliableFragment, UsedFragment and
 * ExpiredFragment. onCreate sets the layout before ButterKnife.bind, so the annotated views exist
 * when initview uses them. initview sets the title, enlarges the back button's touch area, and
 * fills the fragment and title lists in matching order. It then hands both lists to a pager
 * adapter and links the tab strip to the pager.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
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
import com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment.AvaliableFragment;
import com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment.ExpiredFragment;
import com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment.UsedFragment;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActy {

    @BindView(R.id.all_order_tab)
    TabLayout all_order_tab;
    @BindView(R.id.all_order_viewpager)
    CustomViewPager all_order_viewpager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    private Context mContext;
    private ArrayList<Fragment> fragment_list=new ArrayList<>();
    private List<String> title_list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("优惠券");
        // This widens the tappable area of the small back icon by 60 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        mContext=this;
        // The fragments and titles are added in the same order, so each fragment is paired with
        // the title at the same index.
        fragment_list.add(new AvaliableFragment());
        fragment_list.add(new UsedFragment());
        fragment_list.add(new ExpiredFragment());
        title_list.add("未使用");
        title_list.add("已使用");
        title_list.add("已过期");
        all_order_viewpager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(),fragment_list,title_list));
        // A limit of 1 keeps one page on each side of the current tab alive.
        all_order_viewpager.setOffscreenPageLimit(1);
        all_order_viewpager.setNoScroll(true);
        all_order_tab.setupWithViewPager(all_order_viewpager);
    }

    /**
     * Both go_back and save are routed here, but only go_back has a case, and it closes the
     * activity.
     */
    @OnClick({R.id.go_back,  R.id.save})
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
