/*
 * Shows a page with a title, a back button and two tabbed pages, WeekSaleFragment and
 * AllSaleFragment, held in a CustomViewPager with setNoScroll(true), plus buttons that open other
 * screens. onCreate inflates the layout, applies AndroidBug54971Workaround to the content view and
 * binds the views with ButterKnife. initview then fills two parallel lists, one of fragments and
 * one of titles, and hands them to the pager adapter. onClick handles four view ids: the back
 * button finishes the activity, and the others open MineCostomersActivity or
 * BusinessOrderActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.Intent;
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
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.TabLayoutUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class SalesmanActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.salesman_tab)
    TabLayout salesman_tab;
    @BindView(R.id.salesman_viewpager)
    CustomViewPager salesman_viewpager;

    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private List<String> tab_titles = new ArrayList<>();
    private Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding must follow setContentView so the bound ids exist in the inflated layout, and
        // initview must follow binding because it reads the bound fields.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("业务详情");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Kept for onClick, which builds its intents from this context.
        mcontext = this;
        // Fragments and titles are matched by index, so both lists must be added to in the same
        // order: position 0 is WeekSaleFragment with the first title, and position 1 is
        // AllSaleFragment with the second.
        fragmentArrayList.add(new WeekSaleFragment());
        fragmentArrayList.add(new AllSaleFragment());
        tab_titles.add("本周业务");
        tab_titles.add("全部业务");
        salesman_viewpager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(), fragmentArrayList, tab_titles));
        // With only two pages, a limit of 1 keeps both fragments alive while the other one is
        // shown.
        salesman_viewpager.setOffscreenPageLimit(1);
        salesman_viewpager.setNoScroll(true);
        // Called after setAdapter, so the tabs are built from the adapter's pages and titles.
        salesman_tab.setupWithViewPager(salesman_viewpager);
        // post defers the indicator change until the TabLayout has been laid out.
        salesman_tab.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(salesman_tab, 60, 60);
            }
        });

    }


    @OnClick({R.id.go_back, R.id.salesman_customer, R.id.mine_joiner, R.id.salesman_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.salesman_customer:
                Intent intent = new Intent(mcontext, MineCostomersActivity.class);
                startActivity(intent);
                break;

            case R.id.salesman_order:
                Intent intent1 = new Intent(mcontext, BusinessOrderActivity.class);
                startActivity(intent1);
                break;
            // Opens the same activity as the customer button, but adds the extra "joiner" = 1 so
            // that screen can tell the two entry points apart.
            case R.id.mine_joiner:
                Intent intent2 = new Intent(mcontext, MineCostomersActivity.class);
                intent2.putExtra("joiner", 1);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
