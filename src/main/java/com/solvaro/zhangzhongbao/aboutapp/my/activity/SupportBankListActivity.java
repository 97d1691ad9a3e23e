/*
 * Shows a static bank limit page, whose only behaviour is a back button. onCreate binds the views,
 * sets the title and enlarges the button's touch area by 60 on each side through DisplayUtil.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

public class SupportBankListActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_back_list);
        mContext = this;
        ButterKnife.bind(this);
        title.setText("银行限额表");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
    }
    /**
     * Only go_back is bound to this method, so the switch has a single case.
     */
    @OnClick(R.id.go_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }
}
