/*
 * Drives the order-confirmation step after cart checkout: it loads the chosen cart goods, sorts
 * them into three lists by their type field and shows each non-empty list in its own card. In
 * parallel it fetches the first saved delivery address, and, when type "1" goods exist, the number
 * of usable coupons for their subtotal. Coupon and address pickers are opened for a result, and
 * their replies update the shared fields aid, cid, selected and the payable price text. Submitting
 * requires aid to be set; it posts the order with the two delivery choices and, on success, opens
 * the payment screen, whose return closes this one.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.CanUseYHQ;
import com.solvaro.zhangzhongbao.bean.NewShopCarGoods;
import com.solvaro.zhangzhongbao.bean.newOrderAddBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.DoubleCalculate;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/*
 * 选择完商品之后，点击开始结算出现此界面
 * */
public class CartFillinorderActivity extends BaseActy {
    /**
     * ButterKnife fills all these view fields during the bind call in onCreate, so none of them
     * may be touched before that call runs.
     */
    @BindView(R.id.tv_cartorder_name)
    TextView tv_cartorder_name;
    @BindView(R.id.tv_cartorder_address)
    TextView tv_cartorder_address;
    @BindView(R.id.tv_cartorder_price)
    TextView tv_cartorder_price;
    @BindView(R.id.tv_cartorder_shiprice)
    TextView tv_cartorder_shiprice;
    @BindView(R.id.recy_cartorder_type1)
    RecyclerView recy_cartorder_type1;
    @BindView(R.id.recy_cartorder_type2)
    RecyclerView recy_cartorder_type2;
    @BindView(R.id.recy_cartorder_type3)
    RecyclerView recy_cartorder_type3;
    @BindView(R.id.cardview_cartorder_type1)
    CardView cardview_cartorder_type1;
    @BindView(R.id.cardview_cartorder_type2)
    CardView cardview_cartorder_type2;
    @BindView(R.id.cardview_cartorder_type3)
    CardView cardview_cartorder_type3;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_cartorder_youhuijuan)
    TextView tv_cartorder_youhuijuan;
    @BindView(R.id.tv_cartorder_youhui)
    TextView tv_cartorder_youhui;
    @BindView(R.id.iv_cartorder_fahuotruetype2)
    ImageView iv_cartorder_fahuotruetype2;
    @BindView(R.id.iv_cartorder_fahuofalsetype2)
    ImageView iv_cartorder_fahuofalsetype2;
    @BindView(R.id.iv_cartorder_fahuotruetype3)
    ImageView iv_cartorder_fahuotruetype3;
    @BindView(R.id.iv_cartorder_fahuofalsetype3)
    ImageView iv_cartorder_fahuofalsetype3;
    @BindView(R.id.ly_cartorder_juan)
    LinearLayout ly_cartorder_juan;
    @BindView(R.id.ed_cartorder_liuyan)
    EditText ed_cartorder_liuyan;
    @BindView(R.id.ly_zhifahuo)
    LinearLayout ly_zhifahuo;//有直发商品时隐藏
    /**
     * These three lists are filled by getGoodsList from the type field ("1", "2", "3"). Each also
     * backs its adapter, so clearing and refilling a list changes what that adapter shows.
     */
    private List<NewShopCarGoods.ResponseBean.GoodsBean> changGoods = new ArrayList<>();//普通画
    private List<NewShopCarGoods.ResponseBean.GoodsBean> yiGoods = new ArrayList<>();//艺术品
    private List<NewShopCarGoods.ResponseBean.GoodsBean> zhiGoods = new ArrayList<>();//直发
    private Context mContext;
    /**
     * Full order total from the goods response. It is the base for the payable text and is what
     * the coupon picker receives.
     */
    private float totalPrice;//商品总价
    /**
     * Subtotal of type "1" goods only; this is the amount sent when asking how many coupons apply.
     */
    private float total_price_normal_goods;//普通画的总价
    /**
     * Stays null until an address is loaded or picked; the submit button refuses to send an order
     * while it is null.
     */
    private String aid;//选择的收货地址Id
    /**
     * Coupon position last returned by the coupon picker, sent back to it so it can mark the
     * current choice; -1 means no coupon.
     */
    private int selected = -1;
    private String title1;

    /**
     * Payable amount after subtracting the chosen coupon's worth; only computed when a coupon with
     * a non-empty worth is picked.
     */
    private float jieSuanTotal;//结算的价格
    /**
     * worth and cost come as strings from the coupon picker and are shown as "save worth, over
     * cost minus worth".
     */
    private String worth;
    private String cost;
    /**
     * Coupon id from the picker; null until the picker returns, and sent as-is with the order.
     */
    private String cid;
    //发货选择的变量
    private boolean isSelect1 = true;//艺术品发货是否选择
    /**
     * Starts false, so unless the type3 rows are touched the order carries no_delivery_1 "1".
     */
    private boolean isSelect2 = false;//不直发的发货是否选择
    /**
     * Both no_delivery strings are rewritten from the flags on every submit, so their initial
     * values are only defaults.
     */
    private String no_delivery = "0";//艺术品选择
    private String no_delivery2 = "0";//不直发的选择

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the workaround and ButterKnife.bind so the views they look up
        // already exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_fillinorder);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.contentcart));
        mContext = this;
        ButterKnife.bind(this);
        title.setText("填写订单");
        // Widens the back button's touch area by 60 on each side so it is easier to hit than its
        // drawn size.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // init must run before getGoodsList, because the adapters set there need the layout
        // managers in place; address and goods requests then run concurrently.
        init();
        getAddress();

        getGoodsList();
    }
    //初始化
    private void init() {
        // Returning false from canScrollVertically stops each list from scrolling on its own, so
        // all rows are laid out and move only with their container.
        recy_cartorder_type1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy_cartorder_type2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recy_cartorder_type3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    //保留两位小数
    private double getTotalPrice(double _totalPrice) {
        return Math.round(_totalPrice * 100) / 100.0;
    }

    //请求优惠券
    private void getYouHuiQuan(float cost) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/availableCoupon");
        params.addBodyParameter("cost", cost + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                CanUseYHQ data = new Gson().fromJson(result, CanUseYHQ.class);
                // Flag "200" shows the size of the returned list (zero when it is null or empty),
                // "204" shows zero, and any other flag leaves the coupon text untouched.
                if (data.getFlag().equals("200")) {
                    if (data.getResponse() == null || data.getResponse().size() == 0) {
                        tv_cartorder_youhui.setText("0张可用");
                        tv_cartorder_shiprice.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
                    } else {
                        tv_cartorder_youhui.setText(data.getResponse().size() + "张可用");
                        tv_cartorder_shiprice.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
                    }
                } else if (data.getFlag().equals("204")) {
                    tv_cartorder_youhui.setText("0张可用");
                    tv_cartorder_shiprice.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On network failure only the progress dialog is closed; the coupon count keeps
                // its layout default.
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*获取需提交的商品列表*/
    private void getGoodsList() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/chosedGoods");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                NewShopCarGoods data = new Gson().fromJson(result, NewShopCarGoods.class);
                if (data.getFlag().equals("200")) {//1.清空所有分类
                    // Lists are emptied first so a repeated call does not append the same goods
                    // twice.
                    if (changGoods != null && changGoods.size() != 0) {
                        changGoods.clear();
                    }
                    if (yiGoods != null && yiGoods.size() != 0) {
                        yiGoods.clear();
                    }
                    if (zhiGoods != null && zhiGoods.size() != 0) {
                        zhiGoods.clear();
                    }
                    //2.按类型分类
                    if (data.getResponse().getGoods() != null && data.getResponse().getGoods().size() != 0) {
                        for (int i = 0; i < data.getResponse().getGoods().size(); i++) {
                            if (data.getResponse().getGoods().get(i).getType().equals("1")) {
                                changGoods.add(data.getResponse().getGoods().get(i));
                            } else if (data.getResponse().getGoods().get(i).getType().equals("2")) {
                                yiGoods.add(data.getResponse().getGoods().get(i));
                            } else if (data.getResponse().getGoods().get(i).getType().equals("3")) {
                                zhiGoods.add(data.getResponse().getGoods().get(i));
                            }
                        }
                    }
                    //只有直发商品时隐藏优惠券
                    if (changGoods.size() == 0 && yiGoods.size() == 0 && zhiGoods.size() != 0) {
                        ly_cartorder_juan.setVisibility(View.GONE);
                    } else {
                        ly_cartorder_juan.setVisibility(View.VISIBLE);
                    }
                    // Both the payable and the total text start at the full total; a coupon only
                    // changes the payable text later.
                    totalPrice = (float) data.getResponse().getTotal_price();
                    tv_cartorder_shiprice.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
                    tv_cartorder_price.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
                    // Coupons are queried only when type "1" goods exist, and against their
                    // subtotal rather than the full total.
                    if (changGoods != null && changGoods.size() != 0) {
                        total_price_normal_goods = (float) data.getResponse().getTotal_price_normal_goods();
                        getYouHuiQuan(total_price_normal_goods);

                        // Cards are only ever made visible here, so a card with no goods keeps
                        // whatever visibility the layout gives it.
                        cardview_cartorder_type1.setVisibility(View.VISIBLE);
                        CommonAdapter<NewShopCarGoods.ResponseBean.GoodsBean> adapter = new CommonAdapter<NewShopCarGoods.ResponseBean.GoodsBean>
                                (mContext, R.layout.layout_cartorder_item, changGoods) {
                            @Override
                            public void convert(ViewHolder holder, NewShopCarGoods.ResponseBean.GoodsBean bean) {
                                ImageView iv_cartorder_image = holder.getView(R.id.iv_cartorder_image);
                                ImageLoaderUtils.displayImage(mContext, bean.getPicture(), iv_cartorder_image, R.drawable.tuijian_xiao);
                                // Hides the divider under the last row only: with 3 items,
                                // position 2 gives 2 + 1 == 3 and its divider is hidden.
                                if (holder.getItemPosition() + 1 == changGoods.size()) {
                                    holder.setVisible(R.id.view_cartorder, false);
                                } else {
                                    holder.setVisible(R.id.view_cartorder, true);
                                }
                                holder.setText(R.id.tv_cartorder_title, bean.getName());
                                holder.setText(R.id.tv_cartorder_autho, bean.getArtist());
                                holder.setText(R.id.tv_cartorder_size, bean.getSize());
                                holder.setText(R.id.tv_cartorder_price, bean.getPrice());
                            }
                        };
                        recy_cartorder_type1.setAdapter(adapter);
                    }
                    if (yiGoods != null && yiGoods.size() != 0) {
                        cardview_cartorder_type2.setVisibility(View.VISIBLE);

                        CommonAdapter<NewShopCarGoods.ResponseBean.GoodsBean> adapter = new CommonAdapter<NewShopCarGoods.ResponseBean.GoodsBean>
                                (mContext, R.layout.layout_cartorder_item, yiGoods) {
                            @Override
                            public void convert(ViewHolder holder, NewShopCarGoods.ResponseBean.GoodsBean bean) {
                                ImageView iv_cartorder_image = holder.getView(R.id.iv_cartorder_image);
                                ImageLoaderUtils.displayImage(mContext, bean.getPicture(), iv_cartorder_image, R.drawable.tuijian_xiao);
                                if (holder.getItemPosition() + 1 == yiGoods.size()) {
                                    holder.setVisible(R.id.view_cartorder, false);
                                } else {
                                    holder.setVisible(R.id.view_cartorder, true);
                                }
                                holder.setText(R.id.tv_cartorder_title, bean.getName());
                                holder.setText(R.id.tv_cartorder_autho, bean.getArtist());
                                holder.setText(R.id.tv_cartorder_size, bean.getSize());
                                holder.setText(R.id.tv_cartorder_price, bean.getPrice());
                            }
                        };
                        recy_cartorder_type2.setAdapter(adapter);
                    }
                    if (zhiGoods != null && zhiGoods.size() != 0) {
                        // Any type "3" item hides the delivery-choice row tied to ly_zhifahuo.
                        ly_zhifahuo.setVisibility(View.GONE);
                        cardview_cartorder_type3.setVisibility(View.VISIBLE);

                        CommonAdapter<NewShopCarGoods.ResponseBean.GoodsBean> adapter = new CommonAdapter<NewShopCarGoods.ResponseBean.GoodsBean>
                                (mContext, R.layout.layout_cartorder_item, zhiGoods) {
                            @Override
                            public void convert(ViewHolder holder, NewShopCarGoods.ResponseBean.GoodsBean bean) {
                                ImageView iv_cartorder_image = holder.getView(R.id.iv_cartorder_image);
                                ImageLoaderUtils.displayImage(mContext, bean.getPicture(), iv_cartorder_image, R.drawable.tuijian_xiao);
                                if (holder.getItemPosition() + 1 == zhiGoods.size()) {
                                    holder.setVisible(R.id.view_cartorder, false);
                                } else {
                                    holder.setVisible(R.id.view_cartorder, true);
                                }
                                holder.setText(R.id.tv_cartorder_title, bean.getName());
                                holder.setText(R.id.tv_cartorder_autho, bean.getArtist());
                                holder.setText(R.id.tv_cartorder_size, bean.getSize());
                                holder.setText(R.id.tv_cartorder_price, bean.getPrice());
                            }
                        };
                        recy_cartorder_type3.setAdapter(adapter);
                    }
                } else if (data.getFlag().equals("400")) {
                    DToastUtil.toastS(CartFillinorderActivity.this, data.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*获取收货地址,并写入进页面中*/
    private void getAddress() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/addressList");
        params.addBodyParameter("p", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Unlike the other requests, this response is passed through decodeServiceData
                // before Gson parses it.
                AddressList data = new Gson().fromJson(EntryptUtils.decodeServiceData(result), AddressList.class);
                if (data.getFlag().equals("200")) {
                    List<AddressList.ResponseBean> list = data.getResponse();
                    // With no addresses the prompt text is shown, the address line is hidden and
                    // aid stays null, which blocks submission.
                    if (list == null || list.size() == 0) {
                        tv_cartorder_name.setText("请添加收货地址！");
                        tv_cartorder_address.setVisibility(View.GONE);
                    } else {
                        tv_cartorder_name.setText("收货人:" + list.get(0).getName() + "  " + list.get(0).getPhone());
                        tv_cartorder_address.setText("收货地址:" + list.get(0).getRegion() + list.get(0).getAddress());
                        aid = list.get(0).getId();
                    }
                } else if (data.getFlag().equals("401")) {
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

    /*提醒用户重新登录*/
    private void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("未登录,要重新登录吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 打开登录的activity
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消逻辑
                        dialog.dismiss();
                    }
                }).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    @OnClick({R.id.go_back, R.id.iv_cartorder_address, R.id.tv_cartorder_ok, R.id.ly_cartorder_youhui,
            R.id.ly_cartorder_fahuotruetype2, R.id.ly_cartorder_fahuofalsetype2,
            R.id.ly_cartorder_fahuotruetype3, R.id.ly_cartorder_fahuofalsetype3})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.ly_cartorder_youhui:
                // The picker gets the full totalPrice and the current position; its reply arrives
                // in onActivityResult under request code 1000.
                intent = new Intent(mContext, NewCouponActivity.class);
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("position", selected);
                startActivityForResult(intent, 1000);
                break;
            case R.id.iv_cartorder_address:
                // The chosen address comes back under request code 100 as a serializable "bean"
                // extra.
                intent = new Intent(mContext, ChooseAddressActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ly_cartorder_fahuotruetype2:
                // Each toggle swaps the on and off images of its pair and sets the matching flag,
                // which is read only when the order is submitted.
                iv_cartorder_fahuotruetype2.setImageResource(R.drawable.select_orderoff);
                iv_cartorder_fahuofalsetype2.setImageResource(R.drawable.select_orderon);
                isSelect1 = true;
                break;
            case R.id.ly_cartorder_fahuofalsetype2:
                iv_cartorder_fahuotruetype2.setImageResource(R.drawable.select_orderon);
                iv_cartorder_fahuofalsetype2.setImageResource(R.drawable.select_orderoff);
                isSelect1 = false;
                break;
            case R.id.ly_cartorder_fahuotruetype3:
                iv_cartorder_fahuotruetype3.setImageResource(R.drawable.select_orderoff);
                iv_cartorder_fahuofalsetype3.setImageResource(R.drawable.select_orderon);
                isSelect2 = true;
                break;
            case R.id.ly_cartorder_fahuofalsetype3:
                iv_cartorder_fahuotruetype3.setImageResource(R.drawable.select_orderon);
                iv_cartorder_fahuofalsetype3.setImageResource(R.drawable.select_orderoff);
                isSelect2 = false;
                break;
            case R.id.tv_cartorder_ok:
                // Submission is refused with a toast while no address id is known.
                if (aid == null) {
                    DToastUtil.toastS(this, "您还没有收货地址,请添加收货地址");
                } else {
                    TiJiaoDingDan();
                }
                break;
        }
    }
    //提交订单
    private void TiJiaoDingDan() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/orderAddNew");
        params.addBodyParameter("aid", aid);//收货地址Id
        params.addBodyParameter("cid", cid);//优惠券id
        params.addBodyParameter("buyer_message", ed_cartorder_liuyan.getText().toString().trim());//买家留言
        // pay_type and order_source are always sent as "3" and "1".
        params.addBodyParameter("pay_type", "3");
        params.addBodyParameter("order_source", "1");//来源
        //S 艺术品发货是否选择
        if (isSelect1) {//发货方式
            no_delivery = "0";
        } else {
            no_delivery = "1";
        }
        params.addBodyParameter("no_delivery", no_delivery);
        if (isSelect2) {//发货方式
            no_delivery2 = "0";
        } else {
            no_delivery2 = "1";
        }
        //E 不直发是否选择
        params.addBodyParameter("no_delivery_1", no_delivery2);//发货方式

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                newOrderAddBean bean = new Gson().fromJson(result, newOrderAddBean.class);
                // Status 1 opens the payment screen with the returned order_sn under the
                // "order_id" key; any other status shows the server's content text and stays here.
                if (bean.getStatus() == 1) {
                    String order_id = bean.getOrder_sn();
                    Intent intent = new Intent(mContext, BalancePaidActivity.class);
                    intent.putExtra("order_id", order_id);
                    startActivityForResult(intent, 500);
                } else {
                    DToastUtil.toastS(CartFillinorderActivity.this, bean.getContent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // The progress dialog is also stopped here, so it closes whatever the outcome of
                // the request.
                stopProgressDialog();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked address replaces the shown one, makes the address line visible again if the
        // empty case had hidden it, and sets aid.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            AddressList.ResponseBean responseBean = (AddressList.ResponseBean) extras.getSerializable("bean");
            tv_cartorder_name.setText("收货人:" + responseBean.getName() + "  " + responseBean.getPhone());
            tv_cartorder_address.setText("收货地址:" + responseBean.getRegion() + responseBean.getAddress());
            tv_cartorder_address.setVisibility(View.VISIBLE);
            aid = responseBean.getId();
        }
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // cid, cost and worth are overwritten from every picker reply, even when no coupon is
            // chosen.
            selected = data.getIntExtra("position", -1);
            cid = data.getStringExtra("cid");
            cost = data.getStringExtra("cost");
            worth = data.getStringExtra("worth");
            // Position -1 clears the discount and restores the full total as the payable price.
            if (selected == -1) {
                tv_cartorder_youhui.setText("不使用优惠券");
                tv_cartorder_youhuijuan.setText("-¥0");
                tv_cartorder_shiprice.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
            } else {
                // With an empty or missing worth nothing on screen changes. Otherwise, for
                // example, totalPrice 300 and worth "50" give jieSuanTotal 250, which is rounded
                // and shown as payable.
                if (worth != null && !worth.equals("")) {
                    tv_cartorder_youhuijuan.setText("-¥" + worth);
                    tv_cartorder_youhui.setText("省" + worth + "元:" + "满" + cost + "减" + worth);
                    float jian = Float.parseFloat(worth);
                    jieSuanTotal = totalPrice - jian;
                    tv_cartorder_shiprice.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(jieSuanTotal)));
                }
            }
        }
        // The screen closes whether payment returns OK or CANCELED; any other result code leaves
        // it open.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == 500 && resultCode == RESULT_CANCELED) {
            finish();
        }

    }
}
