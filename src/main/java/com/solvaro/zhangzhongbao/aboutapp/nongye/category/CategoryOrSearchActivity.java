/*
 * Hosts a GongXuChildLeftFragment for one category id received from the previous screen, with a
 * back button and a search box. onCreate reads the id, switches off the surrounding refresh
 * layout's pull-to-refresh and automatic load-more, and adds the fragment into the container. The
 * search box then opens SearchActivity1 carrying the same id.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.fragment.GongXuChildLeftFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.app.BaseActy;

public class CategoryOrSearchActivity extends BaseActy {
    @BindView(R.id.iv_go_back)
    ImageView iv_go_back;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.container)
    FrameLayout container;
    private Context mContext;
    private int curPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_or_search);
        ButterKnife.bind(this);
        mContext = this;
        setImmersePaddingTop();
        // The id arrives under the "Id" key that CategoryActivity uses; when it is missing this is
        // null, and that null is handed on to both the fragment and the search screen.
        Id=getIntent().getStringExtra("Id");
        sy_scroll.setEnableRefresh(false);
        sy_scroll.setEnableAutoLoadMore(false);
        // The fragment is built from a transfer bean holding 1 and the id, and is added under
        // GongXuChildLeftFragment.TAG.
        fragment=GongXuChildLeftFragment.newInstance(new DiffidentityActAndFragTranBean(1,Id));
        getSupportFragmentManager().beginTransaction().add(R.id.container,
                fragment, GongXuChildLeftFragment.TAG).commit();
    }
GongXuChildLeftFragment fragment;
String Id;
    @OnClick({R.id.iv_go_back, R.id.et_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.et_search:
                Intent intent = new Intent(mContext, SearchActivity1.class);
                // Passes the category id on under SearchActivity1's own key.
                intent.putExtra(SearchActivity1.Inegraltag,Id);
                startActivity(intent);
                break;

        }
    }
}
