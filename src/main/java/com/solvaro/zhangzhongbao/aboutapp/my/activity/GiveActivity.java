/*
 * Lets the user choose goods from an order and give them to a receiver. onCreate reads order_id
 * from the intent and calls initDate, which posts it, parses the JSON into a GiveBean with Gson
 * and fills the list; tapping a giftable row toggles its goods id in goodsidlist, the selection
 * state shared with onClick. The submit case joins the selected ids with commas, checks each form
 * field in turn and calls Give, which posts everything with order_id and closes the screen on flag
 * 1. sendCode requests a verification code and starts a countdown on its button.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.AddressPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.GiveBean;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.AssetsUtils;
import com.solvaro.zhangzhongbao.utils.CountDownTimerUtils4;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GiveActivity extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recy_give)
    RecyclerView recy_give;
    @BindView(R.id.tv_give_sendcode)
    TextView tv_give_sendcode;//验证码
    @BindView(R.id.tv_give_phone)
    TextView tv_give_phone;//验证手机
    @BindView(R.id.tv_give_diqu)
    TextView tv_give_diqu;//所在地区

    @BindView(R.id.edt_give_name)
    EditText edt_give_name;
    @BindView(R.id.edt_give_phone)
    EditText edt_give_phone;
    @BindView(R.id.edt_give_diass)
    EditText edt_give_diass;
    @BindView(R.id.edt_give_code)
    EditText edt_give_code;

    /**
     * Read once in onCreate and sent with both the list request and the gift submission.
     */
    private String order_id;
    private GiveBean bean;
    private CommonAdapter<GiveBean.ResponseBean.GoodsBean> adapter;
    /**
     * Replaced by the server's list on a successful load; the adapter and the last-row check both
     * read this same list.
     */
    private List<GiveBean.ResponseBean.GoodsBean> goodslist = new ArrayList<>();
    /**
     * Selected goods ids in tap order; a second tap removes an id, so the toggle never adds
     * duplicates.
     */
    private List<String> goodsidlist = new ArrayList<>();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give);
        ButterKnife.bind(this);
        order_id = getIntent().getStringExtra("order_id");
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.ly_activivty_gicve));
        mContext = this;
        title.setText("作品选择");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        initDate(order_id);
    }

    private void initDate(String orderId) {
        // This layout manager reports that it cannot scroll vertically, so the list itself never
        // scrolls vertically and any scrolling has to come from its parent.
        recy_give.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        final RequestParams params = new RequestParams("https://api.example/app228.php/goods/goods_give");
        params.addBodyParameter("order_id", orderId);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                bean = gson.fromJson(result, GiveBean.class);
                // Success for this request is the string flag "200"; any other value shows the
                // server's msg and leaves the list empty.
                if (bean.getFlag().equals("200")) {
                    tv_give_phone.setText("验证手机：" + bean.getResponse().getMobile_title());
                    goodslist = bean.getResponse().getGoods();//作品list
                    adapter = new CommonAdapter<GiveBean.ResponseBean.GoodsBean>(mContext, R.layout.givegood_item_layout, goodslist) {
                        @Override
                        public void convert(final ViewHolder holder, final GiveBean.ResponseBean.GoodsBean goodsBean) {
                            holder.setText(R.id.givegood_product_name, goodsBean.getProduct_name());
                            holder.setText(R.id.givegood_price, "¥" + goodsBean.getPrice());
                            holder.setText(R.id.givegood_artist_name, goodsBean.getArtist_name());
                            holder.setText(R.id.givegood_give_status, goodsBean.getLabel_title());
                            // A give_status of "0" hides the receiver lines, any other value shows
                            // them; their text is filled in either way.
                            if (goodsBean.getGive_status().equals("0")) {
                                //没有赠送
                                holder.setVisible(R.id.givegood_receiver_name, false);
                                holder.setVisible(R.id.givegood_receiver_mobile, false);
                            } else {
                                //已赠送
                                holder.setVisible(R.id.givegood_receiver_name, true);
                                holder.setVisible(R.id.givegood_receiver_mobile, true);
                            }
                            holder.setText(R.id.givegood_receiver_name, "接收人：" + goodsBean.getReceiver_name());
                            holder.setText(R.id.givegood_receiver_mobile, "接收电话：" + goodsBean.getReceiver_mobile());
                            // Hides the divider under the last row only, e.g. with 3 goods the row
                            // at position 2 has no divider.
                            if (holder.getItemPosition() == goodslist.size() - 1) {
                                holder.setVisible(R.id.v_givegood, false);
                            } else {
                                holder.setVisible(R.id.v_givegood, true);
                            }
                            // Only rows whose disable_radio is "0" get a click listener, so other
                            // rows cannot be selected.
                            if (goodsBean.getDisable_radio().equals("0")) {
                                //可赠送
                                holder.setOnClickListener(R.id.ly_givedoog_item, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Toggle: an id already in the list is removed and its box
                                        // unchecked, otherwise it is added and checked. Tapping A,
                                        // then B, then A leaves [B].
                                        if (goodsidlist.size() != 0) {
                                            if (goodsidlist.contains(goodsBean.getGoods_id())) {
                                                // remove is called with the id string, so it removes
                                                // that value rather than an index.
                                                goodsidlist.remove(goodsBean.getGoods_id());
                                                holder.setChecked(R.id.givegood_checkbox, false);
                                            } else {
                                                goodsidlist.add(goodsBean.getGoods_id());
                                                holder.setChecked(R.id.givegood_checkbox, true);
                                            }
                                        } else {
                                            goodsidlist.add(goodsBean.getGoods_id());
                                            holder.setChecked(R.id.givegood_checkbox, true);
                                        }
                                    }
                                });
                            }

                        }
                    };
                    recy_give.setAdapter(adapter);
                } else {
                    DToastUtil.toastS(GiveActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
                // Only the list request shows a toast on network failure; sendCode and Give just
                // log the error.
                DToastUtil.toastS(GiveActivity.this, "网络错误，请稍后重试！");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick({R.id.iv_give_diqu, R.id.go_back, R.id.tv_give_sendcode, R.id.tv_give})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_give_diqu:
                //所在地区
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                // The region data is read from the assets file and parsed again on every tap; the
                // empty list created above is replaced by the parsed one.
                String json = AssetsUtils.readText(GiveActivity.this, "city.json");//从asset中读取的地址数据
                data = new Gson().fromJson(json, new TypeToken<ArrayList<AddressPicker.Province>>() {
                }.getType());
                AddressPicker picker = new AddressPicker(GiveActivity.this, data);
                picker.setSelectedItem("北京", "北京", "东城");
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {
                        // Only city and county are joined, without a separator, and the province
                        // is dropped; this text is what submit checks for emptiness and sends as
                        // receiver_region.
                        tv_give_diqu.setText(city + county);
                    }
                });
                picker.show();
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_give_sendcode:
                //发送验证码
                sendCode();
                break;
            case R.id.tv_give:
                //立即赠送
                if (goodsidlist.size() != 0){
                    String goodsidall = "";
                    // Joins the ids with a comma after every one but the last, e.g. [12, 15, 20]
                    // becomes "12,15,20".
                    for (int i = 0; i < goodsidlist.size(); i++) {
                        if (i == goodsidlist.size() - 1) {
                            //最后一个
                            goodsidall = goodsidall + goodsidlist.get(i);
                        } else {
                            //不是最后一个
                            goodsidall = goodsidall + goodsidlist.get(i) + ",";
                        }
                    }
                    // Fields are checked in the order name, phone, region, address, code; the
                    // first empty one shows a toast and break leaves the switch without
                    // submitting. Text is not trimmed, so a value of spaces passes.
                    String name = edt_give_name.getText().toString();
                    if (name.equals("")) {
                        DToastUtil.toastS(GiveActivity.this, "收货人姓名不能为空！");
                        break;
                    }
                    String phone = edt_give_phone.getText().toString();
                    if (phone.equals("")) {
                        DToastUtil.toastS(GiveActivity.this, "联系方式不能为空！");
                        break;
                    }
                    String diqu = tv_give_diqu.getText().toString();//所在地区
                    if (diqu.equals("")) {
                        DToastUtil.toastS(GiveActivity.this, "所在地区不能为空！");
                        break;
                    }
                    String diass = edt_give_diass.getText().toString();
                    if (diass.equals("")) {
                        DToastUtil.toastS(GiveActivity.this, "详细收货地址不能为空！");
                        break;
                    }
                    String code = edt_give_code.getText().toString();
                    if (code.equals("")) {
                        DToastUtil.toastS(GiveActivity.this, "验证码不能为空！");
                        break;
                    }
                    Give(code, goodsidall, name, phone, diqu, diass);
                }else {
                    DToastUtil.toastS(GiveActivity.this, "请选择赠送的商品！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts to the send-code endpoint with no parameters. On flag 1 it shows the message and
     * starts a countdown on the send-code button; other flags only show the message, and network
     * errors are only logged.
     */
    private void sendCode() {
        final RequestParams params = new RequestParams("https://api.example/app228.php/member/send_code");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(GiveActivity.this, info.getMsg());
                    //验证码倒计时
                    CountDownTimerUtils4 mCountDownTimerUtils = new CountDownTimerUtils4(tv_give_sendcode, 60000, 1000);
                    mCountDownTimerUtils.start();
                } else {
                    DToastUtil.toastS(GiveActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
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
     * Sends the code, order id, comma-joined goods ids and receiver details. Flag 1 shows the
     * message and closes the screen; any other flag shows the message and keeps the form for
     * another try.
     */
    private void Give(String code, String goodsidall, String name, String phone, String diqu, String diass) {
        final RequestParams params = new RequestParams("https://api.example/app228.php/goods/goods_give_submit");
        params.addBodyParameter("code", code);
        params.addBodyParameter("order_id", order_id);
        params.addBodyParameter("goods_id", goodsidall);
        params.addBodyParameter("receiver_name", name);
        params.addBodyParameter("receiver_mobile", phone);
        params.addBodyParameter("receiver_region", diqu);
        params.addBodyParameter("receiver_address", diass);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    //1成功
                    DToastUtil.toastS(GiveActivity.this, info.getMsg());
                    finish();
                } else {
                    DToastUtil.toastS(GiveActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
