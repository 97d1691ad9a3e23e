/*
 * Screen for returning goods from one order. It takes the order id, coupon amount, goods list and
 * payment details from the launching intent, and builds one RefundsBean per good to hold its
 * checked state. With one good that good is fixed; with several the user ticks rows or the
 * select-all box, and each change asks the server for the refund amount. The answer is shown in
 * refunds_money. Submitting checks the reason, the selection and that an amount is shown, then
 * posts the return. On success it finishes with result code 1. Two tappable spans open the return
 * agreement and dial the service line, asking for the call permission if needed.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.OrdergoodsBean;
import com.solvaro.zhangzhongbao.bean.RefundsBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.StringUtil;
import com.solvaro.zhangzhongbao.views.CustomListview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 申请退货
 */
public class RefundsGoodsActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mscrollview)
    PullToRefreshScrollView mscrollview;
    @BindView(R.id.singlegoods_layout)
    LinearLayout singlegoods_layout;
    @BindView(R.id.multiplegoods_layout)
    LinearLayout multiplegoods_layout;

    @BindView(R.id.goods_lists)
    CustomListview goods_lists;
    @BindView(R.id.refunds_money)
    TextView refunds_money;
    @BindView(R.id.coupon_money)
    TextView coupon_money;
    @BindView(R.id.both_choosed)
    CheckBox both_choosed;
    @BindView(R.id.refunds_money_agreement)
    TextView refunds_money_agreement;
    @BindView(R.id.single_goods_name)
    TextView single_goods_name;
    @BindView(R.id.refunds_reason)
    EditText refunds_reason;
    @BindView(R.id.tv_ke_fu_phone)
    TextView tv_ke_fu_phone;
    private Context mcontext;
    private String order_id;
    private String cost;
    private String coupon_price;//优惠券金额
    private int order_sum;//商品总数
    /**
     * Read from the intent in initview and used without a null check, so the launching screen must
     * supply it.
     */
    private List<OrdergoodsBean> order_lists;
    private RefundsMoneyListAdapter adapter;
    /**
     * Parallel to order_lists by index; each bean's ischeck flag is the selection state that the
     * amount query and the submission read.
     */
    private List<RefundsBean> datas;
    /**
     * Rebuilt on every row tap and read only for its size, to decide whether the select-all box
     * should be ticked.
     */
    private List<Integer> selected_num = new ArrayList<>();//选中的商品位置
    /**
     * Reused scratch list of good ids for the amount query; it is cleared at the start of each
     * query.
     */
    private List<String> list = new ArrayList<>();
    private String bank_type;
    private String bankid;//银行id
    /**
     * Request code for the call-permission prompt, matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_CODE = 0x1001;
    /**
     * Kept so that a successful submission can return the same intent object with setResult.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunds_goods);

        // Must run before initview, which touches the bound views immediately.
        ButterKnife.bind(this);

        initview();
    }


    private void initview() {
        title.setText("申请退货");
        // The pull-to-refresh scroll view is used only for scrolling; refreshing is turned off.
        mscrollview.setMode(PullToRefreshBase.Mode.DISABLED);
        mcontext = this;
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        cost = intent.getStringExtra("cost");
        coupon_price = intent.getStringExtra("coupon_price");
        order_sum = intent.getIntExtra("order_sum", 0);
        // Unchecked cast of the serialized list; a missing extra gives null, and the loop below
        // then throws.
        order_lists = (List<OrdergoodsBean>) getIntent().getSerializableExtra("order_lists");
        bank_type = intent.getStringExtra("bank_type");
        bankid = intent.getStringExtra("bankid");

        // Every bean starts unchecked; ids, names and prices are copied from the matching order
        // good.
        datas = new ArrayList<>();
        for (int i = 0; i < order_lists.size(); i++) {
            RefundsBean bean = new RefundsBean();
            bean.setId(order_lists.get(i).getId());
            bean.setName(order_lists.get(i).getName());
            bean.setPrice(order_lists.get(i).getPrice());
            bean.setIscheck(false);
            datas.add(bean);
        }

        // An empty goods list matches neither branch: no amount is queried, and a later submit is
        // rejected with the choose-goods message.
        if (order_lists.size() == 1) {//只有一个商品
            multiplegoods_layout.setVisibility(View.GONE);
            singlegoods_layout.setVisibility(View.VISIBLE);
            single_goods_name.setText(order_lists.get(0).getName());
            // With one good there is nothing to select, so the amount is fetched right away for
            // that good.
            couponMoneyIsReduce();
        } else if (order_lists.size() > 1) {//多个商品
            multiplegoods_layout.setVisibility(View.VISIBLE);
            singlegoods_layout.setVisibility(View.GONE);

            adapter = new RefundsMoneyListAdapter(mcontext, datas);
            goods_lists.setAdapter(adapter);
            goods_lists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Relies on the adapter storing its ViewHolder as the row's tag. The row's
                    // checkbox is toggled here, and its new state is copied into the bean.
                    RefundsMoneyListAdapter.ViewHolder holder = (RefundsMoneyListAdapter.ViewHolder) view.getTag();
                    holder.checkBox.toggle();
                    datas.get(position).setIscheck(holder.checkBox.isChecked());
                    // Recomputes the selection from scratch. For example, with three goods and
                    // rows 0 and 2 ticked, selected_num becomes [0, 2]. Its size 2 differs from 3,
                    // so select-all is unticked, and the query sends the ids of rows 0 and 2.
                    selected_num.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).ischeck()) {
                            selected_num.add(i);
                        }
                    }
                    if (selected_num.size() == datas.size()) {
                        both_choosed.setChecked(true);
                    } else {
                        both_choosed.setChecked(false);
                    }
                    couponMoneyIsReduce();
                }
            });

            both_choosed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The amount query can run before the beans are set to checked, because with
                    // select-all ticked couponMoneyIsReduce takes every id from order_lists and
                    // ignores the beans.
                    if (both_choosed.isChecked()) {
                        couponMoneyIsReduce();
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setIscheck(true);
                        }
                    } else {
                        for (int i = 0; i < datas.size(); i++) {
                            datas.get(i).setIscheck(false);
                        }
                        // Unticking select-all clears every row and sets the amount locally to
                        // 0.00 without asking the server.
                        refunds_money.setText("0.00");
                    }
                    adapter.notifyDataSetChanged();
                }
            });

        }
        // The coupon line is shown in both the single and the multiple case, using the raw
        // coupon_price string from the intent.
        coupon_money.setVisibility(View.VISIBLE);
        coupon_money.setText("优惠券 ¥：-" + coupon_price);

        SpannableStringBuilder span1 = new SpannableStringBuilder("退货协议");
        // The colour span and the clickable span both cover the whole phrase, so the full red text
        // is tappable.
        span1.setSpan(new ForegroundColorSpan(mcontext.getResources().getColor(R.color.red)), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span1.setSpan(new TextClick(), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        refunds_money_agreement.setText("1.  申请退货需要仔细阅读");
        refunds_money_agreement.append(span1);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // the agreement would never open.
        refunds_money_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder span2 = new SpannableStringBuilder("4001234567");
        span2.setSpan(new ForegroundColorSpan(mcontext.getResources().getColor(R.color.red)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span2.setSpan(new PhoneClick(), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_ke_fu_phone.setText("3.  客服电话");
        tv_ke_fu_phone.append(span2);
        tv_ke_fu_phone.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /***
     * 查询所选商品的退款金额
     */
    private void couponMoneyIsReduce() {
        // Posts order_id and the selected good ids as gid. The amount text changes only when the
        // reply's flag is the string 200.
        list.clear();
        String url = "https://shop.example/app228.php/Order/refundAmount";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("order_id", order_id);
        // Chooses ids by case: the single good, every good when select-all is ticked, otherwise
        // only the beans marked as checked.
        if (order_lists.size() == 1) {
            list.add(order_lists.get(0).getId());
        } else {
            if (both_choosed.isChecked()) {//全部
                for (int i = 0; i < order_lists.size(); i++) {
                    list.add(order_lists.get(i).getId());
                }
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).ischeck()) {
                        list.add(datas.get(i).getId());
                    }
                }
            }
        }

        // StringUtil.listToString joins the id list into the single gid value; an empty selection
        // is still sent.
        params.addBodyParameter("gid", (StringUtil.listToString(list)));
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject job = new JSONObject(result);
                    String flag = job.getString("flag");
                    // A reply with any other flag leaves the previous amount on screen; a
                    // malformed body is only printed.
                    if (flag.equals("200")) {
                        refunds_money.setText(job.getString("response"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Clearing the amount on failure makes refundOrder refuse to submit until a later
                // query succeeds.
                refunds_money.setText("");
                DToastUtil.toastS(RefundsGoodsActivity.this, "退款金额获取失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Both the back arrow and the hardware back key finish with result code 1, so the caller is
     * notified the same way either way.
     */
    @OnClick({R.id.go_back, R.id.commit, R.id.tv_ke_fu_phone})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                setResult(1);
                finish();
                break;
            case R.id.commit:
                refundOrder();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听返回键
        // Intercepts only the back key; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /***
     * 提交订单退货
     */
    private void refundOrder() {

        // Checks run in order: reason, then selection, then amount, so the user sees the first
        // missing item only.
        String reason = refunds_reason.getText().toString().trim();
        String refunds_amount = refunds_money.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            DToastUtil.toastS(RefundsGoodsActivity.this, "请填写退货理由");
            return;
        }

        List<String> id_list = new ArrayList<>();
        // A single good counts as selected whether or not its bean is checked, matching the amount
        // query above.
        if (datas.size() == 1) {
            id_list.add(datas.get(0).getId());
        } else {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).ischeck()) {
                    id_list.add(datas.get(i).getId());
                }
            }
        }

        if (id_list.isEmpty()) {
            DToastUtil.toastS(RefundsGoodsActivity.this, "请选择退货商品");
            return;
        }
        if (TextUtils.isEmpty(refunds_amount)) {
            DToastUtil.toastS(RefundsGoodsActivity.this, "退款金额获取失败");
            return;
        }

        String url = "https://shop.example/app228.php/Order/refundOrder_New";
        RequestParams params = new RequestParams(url);
        params.addParameter("order_id", order_id);
        params.addParameter("goods_id", StringUtil.listToString(id_list));
        // types is fixed to 2 for this screen; the refund amount sent is the text last shown, not
        // a fresh calculation.
        params.addParameter("types", "2");//退货
        params.addParameter("reason", reason);
        params.addParameter("refund_amount", refunds_amount);
        params.addParameter("bank_type", bank_type);
        params.addParameter("bankid", bankid);

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Only flag 1 closes the screen; any other flag leaves the user on the form with
                // no message.
                if (info.getFlag() == 1) {//提交成功
                    setResult(1, intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(RefundsGoodsActivity.this, "提交失败，请重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }


    /***
     * 打开退货协议
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mcontext, AgreementActivity.class);
            // agreement_type 2 selects which agreement AgreementActivity shows for this screen.
            intent.putExtra("agreement_type", 2);
            startActivity(intent);
        }
    }

    /***
     * 点击客服电话
     */
    private class PhoneClick extends ClickableSpan {
        @Override
        public void onClick(View v) {
            callKeFu();
        }
    }

    /***
     * 拨打客服电话
     */
    private void callKeFu() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:4001234567");
        intent.setData(data);
        // Dials directly only when CALL_PHONE is already granted; otherwise it asks, and the call
        // is placed from the permission callback.
        if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Checks the current permission state rather than grantResults; if the user refuses,
            // nothing is shown and no call is made.
            if (PermissionChecker.checkSelfPermission(mcontext, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
                DToastUtil.toastS(RefundsGoodsActivity.this, "授权成功");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:4001234567");
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
