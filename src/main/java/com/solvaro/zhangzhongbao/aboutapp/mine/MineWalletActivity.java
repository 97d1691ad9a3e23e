/*
 * Shows a wallet screen with two parts: a balance, fetched from the member-info endpoint, and a
 * transaction list, fetched from the money-list endpoint. Both requests run on creation and again
 * on pull-to-refresh, and each stops the refresh indicator in onFinished. A filter popup below the
 * "筛选" button sets the shared types field and reloads the list, so a later refresh keeps the last
 * filter. Withdrawal depends on the is_real status saved by the balance request. A verified status
 * opens an action sheet that starts TakeCashActivity for a result, and a return with request code
 * 1 reloads the balance.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.TakeCashActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.ZhiFuBaoListActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AccountDetailBean;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.DialogAlert;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MineWalletActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView choice;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.account_recyclerview)
    RecyclerView account_recyclerview;
    @BindView(R.id.mscrollview)
    PullToRefreshScrollView mscrollview;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.withdrawsCash)
    TextView withdrawsCash;
    /**
     * Assigned in initview and used as the Context for intents, dialogs, the action sheet and the
     * list adapter.
     */
    private Context mContext;
    /**
     * A new window is built each time the filter opens, and it is set to null after a touch on its
     * content.
     */
    private PopupWindow popupWindow;
    /**
     * Replaced by each successful list response and cleared on refresh; the current adapter holds
     * this same list object.
     */
    private List<AccountDetailBean.AccountDetail> accountdetail_list = new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * The filter value sent as the "types" body parameter: "" at start and for the first popup
     * option, "1" and "2" for the others; it is kept between requests.
     */
    private String types = "";
    /**
     * Set only by a balance response whose flag is "200"; until then it is null, which routes the
     * withdraw tap to the toast branch.
     */
    private String is_real;
    private PersonInfoBean.PersonInfomation response;
    /**
     * Raw balance string; it is shown on screen and passed to TakeCashActivity, with "0.00" used
     * when it is empty.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minew_all);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("我的钱包");
        choice.setVisibility(View.VISIBLE);
        choice.setText("筛选");
        // Enlarges the touch area of the back icon and the withdraw button by 60 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(withdrawsCash, 60, 60, 60, 60);
        mContext = this;
        // Scrolling is turned off for the list because it sits inside the pull-to-refresh scroll
        // view, which scrolls the whole page.
        account_recyclerview.setHasFixedSize(true);
        account_recyclerview.setNestedScrollingEnabled(false);
        // Only pulling down from the top triggers a refresh.
        mscrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mscrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The adapter holds this same list, so clearing it and notifying removes the old
                // rows at once, before the new responses arrive.
                accountdetail_list.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The two requests run independently, and each one calls onRefreshComplete when it
                // finishes.
                requstAccountData();
                requestAcountDetailsListData(types);
            }
        });
        requstAccountData();
        requestAcountDetailsListData(types);
    }

    private void requstAccountData() {
        // Posted with no body parameters.
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Runs after success or failure, so the pull indicator never stays open.
                mscrollview.onRefreshComplete();
            }

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The body is first passed through EntryptUtils.decodeServiceData, then parsed by
                // Gson; a flag of "200" is treated as success.
                PersonInfoBean info = new Gson().fromJson(
                        EntryptUtils.decodeServiceData(result),
                        PersonInfoBean.class);
                if (info.getFlag().equals("200")) {
                    response = info.getResponse();
                    money = response.getBalance();
                    is_real = response.getIs_real();
                    // For example, a balance of "12.50" shows as "¥12.50", while an empty or null
                    // balance shows as "0.00" without the symbol.
                    account.setText(TextUtils.isEmpty(money) ? "0.00" : "¥"
                            + money);
                }
            }
        });
    }

    /**
     * All seven views forward their clicks here through the binding class; recharge has no case
     * and ends in default.
     */
    @OnClick({R.id.bank, R.id.bind_ali, R.id.go_back, R.id.income, R.id.save,
            R.id.recharge, R.id.withdrawsCash})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_ali:
                startActivity(new Intent(mContext, ZhiFuBaoListActivity.class));
                break;
            case R.id.income:
                startActivity(new Intent(mContext, MineIncomeActivity.class));
                break;
            case R.id.bank:
                startActivity(new Intent(mContext, MineBankCardActivity.class));
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.save:
                // A second tap on the filter button closes the open popup; otherwise a new popup
                // is built and dropped below the button.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                } else {
                    initmPopupWindowView();
                    popupWindow.showAsDropDown(choice);
                }
                break;
            case R.id.withdrawsCash:
                // The status is trimmed and compared with exact strings.
                if (is_real != null && is_real.trim().equals("认证成功")) {

                    // The theme is applied before the sheet is built so that the sheet takes its
                    // style from the activity theme.
                    setTheme(R.style.ActionSheetStyleiOS7);
                    ActionSheet.createBuilder(mContext,
                            getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("支付宝", "银行卡")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {

                                @Override
                                public void onOtherButtonClick(
                                        ActionSheet actionSheet, int index) {
                                    Intent intent = new Intent(mContext,
                                            TakeCashActivity.class);
                                    intent.putExtra(
                                            "money",
                                            TextUtils.isEmpty(money) ? "0.00"
                                                    : money);
                                    // Index 0 sends type 0 and index 1 sends type 1; both use
                                    // request code 1, which onActivityResult answers by reloading
                                    // the balance.
                                    switch (index) {
                                        case 0:// 支付宝
                                            intent.putExtra("type", 0);
                                            startActivityForResult(intent, 1);
                                            break;
                                        case 1:// 银行卡
                                            intent.putExtra("type", 1);
                                            startActivityForResult(intent, 1);
                                            break;
                                    }
                                }

                                @Override
                                public void onDismiss(
                                        ActionSheet actionSheet,
                                        boolean isCancel) {
                                }
                            }).show();


                } else if (is_real != null && (is_real.trim().equals("未认证") ||
                        is_real.trim().equals("认证失败"))) {
                    // An unverified or failed status offers a dialog whose confirm button opens
                    // CertificationActivity; cancel does nothing.
                    new DialogAlert(mContext, "您还未通过实名认证，去认证？", new DialogAlert.DialogAlertOKListener() {
                        @Override
                        public void alertOk() {
                            Intent intent = new Intent(mContext, CertificationActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void alertCanncel() {

                        }
                    }).show();
                } else {
                    // Reached when the balance has not loaded (is_real is null) or the status
                    // matches none of the strings above; the raw value is passed to the toast.
                    DToastUtil.toastS(MineWalletActivity.this, is_real);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called on every filter tap, so each opening gets a fresh view and fresh listeners bound to
     * the current activity.
     */
    public void initmPopupWindowView() {
        // 获取自定义布局文件popview_item的视图
        View customView = getLayoutInflater().inflate(R.layout.popview_item,
                null, false);
        // 创建PopupWindow实例，宽度和高度取自dimens
        int width = (int) getResources().getDimension(R.dimen.wallet_pop_width);
        // getDimension converts the dimen resource to pixels, and the cast drops the fraction.
        int height = (int) getResources().getDimension(
                R.dimen.wallet_pop_height);
        popupWindow = new PopupWindow(customView, width, height);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        // 这里设置显示PopuWindow之后在外面点击是否有效。如果为false的话，那么点击PopuWindow外面并不会关闭PopuWindow。
        popupWindow.setOutsideTouchable(true);
        // 获取焦点
        popupWindow.setFocusable(true);
        // A touch on the popup content closes it and clears the field; returning false leaves the
        // event unconsumed.
        customView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        TextView all_account = (TextView) customView
                .findViewById(R.id.all_account);
        TextView incom_account = (TextView) customView
                .findViewById(R.id.incom_account);
        TextView cost_account = (TextView) customView
                .findViewById(R.id.cost_account);

        // The three options set types to "", "1" or "2", reload the list with that value and close
        // the popup.
        all_account.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                types = "";
                requestAcountDetailsListData(types);
                popupWindow.dismiss();
            }
        });
        incom_account.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                types = "1";
                requestAcountDetailsListData(types);
                popupWindow.dismiss();
            }
        });

        cost_account.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                types = "2";
                requestAcountDetailsListData(types);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * The parameter shadows the field; callers pass the field's current value.
     */
    private void requestAcountDetailsListData(String types) {
        // The progress dialog is stopped in onCancelled, onError and onSuccess.
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/moneyList");
        params.addBodyParameter("types", types);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // Ends the pull indicator whichever way the request ends.
                mscrollview.onRefreshComplete();
            }

            @Override
            public void onSuccess(String result) {
                stopProgressDialog();

                AccountDetailBean bean = new Gson().fromJson(
                        EntryptUtils.decodeServiceData(result),
                        AccountDetailBean.class);
                // Unlike the balance request, this one checks the flag for null before comparing
                // it.
                if (bean.getFlag() != null
                        && bean.getFlag().equals("200")) {
                    // The field now points at the parsed list, and the new adapter below is built
                    // on that same object, so the refresh listener's clear empties what is shown.
                    accountdetail_list = bean.getResponse();
                    // A null or empty list hides the recycler view, and the previous adapter stays
                    // attached while hidden.
                    if (accountdetail_list != null
                            && accountdetail_list.size() > 0) {
                        account_recyclerview.setVisibility(View.VISIBLE);
                        // Each successful non-empty response builds a new vertical layout manager
                        // and adapter rather than updating the old ones.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                                mContext);
                        linearLayoutManager
                                .setOrientation(LinearLayoutManager.VERTICAL);
                        account_recyclerview
                                .setLayoutManager(linearLayoutManager);
                        adapter = new CommonAdapter<AccountDetailBean.AccountDetail>(mContext,
                                R.layout.account_item_layout,
                                accountdetail_list) {

                            @Override
                            public void convert(ViewHolder holder,
                                                AccountDetailBean.AccountDetail item) {
                                holder.setText(R.id.income_name,
                                        TextUtils.isEmpty(item.getRemark())?"":item.getRemark());
                                holder.setText(R.id.income_result,
                                        TextUtils.isEmpty(item.getName())?"":item.getName());
                                // The time string is shown exactly as it was received.
                                holder.setText(R.id.income_time, item.getAdd_time());
                                // Types "1", "3" and "4" show the income value after "+¥ ". Type
                                // "2" shows the spend value after "-¥ ". Other types clear the
                                // money text, and an empty amount shows as "".
                                if (item.getTypes().equals("1")||item.getTypes().equals("3")||item.getTypes().equals("4")) {
                                    holder.setText(R.id.income_money,
                                            !TextUtils.isEmpty(item.getIncome()) ? "+¥ "
                                                    + item.getIncome() : "");
                                } else if (item.getTypes().equals("2")) {
                                    holder.setText(R.id.income_money,
                                            !TextUtils.isEmpty(item.getSpend()) ? "-¥ "
                                                    + item.getSpend() : "");
                                } else {
                                    holder.setText(R.id.income_money, "");
                                }

                            }
                        };
                        account_recyclerview.setAdapter(adapter);

                    } else {
                        account_recyclerview.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, used for TakeCashActivity, is handled, and it reloads the balance
        // but not the transaction list.
        switch (requestCode) {
            case 1:
                requstAccountData();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
