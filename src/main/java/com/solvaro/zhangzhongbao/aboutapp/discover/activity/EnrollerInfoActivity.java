/*
 * Shows one enrolment's details: ticket kind, head count, name, mobile, email and identity, each
 * taken as a string extra from the starting intent. onCreate binds the views before initviews
 * fills them, and the back arrow just finishes the activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * 展会报名人信息
 */

public class EnrollerInfoActivity  extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ticket_info)
    TextView ticket_info;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.identity)
    TextView identity;

    /**
     * Each of these holds one intent extra as read in initviews and is not written anywhere else
     * here.
     */
    private String enroll_num;
    private String enroller_name;
    private String enroller_mobile;
    private String enroller_email;
    private String enroller_identity;
    private String ticketkinds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroller_info);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);

        initviews();
    }

    private void initviews() {

        title.setText("报名人信息");
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
        ticketkinds = getIntent().getStringExtra("ticketkinds");
        enroll_num = getIntent().getStringExtra("enroll_num");
        enroller_name = getIntent().getStringExtra("enroller_name");
        // Keys differ from field names here: mobile, email and identity are read under those bare
        // keys.
        enroller_mobile  =getIntent().getStringExtra("mobile");
        enroller_email = getIntent().getStringExtra("email");
        enroller_identity  =getIntent().getStringExtra("identity");
        // With ticketkinds "VIP" and enroll_num "3", the line shows VIP in corner brackets, then
        // the count label, 3 and the unit. A missing extra appears as the word null.
        ticket_info.setText("【"+ ticketkinds +"】"+" 报名人数" + enroll_num + "人");
        name.setText(enroller_name);
        mobile.setText(enroller_mobile);
        // A null or empty email leaves the field blank.
        email.setText(TextUtils.isEmpty(enroller_email) ?"":enroller_email);
        identity.setText(enroller_identity);
    }

    @OnClick(R.id.go_back)
    public void onClick(View v){
        if(v.getId() == R.id.go_back){
            // Unlike the enrolment success screen, this only finishes, returning to the previous
            // activity in the task.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
