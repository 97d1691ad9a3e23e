/*
 * Shows the user's withdrawal accounts in two lists, one of pay accounts (AlipayBean) and one of
 * bank cards (BankBean), loaded from the server by initBankList in onCreate and again in every
 * onResume. The int extra "type" sets the mode for every row: when it is 1, a long press asks for
 * confirmation and then deletes that account; any other value shows a check icon on default rows,
 * and a tap makes that row the default and then closes the screen. A successful delete calls
 * initBankList again, which rebuilds both adapters from the new server data. The header's add
 * button opens an action sheet whose one option passes through RealCertifyNet before it opens
 * AddBankCarkActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.AddBankCarkActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AccountListBean;
import com.solvaro.zhangzhongbao.bean.deletePayBean;
import com.solvaro.zhangzhongbao.bean.setupdefultAccountBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.DialogAlert;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class OutAccountActivity extends BaseActy {
    @BindView(R.id.ly_outlist_null)
    LinearLayout ly_outlist_null;
    @BindView(R.id.ly_outlist_pay)
    LinearLayout ly_outlist_pay;
    @BindView(R.id.ly_outlist_back)
    LinearLayout ly_outlist_back;
    @BindView(R.id.recy_outlist_pay)
    RecyclerView recy_outlist_pay;
    @BindView(R.id.recy_outlist_back)
    RecyclerView recy_outlist_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.save)
    TextView save;
    /**
     * Holds the activity itself, so the adapters, dialogs and action sheet created inside
     * callbacks get a Context without writing OutAccountActivity.this.
     */
    private Context mContext;
    /**
     * Both adapters are built again on each successful list response, and the new instance
     * replaces the old one on its RecyclerView.
     */
    private CommonAdapter<AccountListBean.ResponseBean.AlipayBean> payAdapter;
    private CommonAdapter<AccountListBean.ResponseBean.BankBean> bankAdapter;
    /**
     * Read once in onCreate and then read in convert each time a row is bound, so 1 puts every row
     * in delete mode and any other value puts every row in default-selection mode.
     */
    private int type;
    /**
     * Replaced by the server's lists on each successful response, so either may become null if the
     * response has no such list.
     */
    private List<AccountListBean.ResponseBean.AlipayBean> paylist = new ArrayList<>();
    private List<AccountListBean.ResponseBean.BankBean> banklist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_account);
        mContext = this;
        ButterKnife.bind(this);
        title.setText("提现账户");
        save.setVisibility(View.VISIBLE);
        save.setText("添加");
        // With no "type" extra this is 0, which gives default-selection mode.
        type = getIntent().getIntExtra("type", 0);
        // Enlarges the back arrow's tap area by 60 on each side, so the small icon is easier to
        // hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Both managers refuse vertical scrolling, so neither list scrolls by itself and each only
        // lays out its rows.
        recy_outlist_pay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy_outlist_back.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Android calls onResume right after onCreate, so on first display the list is requested
        // here and again from onResume.
        initBankList();
    }

    /**
     * Posts to the account-list endpoint with no body parameters, decodes the reply with
     * EntryptUtils.decodeServiceData and parses it into AccountListBean. Views change only when
     * flag is the string "200". The empty panel is shown only when both lists are non-null and
     * empty, and each section is shown only when its list has rows. For example, 2 pay rows and 0
     * bank rows show the pay section and hide both the empty panel and the bank section.
     */
    private void initBankList() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/accountList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the raw reply before it is decoded.
                Logger.json(result);
                AccountListBean accountListBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), AccountListBean.class);
                // The check is a string compare against "200", and a null flag is tested first.
                // Any other flag leaves every view as it was.
                if (accountListBean.getFlag() != null && accountListBean.getFlag().equals("200")) {
                    paylist = accountListBean.getResponse().getAlipay();
                    banklist = accountListBean.getResponse().getBank();

                    // If either list is null this branch is skipped, and the empty panel keeps
                    // whatever visibility it had before.
                    if (paylist!= null && paylist.size() == 0 && banklist!= null && banklist.size() == 0) {
                        ly_outlist_null.setVisibility(View.VISIBLE);
                        ly_outlist_pay.setVisibility(View.GONE);
                        ly_outlist_back.setVisibility(View.GONE);
                    }

                    if (paylist != null && paylist.size() != 0) {
                        ly_outlist_pay.setVisibility(View.VISIBLE);
                        ly_outlist_null.setVisibility(View.GONE);
                        // Binds each pay row from account_item_paylist. A null or empty name or
                        // account number is shown as an empty string.
                        payAdapter = new CommonAdapter<AccountListBean.ResponseBean.AlipayBean>(mContext, R.layout.account_item_paylist, paylist) {
                            @Override
                            public void convert(ViewHolder holder, final AccountListBean.ResponseBean.AlipayBean accountDetail) {
                                holder.setText(R.id.tv_paylisitem_name, TextUtils.isEmpty(accountDetail.getRealname()) ? "" : accountDetail.getRealname());
                                holder.setText(R.id.tv_paylisitem_number, !TextUtils.isEmpty(accountDetail.getAccount()) ? accountDetail.getAccount() : "");

                                // type 1: long press deletes the account; otherwise a tap sets it as default
                                if (type != 1) {
                                    // The icon is first made visible and is hidden only for "0",
                                    // so "1" or any other value keeps it shown. For example, "0"
                                    // hides it and "2" leaves it visible.
                                    holder.setVisible(R.id.iv_paylistitem_imag, true);
                                    if (accountDetail.getIs_default().equals("0")) {
                                        holder.setVisible(R.id.iv_paylistitem_imag, false);
                                    } else if (accountDetail.getIs_default().equals("1")) {
                                        holder.setVisible(R.id.iv_paylistitem_imag, true);
                                    }
                                    holder.setOnClickListener(R.id.ly_paylisitem, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // "1" is the account-kind code sent for pay rows; bank
                                            // rows send "2".
                                            setupDefaultAccount("1", accountDetail.getId());
                                        }
                                    });
                                } else {
                                    holder.setVisible(R.id.iv_paylistitem_imag, false);
                                    holder.setOnLongClickListener(R.id.ly_paylisitem, new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            // alertOk deletes this row by its id. Cancel does
                                            // nothing and leaves the list as it is.
                                            new DialogAlert(mContext, "您确定要删除此账户？", new DialogAlert.DialogAlertOKListener() {
                                                @Override
                                                public void alertOk() {
                                                    deletePaynumber(accountDetail.getId());
                                                }

                                                @Override
                                                public void alertCanncel() {

                                                }
                                            }).show();
                                            // Returning false tells Android the long press was not
                                            // consumed.
                                            return false;
                                        }
                                    });
                                }
                            }
                        };
                        // Each response swaps in a new adapter built on the list it just received.
                        recy_outlist_pay.setAdapter(payAdapter);
                    } else {
                        // Hides the pay section when its list is null or has no rows.
                        ly_outlist_pay.setVisibility(View.GONE);
                    }
                    if (banklist != null && banklist.size() != 0) {
                        ly_outlist_null.setVisibility(View.GONE);
                        ly_outlist_back.setVisibility(View.VISIBLE);
                        // Binds each bank row from account_item_backlist with the same mode rules
                        // as the pay rows, plus a logo and a background chosen by color id.
                        bankAdapter = new CommonAdapter<AccountListBean.ResponseBean.BankBean>(mContext, R.layout.account_item_backlist, banklist) {
                            @Override
                            public void convert(ViewHolder holder, AccountListBean.ResponseBean.BankBean backbean) {
                                holder.setText(R.id.tv_backitem_name, TextUtils.isEmpty(backbean.getAccount_name()) ? "" : backbean.getAccount_name());
                                holder.setText(R.id.tv_backitem_back, TextUtils.isEmpty(backbean.getAccount_type()) ? "" : backbean.getAccount_type());
                                holder.setText(R.id.tv_backitem_number, !TextUtils.isEmpty(backbean.getAccount()) ? backbean.getAccount() : "");
                                // As for pay rows, only is_default "0" hides the check icon.
                                if (type != 1) {
                                    holder.setVisible(R.id.iv_backitem_ok, true);
                                    if (backbean.getIs_default().equals("0")) {
                                        holder.setVisible(R.id.iv_backitem_ok, false);
                                    } else if (backbean.getIs_default().equals("1")) {
                                        holder.setVisible(R.id.iv_backitem_ok, true);
                                    }
                                    holder.setOnClickListener(R.id.ly_backitem_back, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // "2" marks the id as a bank card for
                                            // setupDefaultAccount.
                                            setupDefaultAccount("2", backbean.getId());
                                        }
                                    });
                                } else {
                                    holder.setVisible(R.id.iv_backitem_ok, false);
                                    holder.setOnLongClickListener(R.id.ly_backitem_back, new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            new DialogAlert(mContext, "您确定要删除此账户？", new DialogAlert.DialogAlertOKListener() {
                                                @Override
                                                public void alertOk() {
                                                    // Bank cards are removed through deleteBanck, not
                                                    // deletePaynumber.
                                                    deleteBanck(backbean.getId());
                                                }

                                                @Override
                                                public void alertCanncel() {
                                                }
                                            }).show();
                                            return false;
                                        }
                                    });
                                }
                                // Loads the card's logo from the getLogo value into the row's
                                // image view through ImageLoaderUtils.
                                ImageView bankLogo = holder.getView(R.id.iv_backitem_imag);
                                ImageLoaderUtils.displayImage(mContext, backbean.getLogo(), bankLogo);
                                // card background chosen by the server's color id
                                switch (Integer.valueOf(backbean.getColor_id())) {
                                    // color_id is parsed as an int. Values 1 to 19 pick the
                                    // matching ly_backitem drawable, so 7 gives ly_backitem07.
                                    case 1:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem01);
                                        break;
                                    case 2:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem02);
                                        break;
                                    case 3:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem03);
                                        break;
                                    case 4:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem04);
                                        break;
                                    case 5:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem05);
                                        break;
                                    case 6:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem06);
                                        break;
                                    case 7:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem07);
                                        break;
                                    case 8:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem08);
                                        break;
                                    case 9:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem09);
                                        break;
                                    case 10:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem10);
                                        break;
                                    case 11:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem11);
                                        break;
                                    case 12:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem12);
                                        break;
                                    case 13:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem13);
                                        break;
                                    case 14:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem14);
                                        break;
                                    case 15:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem15);
                                        break;
                                    case 16:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem16);
                                        break;
                                    case 17:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem17);
                                        break;
                                    case 18:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem18);
                                        break;
                                    case 19:
                                        holder.setBackgroundRes(R.id.ly_backitem_back, R.drawable.ly_backitem19);
                                        break;
                                    // Any other number sets nothing, so the row keeps the
                                    // background it already has, which may be the one from a
                                    // recycled row.
                                    default:

                                        break;
                                }
                            }
                        };
                        // The bank list is attached the same way as the pay list, with a new
                        // adapter on each response.
                        recy_outlist_back.setAdapter(bankAdapter);
                    } else {
                        // Hides the bank section when its list is null or has no rows.
                        ly_outlist_back.setVisibility(View.GONE);
                    }
                }
            }

            // A failed request leaves the current lists and section visibility as they were.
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
     * Posts the pay account's id to the delete endpoint. The reply is parsed as it arrives,
     * without decodeServiceData, into deletePayBean, whose flag is numeric and equals 1 on
     * success. On success it shows a toast and reloads the lists; on any other flag it shows the
     * server's msg.
     */
    private void deletePaynumber(String id) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/aliaccountDelete");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                deletePayBean deletePayBean = new Gson().fromJson(result, deletePayBean.class);
                if (deletePayBean.getFlag() == 1) {
                    DToastUtil.toastS(OutAccountActivity.this, "删除成功!");
                    // The reload rebuilds the lists, so the deleted row goes away and its section
                    // hides if that was its last row.
                    initBankList();
                } else {
                    DToastUtil.toastS(OutAccountActivity.this, deletePayBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request shows a failure toast and leaves the list unchanged.
                DToastUtil.toastS(OutAccountActivity.this, "删除失败!");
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
     * Same flow as deletePaynumber, but it uses the bank-card delete endpoint; both read the reply
     * into deletePayBean and treat flag 1 as success.
     */
    private void deleteBanck(String id) {
        RequestParams params = new RequestParams("https://api.example/app228.php/joinpay/delete_bank_card");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                deletePayBean deletePayBean = new Gson().fromJson(result, deletePayBean.class);
                if (deletePayBean.getFlag() == 1) {
                    DToastUtil.toastS(OutAccountActivity.this, "删除成功!");
                    // Reloads the lists so the removed card no longer appears.
                    initBankList();
                } else {
                    DToastUtil.toastS(OutAccountActivity.this, deletePayBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(OutAccountActivity.this, "删除失败!");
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
     * The parameter type hides the field of the same name. Here it is the account-kind code, "1"
     * for pay and "2" for bank, not the screen mode. The reply is decoded with decodeServiceData,
     * and success is the string flag "200".
     */
    private void setupDefaultAccount(String type, String id) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/setupDefaultAccount");
        params.addBodyParameter("type", type);
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                setupdefultAccountBean setupdefultAccountBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), setupdefultAccountBean.class);
                if (setupdefultAccountBean.getFlag() != null && setupdefultAccountBean.getFlag().equals("200")) {
                    DToastUtil.toastS(OutAccountActivity.this, "设置成功!");
                    initBankList();
                    // finish() closes the screen right after the reload is started, so a
                    // successful default change returns the user to the previous screen.
                    finish();
                } else {
                    DToastUtil.toastS(OutAccountActivity.this, setupdefultAccountBean.getMsg());
                }
            }

            // A failed request shows no message and leaves the screen open.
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
     * Called through the binding class's debouncing listeners, and only for the back arrow and the
     * add button.
     */
    @OnClick({R.id.go_back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.save:
                // ActionSheet takes its look from the activity theme, so the style is set before
                // the sheet is built.
                setTheme(R.style.ActionSheetStyleiOS7);
                ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("银行卡")
                        .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The sheet has one other button, so index 0 is the bank-card option;
                        // cancel does not reach this method.
                        if (index == 0) {
                            // AddBankCarkActivity opens only from IStatus.success, and the name
                            // passed to that callback goes with it as the "name" extra.
                            new RealCertifyNet(OutAccountActivity.this, new RealCertifyNet.IStatus() {
                                @Override
                                public void success(String name) {
                                    Intent intent = new Intent(mContext, AddBankCarkActivity.class);
                                    intent.putExtra("name", name);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * Reloads every time the screen comes back to the front, so a card added in
     * AddBankCarkActivity appears when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initBankList();
    }
}
