/*
 * Collects a search keyword and returns it to the activity that started this one. Tapping either
 * the search icon or the search text puts the trimmed input into the starting Intent under the key
 * keywords, sets RESULT_OK with that Intent, and finishes.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseNoToolBarActy;

public class SearchDingDanActivity extends BaseNoToolBarActy {

    private Context mContext;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_ding_dan);
        mContext = this;
        ButterKnife.bind(this);
        //接收传递过来的值,搜索完点击结果返回键再将详细数据传递回上一页面
        intent = getIntent();
    }

    @OnClick({R.id.iv_search, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same handling, so the icon and the text behave the
            // same; an empty field still returns RESULT_OK with an empty keyword.
            case R.id.iv_search:
            case R.id.tv_search:
                //点击搜索按键提交值
                String keywords_dingdan = mEtSearch.getText().toString().trim();
                //! 此处是搜索,如果搜索此订单编号,关闭页面返回到上一页是要传递值 !
                intent.putExtra("keywords", keywords_dingdan);
                // The Intent returned is the one this activity was launched with, so its original
                // extras travel back along with keywords.
                this.setResult(RESULT_OK, intent);
                this.finish();
                break;
        }
    }

}
