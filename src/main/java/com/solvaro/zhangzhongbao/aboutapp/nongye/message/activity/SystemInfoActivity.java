/*
 * Shows the full text of one system notice. A caller opens it through start, which stores the
 * notice id and title as intent extras; onCreate reads them back, shows the title and at once
 * posts the id to the message details endpoint. When the reply parses with flag "200" and status
 * "1", its data string fills tv_info. Any other status shows the server's message as a toast, and
 * a network error shows a fixed failure toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.message.bean.SystemNoticeInfoResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SystemInfoActivity extends BaseActy {

    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    private String title, mid;
    private Context context;
    /**
     * Extra keys shared by start and onCreate; both sides must use the same constants, or the
     * values read back in onCreate are null.
     */
    public static final String titleTag = "titleTag";
    public static final String midTag = "midTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_info);
        setImmersePaddingTop();
        context = this;
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and tv_common_title is used right after.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra(titleTag);
        mid = getIntent().getStringExtra(midTag);

        tv_common_title.setText(title);

        getSystemInfo();
    }

    @OnClick({
            R.id.iv_common_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }


    /**
     * 启动
     *
     * @param context
     */
    public static void start(Context context, String mid, String title) {
        Intent intent = new Intent(context, SystemInfoActivity.class);
        intent.putExtra(titleTag, title);
        intent.putExtra(midTag, mid);
        context.startActivity(intent);
    }


    /**
     * 获取系统消息详情
     */
    public void getSystemInfo() {
        String url = "https://api.example/app228.php/message/details";

        RequestParams params = new RequestParams(url);
        // The details request identifies the notice only by this mid body parameter, read from the
        // intent in onCreate.
        params.addBodyParameter("mid", mid + "");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                SystemNoticeInfoResponse response = gson.fromJson(s, SystemNoticeInfoResponse.class);
                // A reply whose flag is not "200" is dropped with no message to the user, and
                // tv_info keeps whatever text the layout gave it.
                if (response.flag.equals("200")) {
                    SystemNoticeInfoResponse.ResponseBean responseBean = response.response;
                    if (responseBean.status.equals("1")) {
                        tv_info.setText(responseBean.data);
                    } else {
                        ToastUtil.toastShort(response.response.message);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.toastShort("获取消息详情失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
