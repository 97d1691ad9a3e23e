/*
 * Shows a static help screen. onCreate sets the layout, binds the title and back arrow, sets the
 * title text and enlarges the back arrow's touch area. The back arrow only closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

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
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;

public class NewErrerActivity extends BaseActy  {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_errer);
        // The root passed here is re_errer, found after setContentView on the line above.
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.re_errer));
        mContext = this;
        // Binding fills title and go_back before the lines below use them.
        ButterKnife.bind(this);
        title.setText("常见问题");
        DisplayUtil.expandViewTouchDelegate(go_back,60, 60, 60, 60);
    }

    @OnClick({R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;

        }
    }
}
