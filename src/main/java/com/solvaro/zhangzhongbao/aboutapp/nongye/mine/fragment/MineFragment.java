/*
 * Builds and refreshes the "mine" personal-center screen: an account summary with masked or
 * visible amounts, a grid of order shortcuts, a help-center grid, and a service-tools grid whose
 * entries depend on the user's role. Each resume, or each time the fragment is shown again, runs
 * initview, which posts the stored token to the member-info endpoint, decodes and parses the
 * reply, and on flag "200" keeps it in response, writes login-related preferences, then rebuilds
 * the role tools and the money display. Any other non-null flag except "33" resets the views to a
 * logged-out state. Clicks mostly pass their action to the base class's loginBack. Protocol-gated
 * service entries record a destination in checkProtocolType before certification, and
 * skipChoiceProtocol later opens it, either directly or from onActivityResult.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.imagepicker.util.Utils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.CouponActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewwalletActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.PersonInformationActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.NewTakeCashActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.ZhangHaoSecureActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.message.activity.SystemNoticeActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.EquityReadyBuyListActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.InvitationCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.InviteCodeShowActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.LivePayActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyDemandActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MySupplyActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.ShopGetQrCodeActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.TransactionMsgActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.ServiceToolsBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity.SignContentActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.AccountMoneyActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.ConvertScoreActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.GetCouponActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.MyScoreTabActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.FunctionBean;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.business.AppFunctionConfigHelper;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.ui.activity.DebugUtilsActivity;
import com.solvaro.zhangzhongbao.ui.adapter.FunctionAdapter;
import com.solvaro.zhangzhongbao.utils.AppUtil;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.DoubleCalculate;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.RoleUtils;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.utils.WXshare;
import com.solvaro.zhangzhongbao.views.ShareDialog;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Also serves as the item-click listener of the service-tools grid and as the share SDK's event
 * handler, turning share responses into a broadcast.
 */
public class MineFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        IWXAPIEventHandler {

    public static final String TAG = MineFragment.class.getSimpleName();

    @BindView(R.id.iv_convert_score_tag)
    ImageView iv_convert_score_tag;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_version_num)
    TextView tv_version_num;
    @BindView(R.id.iv_notice)
    ImageView iv_notice;
    @BindView(R.id.tv_notice_num)
    TextView tv_notice_num;
    @BindView(R.id.iv_equity_banner)
    ImageView iv_equity_banner;
    @BindView(R.id.ll_login_view)
    LinearLayout ll_login_view;
    @BindView(R.id.iv_identity)
    ImageView iv_identity;
    @BindView(R.id.tv_login_name)
    TextView tv_login_name;
    @BindView(R.id.tv_account_money)
    TextView tv_account_money;
    @BindView(R.id.tv_use_money)
    TextView tv_use_money;
    @BindView(R.id.tv_manage_money)
    TextView tv_manage_money;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_invite_code)
    TextView tv_invite_code;
    @BindView(R.id.iv_withdraw_tag)
    ImageView iv_withdraw_tag;
    @BindView(R.id.iv_equity_img)
    ImageView iv_equity_img;
    @BindView(R.id.rl_freeze_money)
    RelativeLayout rl_freeze_money;
    @BindView(R.id.rl_score)
    RelativeLayout rl_score;
    @BindView(R.id.rl_can_use_money)
    RelativeLayout rl_can_use_money;
    /**
     * Four-column grid of order shortcuts; its rows come from listMyOrders, which initFunction
     * fills.
     */
    @BindView(R.id.recycler_myorders)
    RecyclerView recyclerMyOrders;
    /**
     * Four-column grid of help-center entries, backed by listHelpCenter.
     */
    @BindView(R.id.recycler_help_center)
    RecyclerView recyclerHelpCenter;

    /**
     * Service-tools grid; onItemClick picks the action from each cell's visible label text.
     */
    @BindView(R.id.rcy_service_tools)
    RecyclerView rcy_service_tools;
    /**
     * Created once in onViewCreated and kept when the view is recreated; later updates only swap
     * its data with setNewData.
     */
    private ServiceToolsAdapter adapter;

    /**
     * Flipped by the eye icon. When false, refreshMoney shows "****" in place of the total, the
     * score and the balance, whatever the login state.
     */
    boolean isEyeOpen = true;
    private Dialog mDialog;
    /**
     * Set in onAttach and again in onCreateView. The cast means the host activity must be a
     * MainActivity.
     */
    MainActivity mContext;
    /**
     * The last parsed profile reply. The "常见问题" entry reads its question URL from here.
     */
    PersonInfoBean personInfoBean;
    /**
     * Stays null until a reply with flag "200" arrives. Handlers treat null as "profile not
     * loaded" and either refetch or only prompt for login.
     */
    private PersonInfoBean.PersonInfomation response;
    private String is_code, is_real;
    private Bitmap shareBitmapIcon;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so each view lifetime holds
     * one registration.
     */
    private WXshare wxShare;
    /**
     * Set only by refreshMoney and passed to the account-details screen. It stays 0 until a loaded
     * profile has been shown unmasked.
     */
    private double totalMoney = 0;
    /**
     * Starts from the stored "role" preference and is replaced by the server's role on every
     * successful profile load. refreshSetRoleData switches on this value.
     */
    private String role = Prefs.with(getActivity()).read("role");

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // MainActivity.
        mContext = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        mContext = (MainActivity)getActivity();
        ButterKnife.bind(this, view);
        wxShare = new WXshare(mContext);
        // Registration comes before the listener is set. onDestroyView undoes it.
        wxShare.register();
        // The share result is only logged here; onResp below forwards the raw SDK response
        // separately.
        wxShare.setListener(new WXshare.OnResponseListener() {
            @Override
            public void onSuccess() {
                L.e("onSuccess");
            }

            @Override
            public void onCancel() {
                L.e("onCancel");
            }

            @Override
            public void onFail(String error) {
                L.e("" + error);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in onCreateView so the share helper does not outlive the
        // view.
        wxShare.unregister();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order shortcuts are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getAttachActivity(), 4);
        recyclerMyOrders.setLayoutManager(layoutManager);
        recyclerMyOrders.setAdapter(adapterMyOrders);
        recyclerMyOrders.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The 16dp gap is converted to pixels once per decoration, not on every layout pass.
            int top = DisplayUtil.dip2px(getAttachActivity(), 16);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the top offset is set, which spaces the rows. Left, right and bottom keep
                // whatever the superclass gave.
                outRect.top = top;
            }
        });
        GridLayoutManager layoutManager1 = new GridLayoutManager(getAttachActivity(), 4);
        recyclerHelpCenter.setLayoutManager(layoutManager1);
        recyclerHelpCenter.setAdapter(adapterHelpCenter);
        recyclerHelpCenter.addItemDecoration(new RecyclerView.ItemDecoration() {
            int top = DisplayUtil.dip2px(getAttachActivity(), 16);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = top;
            }
        });
        rcy_service_tools.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        // Built only the first time, with the five base tools. Role-specific entries arrive later
        // through refreshSetRoleData.
        if (adapter == null) {
            adapter = new ServiceToolsAdapter(initServiceToolsDatas());
        }
        rcy_service_tools.setAdapter(adapter);
        // Routes cell taps to onItemClick on this fragment.
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onFragmentResume(boolean isFirstResume) {
        // Every resume, the first included, refetches the profile and rebuilds both function
        // lists.
        initview();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.e("我的 onHiddenChanged -- " + hidden);
        // Becoming visible again triggers the same full refresh as a resume; hiding does nothing.
        if (!hidden) {
            initview();
        }
    }

    /**
     * The profile request is asynchronous, so the version text, the notification check and the
     * function lists are set up before the profile data arrives.
     */
    private void initview() {
        initPersonInfo();
        tv_version_num.setText("版本号：" + AppUtil.getVersionName(mContext));
        // Shows the notification prompt on every refresh for as long as notifications stay
        // disabled.
        openNotify();
        initFunction();
    }

    @OnClick({R.id.iv_edit_info, R.id.rl_score, R.id.rl_can_use_money,
            R.id.iv_convert_score_tag, R.id.tv_account_money, R.id.tv_login_name,
            R.id.iv_get_coupon, R.id.iv_avatar, R.id.iv_account_money,
            R.id.iv_equity_banner, R.id.iv_eye_money, R.id.iv_notice,
            R.id.iv_pay_center, R.id.tv_version_num,
    })
    public void onClick(View view) {
        // Used only by the account-details case, which fills it inside the callback.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_edit_info:
                loginBack(mContext, () -> {
                    startActivity(new Intent(mContext, SignContentActivity.class));
                });
                break;
            case R.id.iv_convert_score_tag:  //兑换积分：点击标识
            case R.id.rl_score://积分
                loginBack(mContext,new BaseActy.ILogin(){
                    @Override
                    public void success() {
                        startActivity(new Intent(getActivity(),ConvertScoreActivity.class));
                    }
                });
                break;
            case R.id.iv_get_coupon://优惠券
                loginBack(mContext, () -> {
                    startActivity(new Intent(mContext, GetCouponActivity.class));
                });
                break;
            case R.id.iv_equity_banner:
                loginBack(mContext, () -> {
                    startActivity(new Intent(mContext, EquityReadyBuyListActivity.class));
                });
                break;
            case R.id.iv_eye_money:  //眼睁睁的睁着，闭着...
                // Toggles the mask and redraws at once; no new request is made unless the profile
                // is missing.
                isEyeOpen = !isEyeOpen;
                refreshMoney();
                break;
            case R.id.iv_notice:
                loginBack(mContext, () -> {
                    startActivity(new Intent(mContext, SystemNoticeActivity.class));
                });
                break;
            case R.id.tv_version_num:  //版本号
                // Tapping the version number opens the debug tools screen.
                DebugUtilsActivity.start(getAttachActivity());
                break;
            case R.id.iv_pay_center:
                startActivity(new Intent(mContext, LivePayActivity.class));
                break;
            case R.id.tv_account_money:
            case R.id.tv_login_name:
            case R.id.iv_avatar://头像/登录
                // The callback is empty, so these taps only trigger whatever loginBack itself
                // does.
                loginBack(mContext, () -> {

                });
                break;
            case R.id.iv_account_money://账户金额明细
                // Each amount falls back to "0.00" when no profile is loaded. The total is
                // whatever refreshMoney last computed.
                loginBack(mContext, () -> {
                    intent.setClass(mContext, AccountMoneyActivity.class);
                    intent.putExtra(AccountMoneyActivity.account_total_money_tag, totalMoney);
                    intent.putExtra(AccountMoneyActivity.goods_freeze_money_tag, response == null ? "0.00" : response.getGoods_freeze_money());
                    intent.putExtra(AccountMoneyActivity.can_use_money_tag, response == null ? "0.00" : response.getBalance());
                    intent.putExtra(AccountMoneyActivity.freeze_money_tag, response == null ? "0.00" : response.getFreeze_money());
                    intent.putExtra(AccountMoneyActivity.get_dream_money_tag, response == null ? "0.00" : response.getDream_plan_freeze_money());
                    startActivity(intent);
                });
                break;
            case R.id.rl_can_use_money:  //可用余额
                // rl_can_use_money is clickable only when the loaded balance is above zero, as set
                // in initPersonInfo. The withdraw screen opens with type "1" only after
                // RealCertifyNet reports success.
                loginBack(mContext, new BaseActy.ILogin() {
                    @Override
                    public void success() {
                        new RealCertifyNet(mContext, new RealCertifyNet.IStatus() {
                            @Override
                            public void success(String info) {
                                Intent intent = new Intent(mContext, NewTakeCashActivity.class);
                                intent.putExtra(NewTakeCashActivity.take_cash_type_tag, "1");
                                startActivity(intent);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Three display states: masked, logged out, or logged in with amounts. If logged in and no
     * profile is loaded, it starts a fetch and returns. That fetch's success path calls
     * refreshMoney again, so the amounts fill in when the reply arrives.
     */
    private void refreshMoney() {
        if (isEyeOpen) {
            if (isLogin()) {
                if (response == null) {
                    initPersonInfo();
                    return;
                }
                // Total shown is balance plus freeze_money. For example, "12.50" and "3.00" give
                // 15.5. An empty balance counts as 0; otherwise both strings must parse as doubles.
                double balance = TextUtils.isEmpty(response.getBalance()) ? 0 : Double.parseDouble(response.getBalance());
                totalMoney = DoubleCalculate.sum(balance, Double.parseDouble(response.getFreeze_money()));
                tv_account_money.setText(String.valueOf(totalMoney));
                // The score and the available balance are shown as the server's strings, without
                // formatting.
                tv_score.setText(response.getIntegral());
                tv_use_money.setText(response.getBalance());
            } else {
                // Logged-out state: the total shows a "log in to view" hint and the other two
                // fields are blanked.
                tv_account_money.setText("登录可见");
                tv_score.setText("");
                tv_use_money.setText("");
            }
        } else {
            // The mask applies even when logged out, because the eye check comes first.
            tv_account_money.setText("****");
            tv_score.setText("****");
            tv_use_money.setText("****");
        }
    }

    /**
     * Binds each service tool's icon background and name. Big icons are 36dp with margins of 10dp
     * and 6dp, small ones 28dp with 12dp and 12dp. Both add up to 52dp of height (36+10+6 and
     * 28+12+12), so mixed rows stay aligned.
     */
    private class ServiceToolsAdapter extends BaseQuickAdapter<ServiceToolsBean, BaseViewHolder> {
        public ServiceToolsAdapter(List<ServiceToolsBean> data) {
            super(R.layout.item_service_tools, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ServiceToolsBean item) {
            ImageView iv_holder_icon = helper.getView(R.id.iv_holder_icon);
            // The icon is set as the view's background, so it stretches to the size set below.
            iv_holder_icon.setBackgroundResource(item.icon);
            helper.setText(R.id.tv_holder_name, item.name);
            if (item.isBig) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(mContext, 36), Utils.dp2px(mContext, 36));
                params.gravity = Gravity.CENTER;
                params.topMargin = Utils.dp2px(mContext, 10);
                params.bottomMargin = Utils.dp2px(mContext, 6);
                iv_holder_icon.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(mContext, 28), Utils.dp2px(mContext, 28));
                params.gravity = Gravity.CENTER;
                params.topMargin = Utils.dp2px(mContext, 12);
                params.bottomMargin = Utils.dp2px(mContext, 12);
                iv_holder_icon.setLayoutParams(params);
            }
        }
    }

    /**
     * Parallel arrays: index i pairs an icon with a name, so both must keep the same length and
     * order. The names double as the keys onItemClick matches on.
     */
    private Integer[] serviceIcons = {R.mipmap.ic_my_purse, R.mipmap.ic_my_certification, R.mipmap.ic_shipping_address,
            R.mipmap.ic_coupon, R.mipmap.ic_security_center};
    private String[] serviceNames = {"我的交易", "我的认证", "收货地址",
            "优惠券", "安全中心"};

    /**
     * Destination codes stored in checkProtocolType and read by skipChoiceProtocol once
     * certification or the agreement step succeeds.
     */
    private interface ICheckProtocolType {
        int mineWho = 0;
        int mineScore = 1;
        int dataStatics = 2;
        int collectionCode = 3;
    }

    /**
     * One list instance, reused on every rebuild. It is cleared and refilled, never replaced.
     */
    private ArrayList<ServiceToolsBean> localTools = new ArrayList<>();

    /**
     * Resets the list to the five base tools and returns the shared list itself, not a copy.
     */
    private ArrayList<ServiceToolsBean> initServiceToolsDatas() {
        localTools.clear();
        for (int i = 0; i < serviceIcons.length; i++) {
            localTools.add(new ServiceToolsBean(serviceNames[i], serviceIcons[i], false));
        }
        return localTools;
    }

    /**
     * Rebuilds the tools in two steps. First the five base entries, right away. Then, in the
     * config callback: "我的积分" if enabled, the role's entries, four common entries, and setNewData.
     * For example, role "20" with the score and statistics flags both "1" and the title shown
     * gives 5 + 1 + 4 + 4 = 14 cells.
     */
    private void refreshSetRoleData() {
        initServiceToolsDatas();
        // Picks the invite label. "填写邀请码" (fill in a code) when the profile reports its invite as
        // empty, otherwise "邀请码". onItemClick sends these two labels to different screens.
        String invCode = response != null && response.isInviteEmpty() ? "填写邀请码" : "邀请码";
        AppFunctionConfigHelper.getInstance().getAppFunctionConfig2(bean -> {
            // Config flags are compared as the string "1"; any other value leaves the entry out.
            if (bean.getWoDeJiFen().equals("1")) {
                localTools.add(new ServiceToolsBean("我的积分", R.mipmap.ic_mine_my_score, false));
            }
            // 按角色追加功能入口
            switch (role) {
                // Role "10" gets a collection code, an optional role title and statistics, but no
                // invite-code entry.
                case "10":
                    localTools.add(new ServiceToolsBean("收款码", R.mipmap.ic_collection_code, false));
                    // The role-title cell appears only when the profile's show flag is "1". Its
                    // icon differs per role, and its label comes from RoleUtils.
                    if (response.getUser_title_is_show().equals("1")) {
                        localTools.add(new ServiceToolsBean(RoleUtils.getRoleTitleName(), R.mipmap.ic_regional_head, false));
                    }
                    if (bean.getShuJuTongJi().equals("1")) {
                        localTools.add(new ServiceToolsBean("数据统计", R.mipmap.ic_data_statistics, false));
                    }
                    break;
                case "20":
                    localTools.add(new ServiceToolsBean(invCode, R.mipmap.ic_invitation_code, false));
                    localTools.add(new ServiceToolsBean("收款码", R.mipmap.ic_collection_code, false));
                    if (response.getUser_title_is_show().equals("1")) {
                        localTools.add(new ServiceToolsBean(RoleUtils.getRoleTitleName(), R.mipmap.ic_account_manager, false));
                    }
                    if (bean.getShuJuTongJi().equals("1")) {
                        localTools.add(new ServiceToolsBean("数据统计", R.mipmap.ic_data_statistics, false));
                    }
                    break;
                case "30":
                    localTools.add(new ServiceToolsBean(invCode, R.mipmap.ic_invitation_code, false));
                    localTools.add(new ServiceToolsBean("收款码", R.mipmap.ic_collection_code, false));
                    if (response.getUser_title_is_show().equals("1")) {
                        localTools.add(new ServiceToolsBean(RoleUtils.getRoleTitleName(), R.mipmap.ic_person_in_charge_online_shop, false));
                    }
                    if (bean.getShuJuTongJi().equals("1")) {
                        localTools.add(new ServiceToolsBean("数据统计", R.mipmap.ic_data_statistics, false));
                    }
                    break;
                case "40":
                    localTools.add(new ServiceToolsBean(invCode, R.mipmap.ic_invitation_code, false));
                    localTools.add(new ServiceToolsBean("收款码", R.mipmap.ic_collection_code, false));
                    if (response.getUser_title_is_show().equals("1")) {
                        localTools.add(new ServiceToolsBean(RoleUtils.getRoleTitleName(), R.mipmap.ic_agency, false));
                    }
                    if (bean.getShuJuTongJi().equals("1")) {
                        localTools.add(new ServiceToolsBean("数据统计", R.mipmap.ic_data_statistics, false));
                    }
                    break;
                case "50":
                    localTools.add(new ServiceToolsBean(invCode, R.mipmap.ic_invitation_code, false));
                    localTools.add(new ServiceToolsBean("收款码", R.mipmap.ic_collection_code, false));
                    if (response.getUser_title_is_show().equals("1")) {
                        localTools.add(new ServiceToolsBean(RoleUtils.getRoleTitleName(), R.mipmap.ic_merchants, false));
                    }
                    if (bean.getShuJuTongJi().equals("1")) {
                        localTools.add(new ServiceToolsBean("数据统计", R.mipmap.ic_data_statistics, false));
                    }
                    break;
                // Role "60" has no role-title entry.
                case "60":
                    localTools.add(new ServiceToolsBean(invCode, R.mipmap.ic_invitation_code, false));
                    localTools.add(new ServiceToolsBean("收款码", R.mipmap.ic_collection_code, false));
                    if (bean.getShuJuTongJi().equals("1")) {
                        localTools.add(new ServiceToolsBean("数据统计", R.mipmap.ic_data_statistics, false));
                    }
                    break;
            }
            // These four common entries are appended for every role, including roles matched by no
            // case above.
            localTools.add(new ServiceToolsBean("便民服务", R.mipmap.ic_convenience_services, false));
            localTools.add(new ServiceToolsBean("我的供应", R.mipmap.ic_supply_product, false));
            localTools.add(new ServiceToolsBean("我的需求", R.mipmap.ic_demand, false));
            localTools.add(new ServiceToolsBean("账单明细", R.mipmap.ic_mine_bill_details, false));
            // Pushes the rebuilt list to the grid only after the config callback has run, so role
            // entries appear a moment after the base ones.
            adapter.setNewData(localTools);
        });
    }

    /**
     * The lists and adapters are created once with the fragment. initFunction clears and refills
     * these same list objects and then notifies, so the adapters keep seeing current data.
     */
    private List<FunctionBean> listMyOrders = new ArrayList<>();
    private List<FunctionBean> listHelpCenter = new ArrayList<>();
    private FunctionAdapter adapterMyOrders = new FunctionAdapter(listMyOrders);
    private FunctionAdapter adapterHelpCenter = new FunctionAdapter(listHelpCenter);

    /**
     * Rebuilds both function grids. The fixed entries are added right away; the config callback
     * may then insert "邀请好友" into the help list and append "圆梦计划" to the orders.
     */
    private void initFunction() {
        // Clearing first stops repeated resumes from piling up duplicate entries.
        listMyOrders.clear();
        //积分订单
        listMyOrders.add(new FunctionBean("积分订单", R.mipmap.ic_points_order,
                v -> loginBack(mContext, () -> {
                    Intent intent = new Intent();
                    intent.putExtra(MyOrderActivity.integralListTag, MyOrderActivity.IpageNo.pageIntegral);
                    intent.setClass(mContext, MyOrderActivity.class);
                    startActivity(intent);
                })));
        //商城订单
        listMyOrders.add(new FunctionBean("商城订单", R.mipmap.ic_mall_order,
                v -> loginBack(mContext, () -> {
                    Intent intent = new Intent();
                    intent.putExtra(MyOrderActivity.integralListTag, MyOrderActivity.IpageNo.pageMall);
                    intent.setClass(mContext, MyOrderActivity.class);
                    startActivity(intent);
                })));
        //供应订单
        listMyOrders.add(new FunctionBean("供应订单", R.mipmap.ic_ready_received,
                v -> loginBack(mContext, () -> {
                    Intent intent = new Intent();
                    intent.putExtra(MyOrderActivity.integralListTag, MyOrderActivity.IpageNo.pageSupply);
                    intent.setClass(mContext, MyOrderActivity.class);
                    startActivity(intent);
                })));

        // The fixed order list holds three entries at this point.
        adapterMyOrders.notifyDataSetChanged();
        listHelpCenter.clear();
        listHelpCenter.add(new FunctionBean("我的客服", R.mipmap.ic_my_customer_service,
                v -> requestPermission(this, () ->
                        ToolsUtil.callPhone(mContext, "4000000000"), Manifest.permission.CALL_PHONE)));
        listHelpCenter.add(new FunctionBean("关于我们", R.mipmap.ic_about_us, v -> {
            CommonWebView.start(mContext, "https://h5.example/h5/aboutus", "关于我们");
        }));
        listHelpCenter.add(new FunctionBean("常见问题", R.mipmap.ic_common_problem, v -> {
            loginBack(mContext, () -> {
                // If the profile or its question URL is missing, the tap does nothing after the
                // login step.
                if (personInfoBean != null && personInfoBean.getResponse() != null && personInfoBean.getResponse().getQuestion() != null) {
                    CommonWebView.start(mContext, personInfoBean.getResponse().getQuestion(), "常见问题");
                }
            });
        }));
        listHelpCenter.add(new FunctionBean("隐私政策", R.mipmap.ic_privacy_protocol,
                v -> CommonWebView.start(mContext, "https://h5.example/h5/proto?proto=private&", "隐私政策")));
        listHelpCenter.add(new FunctionBean("设置", R.mipmap.ic_mine_set, v ->
                loginBack(mContext, () -> {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PersonInformationActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the loaded profile as a Serializable extra. It is null when nothing
                    // has loaded.
                    bundle.putSerializable("personbean", response);
                    intent.putExtras(bundle);
                    startActivity(intent);
                })));
        // The fixed help list holds five entries, with "设置" last.
        adapterHelpCenter.notifyDataSetChanged();
        AppFunctionConfigHelper.getInstance().getAppFunctionConfig(bean -> {
            if (bean.getIsAppShare().equals("1")) {
                // Inserted at size()-1, so it lands just before the last entry. With the five
                // fixed entries that is index 4, ahead of "设置".
                listHelpCenter.add(listHelpCenter.size() - 1, new FunctionBean("邀请好友", R.mipmap.ic_invite_friends, v -> {
                    // Not logged in: only the login flow runs. Logged in without a profile: a
                    // refetch starts and this tap shares nothing.
                    if (!isLogin()) {
                        loginBack(mContext, () -> {
                        });
                        return;
                    }
                    if (response == null) {
                        initPersonInfo();
                        return;
                    }
                    // The share icon is decoded from resources at tap time. The share URL, title
                    // and intro come from the loaded profile.
                    Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_home_logo_rectangle);
                    new ShareDialog(mContext).showDialog(response.getShare_url(), response.getShare_title(), response.getShare_intro(), icon);
                }));
                adapterHelpCenter.notifyDataSetChanged();
            }
            if (bean.getIsDreamPlan().equals("1")) {  //圆梦计划
                // Appended after the three fixed order entries, so it becomes the fourth cell.
                listMyOrders.add(new FunctionBean("圆梦计划", R.mipmap.ic_dream_list,
                        v -> loginBack(mContext, () -> {
                            Intent intent = new Intent();
                            intent.putExtra(MyOrderActivity.integralListTag, MyOrderActivity.IpageNo.pageGetDream);
                            intent.setClass(mContext, MyOrderActivity.class);
                            startActivity(intent);
                        })));
                adapterMyOrders.notifyDataSetChanged();
            }
        });
    }

    /**
     * Posts the stored token, when there is one, to the member-info endpoint. The reply is decoded
     * with EntryptUtils before Gson parses it. A progress dialog covers the request, and
     * onFinished closes it after success, error or cancel alike.
     */
    private void initPersonInfo() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");
        String token = Prefs.with(App.APP_CONTEXT).read("token");
        if (!TextUtils.isEmpty(token)) {
            // With no token saved, the request goes out without a token parameter.
            params.addBodyParameter("token", token);
        }
        startProgressDialog();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The raw reply must be decoded before parsing; parsing the raw string would not
                // yield PersonInfoBean fields.
                personInfoBean = gson.fromJson(EntryptUtils.decodeServiceData(result), PersonInfoBean.class);
                // Flag "33" clears the stored login flag and toasts the server's message, then
                // returns without changing any view.
                if ("33".equals(personInfoBean.getFlag())) {
                    Prefs.with(mContext).writeBoolean("isLogin", false);
                    DToastUtil.toastS(App.APP_CONTEXT, personInfoBean.getMsg());  //登录过期
                    return;
                }
                L.e("个人中心---" + EntryptUtils.decodeServiceData(result));
                L.printObject(personInfoBean);
                // A reply with a null flag changes nothing on screen.
                if (personInfoBean.getFlag() != null) {
                    if (personInfoBean.getFlag().equals("200")) {
                        response = personInfoBean.getResponse();
                        iv_convert_score_tag.setVisibility(View.VISIBLE);
                        is_code = response.getIs_code();
                        is_real = response.getIs_real();
                        String isPayWord = response.getIs_pw();  //是否设置支付密码：1-设置，0-未设置
                        // The is_pw string is parsed as an integer: "1" stores true, "0" stores
                        // false.
                        Prefs.with(mContext).writeBoolean("isSetPayPwd", Integer.valueOf(isPayWord) == 1);
                        // "isReal" is true for any is_code string that contains the character "1".
                        Prefs.with(mContext).writeBoolean("isReal", is_code.contains("1"));
                        // The role is stored before refreshSetRoleData runs, because that method
                        // switches on this field.
                        role = response.getRole();
                        Prefs.with(mContext).write("role", role);
                        Prefs.with(mContext).write("roleName", response.getUser_title());//角色名称
                        Prefs.with(mContext).writeBoolean("isSignAgreement", response.isSignAgreement());
                        refreshSetRoleData();
                        // Runs after response is set, so the money view can compute the total
                        // instead of refetching.
                        refreshMoney();
                        iv_identity.setVisibility(View.VISIBLE);//角色标识，认证情况
                        iv_equity_img.setVisibility(View.VISIBLE);//权益类

                        tv_invite_code.setVisibility(View.VISIBLE);
                        GlideUtils.displayNoTypeImage(mContext, response.getRole_picture(), iv_identity);
                        GlideUtils.displayNoTypeImage(mContext, response.getCardtagimg(), iv_equity_img);
                        //邀请码
                        if (response.isHaveSelfInvite()) {
                            tv_invite_code.setVisibility(View.VISIBLE);
                            tv_invite_code.setText("邀请码:" + response.getInvitecode());
                        } else {
                            tv_invite_code.setVisibility(View.INVISIBLE);
                        }
                        // The withdraw tag and the clickable balance row need a balance that
                        // parses above zero. For example, "0.00" hides the tag and disables the
                        // row.
                        if (!TextUtils.isEmpty(response.getBalance()) && Double.parseDouble(response.getBalance()) > 0) {
                            iv_withdraw_tag.setVisibility(View.VISIBLE);
                            rl_can_use_money.setClickable(true);
                        } else {
                            iv_withdraw_tag.setVisibility(View.GONE);
                            rl_can_use_money.setClickable(false);
                        }
                        GlideUtils.displayCircleImage(mContext, response.getAvatar(), iv_avatar, R.mipmap.ic_unlogin_avatar);
                        tv_login_name.setText(response.getNickname());
                        //昵称颜色
                        if (!TextUtils.isEmpty(response.getCardtagcolor())) {
                            // The server's color string must be in a format Color.parseColor
                            // accepts, such as "#RRGGBB"; otherwise it throws.
                            int color = Color.parseColor(response.getCardtagcolor());
                            tv_login_name.setTextColor(color);
                        }
                        // Stores the nickname as displayed, trimmed.
                        Prefs.with(mContext).write("nickName", tv_login_name.getText().toString().trim());
                        //判断是否有未读消息
                        if (String.valueOf(response.getUnread()).equals("0")) {
                            tv_notice_num.setVisibility(View.GONE);
                        } else {
                            tv_notice_num.setText(response.getUnread() + "");
                            tv_notice_num.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Any other non-null flag is treated as logged out. The login flag is
                        // cleared, role "99" is stored, identity views are hidden, and the tools
                        // go back to the five base entries.
                        Prefs.with(mContext).writeBoolean("isLogin", false);
                        Prefs.with(mContext).write("role", "99");
                        iv_identity.setVisibility(View.GONE);
                        iv_equity_img.setVisibility(View.GONE);
                        tv_invite_code.setVisibility(View.GONE);
                        iv_convert_score_tag.setVisibility(View.INVISIBLE);
                        iv_withdraw_tag.setVisibility(View.INVISIBLE);
                        tv_login_name.setText(getString(R.string.click_to_login));
                        // An empty URL leaves the placeholder avatar showing.
                        GlideUtils.displayCircleImage(mContext, "", iv_avatar, R.mipmap.ic_unlogin_avatar);
                        refreshMoney();
                        adapter.setNewData(initServiceToolsDatas());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs on every outcome, so the progress dialog never stays open after the request
                // ends.
                stopProgressDialog();
            }
        });
    }

    /**
     * 是否开启通知
     */
    private boolean isOpenNotify() {
        return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
    }

    private void openNotify() {
        // Asks every time it runs while notifications stay disabled; cancel simply closes the
        // dialog.
        if (!isOpenNotify()) {
            final AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Opens the system notification settings for this app, where the
                            // user can turn notifications back on.
                            Intent settingsIntent;
                            // The per-app notification settings action exists from API 26 (O).
                            // Older versions open the app's details page.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                settingsIntent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                            } else {
                                settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", mContext.getPackageName(), null));
                            }
                            startActivity(settingsIntent);
                        }
                    })
                    .create();
            dialog.show();
            // The dialog's buttons only exist after show(), so their colors are set afterwards.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        if (response == null) {
            loginBack(mContext, () -> {
            });
            return;
        }
        switch (((TextView) view.findViewById(R.id.tv_holder_name)).getText().toString().trim()) {
            case "我的交易":
                intent.setClass(mContext, NewwalletActivity.class);
                intent.putExtra(NewwalletActivity.canWithDrawTag, response.getWithdraw_integral());
                // The intent is filled before the callback and captured by it.
                loginBack(mContext, () -> startActivity(intent));
                break;
            case "收货地址":
                loginBack(mContext, () -> startActivity(new Intent(getActivity(), AddressActivity.class)));
                break;
            case "安全中心":
                loginBack(mContext, () -> {
                    intent.setClass(mContext, ZhangHaoSecureActivity.class);
                    // Passes the pay code and username from the loaded profile to the security
                    // screen.
                    intent.putExtra("paycode", response.getPaycode());
                    intent.putExtra("username", response.getUsername());
                    startActivity(intent);
                });
                break;
            case "优惠券":
                loginBack(mContext, () -> {
                    new RealCertifyNet(mContext, 2, new RealCertifyNet.IStatus() {
                        @Override
                        public void success(String info) {
                            startActivity(new Intent(getActivity(), CouponActivity.class));
                        }
                    });
                });
                break;
            case "填写邀请码":
                // Shown when the profile reports no invite code entered; it opens the code-entry
                // screen.
                startActivity(new Intent(mContext, InvitationCodeActivity.class));
                break;
            case "邀请码":
                intent.setClass(mContext, InviteCodeShowActivity.class);
                // Passes both the inviter and the user's own invite code to the display screen.
                intent.putExtra(InviteCodeShowActivity.selfCodeTag, response.getInviter());
                intent.putExtra(InviteCodeShowActivity.providerCodeTag, response.getInvitecode());
                startActivity(intent);
                break;
            case "我的认证":
                Prefs.with(mContext).readBoolean("isReal");
                loginBack(mContext, () -> {
                    new RealCertifyNet(mContext, new RealCertifyNet.IStatus() {
                        @Override
                        public void success(String info) {
                            DToastUtil.toastS(mContext, "认证成功，无需再次认证");
                        }
                    });
                });
                break;
            case "收款码":
                // The destination is set before certification starts, so skipChoiceProtocol opens
                // the right screen whether it runs from the success callback or from
                // onActivityResult.
                checkProtocolType = ICheckProtocolType.collectionCode;
                new RealCertifyNet(mContext, 2, new RealCertifyNet.IStatus() {
                    @Override
                    public void success(String info) {
                        skipChoiceProtocol();
                    }
                });
                break;
            case "我的积分":
                checkProtocolType = ICheckProtocolType.mineScore;
                loginBack(mContext, () -> {
                    // Farmers open the score screen directly and skip certification.
                    if (RoleUtils.isFarmer()) {//农民直接进入
                        startActivity(new Intent(mContext, MyScoreTabActivity.class));
                        return;
                    }
                    new RealCertifyNet(mContext, 2, new RealCertifyNet.IStatus() {
                        @Override
                        public void success(String info) {
                            skipChoiceProtocol();
                        }
                    });
                });
                break;
            case "权益卡":
                loginBack(mContext, () -> {
                    startActivity(new Intent(mContext, EquityReadyBuyListActivity.class));
                });
                break;
            case "账单明细":
                loginBack(mContext, () -> {
                    // The token is appended as a query parameter to the bill-details page.
                    CommonWebView.start(mContext, Url.bill_detail_info + "?token=" + getToken(), "账单明细");
                });
                break;
            case "便民服务":
                startActivity(new Intent(mContext, LivePayActivity.class));
                break;
            case "数据统计":
                // Statistics goes through the same certification path, with its own destination
                // code.
                checkProtocolType = ICheckProtocolType.dataStatics;
                new RealCertifyNet(mContext, 2, new RealCertifyNet.IStatus() {
                    @Override
                    public void success(String info) {
                        skipChoiceProtocol();
                    }
                });
                break;
            case "我的需求":
                loginBack(mContext, () -> {
                    startActivity(new Intent(mContext, MyDemandActivity.class));
                });
                break;
            case "我的供应":
                loginBack(mContext, () -> {
                    startActivity(new Intent(mContext, MySupplyActivity.class));
                });
                break;
            default:
                // Any label not matched above, such as the role-title entry, falls back to the
                // mineWho destination after certification.
                checkProtocolType = ICheckProtocolType.mineWho;
                new RealCertifyNet(mContext, 2, new RealCertifyNet.IStatus() {
                    @Override
                    public void success(String info) {
                        skipChoiceProtocol();
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An agreement page that finishes with RESULT_OK resumes the destination stored in
        // checkProtocolType.
        if (requestCode == CommonWebView.agreeProtocol && resultCode == Activity.RESULT_OK) {
            skipChoiceProtocol();
        }
    }

    /**
     * -1 matches no case in skipChoiceProtocol, so nothing opens until a service-tool tap sets a
     * destination.
     */
    private int checkProtocolType = -1;

    final void skipChoiceProtocol() {
        // Each code opens one screen; unknown codes do nothing.
        switch (checkProtocolType) {
            case ICheckProtocolType.mineWho:
                startActivity(new Intent(mContext,TransactionMsgActivity.class));
                break;
            case ICheckProtocolType.mineScore:
                startActivity(new Intent(mContext, MyScoreTabActivity.class));
                break;
            case ICheckProtocolType.dataStatics:
                // The statistics web page gets the token in its URL and is opened with mode 1.
                CommonWebView.startCustom(mContext,"https://h5.example/h5/statistics?token="+getToken(),"",1);
                break;
            case ICheckProtocolType.collectionCode:
                startActivity(new Intent(mContext, ShopGetQrCodeActivity.class));
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Wraps the SDK response in WXshare.Response and broadcasts it under
        // "action_wx_share_response" with the key "result".
        Intent intent = new Intent("action_wx_share_response");
        intent.putExtra("result", new WXshare.Response(baseResp));
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }
}
