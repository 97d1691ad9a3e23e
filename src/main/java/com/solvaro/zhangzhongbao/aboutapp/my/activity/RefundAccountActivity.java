/*
 * Lets the user pick where an order's refund goes, from their saved Alipay and bank accounts.
 * onCreate copies the order details sent by the caller into fields, init sets up two non-scrolling
 * lists, and initBankList fetches the accounts, decodes them and builds one adapter per list.
 * Tapping a row forwards the order details, plus bank_type and bankid for that row, to one of two
 * refund screens chosen by the type extra, started with request code 1. When that screen returns
 * result code 1, or the back icon is tapped, this activity hands its own launching intent back
 * with RESULT_OK and closes.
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.RefundsGoodsActivity;
import com.solvaro.zhangzhongbao.aboutapp.mine.RefundsMoneyOrGoodsActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AccountListBean;
import com.solvaro.zhangzhongbao.bean.OrdergoodsBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class RefundAccountActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.ly_refund_null)
    LinearLayout ly_refund_null;
    @BindView(R.id.ly_refund_pay)
    LinearLayout ly_refund_pay;
    @BindView(R.id.ly_refund_back)
    LinearLayout ly_refund_back;
    @BindView(R.id.recy_refund_pay)
    RecyclerView recy_refund_pay;

    @BindView(R.id.recy_refund_back)
    RecyclerView recy_refund_back;

    private Context mContext;

    //支付宝
    private List<AccountListBean.ResponseBean.AlipayBean> paylist = new ArrayList<>();
    //银行卡
    private List<AccountListBean.ResponseBean.BankBean> banklist = new ArrayList<>();

    /**
     * The launching intent, kept so that both exit paths can return it unchanged as the result
     * data.
     */
    private Intent intent;
    /**
     * Adapter for the Alipay list, built only when the fetch returns a non-empty Alipay list.
     */
    private CommonAdapter<AccountListBean.ResponseBean.AlipayBean> adapter;


    /**
     * Order details from the launching intent, held only to be copied into the refund screen's
     * intent; type picks that screen, with "1" for RefundsMoneyOrGoodsActivity and "2" for
     * RefundsGoodsActivity.
     */
    private String type, order_id, cost, coupon_price;
    /**
     * Falls back to 0 when the caller sends no order_sum extra.
     */
    private int order_sum;
    /**
     * Cast without a check from the Serializable extra; if the caller omits it this stays null,
     * and null is forwarded as is.
     */
    private List<OrdergoodsBean> order_lists;
    /**
     * Adapter for the bank list, built only when the fetch returns a non-empty bank list.
     */
    private CommonAdapter<AccountListBean.ResponseBean.BankBean> adapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_account);
        // Binding must come before title is used on the next line, because the bound fields are
        // null until then.
        ButterKnife.bind(this);

        title.setText("退款账户选择");
        mContext = this;
        intent = getIntent();
        type = intent.getStringExtra("type");
        order_id = intent.getStringExtra("order_id");
        cost = intent.getStringExtra("cost");
        coupon_price = intent.getStringExtra("coupon_price");
        order_sum = intent.getIntExtra("order_sum", 0);

        order_lists = (List<OrdergoodsBean>) getIntent().getSerializableExtra("order_lists");

        // init runs last, so every field that the row click handlers read is already set before
        // the request can answer.
        init();

    }


    private void init() {


        // Vertical scrolling is turned off on both lists, so neither list scrolls on its own.
        recy_refund_pay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy_refund_back.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        //请求数据
        initBankList();

    }

    private void initBankList() {
        // No request parameters are added here; the call relies on what HttpUtils.post sends.
        RequestParams params = new RequestParams("https://shop-api.example/app228.php/Member/accountList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The body goes through EntryptUtils.decodeServiceData before Gson maps it; only a
                // flag equal to the string "200" changes the screen, and any other flag leaves the
                // panels as the layout set them.
                AccountListBean accountListBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), AccountListBean.class);
                if (null != accountListBean.getFlag() && accountListBean.getFlag().equals("200")) {
                    // Both fields are replaced by the lists from the response, either of which may
                    // be null.
                    paylist = accountListBean.getResponse().getAlipay();
                    banklist = accountListBean.getResponse().getBank();

                    // The empty panel is shown only when both lists are non-null and empty; if
                    // either is null this branch is skipped and the empty panel keeps its layout
                    // visibility, while the two checks below still hide the section of any null or
                    // empty list.
                    if (null != paylist && paylist.size() == 0
                            && null != banklist && banklist.size() == 0) {
                        ly_refund_null.setVisibility(View.VISIBLE);
                        ly_refund_pay.setVisibility(View.GONE);
                        ly_refund_back.setVisibility(View.GONE);

                    }

                    // Example: an empty Alipay list with one bank account skips the block above,
                    // hides the Alipay section here, then shows the bank section and hides the
                    // empty panel below.
                    if (null == paylist || paylist.size() == 0) {
                        ly_refund_pay.setVisibility(View.GONE);
                    } else {
                        ly_refund_pay.setVisibility(View.VISIBLE);
                        ly_refund_null.setVisibility(View.GONE);
                        adapter = new CommonAdapter<AccountListBean.ResponseBean.AlipayBean>(mContext, R.layout.account_item_paylist, paylist) {
                            @Override
                            public void convert(ViewHolder holder, final AccountListBean.ResponseBean.AlipayBean accountDetail) {
                                // A null or empty name or account number is shown as blank text.
                                holder.setText(R.id.tv_paylisitem_name, TextUtils.isEmpty(accountDetail.getRealname()) ? "" : accountDetail.getRealname());
                                holder.setText(R.id.tv_paylisitem_number, TextUtils.isEmpty(accountDetail.getAccount()) ? "" : accountDetail.getAccount());
                                // The row's image view is hidden for every Alipay row.
                                holder.setVisible(R.id.iv_paylistitem_imag, false);
                                holder.setOnClickListener(R.id.ly_payltem, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A type other than "1" or "2" makes the tap do nothing.
                                        if (type.equals("1")) {
                                            Intent intent = new Intent(mContext, RefundsMoneyOrGoodsActivity.class);
                                            intent.putExtra("order_id", order_id);
                                            intent.putExtra("coupon_price", coupon_price);
                                            intent.putExtra("cost", cost);
                                            intent.putExtra("order_lists", (Serializable) order_lists);
                                            intent.putExtra("order_sum", order_sum);
                                            // bank_type "1" marks an Alipay account; bankid is the
                                            // tapped row's account id.
                                            intent.putExtra("bank_type", "1");
                                            intent.putExtra("bankid", accountDetail.getId());
                                            // Request code 1 is the value onActivityResult checks
                                            // for.
                                            startActivityForResult(intent, 1);
                                        } else if (type.equals("2")) {
                                            Intent intent = new Intent(mContext, RefundsGoodsActivity.class);
                                            intent.putExtra("order_id", order_id);
                                            intent.putExtra("coupon_price", coupon_price);
                                            intent.putExtra("cost", cost);
                                            intent.putExtra("order_lists", (Serializable) order_lists);
                                            intent.putExtra("order_sum", order_sum);
                                            intent.putExtra("bank_type", "1");
                                            intent.putExtra("bankid", accountDetail.getId());
                                            startActivityForResult(intent, 1);
                                        }
                                    }
                                });
                            }
                        };
                        recy_refund_pay.setAdapter(adapter);
                    }

                    // A null or empty bank list hides only the bank section; the empty panel is
                    // handled by the check above.
                    if (null == banklist || banklist.size() == 0) {
                        ly_refund_back.setVisibility(View.GONE);

                    } else {
                        ly_refund_null.setVisibility(View.GONE);
                        ly_refund_back.setVisibility(View.VISIBLE);
                        adapters = new CommonAdapter<AccountListBean.ResponseBean.BankBean>(mContext, R.layout.account_item_backlist, banklist) {
                            @Override
                            public void convert(ViewHolder holder, final AccountListBean.ResponseBean.BankBean backbean) {
                                holder.setText(R.id.tv_backitem_name, TextUtils.isEmpty(backbean.getAccount_name()) ? "" : backbean.getAccount_name());
                                holder.setText(R.id.tv_backitem_back, TextUtils.isEmpty(backbean.getAccount_type()) ? "" : backbean.getAccount_type());
                                holder.setText(R.id.tv_backitem_number, TextUtils.isEmpty(backbean.getAccount()) ? "" : backbean.getAccount());
                                // The iv_backitem_ok view is hidden for every bank row.
                                holder.setVisible(R.id.iv_backitem_ok, false);
                                holder.setOnClickListener(R.id.ly_backitem_back, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (type.equals("1")) {
                                            Intent intent = new Intent(mContext, RefundsMoneyOrGoodsActivity.class);
                                            intent.putExtra("order_id", order_id);
                                            intent.putExtra("coupon_price", coupon_price);
                                            intent.putExtra("cost", cost);
                                            intent.putExtra("order_lists", (Serializable) order_lists);
                                            intent.putExtra("order_sum", order_sum);
                                            // bank_type "2" marks a bank card, which tells these
                                            // rows apart from Alipay rows sent with "1".
                                            intent.putExtra("bank_type", "2");
                                            intent.putExtra("bankid", backbean.getId());
                                            startActivityForResult(intent, 1);
                                        } else if (type.equals("2")) {
                                            Intent intent = new Intent(mContext, RefundsGoodsActivity.class);
                                            intent.putExtra("order_id", order_id);
                                            intent.putExtra("coupon_price", coupon_price);
                                            intent.putExtra("cost", cost);
                                            intent.putExtra("order_lists", (Serializable) order_lists);
                                            intent.putExtra("order_sum", order_sum);
                                            intent.putExtra("bank_type", "2");
                                            intent.putExtra("bankid", backbean.getId());
                                            startActivityForResult(intent, 1);
                                        }
                                    }
                                });
                                // The row image is loaded from the bank entry's logo value.
                                ImageView view = holder.getView(R.id.iv_backitem_imag);
                                ImageLoaderUtils.displayImage(mContext, backbean.getLogo(), view);

                                // color_id is a numeric string that picks one of 19 row
                                // backgrounds; for example "3" parses to 3 and selects
                                // ly_backitem03, and any other number leaves the row's current
                                // background in place.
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
                        recy_refund_back.setAdapter(adapters);
                    }

                }
            }

            // A failed request shows a short message and leaves the layout's default panels on
            // screen. Cancellation and completion are ignored.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mContext, "获取退款账户失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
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
     * Only the back icon is bound here, and the binding class routes its clicks to this method.
     */
    @OnClick({R.id.go_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                // Returns the launching intent as result data with RESULT_OK, the same as after a
                // finished refund.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1 (equal to RESULT_FIRST_USER) on request 1 closes this screen;
        // RESULT_OK or a cancelled child leaves the user here to pick again.
        if (requestCode == 1 && resultCode == 1) {
            setResult(RESULT_OK, intent);
            finish();
        }


    }
}
