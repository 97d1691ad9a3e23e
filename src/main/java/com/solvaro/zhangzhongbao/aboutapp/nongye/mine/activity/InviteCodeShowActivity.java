/*
 * Shows the user's own invitation code and, when there is one, the code of whoever invited them.
 * Both codes are read from the launching Intent under the public tag keys. onCreate binds the
 * views, sets the title, and decides from the provider extra whether the second code and its hint
 * are visible. The back arrow only finishes the activity.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;

public class InviteCodeShowActivity extends BaseActy {
    private String selfCode = "";
    private String providerCode = "";
    /**
     * Callers put the codes on the Intent under these keys, and the spelling must match or
     * getStringExtra returns null.
     */
    public static String selfCodeTag = "selfCodeTag";
    public static String providerCodeTag = "providerCodeTag";
    public static String isDaibanTag = "isDaibanTag";
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_self_code)
    TextView tv_self_code;
    @BindView(R.id.tv_provider_code)
    TextView tv_provider_code;
    @BindView(R.id.tv_second_hint)
    TextView tv_second_hint;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_code_show);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        setImmersePaddingTop();
        mContext = this;
        tv_common_title.setText("邀请码");
        // A key the caller omitted yields null, and TextView.setText with null shows empty text.
        selfCode = getIntent().getStringExtra(selfCodeTag);
        providerCode = getIntent().getStringExtra(providerCodeTag);
        tv_self_code.setText(selfCode);
        // A missing, empty or "0" provider code means there is no inviter, so both the code and
        // its hint line are hidden. For example, "0" hides them and "A12" shows them. isEmpty is
        // checked first, so equals never runs on null.
        if (TextUtils.isEmpty(providerCode) || providerCode.equals("0")) {
            tv_provider_code.setVisibility(View.GONE);
            tv_second_hint.setVisibility(View.GONE);
        } else {
            tv_provider_code.setVisibility(View.VISIBLE);
            tv_second_hint.setVisibility(View.VISIBLE);
            tv_provider_code.setText(providerCode);
        }
    }

    @OnClick({R.id.iv_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }
}
