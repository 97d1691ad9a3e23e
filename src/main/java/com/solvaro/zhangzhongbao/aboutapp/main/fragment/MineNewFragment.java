package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.PermissionChecker;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.LunBoDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MessageActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MineExhOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.CouponActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.MineCollectionActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.MineFootprintActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.MineWantBuyActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewSalesmanActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewSettingActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewwalletActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.OriginRefundsActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.PersonInformationActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.ShopCarActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AboutUsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.ErweimayYqActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.GalleryActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.GalleryOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.MyTuiJianActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.newAllOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.pendingOrderActivity;
import com.solvaro.zhangzhongbao.bean.NotReadNum;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.bean.menberCodeBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 新的个人中心
 */

public class MineNewFragment extends Fragment {
    /**
     * This is the personal center. It loads profile, unread messages and invite code from the
     * server and switches the visible sections by the user's role.
     */
    @BindView(R.id.mine_invitecode_layout)
    RelativeLayout mine_invitecode_layout;

    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.personal_icon)
    ImageView personal_icon;
    @BindView(R.id.saleman_img)
    ImageView saleman_img;
    @BindView(R.id.personal_name)
    TextView personal_name;
    @BindView(R.id.sex_icon)
    ImageView sex_icon;

    @BindView(R.id.tv_mine_month)
    TextView tv_mine_month;
    @BindView(R.id.tv_mine_allrecord)
    TextView tv_mine_allrecord;
    @BindView(R.id.mine_invitecede_yv)
    TextView mine_invitecede_yv;

    @BindView(R.id.personal_bg_image)
    ImageView personal_bg_image;
    @BindView(R.id.personal_info)
    TextView personal_info;
    @BindView(R.id.mine_wantshop_layout)
    RelativeLayout mine_wantshop_layout;
    @BindView(R.id.mine_salesman_layout)
    RelativeLayout mine_salesman_layout;
    @BindView(R.id.iv_notice)
    ImageView iv_notice;
    @BindView(R.id.mine_pendingorder_layout)
    LinearLayout mine_pendingorder_layout;
    @BindView(R.id.tv_pendingorder_count)
    TextView tv_pendingorder_count;
    @BindView(R.id.app_version)
    TextView app_version;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ly_vip)
    LinearLayout ly_vip;
    @BindView(R.id.ly_shouyi)
    LinearLayout ly_shouyi;
    @BindView(R.id.tv_hld_class_name)
    TextView tv_hld_class_name;
    @BindView(R.id.hld_class_money)
    TextView hld_class_money;

    private View view;
    /**
     * This stays null until the first "200" reply. Click handlers dereference it only after
     * checking isLogin, and it is passed as a Serializable to the settings and profile screens.
     */
    private PersonInfoBean.PersonInfomation response;
    /**
     * This is true only after a "200" reply and false after a "401" reply. Errors and other flags
     * keep the previous value.
     */
    private boolean isLogin;
    public static final String TAG = "MineNewFragment";
    /**
     * This must match the case in onRequestPermissionsResult so the granted callback dials the
     * number.
     */
    private final int REQUEST_CODE = 4097;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These flags change the host activity's window, not just this fragment, so they stay in
        // effect for whatever that window shows next. They are applied before the layout is
        // inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0 全透明实现
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消状态栏透明
            //浅色状态栏，布局延伸到状态栏下
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//由窗口绘制系统栏背景
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
            window.setNavigationBarColor(getResources().getColor(R.color.xian));//底部导航栏
        }
        View view = inflater.inflate(R.layout.fragment_mine_new, container, false);
        ButterKnife.bind(this, view);
        initview();
        return view;
    }

    /**
     * This reloads the profile, the unread state and the invite code each time the fragment
     * resumes, so changes made on other screens appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        initPersonInfo();
        notReadNum();
        //获取用户邀请码信息
        menbercode();
    }

    private void initview() {
        // This widens the touch area of each small control by 60 on every side, so taps near an
        // icon still reach it.
        DisplayUtil.expandViewTouchDelegate(iv_setting, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(iv_notice, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(personal_info, 60, 60, 60, 60);
        // The want-to-buy entry is always hidden here, so its click case runs only if something
        // makes it visible again.
        mine_wantshop_layout.setVisibility(View.GONE);
        //只有下拉刷新
        mrefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull only reloads the unread state and the profile, not the invite code. Each request
        // stops the spinner in onFinished, so it stops when the first of them ends.
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                notReadNum();
                initPersonInfo();
            }
        });
        // Callbacks and click handlers use mContext, including the Prefs write in initPersonInfo,
        // so it is assigned before the first request is sent.
        mContext = getContext();
        notReadNum();
        initPersonInfo();
        //获取用户邀请码信息
        menbercode();
    }

    //设置背景图
    private void gaussianBlur() {
        //在子线程中解码背景图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(),
                        R.drawable.wode_new_bg);
                App.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        personal_bg_image.setScaleType(ImageView.ScaleType.CENTER_CROP);//图片显示效果
                        personal_bg_image.setImageBitmap(bitmap);//在主线程显示解码后的图片
                    }
                });
            }
        }).start();

    }

    /**
     * Unlike the other two requests, this reply is decoded by EntryptUtils before Gson parses it.
     */
    private void initPersonInfo() {
        RequestParams requestParams = new RequestParams("https://api.shop.example/app228.php/Member/Info");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //解密后解析用户信息
                PersonInfoBean bean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfoBean.class);
                // Only flag "200" marks the user as logged in and fills the views. "401" marks
                // them logged out. Any other flag leaves isLogin, response and the views as they
                // were.
                if (bean.getFlag()!=null && bean.getFlag().equals("200")) {
                    isLogin = true;
                    //获得用户信息
                    response = bean.getResponse();
                    ImageLoaderUtils.displayImage(getActivity(), response.getAvatar(), personal_icon, R.drawable.icon_touxiang);
                    //昵称，为空时显示用户名
                    if (TextUtils.isEmpty(response.getNickname())) {
                        personal_name.setText(response.getUsername());
                    } else {
                        personal_name.setText(response.getNickname());
                    }
                    //性别
                    if (response.getSex().equals("1")) {
                        sex_icon.setImageResource(R.drawable.sex_man);
                    } else {
                        sex_icon.setImageResource(R.drawable.sex_woman);
                    }
                    //设置月收益
                    if (response.getMonthrecord() != null && !response.getMonthrecord().equals("")) {
                        tv_mine_month.setText("¥ " + response.getMonthrecord());
                    } else {
                        tv_mine_month.setText("¥ " + 0);
                    }
                    //设置总收益
                    if (response.getAllrecord() != null && !response.getAllrecord().equals("")) {
                        tv_mine_allrecord.setText("¥ " + response.getAllrecord());
                    } else {
                        tv_mine_allrecord.setText("¥ " + 0);
                    }
                    //按角色显示不同的布局
                    if (response.getRole() != null) {
                        // The role is trimmed and stored in Prefs under "role" because the
                        // all-orders tap reads it from there, not from response. It is written
                        // only when the reply carries a role, so otherwise the value from an
                        // earlier login stays in Prefs.
                        Prefs.with(mContext).write("role", response.getRole().trim());
                        // Roles 3 to 7 show the salesman entry, the invite code and the earnings
                        // block. Role 8 shows the VIP block instead. Any other role, or no role,
                        // hides salesman and invite code. Every branch hides the pending-order row
                        // when the count is "0".
                        if (response.getRole().trim().equals("3") || response.getRole().trim().equals("4")
                                || response.getRole().trim().equals("5") || response.getRole().trim().equals("6") || response.getRole().trim().equals("7")) {
                            mine_salesman_layout.setVisibility(View.VISIBLE);
                            view2.setVisibility(View.VISIBLE);
                            //按角色和等级切换图片
                            if (response.getRole().trim().equals("3")) {
                                saleman_img.setImageResource(R.drawable.saleman3);
                            } else if (response.getRole().trim().equals("5")) {
                                saleman_img.setImageResource(R.drawable.saleman3);
                            } else if (response.getRole().trim().equals("6") && response.getLevel().equals("1")) {
                                saleman_img.setImageResource(R.drawable.saleman1);
                            } else if (response.getRole().trim().equals("6") && response.getLevel().equals("2")) {
                                saleman_img.setImageResource(R.drawable.saleman2);
                            }
                            //显示邀请码入口
                            mine_invitecode_layout.setVisibility(View.VISIBLE);
                            //设置待处理订单个数
                            if (response.getHandle_order().equals("0")) {
                                mine_pendingorder_layout.setVisibility(View.GONE);
                            } else {
                                tv_pendingorder_count.setText(response.getHandle_order());
                                mine_pendingorder_layout.setVisibility(View.VISIBLE);
                            }
                            ly_vip.setVisibility(View.GONE);
                            ly_shouyi.setVisibility(View.VISIBLE);
                        } else if (response.getRole().trim().equals("8")) {
                            ly_vip.setVisibility(View.VISIBLE);
                            ly_shouyi.setVisibility(View.GONE);
                            tv_hld_class_name.setText(response.getHld_class_name());
                            hld_class_money.setText(response.getHld_str());
                            //设置待处理订单个数
                            if (response.getHandle_order().equals("0")) {
                                mine_pendingorder_layout.setVisibility(View.GONE);
                            } else {
                                tv_pendingorder_count.setText(response.getHandle_order());
                                mine_pendingorder_layout.setVisibility(View.VISIBLE);
                            }
                            mine_invitecode_layout.setVisibility(View.GONE);
                            view2.setVisibility(View.GONE);
                        } else {
                            mine_salesman_layout.setVisibility(View.GONE);
                            mine_invitecode_layout.setVisibility(View.GONE);
                            view2.setVisibility(View.GONE);
                            //设置待处理订单个数
                            if (response.getHandle_order().equals("0")) {
                                mine_pendingorder_layout.setVisibility(View.GONE);
                            } else {
                                tv_pendingorder_count.setText(response.getHandle_order());
                                mine_pendingorder_layout.setVisibility(View.VISIBLE);
                            }
                            ly_vip.setVisibility(View.GONE);
                            ly_shouyi.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mine_salesman_layout.setVisibility(View.GONE);
                        mine_invitecode_layout.setVisibility(View.GONE);
                        view2.setVisibility(View.GONE);
                        //设置待处理订单个数
                        if (response.getHandle_order().equals("0")) {
                            mine_pendingorder_layout.setVisibility(View.GONE);
                        } else {
                            tv_pendingorder_count.setText(response.getHandle_order());
                            mine_pendingorder_layout.setVisibility(View.VISIBLE);
                        }
                        ly_vip.setVisibility(View.GONE);
                        ly_shouyi.setVisibility(View.VISIBLE);
                    }

                } else if ("401".equals(bean.getFlag())) {
                    isLogin = false;
                    personal_icon.setImageResource(R.drawable.icon_touxiang);
                    personal_name.setText("登录/注册");
                }
                //设置版本号
                try {
                    String name = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                    app_version.setText("掌种宝版本号：v" + name);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed profile request leaves every view and the login state unchanged. Only
                // the refresh indicator is released in onFinished.
                System.out.println("========onError===========");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel, so the pull-to-refresh indicator
                // is released in every case.
                mrefresh.onRefreshComplete();
            }
        });
    }

    //获取用户邀请码
    private void menbercode() {
        RequestParams requestParams = new RequestParams("https://api.shop.example/app228.php/Member/getCode");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                menberCodeBean bean = new Gson().fromJson(result, menberCodeBean.class);
                // Only flag "200" updates the invite code text. Otherwise the previous text stays.
                // This reply is parsed without decoding.
                if (bean.getFlag().equals("200")) {
                    mine_invitecede_yv.setText(bean.getResponse());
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
                mrefresh.onRefreshComplete();
            }
        });
    }

    /*消息接口  用来显示是否有未读消息*/
    private void notReadNum() {
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Index/noreadnum");
        // The unread count is looked up by the push registration ID of this device, not by the
        // user account.
        String registrationID = JPushInterface.getRegistrationID(getActivity().getApplicationContext());
        params.addParameter("receive_id", registrationID);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                NotReadNum n = new Gson().fromJson(result, NotReadNum.class);
                if (n.getFlag().equals("200")) {
                    //有未读消息，图片颜色变化
                    if (n.getResponse().getNoreadnum() <= 0) {
                        iv_notice.setImageResource(R.drawable.new_xiaoxi);
                    } else {
                        iv_notice.setImageResource(R.drawable.new_has_xiaoxi);
                    }
                }
            }

            @Override
            public void onFinished() {
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }
        });
    }

    /**
     * Most entries send a logged-out user to the login screen with fromother set to true. Tapping
     * the name or the info text passes false. About us, messages, contact and recommendations open
     * without a login check.
     */
    @OnClick({R.id.shop_car, R.id.contact_Us_layout, R.id.mine_recommend_layout,R.id.refunds_huanglang,R.id.ming_wallet,R.id.coupon,
            R.id.mine_salesman_layout, R.id.mine_collection_layout, R.id.mine_footmark, R.id.iv_setting,
            R.id.mine_pendingorder_layout, R.id.abount_Us_layout, R.id.iv_notice, R.id.mine_all_order_layout, R.id.refunds_originprice,
            R.id.personal_icon, R.id.mine_invitecode_layout, R.id.mine_wantshop_layout, R.id.mine_exh_order_layout,
            R.id.personal_info, R.id.personal_name})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.refunds_huanglang://荒粮订单
                if(isLogin){
                       // Role 8 users get a toast instead of this screen. The coupon entry applies
                       // the same rule.
                       if(response.getRole().trim().equals("8")){
                           ToastUtil.toastLong("当前用户类型不支持此功能");
                       }else{
                           startActivity(new Intent(getActivity(), GalleryActivity.class));
                       }
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.shop_car://购物车
                if(isLogin){
                    startActivity(new Intent(getActivity(), ShopCarActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.coupon://优惠券
                if(isLogin){
                    if(response.getRole().trim().equals("8")){
                        ToastUtil.toastLong("当前用户类型不支持此功能");
                    }else{
                        startActivity(new Intent(getActivity(), CouponActivity.class));
                    }
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_setting:
                if(isLogin){
                    intent = new Intent(mContext, NewSettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", response);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.abount_Us_layout:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.ming_wallet://钱包
                if(isLogin){
                    startActivity(new Intent(getActivity(), NewwalletActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.mine_all_order_layout://全部订单
                if (isLogin) {
                    // The role comes from Prefs, written by initPersonInfo, not from response.
                    // Role 8 goes to the gallery order list and every other role goes to the
                    // general order list.
                    if(Prefs.with(mContext).read("role").equals("8")){
                        startActivity(new Intent(getActivity(), GalleryOrderActivity.class));
                    }else{
                        startActivity(new Intent(getActivity(), newAllOrderActivity.class));
                    }
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.mine_exh_order_layout://兑换订单
                if (isLogin) {
                    startActivity(new Intent(getActivity(), MineExhOrderActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;


            case R.id.mine_collection_layout://收藏
                if (isLogin) {
                    startActivity(new Intent(getActivity(), MineFootprintActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.mine_footmark:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), MineCollectionActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;

            case R.id.mine_pendingorder_layout://待处理邀请码订单
                if (isLogin) {
                    startActivity(new Intent(getActivity(), pendingOrderActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.mine_invitecode_layout: //邀请码
                if (isLogin) {
                    startActivity(new Intent(mContext, ErweimayYqActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.mine_wantshop_layout:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), MineWantBuyActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.iv_notice: //消息页
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.personal_icon:
                if (isLogin) {
                    intent = new Intent(getActivity(), PersonInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personbean", response);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            case R.id.personal_name:
                if (isLogin) {

                    intent = new Intent(getActivity(), PersonInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personbean", response);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", false);
                    startActivity(intent);
                }
                break;
            case R.id.personal_info:
                if (isLogin) {

                    intent = new Intent(getActivity(), PersonInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("personbean", response);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", false);
                    startActivity(intent);
                }
                break;
            case R.id.mine_salesman_layout://我的销售员
                if (isLogin) {
                    startActivity(new Intent(getActivity(), NewSalesmanActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            //联系客服
            case R.id.contact_Us_layout:
                //打开百度在线客服聊天页面
                intent = new Intent(getContext(), LunBoDetailActivity.class);
                intent.putExtra("title", "联系客服");
                intent.putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID");
                startActivity(intent);
                break;
            case R.id.mine_recommend_layout://我的推荐
                startActivity(new Intent(mContext,MyTuiJianActivity.class));
                break;
            case R.id.refunds_originprice://退款订单
                if (isLogin) {
                    startActivity(new Intent(getActivity(), OriginRefundsActivity.class));
                }else{
                    intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
        }
    }

    private void showInviteCodeDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.list_dialog_Style);
        View view = View.inflate(mContext, R.layout.invite_code_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        TextView inviteCodeText = (TextView) view.findViewById(R.id.mine_invitecede);
        final TextView joinerCodeText = (TextView) view.findViewById(R.id.mine_joiner_code);
        TextView confirmText = (TextView) view.findViewById(R.id.confirm);
        // For role 6 at level 1 the joiner code text is filled but kept hidden. Other roles add a
        // top padding of 40 to the member code instead.
        if (response.getRole().trim().equals("6") && response.getLevel().trim().equals("1")) {
            inviteCodeText.setText("会员邀请码：" + response.getInvitecode());
            joinerCodeText.setVisibility(View.GONE);
            joinerCodeText.setText("加盟商邀请码：" + response.getJoincode());
        } else {
            inviteCodeText.setPadding(0, 40, 0, 0);
            inviteCodeText.setText("会员邀请码 ： " + response.getInvitecode());
            joinerCodeText.setVisibility(View.GONE);
        }
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = DisplayUtil.getScreenWidth(mContext); //宽度为屏幕宽度
        // The dialog spans the full screen width and 0.3 of the screen height. For example, a 1920
        // high screen gives 576, after the cast to int truncates the result.
        p.height = (int) (0.3 * DisplayUtil.getScreenHeight(mContext));//高度为屏幕的0.3
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The call is placed directly only if CALL_PHONE is already granted. Otherwise the permission
     * is requested with REQUEST_CODE, and the dialog is dismissed either way.
     */
    private void callKeFu() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("确定要拨打客服电话:4001234567吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:4001234567"));
                        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        } else {
                            requestPermissions(
                                    new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                        }
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    //申请拨打电话权限的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This checks the permission state itself instead of reading grantResults, and it dials
        // only when the permission is now granted. A denial does nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE:
                if (PermissionChecker.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.toastShort("授权成功");
                    //拨打电话
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:4001234567"));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
