/*
 * Runs the checkout screen for the goods chosen in the cart. On creation it fetches page 1 of the
 * address list and the chosen goods, then lets the user change the address, coupon, ship-or-store
 * mode, send date and invoice choice before posting the order. The network callbacks write into
 * shared fields: the address call sets aid, and the goods call sets total_price and then starts
 * the coupon-count call. Child screens open with startActivityForResult, and onActivityResult
 * dispatches on the request code to update those fields or reload data. A successful submit hands
 * the returned order number to the payment screen, whose result closes this screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.InvoiceActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.CanUseYHQ;
import com.solvaro.zhangzhongbao.bean.ShopCarGoods;
import com.solvaro.zhangzhongbao.bean.newOrderAddBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.DoubleCalculate;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * ButterKnife injects the annotated view fields in onCreate, and they stay null until then.
 */
public class TianXieDingDanActivity extends BaseActy {

    @BindView(R.id.edt_liu_yan)
    EditText mEdtLiuYan;
    @BindView(R.id.recycler_tian_xie_ding_dan_goods)
    RecyclerView mRecyclerTianXieDingDanGoods;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView mTvAddressPhone;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.tv_ti_jiao_ding_dan)
    TextView mTvTiJiaoDingDan;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_you_hui_money)
    TextView mTvYouHuiMoney;
    @BindView(R.id.tv_you_hui_money1)
    TextView mTvYouHuiMoney1;
    @BindView(R.id.tv_you_hui_quan_num)
    TextView mTvYouHuiQuanNum;
    @BindView(R.id.tv_transport_money)
    TextView mTvTransportMoney;
    @BindView(R.id.ll_address_choose)
    LinearLayout mLlAddressChoose;
    @BindView(R.id.ll_you_hui_quan)
    LinearLayout mLlYouHuiQuan;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.discount_txt)
    TextView discount_txt;

    /**
     * aid is the id of the shipping address, taken from the first listed address or from the
     * address picker. cid is the coupon id returned by the coupon screen and stays null until a
     * coupon is returned.
     */
    private String aid,cid;
    /**
     * total_price is the unrounded goods total from the server. jieSuanTotal is that total minus
     * the chosen coupon's worth, and here it drives only the displayed payable total.
     */
    private double total_price,jieSuanTotal;
    private Context mContext;
    /**
     * Position of the chosen coupon as returned by the coupon screen; it is sent back to that
     * screen on the next open and is -1 until a coupon is returned.
     */
    private int selected=-1;
    @BindView(R.id.iv_fahuos)
    ImageView iv_fahuo;
    @BindView(R.id.ll_isfahuos)
    LinearLayout ll_isfahuo;
    @BindView(R.id.iv_onfahuos)
    ImageView iv_onfahuo;
    @BindView(R.id.tv_isfahuos)
    TextView tv_isfahuo;
    @BindView(R.id.ll_selectfahuos)
    LinearLayout ll_selectfahuo;
    /**
     * isfahuo mirrors whether the ship/store choice panel is open.
     */
    private boolean isfahuo;
    /**
     * isSelect holds the chosen mode: 0 after tapping the ship option and 1 after the storage
     * option. It is posted as no_delivery.
     */
    private int isSelect;
    @BindView(R.id.tv_sendtime)
    TextView tv_sendtime;
    @BindView(R.id.ll_sendgoodstime)
    LinearLayout ll_sendgoodstime;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tian_xie_ding_dan);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        mContext = this;
        // Views must be bound before the title is set and before the loaders start, because their
        // callbacks write into these views.
        ButterKnife.bind(this);
        title.setText("填写订单");
        isfahuo=false;
        isSelect=0;
        // Passes 60 for each of the four sides of the back button's touch area.
        DisplayUtil.expandViewTouchDelegate(go_back,
                60,
                60,
                60,
                60);
        // Both requests start together, and their callbacks may arrive in either order; the goods
        // callback also starts the coupon-count request.
        getAddress();
        getGoodsList();
    }

    /**
     * Loads the goods chosen for checkout, shows the prices and the discount banner, starts the
     * coupon count and fills the goods list. Flag 200 fills the screen, flag 400 shows the server
     * message and closes the screen, and any other flag is ignored.
     */
    private void getGoodsList() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop-api.example/app228.php/Shopcart/chosedGoods");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                ShopCarGoods bean1 = new Gson().fromJson(result, ShopCarGoods.class);
                if (bean1.getFlag().equals("200")){
                    ShopCarGoods.ResponseBean response = bean1.getResponse();
                    // The raw total is kept unrounded for the coupon subtraction; only the
                    // displayed values pass through getTotalPrice.
                    total_price=response.getTotal_price();
                    mTvYouHuiMoney.setText("-¥0.00");
                    // Until a coupon is chosen, the payable total equals the goods total, so both
                    // discount labels start at zero.
                    jieSuanTotal=total_price;

                    mTvGoodsMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(total_price)));
                    mTvTotalMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(total_price)));
                    mTvYouHuiMoney1.setText("-¥0.00");
                    // The banner shows only for non-blank text; text made only of spaces hides it.
                    if (response.getAd_txt()!=null && !response.getAd_txt().trim().equals("")){
                        discount_txt.setVisibility(View.VISIBLE);
                        discount_txt.setText(response.getAd_txt());
                    }else {
                        discount_txt.setVisibility(View.GONE);
                    }
                    // The coupon count is requested with the rounded total, so a total of 19.996
                    // is sent as 20.0.
                    getYouHuiQuan(getTotalPrice(total_price));

                    CommonAdapter<ShopCarGoods.ResponseBean.GoodsBean> adapter;
                    final List<ShopCarGoods.ResponseBean.GoodsBean> goods = response.getGoods();
                    if (mRecyclerTianXieDingDanGoods != null) {
                        mRecyclerTianXieDingDanGoods.setHasFixedSize(true);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRecyclerTianXieDingDanGoods.setLayoutManager(linearLayoutManager);
                    // Each row shows the picture, name, artist and size; onBindViewHolder also
                    // applies AutoUtils scaling to the row view after the base binding.
                    adapter = new CommonAdapter<ShopCarGoods.ResponseBean.GoodsBean>(mContext, R.layout.item_tian_xie_ding_dan_goods, goods) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, final ShopCarGoods.ResponseBean.GoodsBean bean) {
                            ImageView ivGoodsPic = holder.getView(R.id.iv_goods_pic);
                            ImageLoaderUtils.displayImage(mContext, bean.getPicture(), ivGoodsPic, R.drawable.tuijian_xiao);
                            holder.setText(R.id.tv_goods_des, bean.getName());
                            holder.setText(R.id.artist_name,bean.getArtist());
                            holder.setText(R.id.goods_size,bean.getSize());
                            TextView old_price = holder.getConvertView().findViewById(R.id.discount_price);
                            // The struck-through original price shows only when the item is
                            // flagged "1" and its discount price parses above zero. For example,
                            // is_discount "1" with discount price "0" falls back to the plain
                            // price.
                            if (bean.getIs_discount().trim().equals("1") && Double.parseDouble(bean.getDiscount_price())>0){
                                old_price.setVisibility(View.VISIBLE);
                                old_price.setText("¥ " + bean.getPrice());
                                // ORs in the strike flag so the paint keeps its other flags.
                                old_price.getPaint().setFlags(old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.tv_price, "¥ " + bean.getDiscount_price());

                            }else {
                                old_price.setVisibility(View.GONE);
                                holder.setText(R.id.tv_price, "¥" + bean.getPrice());
                            }
                        }

                    };
                    // Tapping a row opens the goods details. An activity_id of "0" opens the item
                    // by its goods id, and any other value opens it by that activity id with
                    // isQiangGou true.
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                            String activity_id = goods.get(position).getActivity_id();
                            if (activity_id.equals("0")){
                                //点击的是普通商品
                                intent.putExtra("isQiangGou", false);
                                intent.putExtra("id", goods.get(position).getGid());
                            }else {
                                //点击的是抢购商品
                                intent.putExtra("isQiangGou", true);
                                intent.putExtra("id",activity_id);
                            }
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            // Returns false so long presses are not consumed.
                            return false;
                        }
                    });
                    mRecyclerTianXieDingDanGoods.setAdapter(adapter);
                }else if (bean1.getFlag().equals("400")){
                    DToastUtil.toastS(TianXieDingDanActivity.this,bean1.getMsg());
                    TianXieDingDanActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("===========onError==============");
                // The progress dialog is closed here too, so it does not stay up after a failed
                // load.
                stopProgressDialog();
                DToastUtil.toastS(TianXieDingDanActivity.this, "网络异常,请稍后重试");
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
     * Posts the payable amount as cost and shows how many returned coupons have available "1". For
     * example, three coupons with available 1, 0, 1 give a count of 2. Flag 204 shows zero, other
     * flags show the server message, and request errors show nothing.
     */
    private void getYouHuiQuan(double totalPrice){
        RequestParams params=new RequestParams("https://shop-api.example/app228.php/Member/availableCoupon");
        // The double is sent in Java's default string form, so 20.0 goes out as "20.0".
        params.addBodyParameter("cost",totalPrice+"");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                CanUseYHQ bean = new Gson().fromJson(result, CanUseYHQ.class);
                if (bean.getFlag().equals("200")){
                    List<CanUseYHQ.ResponseBean> response = bean.getResponse();
                    int num=0;
                    for (int i=0;i<response.size();i++){
                        if (response.get(i).getAvailable().equals("1")){
                            num++;
                        }
                    }
                    mTvYouHuiQuanNum.setText(num+"张可用");
                }
                else if (bean.getFlag().equals("204")){
                    mTvYouHuiQuanNum.setText("0张可用");
                }
                else {
                    DToastUtil.toastS(TianXieDingDanActivity.this,bean.getMsg());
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
     * Fetches page 1 of the address list and preselects its first entry as the shipping address.
     * Unlike the other responses here, the body passes through EntryptUtils.decodeServiceData
     * before Gson parsing.
     */
    private void getAddress() {
        RequestParams params = new RequestParams("https://shop-api.example/app228.php/Member/addressList");
        params.addBodyParameter("p", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                AddressList bean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), AddressList.class);
                if (bean.getFlag().equals("200")) {
                    List<AddressList.ResponseBean> response = bean.getResponse();
                    // Only the first address is applied here; the others can be chosen through the
                    // address picker under request 100.
                    if (response != null) {
                        mTvAddressName.setText("收货人:" + response.get(0).getName());
                        mTvAddressPhone.setText(response.get(0).getPhone());
                        mTvAddress.setText(response.get(0).getRegion() + response.get(0).getAddress());
                        aid = response.get(0).getId();
                    }
                } else if (bean.getFlag().equals("204")) {
                    // With no saved address, the add-address screen opens under request 2000, and
                    // its return reloads both goods and address whatever the result.
                    DToastUtil.toastS(TianXieDingDanActivity.this,"您还没有收货地址,请添加收货地址");
                    Intent intent = new Intent(mContext, AddAddressActivity.class);
                    startActivityForResult(intent, 2000);

                } else if (bean.getFlag().equals("401")) {
                    // On flag 401, confirming opens the login screen under request 1, whose return
                    // reloads goods and address. Cancelling only closes the dialog, and aid stays
                    // as it was.
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                    builder.setTitle("提示").setCancelable(true).setMessage(bean.getMsg() + ",要重新登录吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                            Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                            intent.putExtra("fromother", true);
                            startActivityForResult(intent, 1);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {

                            dialog.dismiss();
                        }
                    }).show();

                } else {
                    DToastUtil.toastS(TianXieDingDanActivity.this, bean.getMsg());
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
     * Rounds to two decimals by scaling to cents: 12.3456 becomes 1234.56, Math.round gives 1235,
     * and dividing by 100 yields 12.35. The cast makes the division happen in double, so the cents
     * are not truncated the way long division would truncate them.
     */
    private double getTotalPrice(double totalPrice) {
        return (double) Math.round(totalPrice * 100) / 100;
    }

    /**
     * A single handler serves every tappable row, routed by view id; each child screen opens under
     * its own request code, which onActivityResult matches.
     */
    @OnClick({R.id.go_back, R.id.ll_address_choose, R.id.tv_ti_jiao_ding_dan, R.id.ll_you_hui_quan, R.id.ll_isfahuos,
            R.id.ly_fahuos, R.id.ly_nofahuos, R.id.ll_sendgoodstime, R.id.ll_invoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.ll_address_choose:
                Intent intent = new Intent(mContext, ChooseAddressActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_isfahuos:
                // Each tap flips the ship/store panel, and isfahuo is kept in step with its
                // visibility.
                if (isfahuo){
                    ll_selectfahuo.setVisibility(View.GONE);
                    isfahuo=false;
                }else {
                    ll_selectfahuo.setVisibility(View.VISIBLE);
                    isfahuo=true;
                }
                break;
            case R.id.ly_fahuos:
                // Choosing shipping sets mode 0, closes the panel, swaps the two selection icons
                // and shows the send-date row.
                isSelect=0;
                ll_selectfahuo.setVisibility(View.GONE);
                isfahuo=false;
                tv_isfahuo.setText("发货");
                iv_fahuo.setImageResource(R.drawable.select_orderoff);
                iv_onfahuo.setImageResource(R.drawable.select_orderon);
                ll_sendgoodstime.setVisibility(View.VISIBLE);
                break;
            case R.id.ly_nofahuos:
                // Choosing storage sets mode 1, closes the panel, swaps the icons back and hides
                // the send-date row; tv_sendtime keeps whatever text it already had.
                isSelect=1;
                ll_selectfahuo.setVisibility(View.GONE);
                isfahuo=false;
                tv_isfahuo.setText("仓储寄存");
                iv_fahuo.setImageResource(R.drawable.select_orderon);
                iv_onfahuo.setImageResource(R.drawable.select_orderoff);
                ll_sendgoodstime.setVisibility(View.GONE);
                break;
            case R.id.ll_sendgoodstime:
                showTimeSelect();
                break;
            case R.id.ll_invoice:
                startActivityForResult(new Intent(mContext, InvoiceActivity.class), 3);
                break;
            case R.id.ll_you_hui_quan:
                Intent intent2=new Intent(mContext,NewCouponActivity.class);
                // Passes the unrounded goods total narrowed to float, plus the last chosen coupon
                // position.
                intent2.putExtra("totalPrice", (float) total_price);
                intent2.putExtra("position",selected);
                startActivityForResult(intent2, 1000);
                break;
            case R.id.tv_ti_jiao_ding_dan:
                // The button is disabled before posting and re-enabled in the request's
                // onFinished, so further taps send nothing while the order request is pending.
                mTvTiJiaoDingDan.setEnabled(false);
                TiJiaoDingDan();
                break;
            default:
                break;
        }
    }
    /**
     * Shows a date picker limited to year, month and day that opens on the current time. The
     * chosen date is written to tv_sendtime as yyyy-MM-dd, with month and day padded to two
     * digits.
     */
    private void showTimeSelect() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_sendtime.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        Calendar nowTime = Calendar.getInstance();
        pvTime.setDate(nowTime);
        pvTime.show();
    }

    /**
     * Builds the order from the screen's current state: aid and cid from earlier picks, pay_type
     * fixed at 3, isSelect as the delivery mode, the trimmed message, the invoice flag and the
     * optional send date. A status of 1 sends the returned order_sn to the payment screen under
     * request 500; any other status shows the returned content text.
     */
    private void TiJiaoDingDan() {
        String buyer_message = mEdtLiuYan.getText().toString().trim();
        RequestParams params=new RequestParams("https://shop-api.example/app228.php/Shopcart/orderAddNew");
        params.addBodyParameter("aid",aid);
        params.addBodyParameter("cid",cid);
        params.addBodyParameter("pay_type","3");
        params.addBodyParameter("no_delivery",isSelect+"");//是否需要发货 1-代发货 0-需要发货
        params.addBodyParameter("buyer_message",buyer_message);
        // is_invoice is derived from the label text that onActivityResult sets, so it is 0 or 1
        // only when one of those two labels is showing; otherwise the parameter is left out.
        if (tv_invoice.getText().toString().equals("不开发票")){
            params.addBodyParameter("is_invoice","0");
        }else if (tv_invoice.getText().toString().equals("开发票")){
            params.addBodyParameter("is_invoice","1");
        }
        // rq_send_time is added only when the view holds text, which happens once a date has been
        // picked.
        if (!tv_sendtime.getText().toString().equals("")){
            params.addBodyParameter("rq_send_time",tv_sendtime.getText().toString());
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                newOrderAddBean tiJiaoDingDanBean = new Gson().fromJson(result, newOrderAddBean.class);
                if (tiJiaoDingDanBean.getStatus()==1){
                    String order_id = tiJiaoDingDanBean.getOrder_sn();
                    Intent intent = new Intent(mContext, BalancePaidActivity.class);
                    intent.putExtra("order_id", order_id);
                    startActivityForResult(intent, 500);
                }else {
                    DToastUtil.toastS(TianXieDingDanActivity.this,tiJiaoDingDanBean.getContent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(TianXieDingDanActivity.this, "网络异常,请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                mTvTiJiaoDingDan.setEnabled(true);
            }
        });
    }


    /**
     * Dispatches on request code. Codes 1 (login) and 2000 (add address) reload goods and address
     * whatever the result. Code 100 applies the picked address, 1000 applies the coupon and 3
     * applies the invoice choice. Code 500 closes this screen when payment returns either OK or
     * cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            getGoodsList();
            getAddress();
        }
        // The picker returns the whole address bean as a Serializable extra named bean, and its id
        // replaces aid for the next submit.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            AddressList.ResponseBean bean= (AddressList.ResponseBean) extras.getSerializable("bean");
            mTvAddressName.setText("收货人:" + bean.getName());
            mTvAddressPhone.setText(bean.getPhone());
            String region = bean.getRegion();
            mTvAddress.setText(region+ bean.getAddress());
            aid= bean.getId();
            Logger.d("收货地址id--->"+aid);
        }
        // The coupon worth arrives as a string and is parsed to float before subtracting. For
        // example, a total of 100.0 and a worth of "15" give 85.0, which is shown through
        // getTotalPrice. The subtraction always starts from total_price, so picking another coupon
        // replaces the discount instead of stacking it.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            selected=data.getIntExtra("position",-1);
            cid = data.getStringExtra("cid");
            String worth = data.getStringExtra("worth");
            mTvYouHuiMoney.setText("-¥" + worth);
            float yh_money = Float.parseFloat(worth);
            mTvYouHuiMoney1.setText("-¥" + worth);
            jieSuanTotal = total_price - yh_money;

            mTvTotalMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(jieSuanTotal)));
        }
        // Both an OK and a cancelled return from payment close this screen, so the same filled
        // order is not offered again.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == 500 && resultCode == RESULT_CANCELED) {
            finish();
        }
        if (requestCode == 2000) {
            getGoodsList();
            getAddress();
        }
        // Maps the returned "no" and "yes" to the two labels that TiJiaoDingDan compares when
        // setting is_invoice; any other value leaves the label unchanged.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            String invoice = data.getStringExtra("invoice");
            if (invoice.equals("no")){
                tv_invoice.setText("不开发票");
            }else if (invoice.equals("yes")){
                tv_invoice.setText("开发票");
            }

        }
    }
}
