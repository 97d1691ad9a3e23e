/*
 * Shows the user's saved payout accounts as two non-scrolling lists, Alipay entries and bank
 * cards, with an empty-state panel when both come back empty. Each time the view is created and
 * each time the fragment resumes, initBankList posts a request, decodes and parses the reply,
 * takes the returned lists and builds fresh adapters over them. A long press on any row opens a
 * confirmation dialog whose OK button sends a delete request with that row's id. A successful
 * delete refetches through the same initBankList path. All view updates happen inside the HTTP
 * callbacks, so the fields bound in onCreateView must be set before any reply arrives.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AccountListBean;
import com.solvaro.zhangzhongbao.bean.deletePayBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.DialogAlert;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CashCard extends Fragment {
    /**
     * Both adapters are replaced, not updated, on every successful fetch; adapter serves the
     * Alipay list and adapters serves the bank list.
     */
    private CommonAdapter<AccountListBean.ResponseBean.AlipayBean> adapter;
    private CommonAdapter<AccountListBean.ResponseBean.BankBean> adapters;
    /**
     * Both lists start empty and are then reassigned to the lists from each response, so they
     * become null whenever a reply lacks that list.
     */
    private List<AccountListBean.ResponseBean.AlipayBean> paylist = new ArrayList<>();
    private List<AccountListBean.ResponseBean.BankBean> banklist = new ArrayList<>();
    /**
     * The activity, taken in onCreate; it is used to inflate the layout and to build the adapters,
     * so onCreate must run before onCreateView.
     */
    private Context context;
    /**
     * Cached root view: it is inflated only once and returned again on later onCreateView calls.
     */
    private View view;
    @BindView(R.id.ly_fragback_null)
    LinearLayout ly_fragback_null;
    @BindView(R.id.ly_fragback_pay)
    LinearLayout ly_fragback_pay;
    @BindView(R.id.ly_fragback_back)
    LinearLayout ly_fragback_back;
    @BindView(R.id.recy_fragback_pay)
    RecyclerView recy_fragback_pay;
    @BindView(R.id.recy_fragback_back)
    RecyclerView recy_fragback_back;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if (view == null) {
            view = View.inflate(context, R.layout.fragmnet_manbank, null);
        }
        // Binding runs again on every onCreateView, pointing the fields at the cached view's
        // children; init then re-attaches the layout managers and starts a fetch.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Both lists use a vertical layout with their own vertical scrolling switched off, so
        // neither list scrolls on its own.
        recy_fragback_pay.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy_fragback_back.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        initBankList();
    }

    /**
     * Fetches both account lists and rebuilds the screen from them. It is called from init, from
     * onResume and after each successful delete. Repeating it does not duplicate rows, because
     * each reply replaces the lists and adapters outright instead of appending.
     */
    private void initBankList() {
        RequestParams params = new RequestParams("https://app.example/app228.php/Member/accountList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The reply body goes through EntryptUtils.decodeServiceData before Gson parses
                // it; the delete replies below are parsed as they arrive.
                AccountListBean accountListBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), AccountListBean.class);
                // Only a string flag of exactly "200" counts as success; any other flag, or a
                // missing one, returns without touching the views.
                if (accountListBean.getFlag() == null || !accountListBean.getFlag().equals("200")){
                    return;
                }
                paylist = accountListBean.getResponse().getAlipay();
                banklist = accountListBean.getResponse().getBank();
                // The empty-state panel is shown only when both lists are present and empty; if
                // either list is null, this block does nothing.
                if (paylist != null && paylist.size() == 0) {
                    if (banklist != null && banklist.size() == 0) {
                        ly_fragback_null.setVisibility(View.VISIBLE);
                        ly_fragback_pay.setVisibility(View.GONE);
                        ly_fragback_back.setVisibility(View.GONE);
                    }
                }
                // A non-empty Alipay list hides the empty-state panel and gets a new adapter over
                // the list just received; a null or empty list takes the else branch, which hides
                // the Alipay section.
                if (paylist != null && paylist.size() != 0) {
                    ly_fragback_pay.setVisibility(View.GONE);
                    ly_fragback_null.setVisibility(View.GONE);
                    adapter = new CommonAdapter<AccountListBean.ResponseBean.AlipayBean>(context,
                            R.layout.account_item_paylist, paylist) {
                        @Override
                        public void convert(ViewHolder holder, final AccountListBean.ResponseBean.AlipayBean accountDetail) {
                            // A missing name or account number is shown as empty text instead of
                            // null.
                            holder.setText(R.id.tv_paylisitem_name, TextUtils.isEmpty(accountDetail.getRealname()) ? "" : accountDetail.getRealname());
                            holder.setText(R.id.tv_paylisitem_number, !TextUtils.isEmpty(accountDetail.getAccount()) ? accountDetail.getAccount() : "");
                            holder.setVisible(R.id.iv_paylistitem_imag, false);
                            //删除收款账户
                            holder.setOnLongClickListener(R.id.ly_paylisitem, new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                    // The dialog is built with the adapter's mContext. Only
                                    // alertOk acts, passing this row's id to deletePaynumber;
                                    // cancelling does nothing.
                                    new DialogAlert(mContext, "您确定要删除此账户？", new DialogAlert.DialogAlertOKListener() {
                                        @Override
                                        public void alertOk() {
                                            deletePaynumber(accountDetail.getId());
                                        }

                                        @Override
                                        public void alertCanncel() {

                                        }
                                    }).show();
                                    // Returning false leaves the long press unconsumed, so the
                                    // system's default long-press handling can still run after the
                                    // dialog opens.
                                    return false;
                                }
                            });
                        }
                    };
                    recy_fragback_pay.setAdapter(adapter);
                } else ly_fragback_pay.setVisibility(View.GONE);
                // A non-empty bank list hides the empty-state panel and shows the bank section; a
                // null or empty list hides the bank section.
                if (banklist != null && banklist.size() != 0) {
                    ly_fragback_null.setVisibility(View.GONE);
                    ly_fragback_back.setVisibility(View.VISIBLE);
                    adapters = new CommonAdapter<AccountListBean.ResponseBean.BankBean>(context,
                            R.layout.account_item_backlist, banklist) {
                        @Override
                        public void convert(ViewHolder holder, final AccountListBean.ResponseBean.BankBean backbean) {
                            holder.setText(R.id.tv_backitem_name, TextUtils.isEmpty(backbean.getAccount_name()) ? "" : backbean.getAccount_name());
                            holder.setText(R.id.tv_backitem_back, TextUtils.isEmpty(backbean.getAccount_type()) ? "" : backbean.getAccount_type());

                            holder.setText(R.id.tv_backitem_number, !TextUtils.isEmpty(backbean.getAccount()) ? backbean.getAccount() : "");
                            holder.setVisible(R.id.iv_backitem_ok, false);
                            holder.setOnLongClickListener(R.id.ly_backitem_back, new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    new DialogAlert(mContext, "您确定要删除此账户？", new DialogAlert.DialogAlertOKListener() {
                                        @Override
                                        public void alertOk() {
                                            deleteBanck(backbean.getId());
                                        }

                                        @Override
                                        public void alertCanncel() {

                                        }
                                    }).show();
                                    return false;
                                }
                            });
                            // The bank logo is loaded from backbean.getLogo() into the row's image
                            // view through ImageLoaderUtils.
                            ImageView imageview = holder.getView(R.id.iv_backitem_imag);
                            ImageLoaderUtils.displayImage(mContext, backbean.getLogo(), imageview);
                            // color_id arrives as a string and is parsed to choose one of nineteen
                            // card backgrounds; for example, "3" gives ly_backitem03. Numbers
                            // outside 1..19 match no case and set no background, and a non-numeric
                            // value makes Integer.valueOf throw NumberFormatException.
                            switch (Integer.valueOf(backbean.getColor_id())) {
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
                            }
                        }
                    };
                    recy_fragback_back.setAdapter(adapters);
                } else ly_fragback_back.setVisibility(View.GONE);
            }

            // Request errors, cancellation and completion have no handling, so after a failed
            // request the screen keeps what it last showed and no message appears.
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

    //    删除支付宝
    private void deletePaynumber(String id) {
        // Sends the account id as a POST body field to the Alipay delete endpoint.
        RequestParams params = new RequestParams("https://app.example/app228.php/Member/aliaccountDelete");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Unlike the list reply, this reply is parsed without decoding, and its flag is
                // compared as the integer 1. On success a toast is shown and initBankList
                // refetches, so the deleted row disappears; otherwise the server's msg is shown as
                // the toast.
                deletePayBean deletepaybean = new Gson().fromJson(result, deletePayBean.class);
                if (deletepaybean.getFlag() == 1) {
                    DToastUtil.toastS(getActivity(), "删除成功!");
                    initBankList();
                } else {
                    DToastUtil.toastS(getActivity(), deletepaybean.getMsg());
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

    //    删除银行卡
    private void deleteBanck(String id) {
        // Follows the same flow as deletePaynumber but against the bank-card delete endpoint; the
        // reply is read into the same deletePayBean type.
        RequestParams params = new RequestParams("https://app.example/app228.php/Member/bankaccountDelete");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                deletePayBean deletebankbean = new Gson().fromJson(result, deletePayBean.class);
                if (deletebankbean.getFlag() == 1) {
                    DToastUtil.toastS(getActivity(), "删除成功!");
                    initBankList();
                } else {
                    DToastUtil.toastS(getActivity(), deletebankbean.getMsg());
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

    @Override
    public void onResume() {
        super.onResume();
        // Refetches whenever the fragment resumes, so changes made on other screens appear on
        // return; on first display this request follows the one started by init.
        initBankList();
    }
}
