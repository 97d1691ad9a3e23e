/*
 * Lets the user pick one product of an order, show or change a delivery address, and submit the
 * pick with an SMS code. onCreate reads order_id, type and butType from the intent and requests
 * the address list. onResume then loads the product list that matches butType, so the list is
 * fetched again each time the screen returns to the foreground. Network callbacks fill the fields
 * mobile, aid and selectid, and the submit click reads them. A successful submit, or going back
 * with type 1, opens zhiAllOrderActivity before the screen finishes.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ChooseAddressActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.DeliverGoodsBean;
import com.solvaro.zhangzhongbao.bean.GoodsStopBean;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CountDownTimerUtils4;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Screen for picking one product of an order, choosing a delivery address and submitting with an
 * SMS code. butType picks the endpoint pair: 1 is stopped-sale (getStopGoods and submitStopGoods),
 * 2 is pending-delivery (getDeliverGoods and submitDeliverGoods). Any other value loads no list and
 * submits nothing.
 */
public class SelectGoodsActivity extends BaseActy {

    @BindView(R.id.ed_selectgoods_code)
    EditText ed_selectgoods_code;

    @BindView(R.id.tv_selectgoods_name)
    TextView tv_selectgoods_name;

    @BindView(R.id.tv_selectgoods_address)
    TextView tv_selectgoods_address;

    @BindView(R.id.tv_selectgoods_phone)
    TextView tv_selectgoods_phone;

    @BindView(R.id.recy_selectgoods)
    RecyclerView recy_selectgoods;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.go_back)
    ImageView go_back;


    private Context mContext;
    /**
     * Rows from getDeliverGoods; its size decides which row hides its divider in that adapter.
     */
    private List<DeliverGoodsBean.ResponseBean.GoodsBean> goods;
    /**
     * Rows from getStopGoods, used the same way as goods.
     */
    private List<GoodsStopBean.ResponseBean.GoodsBean> list;
    /**
     * mobile comes from the list response and is sent by sendCode. selectid starts as "" and ""
     * means no product is picked, which keeps the equals calls from ever running on null. aid
     * comes from the first saved address or from the address chooser; submit is refused while it
     * is null or empty.
     */
    private String mobile,selectid="",
            aid,order_id;
    /**
     * When type is 1, both back paths open zhiAllOrderActivity first. butType chooses the list and
     * submit endpoints.
     */
    private int butType,type;

    @BindView(R.id.tv_selectgoods_sendcode)
    TextView tv_selectgoods_sendcode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_goods);
        ButterKnife.bind(this);
        mContext = this;
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.selectgoods));

        title.setText("作品选择");
        DisplayUtil.expandViewTouchDelegate(go_back, 40, 40, 40, 40);

        //获得意向单id
        order_id = getIntent().getStringExtra("order_id");
        // A missing extra gives 1, so the back paths open the order list by default.
        type = getIntent().getIntExtra("type",1);
        // A missing extra gives 0, which matches neither branch in onResume or in the submit
        // click.
        butType = getIntent().getIntExtra("butType", 0);

        // Only the address is requested here; the product list waits for onResume, which runs
        // right after onCreate.
        initview();
    }

    private void initview() {
        // canScrollVertically returns false, so the RecyclerView never scrolls vertically by
        // itself.
        recy_selectgoods.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        //获取地址
        getAddress();

    }

    //获取待发货产品
    private void getDeliverGoods(String id) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/goods/deliver_goods");
        params.addBodyParameter("order_id",id);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                DeliverGoodsBean bean = new Gson().fromJson(result, DeliverGoodsBean.class);
                // Any flag other than "200" leaves the list and phone label unchanged; failed
                // requests are ignored without a message.
                if(bean.getFlag().equals("200")){
                    // The number sent by sendCode is kept separately from the title that is shown
                    // on screen.
                    mobile = bean.getResponse().getMobile_number();
                    tv_selectgoods_phone.setText("验证手机："+bean.getResponse().getMobile_title());
                    goods = bean.getResponse().getGoods();

                    // A new adapter is built on every successful load and replaces the earlier one
                    // on the RecyclerView.
                    CommonAdapter<DeliverGoodsBean.ResponseBean.GoodsBean> adapter = new CommonAdapter<DeliverGoodsBean.ResponseBean.GoodsBean>(mContext, R.layout.layout_selectygoods_item, goods) {
                        @Override
                        public void convert(ViewHolder holder, DeliverGoodsBean.ResponseBean.GoodsBean goodsBean) {
                            holder.setText(R.id.tv_selectgoodsitem_name,goodsBean.getGoods_name());
                            holder.setText(R.id.tv_selectgoodsitem_artist,goodsBean.getArtist_name());
                            holder.setText(R.id.tv_selectgoodsitem_price,"¥"+goodsBean.getPrice());
                            // Each row's checkbox comes from comparing its id with selectid, so at
                            // most one row shows as checked.
                            if(selectid.equals(goodsBean.getGoods_id())){
                                holder.setImageDrawable(R.id.selectgoodsitem_checkbox,mContext.getResources().getDrawable(R.drawable.refunds_checked));
                            }else {
                                holder.setImageDrawable(R.id.selectgoodsitem_checkbox,mContext.getResources().getDrawable(R.drawable.refunds_uncheck));
                            }
                            holder.setText(R.id.tv_selectgoodsitem_status,goodsBean.getGoods_status_title());
                            // Only rows whose disable_radio is "0" can be tapped. Other rows get a
                            // null listener, so a reused holder does not keep the listener of an
                            // earlier row.
                            if(goodsBean.getDisable_radio().equals("0")){
                                holder.setOnClickListener(R.id.ly_selectgoodsitem_item, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping the picked row clears the pick, and tapping
                                        // another row replaces it. For example, "" becomes "7"
                                        // after tapping id 7, then "" again after a second tap.
                                        // notifyDataSetChanged redraws every row so the old check
                                        // mark turns off.
                                        if(goodsBean.getGoods_id().equals(selectid)){
                                            selectid = "";
                                        }else {
                                            selectid = goodsBean.getGoods_id();
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                            }else {
                                holder.setOnClickListener(R.id.ly_selectgoodsitem_item, null);
                            }
                            // Hides the divider under the last row: with 3 goods, position 2 gives
                            // 2+1 == 3, so v_selectgoodsitem is hidden there.
                            if((holder.getItemPosition()+1)==goods.size()){
                                holder.setVisible(R.id.v_selectgoodsitem,false);
                            }else {
                                holder.setVisible(R.id.v_selectgoodsitem,true);
                            }
                        }
                    };

                    recy_selectgoods.setAdapter(adapter);

                }
            }

            // Empty handler: a failed load leaves the list blank and shows no message.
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

    //获取停售产品
    private void getStopGoods(String id) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/goods/goods_stop");
        params.addBodyParameter("order_id",id);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                GoodsStopBean bean = new Gson().fromJson(result, GoodsStopBean.class);
                // Same flow as getDeliverGoods, but for stopped-sale goods, stored in list instead of
                // goods.
                if(bean.getFlag().equals("200")){
                    mobile = bean.getResponse().getMobile_number();
                    tv_selectgoods_phone.setText("验证手机："+bean.getResponse().getMobile_title());
                    list = bean.getResponse().getGoods();

                    CommonAdapter<GoodsStopBean.ResponseBean.GoodsBean> adapter = new CommonAdapter<GoodsStopBean.ResponseBean.GoodsBean>(mContext, R.layout.layout_selectygoods_item, list) {
                        @Override
                        public void convert(ViewHolder holder, GoodsStopBean.ResponseBean.GoodsBean goodsBean) {
                            holder.setText(R.id.tv_selectgoodsitem_name,goodsBean.getGoods_name());
                            holder.setText(R.id.tv_selectgoodsitem_artist,goodsBean.getArtist_name());
                            holder.setText(R.id.tv_selectgoodsitem_price,"¥"+goodsBean.getPrice());
                            if(selectid.equals(goodsBean.getGoods_id())){
                                holder.setImageDrawable(R.id.selectgoodsitem_checkbox,mContext.getResources().getDrawable(R.drawable.refunds_checked));
                            }else {
                                holder.setImageDrawable(R.id.selectgoodsitem_checkbox,mContext.getResources().getDrawable(R.drawable.refunds_uncheck));
                            }
                            holder.setText(R.id.tv_selectgoodsitem_status,goodsBean.getGoods_status_title());
                            if(goodsBean.getDisable_radio().equals("0")){
                                holder.setOnClickListener(R.id.ly_selectgoodsitem_item, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if(goodsBean.getGoods_id().equals(selectid)){
                                            selectid = "";
                                        }else {
                                            selectid = goodsBean.getGoods_id();
                                        }
                                        notifyDataSetChanged();
                                    }
                                });
                            }else {
                                holder.setOnClickListener(R.id.ly_selectgoodsitem_item, null);
                            }
                            // Uses list, not goods, for the last-row check, because this adapter
                            // is built over list.
                            if((holder.getItemPosition()+1)==list.size()){
                                holder.setVisible(R.id.v_selectgoodsitem,false);
                            }else {
                                holder.setVisible(R.id.v_selectgoodsitem,true);
                            }
                        }
                    };

                    recy_selectgoods.setAdapter(adapter);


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

    //解析地址
    private void getAddress() {
        //请求参数
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/addressList");
        // Requests only page 1, and the first entry of that page becomes the default address.
        params.addBodyParameter("p","1");

        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Unlike the goods and submit responses, this body goes through
                // EntryptUtils.decodeServiceData before Gson parses it.
                AddressList addressBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), AddressList.class);
                if(addressBean.getFlag().equals("200")){
                    List<AddressList.ResponseBean> response = addressBean.getResponse();
                    // When no address exists, the prompt replaces the name and the address line is
                    // hidden. aid is left as it was, so on a first load submit stays blocked until
                    // an address is chosen.
                    if(response==null||response.size()==0){
                        tv_selectgoods_name.setText("请添加收货地址！");
                        tv_selectgoods_address.setVisibility(View.GONE);
                    }else {
                        tv_selectgoods_name.setText("收货人:"+response.get(0).getName()+"  "+response.get(0).getPhone());
                        tv_selectgoods_address.setText("收货地址:"+response.get(0).getRegion()+response.get(0).getAddress());
                        aid = response.get(0).getId();
                    }
                }else if(addressBean.getFlag().equals("401")){
                    showDialog();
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
     * The positive button starts LoginActivityPassTYB with fromother set to true and request code
     * 1; onActivityResult answers that code by reloading the addresses. The negative button only
     * closes the dialog.
     */
    private void showDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("未登录,要重新登录吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother",true);
                        startActivityForResult(intent,1);

                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        if(alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog.show();
    }

    @OnClick({R.id.ly_selectgoods_address, R.id.tv_selectgoods_give, R.id.tv_selectgoods_sendcode,R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Same rule as the hardware back key in onKeyDown.
                if(type==1){
                    mContext.startActivity(new Intent(mContext, zhiAllOrderActivity.class));
                }
                finish();
                break;
            case R.id.ly_selectgoods_address:
                Intent intent = new Intent(mContext, ChooseAddressActivity.class);
                // Request code 100 brings the chosen address back through onActivityResult.
                startActivityForResult(intent,100);
                break;
            case R.id.tv_selectgoods_give:
                // The checks run in order: code, then address, then product. The first one that
                // fails shows a toast and stops the submit.
                if(ed_selectgoods_code.getText().toString().trim().equals("")) {
                    DToastUtil.toastL(this,"验证码不能为空!");
                    return;
                }
                if(aid==null||aid.equals("")){
                    DToastUtil.toastL(this,"收货地址不能为空!");
                    return;
                }
                if(selectid.equals("")){
                    DToastUtil.toastL(this,"商品不能为空!");
                    return;
                }

                // When butType is neither 1 nor 2, all checks can pass and still nothing is sent.
                if(butType==1){
                    submitStopGoods(ed_selectgoods_code.getText().toString().trim(),order_id,selectid,aid);
                }else if(butType==2){
                    submitDeliverGoods(ed_selectgoods_code.getText().toString().trim(),order_id,selectid,aid);
                }
                break;
            case R.id.tv_selectgoods_sendcode:
                sendCode();
                break;
        }
    }

    /**
     * （待发货产品）提交数据
     */
    private void submitDeliverGoods(String code, String order_id, String selectid, String aid) {
        // Sends the code, order_id, goods_id (from selectid) and address_id (from aid). The
        // parameters hide the fields with the same names.
        RequestParams params = new RequestParams("https://shop.example/app228.php/goods/deliver_goods_submit");
        params.addBodyParameter("code",code);
        params.addBodyParameter("order_id",order_id);
        params.addBodyParameter("goods_id",selectid);
        params.addBodyParameter("address_id",aid);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Success here is the number 1, unlike the string "200" in the list and address
                // responses. Any other flag leaves the user on this screen with no message.
                if(info.getFlag()==1){
                    mContext.startActivity(new Intent(mContext,zhiAllOrderActivity.class));
                    finish();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a transport or parse failure reaches this toast; a rejected submit does
                // not.
                DToastUtil.toastL(SelectGoodsActivity.this,"提交失败，请稍后重试!");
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
     * （停售产品）提交数据
     */
    private void submitStopGoods(String code, String order_id, String selectid, String aid) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/goods/goods_stop_submit");
        params.addBodyParameter("code",code);
        params.addBodyParameter("order_id",order_id);
        params.addBodyParameter("goods_id",selectid);
        params.addBodyParameter("address_id",aid);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Same success rule as submitDeliverGoods: only flag 1 moves on to the order list.
                if(info.getFlag()==1){
                    mContext.startActivity(new Intent(mContext,zhiAllOrderActivity.class));
                    finish();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastL(SelectGoodsActivity.this,"提交失败，请稍后重试!");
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is fully handled here: returning true skips the default handling, and every
        // other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(type==1){
                mContext.startActivity(new Intent(mContext,zhiAllOrderActivity.class));
            }

            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    //获取验证码
    private void sendCode() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/send_code");
        // The phone is added only once a list response has set mobile; before that, the request is
        // sent without it.
        if(mobile!=null&&!mobile.equals("")){
            params.addBodyParameter("phone",mobile);
        }
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Starts a new CountDownTimerUtils4 on the send-code label for 60000 ms with a
                // tick every 1000 ms, which is 60 ticks, on each successful send.
                if(info.getFlag()==1){
                    new CountDownTimerUtils4(tv_selectgoods_sendcode,60000,1000).start();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastL(SelectGoodsActivity.this,"验证码发送失败，请稍后重试!");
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
    protected void onResume() {
        // Also runs after returning from the address chooser or the login screen, so the list
        // reloads each time. selectid is kept, so an earlier pick stays checked if its id is still
        // in the list.
        super.onResume();

        //根据标识走接口，更新待发货部分
        if(butType==1){
            getStopGoods(order_id);//停售产品
        }else if(butType==2){
            getDeliverGoods(order_id);//待发货产品
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the login started from showDialog; returning from it reloads the
        // address list.
        if(requestCode==1){
            getAddress();
        }
        // Only a RESULT_OK from the chooser is applied, and it expects a "bean" extra. The address
        // line is shown again because an empty address list may have hidden it.
        if(requestCode==100&&resultCode==RESULT_OK){
            Bundle extras = data.getExtras();
            AddressList.ResponseBean bean = (AddressList.ResponseBean) extras.getSerializable("bean");
            Log.i("json",bean.getName());
            tv_selectgoods_name.setText("收货人:"+bean.getName()+"  "+bean.getPhone());
            tv_selectgoods_address.setText("收货地址:"+bean.getRegion()+bean.getAddress());
            tv_selectgoods_address.setVisibility(View.VISIBLE);
            // Replaces the default address id, so the next submit uses the chosen address.
            aid = bean.getId();
        }

    }
}
