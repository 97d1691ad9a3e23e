/*
 * Shows a launch screen for up to about 3.45 seconds before opening MainActivity. onCreate fetches
 * an ad image if the network is up and otherwise sets a fixed splash background. It then marks the
 * app as already run, starts the skip ring's 3-second animation and posts the first handler tick.
 * Each tick lowers count, and at 0 skipToMain opens MainActivity and finishes. Tapping the ring
 * drops the pending ticks and does the same at once.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.app.BaseActy1;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.FileUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.NetworkUtil;
import com.solvaro.zhangzhongbao.views.CircleTextProgressbar;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class LeadActivity extends BaseActy1  {
    @BindView(R.id.lead_img)
    ImageView lead_img;
    @BindView(R.id.tv_red_skip)
    CircleTextProgressbar mTvSkip;
    @BindView(R.id.activity_lead)
    RelativeLayout activity_lead;

    private Context mContext;
    /**
     * Ticks left: three ticks 1150 ms apart reach 0 after 3450 ms, while the ring animates for
     * 3000 ms.
     */
    private int count = 3;
    private int mFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);
        mContext = this;
        ButterKnife.bind(this);

        if (NetworkUtil.isNetworkAvailable(mContext)){
            requestAdPicture();
        }else {
            activity_lead.setBackgroundResource(R.drawable.splash);
        }
        // 标记已非首次运行APP
        Prefs.with(mContext).writeBoolean("isFirstRun", false);
        handler.sendEmptyMessageDelayed(0, 1150);
        mTvSkip.setOutLineColor(Color.TRANSPARENT);
        mTvSkip.setInCircleColor(Color.parseColor("#3F0C0C"));
        mTvSkip.setProgressColor(Color.parseColor("#26C68A"));
        mTvSkip.setProgressLineWidth(3);
        mTvSkip.setTimeMillis(3 * 1000);
        mTvSkip.start();
        //清除沙盒临时拷贝
        FileUtils.clearSandboxTemporaryCopy();
    }

    @OnClick(R.id.tv_red_skip)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_red_skip:
                // Pending ticks are removed first so countDown cannot call skipToMain again after
                // this tap.
                handler.removeMessages(0);
                skipToMain();
                break;
        }
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // The next tick is posted after counting, every 1150 ms, until the count reaches 0.
                if (countDown() > 0) {
                    handler.sendEmptyMessageDelayed(0, 1150);
                }
            }
        }
    };

    private void requestAdPicture() {
        RequestParams params = new RequestParams("https://api.farm.example/app228.php/App/getScreen_andriod");
        HttpUtils.post(params, new Callback.CommonCallback <String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ADPictureResponse adPictureResponse = new Gson().fromJson(result, ADPictureResponse.class);
                // An empty or missing response leaves lead_img as the layout set it; no fallback
                // background is set on this path.
                if (!TextUtils.isEmpty(adPictureResponse.getResponse())){
                    GlideUtils.displayNoTypeImage(mContext, adPictureResponse.getResponse(), lead_img);
                }

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) { }
            @Override
            public void onCancelled(Callback.CancelledException cex) { }
            @Override
            public void onFinished() { }
        });
    }

    /**
     * Decrements before checking, so from 3 the third tick navigates: 3 to 2, 2 to 1, then 1 to 0
     * calls skipToMain and returns 0, and no further tick is posted.
     */
    private int countDown() {
        count--;
        if (count == 0) {
            skipToMain();
        }
        return count;
    }

    private void skipToMain() {
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    public void loadImage(View view) {
    }

    @Override
    protected void onDestroy() {
        // Clears pending ticks so none fire after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
