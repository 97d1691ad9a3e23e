/*
 * Shows the coupon center screen: onCreate inflates the layout, binds views through ButterKnife,
 * pads the top for the immersive bar and sets the title, and tapping the back icon closes the
 * activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;

public class GetCouponActivity extends BaseActy {

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon);
        // Binding must follow setContentView, because the binder looks the title and back views up
        // in the already inflated window.
        ButterKnife.bind(this);
        setImmersePaddingTop();
        tv_common_title.setText("领券中心");

    }

    @OnClick({R.id.iv_common_back})
    public void onClick(View view){
        if(view.getId() == R.id.iv_common_back){
            finish();
        }
    }
}
