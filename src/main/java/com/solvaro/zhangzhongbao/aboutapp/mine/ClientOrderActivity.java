/*
 * Hosts three tabs of orders for the client id given in the launching intent. Each tab is a
 * fragment that reads that id back from this activity. Fragments and titles are added in matching
 * order, so the same position in both lists describes the same tab.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.IndexFragTablayoutPagerAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientOrderActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.client_tab)
    TabLayout client_tab;
    @BindView(R.id.client_viewpager)
    ViewPager client_viewpager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String>title_list = new ArrayList<>();
    /**
     * Public so the fragments can read it when they build each request; null if the intent carries
     * no "client_id" extra.
     */
    public String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_order);
        ButterKnife.bind(this);
        initviews();
    }

    private void initviews() {

        title.setText("客户订单");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Assigned before the fragments are created and handed to the pager, since their first
        // request sends this value.
        user_id = getIntent().getStringExtra("client_id");

        fragments.add(new ClientAllOrderFragment());
        fragments.add(new ClientRefundedFragment());
        fragments.add(new ClientPayedFragment());

        title_list.add("全部");
        title_list.add("已退");
        title_list.add("已付款");
        client_viewpager.setAdapter(new IndexFragTablayoutPagerAdapter(getSupportFragmentManager(), fragments, title_list));
        // Keeps one page on each side of the visible one alive, so from the middle tab all three
        // stay loaded.
        client_viewpager.setOffscreenPageLimit(1);
        // Tabs are built from the pager, so this call has to follow setAdapter above.
        client_tab.setupWithViewPager(client_viewpager);
    }

    /**
     * Bound to go_back; closing the activity is all the back button does.
     */
    @OnClick(R.id.go_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
