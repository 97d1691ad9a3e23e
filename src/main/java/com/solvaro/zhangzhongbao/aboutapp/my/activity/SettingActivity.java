/*
 * Runs the settings screen, which shows the size of the app cache and the version reported by the
 * server, opens other screens when their rows are tapped, clears the cache, and logs the user out.
 * onCreate measures the cache into the cache field, then starts the version request, then keeps
 * the profile bean passed in by the previous screen so that the account row can forward it. The
 * cleanCache dialog and its confirm button share the cache string and the mCleanCache flag to
 * decide which size to show. Both network calls run asynchronously through HttpUtils, and each one
 * closes its progress dialog in onFinished.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.splash.GuideActivity;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;
import com.solvaro.zhangzhongbao.bean.CheckVersion;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.commons.DataCleanManager;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class SettingActivity extends BaseSecondLevelActy {

    @BindView(R.id.tv_yong_hu_xie_yi)
    TextView mTvYongHuXieYi;
    @BindView(R.id.tv_chang_jian_wen_ti)
    TextView mTvChangJianWenTi;
    @BindView(R.id.tv_huan_ying_jie_mian)
    TextView mTvHuanYingJieMian;
    @BindView(R.id.tv_cache_num)
    TextView mTvCacheNum; // 应用缓存大小
    @BindView(R.id.ll_clean_cache)
    LinearLayout mLlCleanCache;
    @BindView(R.id.tv_ban_ben)
    TextView mTvBanBen;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @BindView(R.id.tv_yi_jian_fan_kui)
    TextView mTvYiJianFanKui;
    @BindView(R.id.btn_login_out)
    Button mBtnLoginOut;
    /**
     * Set to this activity in onCreate, and used as the context for intents, Prefs and the
     * AlertDialog.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mContext = this;
        // The layout must be set before binding, and the binding must come before mTvCacheNum is
        // used just below, or the view fields are still null.
        ButterKnife.bind(this);
        setToolbarTitle("设置");
        // 设置应用缓存大小
        try {
            // If the size lookup throws, cache keeps its previous value (null on a first create)
            // and the label is left untouched.
            cache = DataCleanManager.getTotalCacheSize(mContext);
            mTvCacheNum.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A fresh screen starts with the flag false, so the dialog shows the size just measured
        // until the user clears the cache.
        mCleanCache = false;
        // This returns at once; the version label is filled in later by the request callback.
        version();
        // 从上个页面传过来的个人详情
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // mResponseBean stays null when no extras arrive, and is forwarded as it is to the
            // account screen.
            mResponseBean = (PersonInfo.ResponseBean) bundle.getSerializable("info");

        }
    }

    @OnClick({R.id.tv_zhang_hao_guan_li, R.id.tv_yong_hu_xie_yi, R.id.tv_chang_jian_wen_ti, R.id.tv_huan_ying_jie_mian,
            R.id.ll_clean_cache, R.id.ll_about_us, R.id.tv_yi_jian_fan_kui, R.id.btn_login_out})
    public void onClick(View v) {
        switch (v.getId()) {
            // 账户管理
            case R.id.tv_zhang_hao_guan_li:
                Intent intent = new Intent(mContext, ZhangHaoGuanLiActivity.class);
                Bundle bundle = new Bundle();
                // Uses the same "info" key that onCreate reads, so the bean passes unchanged from
                // screen to screen.
                bundle.putSerializable("info", mResponseBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // 欢迎界面
            case R.id.tv_huan_ying_jie_mian:
                startActivity(new Intent(mContext, GuideActivity.class).putExtra("isFromSetting", true));
                break;
            // 意见反馈
            case R.id.tv_yi_jian_fan_kui:
                startActivity(new Intent(mContext, YiJianFanKuiActivity.class));
                break;
            // 常见问题
            case R.id.tv_chang_jian_wen_ti:
                startActivity(new Intent(mContext, ChangJIanWenTiActivity.class));
                break;

            // 清除缓存
            case R.id.ll_clean_cache:
                cleanCache();
                break;
            // 退出登录
            case R.id.btn_login_out:
                logout();
                break;
        }
    }


    /**
     * 获取服务器版本号并显示
     *
     */
    private void version() {

        // The dialog opened here is closed only in onFinished below.
        startProgressDialog("正在加载...");
        RequestParams params = new RequestParams("https://app.example/app228.php/Public/version");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                Gson gson = new Gson();
                // The flag is compared as the string "200", and the version fields are read only
                // in that case.
                CheckVersion checkVersion = gson.fromJson(result, CheckVersion.class);
                if (checkVersion.getFlag().equals("200")) {
                    CheckVersion.ResponseBean response = checkVersion.getResponse();
                    // Writes the Android package address from the response under the "download"
                    // preference key.
                    Prefs.with(mContext).write("download", response.getAndroid_apk());
                    Logger.d("服务器版本号" + response.getVersion());
                    // Prefixes the server value with "v", so a version of "2.1" is shown as
                    // "v2.1".
                    mTvBanBen.setText("v" + response.getVersion());
                }

            }

            // A failed request is ignored, and the version label keeps whatever text it had.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the progress dialog
                // always closes.
                stopProgressDialog();
            }
        });

    }


    /**
     * Formatted cache size measured in onCreate, and shown by cleanCache until a clear has
     * happened.
     */
    private String cache;

    /**
     * 退出登录
     */
    private void logout() {
        // Sends the logout request; only a flag of 1 in the reply clears the stored login and
        // returns to the login screen.
        startProgressDialog("正在退出...");
        RequestParams params = new RequestParams("https://app.example/app228.php/Public/out");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                // Unlike the version reply, this reply carries an integer flag, and 1 counts as
                // success.
                if (info.getFlag() == 1) {
                    // Writing null to both keys drops the saved login name and password.
                    Prefs.with(mContext).write("usernameBase64", null);
                    Prefs.with(mContext).write("passwordBase64", null);
                    // Walks every cookie in the xUtils store; each one named PHPSESSID overwrites
                    // "session_id", so if there are several, the last one wins.
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    for (int i = 0; i < cookies.size(); i++) {
                        HttpCookie httpCookie = cookies.get(i);
                        if ("PHPSESSID".equals(httpCookie.getName())) {
                            String PHPSESSID = httpCookie.getValue();
                            Prefs.with(mContext).write("session_id", PHPSESSID);
                            Logger.d("onSuccess: session_id saved");
                        }
                    }
                    DToastUtil.toastS(SettingActivity.this, info.getMsg());
                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                    // With CLEAR_TOP, if the login screen is already in the back stack, every
                    // activity above it is finished instead of a new copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);  
                } else {
                    // On any other flag the server message is shown and the user stays on this
                    // screen.
                    DToastUtil.toastS(SettingActivity.this, info.getMsg());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only transport failures reach this point; a reply the server rejects is handled
                // in onSuccess.
                DToastUtil.toastS(SettingActivity.this, "退出失败，请检查网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * Becomes true once the user confirms a clear, and is reset to false on each onCreate.
     */
    private Boolean mCleanCache;
    /**
     * Profile received in onCreate and forwarded to the account management screen; it can be null.
     */
    private PersonInfo.ResponseBean mResponseBean;

    /**
     * 清除缓存
     */
    private void cleanCache() {
        // For example, with cache "3.25M" the message reads "缓存3.25M,清除缓存" before a clear, and
        // "缓存0.00M,清除缓存" after one.
        String cacheMessage = "";
        if (mCleanCache) {
            cacheMessage = "0.00M";
        } else {
            cacheMessage = cache;
        }
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("缓存" + cacheMessage + ",清除缓存")
                .setPositiveButton("清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cleans the internal cache, the external cache, the files and the
                        // databases in turn on the UI thread; the size is not measured again
                        // afterwards.
                        DataCleanManager.cleanInternalCache(mContext);
                        DataCleanManager.cleanExternalCache(mContext);
                        DataCleanManager.cleanFiles(mContext);
                        DataCleanManager.cleanDatabases(mContext);
                        // The label is set to a fixed "0.00M" rather than being recomputed.
                        mTvCacheNum.setText("0.00M");
                        // Makes the next opening of the dialog report "0.00M" instead of the stale
                        // size held in cache.
                        mCleanCache = true;
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

}
