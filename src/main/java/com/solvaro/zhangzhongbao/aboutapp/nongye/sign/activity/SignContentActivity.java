/*
 * Shows a daily sign-in screen: a seven-column strip of recent sign states at the top, a count of
 * consecutive days, and a lower list handed to SignListManager. onCreate binds views, builds the
 * strip adapter, creates the manager and then calls topSignData to fill the header. Tapping the
 * sign button creates a RealCertifyNet, and signToday runs only from its success callback. A
 * successful sign-in calls topSignData and signListManager.updateBottomData, so both parts redraw
 * from the server. Network results arrive through xUtils callbacks that write to the bound views
 * directly.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean.ComRes;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean.TopSign7Response;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.manager.SignListManager;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.DialogHotDayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SignContentActivity extends BaseActy {

    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_conti_sign_day)
    TextView tv_conti_sign_day;
    @BindView(R.id.tv_sign_calendar)
    TextView tv_sign_calendar;
    @BindView(R.id.rcy_top)
    RecyclerView rcy_top;
    @BindView(R.id.tv_sign_holder)
    TextView tv_sign_holder;
    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;
    @BindView(R.id.tv_ready_sign_day)
    TextView tv_ready_sign_day;
    @BindView(R.id.btn_sign)
    TextView btn_sign;

    private Context context;
    /**
     * Set from the server's signtoday value on each successful topSignData; true goes with the
     * button being switched to its disabled, signed look.
     */
    private boolean isTodaySign = false;

    /**
     * Starts empty so the strip adapter has a list to bind before any data arrives; topSignData
     * replaces this reference with the server's week list.
     */
    private List<TopSign7Response.ResponseBean.DataBean.Sign7Bean> sign7 = new ArrayList<>();
    private SignTopAdapter topAdapter;

    /**
     * Created in onCreate after initView, with the lower RecyclerView; signToday asks it to reload
     * after a successful sign-in.
     */
    private SignListManager signListManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_content);
        // Views must be bound before initView and SignListManager use them, so this call stays
        // ahead of both.
        ButterKnife.bind(this);
        setImmersePaddingTopZero();
        context = this;
        initView();

        signListManager = new SignListManager(this, rcy_list);
        // The header stays empty until this request succeeds.
        topSignData();
    }

    private void initView() {
        iv_common_back.setColorFilter(Color.WHITE);
        // Seven columns lay the strip out as one row of seven days; further items wrap onto more
        // rows.
        rcy_top.setLayoutManager(new GridLayoutManager(this,7));
        rcy_top.setAdapter(topAdapter = new SignTopAdapter(sign7));
    }

    @OnClick({R.id.iv_common_back, R.id.tv_sign_calendar, R.id.btn_sign, R.id.iv_to_sign, R.id.tv_hint_sign_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_hint_sign_msg:
                // The helper is given "7" and a callback; when that callback reports success the
                // screen closes.
                DialogHotDayHelper helper = new DialogHotDayHelper(this, "7", new DialogHotDayHelper.IHotDialog() {
                    @Override
                    public void success() {
                        finish();
                    }
                });
                break;
            case R.id.btn_sign:
                // The sign-in is not sent here: signToday runs only from this RealCertifyNet's
                // success callback, and the status string it passes is not read.
                RealCertifyNet realCertifyNet = new RealCertifyNet(this, new RealCertifyNet.IStatus() {
                    @Override
                    public void success(String status) {
                        signToday();
                    }
                });
                break;
            case R.id.tv_sign_calendar:
                startActivity(new Intent(this, SignCalenderActivity.class));
                break;
            case R.id.iv_to_sign:
                // The login token is appended to Url.sign_draw to form the page address.
                CommonWebView.startCustom(this, Url.sign_draw + getToken(), "      ", 5);
                break;
        }
    }

    /**
     * Both flag "200" and status "1" are needed before anything is drawn. With flag "200" but
     * another status the server message is toasted. Any other flag, or a network error, leaves the
     * header as it was.
     */
    private void topSignData() {
        RequestParams params = new RequestParams("https://app.example/app228.php/sign/index");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                TopSign7Response topSign7Response = new Gson().fromJson(result, TopSign7Response.class);
                if (topSign7Response.flag.equals("200")) {
                    if (topSign7Response.response.status.equals("1")) {
                        TopSign7Response.ResponseBean.DataBean data = topSign7Response.response.data;
                        tv_conti_sign_day.setText(data.days);
                        // leftdays is placed into the string_ready_sign format resource.
                        tv_ready_sign_day.setText(String.format(getString(R.string.string_ready_sign), data.leftdays));
                        // Only "1" counts as signed today; any other value re-enables the button
                        // and restores the sign image.
                        if (data.signtoday.equals("1")) {
                            isTodaySign = true;
                            btn_sign.setBackgroundResource(R.mipmap.ic_sign_suc);
                            btn_sign.setEnabled(false);
                            btn_sign.setClickable(false);
                        } else {
                            isTodaySign = false;
                            btn_sign.setBackgroundResource(R.mipmap.ic_sign_content_sign_btn);
                            btn_sign.setEnabled(true);
                            btn_sign.setClickable(true);
                        }
                        sign7 = data.sign7;
                        // A null or empty week keeps whatever the strip last showed, since the
                        // adapter only receives data here.
                        if (sign7 != null && !sign7.isEmpty()) {
                            topAdapter.setNewData(sign7);
                        }
                    } else {
                        ToastUtil.toastShort(topSign7Response.response.message);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Shows the progress dialog, then posts one encoded "value" parameter built from the token and
     * a timestamp. Success is flag "200" with status "1" or "1.0"; any other outcome toasts the
     * server message.
     */
    private void signToday() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://app.example/app228.php/sign/signup2");
        Map map = new HashMap();
        map.put("token", getToken());
        // The timestamp is in whole seconds: 5999 ms gives 5.
        long time = System.currentTimeMillis() / 1000;
        map.put("timestamp", time + "");
        String json = new Gson().toJson(map);
        // If encoding throws, the stack trace is printed and the request still goes out without
        // the "value" parameter.
        try {
            params.addParameter("value", EntryptUtils.encode(json));
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ComRes comRes = new Gson().fromJson(result, ComRes.class);
                if (comRes.flag.equals("200")) {
                    // Both the text "1" and "1.0" are accepted. Re-fetching the header is what
                    // moves the button into its signed state.
                    if (("1").equals(comRes.response.status) || ("1.0").equals(comRes.response.status)) {
                        topSignData();
                        signListManager.updateBottomData();
                    } else {
                        DToastUtil.toastS(SignContentActivity.this, comRes.response.message);
                    }
                } else {
                    DToastUtil.toastS(SignContentActivity.this, comRes.response.message);
                }
            }

            // A network failure shows a fixed sign-in-failed toast.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(SignContentActivity.this, "签到失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            // Closing the dialog here rather than in onSuccess or onError covers every way the
            // request can end.
            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * Binds each day of the strip to item_calendar_sign_day: an icon chosen from the day's sta
     * code, plus the day text.
     */
    private class SignTopAdapter extends BaseQuickAdapter<TopSign7Response.ResponseBean.DataBean.Sign7Bean, BaseViewHolder> {
        public SignTopAdapter(List<TopSign7Response.ResponseBean.DataBean.Sign7Bean> data) {
            super(R.layout.item_calendar_sign_day, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TopSign7Response.ResponseBean.DataBean.Sign7Bean item) {
            ImageView img = helper.getView(R.id.iv_sign_icon);
            refreshSignToken(item.sta, img);
            helper.setText(R.id.tv_sign_day, item.day);
        }
    }

    /**
     * Any sta value other than "0", "1" and "2" sets no background, so a reused item view keeps
     * the icon it already had.
     */
    private void refreshSignToken(String sta, ImageView img) {
        /*
        * 0 wait_sign 1 checked_sign 2 not_sign
        * */
        switch (sta) {
            case "0":
                img.setBackgroundResource(R.mipmap.ic_sign_content_wait_sign);
                break;
            case "1":
                img.setBackgroundResource(R.mipmap.ic_sign_content_checkedin);
                break;
            case "2":
                img.setBackgroundResource(R.mipmap.ic_sign_content_not_checked);
                break;
        }
    }
}
