/*
 * Shows and edits user settings: push on/off, an SMS notice switch synced with the server, cache
 * size and clearing, and entry points to profile, account security and feedback, plus logout.
 * Views are bound first, then initview reads the "info" profile from the launching intent, sets up
 * the touch areas and push switch, shows the cache size and starts the SMS state request. The SMS
 * switch relies on the field msg, which duanxin fills from the server and Isduanxin changes by
 * sending the opposite value and then calling duanxin again.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.YiJianFanKuiActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.ZhangHaoSecureActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivityPass;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.IssendmsgBean;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.commons.DataCleanManager;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

/**
 * Expects a Serializable "info" profile in the intent extras; initview reads it without a null
 * check.
 */
public class NewSettingActivity extends BaseActy {


    @BindView(R.id.tv_cache_num)
    TextView mTvCacheNum;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.jpush_switch)
    ImageView jpush_switch;
    @BindView(R.id.duanxin_switch)
    ImageView duanxin_switch;
    /**
     * Cache size text shown at startup; it is not refreshed after clearing, so mCleanCache stands
     * in for it.
     */
    private String cache;
    /**
     * Set to true after a clear, so later dialogs show "0.00M" instead of the old size in cache.
     */
    private Boolean mCleanCache = false;
    /**
     * Profile passed on to PersonInformationActivity; it is read from the same "info" extra as
     * mResponseBean.
     */
    private PersonInfoBean.PersonInfomation response;
    private Context mcontext;

    private PersonInfoBean.PersonInfomation mResponseBean;//个人资料
    /**
     * Server value of the SMS switch; it stays null until duanxin succeeds, and until then taps on
     * duanxin_switch are ignored.
     */
    private String msg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setting);
        // Must run before initview, since initview uses the bound views; the listener initview
        // puts on jpush_switch replaces the one set here.
        ButterKnife.bind(this);

        initview();

    }

    private void initview() {
        title.setText("设置");

        mcontext = this;
        // getExtras() is dereferenced directly, so the activity must be started with extras.
        response = (PersonInfoBean.PersonInfomation) getIntent().getExtras().getSerializable("info");

        // Enlarges the tap area of the small switch icons and the back arrow by the given amount
        // on each side.
        DisplayUtil.expandViewTouchDelegate(jpush_switch, 40, 40, 40, 40);
        DisplayUtil.expandViewTouchDelegate(duanxin_switch, 40, 40, 40, 40);
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        // The icon follows the stored "isJpush" flag; a missing key reads as false, so the switch
        // starts off.
        if (Prefs.with(mcontext).readBoolean("isJpush")) {
            jpush_switch.setImageResource(R.drawable.on_switch);
        } else {
            jpush_switch.setImageResource(R.drawable.off_switch);
        }
        jpush_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and the push service together, so the flag and the icon
                // stay in step with the push state.
                if (Prefs.with(mcontext).readBoolean("isJpush")) {
                    JPushInterface.stopPush(getApplicationContext());
                    jpush_switch.setImageResource(R.drawable.off_switch);
                    Prefs.with(mcontext).writeBoolean("isJpush", false);
                } else {
                    JPushInterface.resumePush(getApplicationContext());
                    jpush_switch.setImageResource(R.drawable.on_switch);
                    Prefs.with(mcontext).writeBoolean("isJpush", true);
                }
            }
        });
        // A failure while measuring cache size is only logged, leaving the label at its layout
        // text and cache null.
        try {
            cache = DataCleanManager.getTotalCacheSize(this);
            mTvCacheNum.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle2 = getIntent().getExtras();
        if (bundle2 != null) {
            mResponseBean = (PersonInfoBean.PersonInfomation) bundle2.getSerializable("info");
        }


        // Loads the SMS switch state; the icon stays at its layout image until the response
        // arrives.
        duanxin();

    }

    /**
     * Shared click handler for the bound views; jpush_switch has no case here because initview
     * gives it its own listener.
     */
    @OnClick({R.id.go_back, R.id.account_security, R.id.account_ziliao, R.id.jpush_switch, R.id.ll_clean_cache, R.id.tv_yi_jian_fan_kui, R.id.btn_login_out, R.id.duanxin_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_ziliao://账户资料
                // A missing "isLogin" key counts as logged out and opens the login page with
                // "fromother" set.
                if (Prefs.with(NewSettingActivity.this).readBoolean("isLogin")) {//已经登录，就进入到个人中心
                    Intent intent = new Intent(NewSettingActivity.this, PersonInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personbean", response);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {//没有登录,就进入登录页面
                    Intent intent = new Intent(this, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.account_security:
                Intent intent  = new Intent(this,ZhangHaoSecureActivity.class);
                // Passes the payment code and user name from the "info" profile to the account
                // security screen.
                intent.putExtra("paycode",mResponseBean.getPaycode());
                intent.putExtra("username",mResponseBean.getUsername());
                startActivity(intent);
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.ll_clean_cache:
                cleanCache();
                break;
            case R.id.btn_login_out:
                logout();
                break;
            case R.id.duanxin_switch:
                // Sends the opposite of the current server value: "1" sends "0", and any other
                // value sends "1".
                if (msg == null) break;
                if (msg.equals("1")) {
                    Isduanxin("0");
                } else {
                    Isduanxin("1");
                }

                break;
            case R.id.tv_yi_jian_fan_kui:
                startActivity(new Intent(this, YiJianFanKuiActivity.class));
                break;
        }
    }

    /**
     * Fetches the SMS switch state; on flag 1 it stores msg and sets the icon, on other flags it
     * toasts the server message. Network errors are silently ignored.
     */
    private void duanxin() {

        RequestParams requestParams = new RequestParams("https://api.example/app228.php/member/getIsSendmsg");

        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                IssendmsgBean bean = new Gson().fromJson(result, IssendmsgBean.class);

                // Only a flag of 1 counts as success; msg then holds the switch value rather than
                // a message text.
                if (bean.getFlag() == 1) {
                    msg = bean.getMsg();
                    if (msg.equals("1")) {

                        duanxin_switch.setImageResource(R.drawable.on_switch);
                    } else {
                        duanxin_switch.setImageResource(R.drawable.off_switch);
                    }
                } else {
                    DToastUtil.toastS(NewSettingActivity.this, bean.getMsg());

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
     * The parameter shadows the field msg; the field only changes when the follow-up duanxin call
     * succeeds.
     */
    private void Isduanxin(String msg) {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/member/setIsSendmsg");
        requestParams.addBodyParameter("is_sendmsg", msg);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                IssendmsgBean bean = new Gson().fromJson(result, IssendmsgBean.class);

                if (bean.getFlag() == 1) {
                    // On success it reloads the state from the server instead of setting the icon
                    // locally, so the icon shows what the server stored.
                    duanxin();
                } else {

                    DToastUtil.toastS(NewSettingActivity.this, bean.getMsg());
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
     * Logs out on the server; local login data is cleared only when the reply has flag 1, and
     * network errors leave everything unchanged.
     */
    private void logout() {


        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Public/out");

        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    // Clears the saved credentials and every login flag so the app no longer
                    // treats the user as signed in.
                    Prefs.with(NewSettingActivity.this).write("usernameBase64", null);
                    Prefs.with(NewSettingActivity.this).write("passwordBase64", null);
                    Prefs.with(NewSettingActivity.this).writeBoolean("weChatLogin",false);
                    Prefs.with(NewSettingActivity.this).writeBoolean("qqLogin",false);
                    Prefs.with(NewSettingActivity.this).writeBoolean("isLogin",false);
                    List<HttpCookie> httpCookies = DbCookieStore.INSTANCE.getCookies();
                    for (int i = 0; i < httpCookies.size(); i++) {
                        HttpCookie cookie = httpCookies.get(i);
                        // Keeps the current PHPSESSID cookie value under "session_id" after
                        // logout; if no such cookie exists, the old stored value remains.
                        if ("PHPSESSID".equals(cookie.getName())) {
                            String session_id = cookie.getValue();
                            Prefs.with(NewSettingActivity.this).write("session_id", session_id);
                            Logger.d("onSuccess: session_id saved");
                        }
                    }
                    // Removes the push alias before going to the login page; finish() then takes
                    // this screen off the back stack.
                    JPushInterface.deleteAlias(mcontext, 0);
                    Intent intent = new Intent(NewSettingActivity.this, LoginActivityPass.class);
                    intent.putExtra("main_switch", true);
                    startActivity(intent);
                    finish();
                } else {
                    DToastUtil.toastS(NewSettingActivity.this, info.getMsg());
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
     * Asks for confirmation, then clears internal and external cache, files, databases and both
     * Glide caches.
     */
    private void cleanCache() {
        String cacheText;
        if (mCleanCache) {
            cacheText = "0.00M";
        } else {
            cacheText = cache;
        }
        new AlertDialog.Builder(this).setTitle("提示").setCancelable(true)
                .setMessage("缓存" + cacheText + ",清除缓存").setPositiveButton("清除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DataCleanManager.cleanInternalCache(NewSettingActivity.this);
                DataCleanManager.cleanExternalCache(NewSettingActivity.this);
                DataCleanManager.cleanFiles(NewSettingActivity.this);
                DataCleanManager.cleanDatabases(NewSettingActivity.this);
                // Glide's disk cache must be cleared off the main thread, and its memory cache on
                // the main thread, so the work starts on a new thread and then posts back through
                // a view.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // This method must be called from a background thread.
                        Glide.get(NewSettingActivity.this).clearDiskCache();
                        duanxin_switch.post(new Runnable() {
                            @Override
                            public void run() {
                                //Glide默认的内存缓存是自己实现了一个LRU缓存。手动清理
                                Glide.get(NewSettingActivity.this).clearMemory();
                            }
                        });
                    }
                }).start();
                // The label is set to zero right away, without waiting for the background Glide
                // clear to finish.
                mTvCacheNum.setText("0.00M");
                mCleanCache = true;
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
