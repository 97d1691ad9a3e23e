/*
 * Shows the checkout screen for the goods already chosen in the shopping cart and submits them as
 * an order. onCreate binds the views and starts two independent requests: getAddress fills the
 * receiver block and sets aid from the first saved address, while getGoodsList fills the goods
 * list and then chains initPirce to fetch the discount rate and the amount to pay. The aid field
 * links address loading, address picking in onActivityResult and submission: the confirm button
 * calls TiJiaoDingDan only once aid is set, and a successful order opens BalancePaidActivity with
 * the returned order number. A 401 flag from the address request offers a login, and both loads
 * run again when it returns.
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
import android.widget.TextView;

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
import com.solvaro.zhangzhongbao.bean.HlgoodspriceBean;
import com.solvaro.zhangzhongbao.bean.NewShopCarGoods;
import com.solvaro.zhangzhongbao.bean.newOrderAddBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GalleryShoppingCartActivity extends BaseActy {

    private Context mContext;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.tv_galleryshoppingcart_name)
    TextView tv_galleryshoppingcart_name;
    @BindView(R.id.tv_galleryshoppingcart_address)
    TextView tv_galleryshoppingcart_address;
    @BindView(R.id.recy_galleryshoppingcart_goods)
    RecyclerView recy_galleryshoppingcart_goods;
    /**
     * Goods shown in the list; it is replaced wholesale on a successful goods load, and the
     * adapter reads its size to find the last row.
     */
    private List<NewShopCarGoods.ResponseBean.GoodsBean> changGoods = new ArrayList<>();
    @BindView(R.id.ed_galleryshoppingcart)
    EditText ed_galleryshoppingcart;
    @BindView(R.id.tv_galleryshoppingcart_totleprice)
    TextView tv_galleryshoppingcart_totleprice;
    @BindView(R.id.tv_galleryshoppingcart_ok)
    TextView tv_galleryshoppingcart_ok;
    @BindView(R.id.tv_galleryshoppingcart_price)
    TextView tv_galleryshoppingcart_price;    // 商品金额
    @BindView(R.id.tv_galleryshoppingcart_zhekou)
    TextView tv_galleryshoppingcart_zhekou;
    /**
     * Id of the address the order ships to; it stays null until the first saved address loads or
     * the user picks one, and submission is refused while it is null.
     */
    private String aid;
    /**
     * True only when the latest address request ended in an error, so the confirm button can tell
     * a failed load from a missing address; each address request resets it to false when it
     * starts.
     */
    private boolean addressFailed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_shopping_cart);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.contentgallerycart));
        mContext=this;
        // Binding must follow setContentView because it finds the @BindView views in the layout
        // just set; every view field is null before this line.
        ButterKnife.bind(this);
        title.setText("填写订单");
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
        // The layout manager is installed before the requests start, so it is already in place
        // when the goods callback sets the adapter.
        initview();
        getAddress();
        getGoodsList();
    }


    // 获取提交结算的商品列表信息
    private void getGoodsList(){
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Shopcart/chosedGoods");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Gson gson=new Gson();
                NewShopCarGoods newShopCarGoods=gson.fromJson(result,NewShopCarGoods.class);
                // Flag "200" fills the price and the list and chains the discount request with the
                // same total; flag "400" closes the screen, and any other flag only stops the
                // progress dialog.
                if(newShopCarGoods.getFlag().equals("200")){

                    changGoods = newShopCarGoods.getResponse().getGoods();
                    tv_galleryshoppingcart_price.setText("¥"+newShopCarGoods.getResponse().getTotal_price());
                    initPirce(newShopCarGoods.getResponse().getTotal_price());

                    CommonAdapter commonAdapter = new CommonAdapter<NewShopCarGoods.ResponseBean.GoodsBean>(mContext, R.layout.layout_cartorder_item, changGoods) {
                        @Override
                        public void convert(ViewHolder holder, NewShopCarGoods.ResponseBean.GoodsBean item) {

                            ImageView image=holder.getView(R.id.iv_cartorder_image);
                            ImageLoaderUtils.displayImage(mContext,item.getPicture(),image,R.drawable.tuijian_xiao);
                            // Hides the divider only under the last row: with three goods,
                            // positions 0 and 1 show it, and position 2 hides it because 2+1
                            // equals the size 3. Both branches are needed because rows are reused.
                            if((holder.getItemPosition()+1)==changGoods.size()){
                                holder.setVisible(R.id.view_cartorder,false);
                            }else{
                                holder.setVisible(R.id.view_cartorder,true);
                            }

                            holder.setText(R.id.tv_cartorder_title,item.getName());
                            holder.setText(R.id.tv_cartorder_autho,item.getArtist());
                            holder.setText(R.id.tv_cartorder_size,item.getSize());
                            holder.setText(R.id.tv_cartorder_price,item.getPrice());
                        }
                    };
                    recy_galleryshoppingcart_goods.setAdapter(commonAdapter);

                }else if(newShopCarGoods.getFlag().equals("400")){
                    finish();
                }
            }

            // Errors only show a toast; onFinished stops the progress dialog, and xUtils calls it
            // after success and error alike.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(mContext,"获取商品信息失败,请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });

    }

    // 获取画廊商品的折扣价格
    private void initPirce(Double goods_price) {
        // Sends the cart total as a string and reads back a discount rate and the amount to pay;
        // it runs only after a successful goods load, and failures are silent, leaving both fields
        // with whatever text the layout gave them.
        RequestParams params = new RequestParams("https://api.example/app228.php/Goods/getHlGoodsPrice");
        params.addBodyParameter("goods_price",goods_price+"");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson=new Gson();
                HlgoodspriceBean hlgoodspriceBean=gson.fromJson(result,HlgoodspriceBean.class);
                if(hlgoodspriceBean.getFlag().equals("200")){
                    // The rate is multiplied by ten and printed with one decimal: a zkrate of
                    // "0.85" shows as 8.5, "1" as 10.0, and "0.05" as .5, because the # pattern
                    // drops a leading zero.
                    DecimalFormat df=new DecimalFormat("#.0");
                    String zhekou=df.format(Double.valueOf(hlgoodspriceBean.getResponse().getZkrate())*10);
                    tv_galleryshoppingcart_zhekou.setText(zhekou);
                    tv_galleryshoppingcart_totleprice.setText("¥"+hlgoodspriceBean.getResponse().getPay_price());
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

    private void initview() {
        // The list itself never scrolls vertically, so it does not consume vertical drags over its
        // rows.
        recy_galleryshoppingcart_goods.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    //获取收货地址  返回的是一个字符串  通过EntryptUtils.decodeServiceData(result) 解密
    private void getAddress(){
        // Asks for page 1 of the saved addresses with a GET; Logger.json logs the raw reply, and
        // the reply is decoded only afterwards, before Gson parses it.
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/addressList");
        params.addBodyParameter("p","1");
        addressFailed=false;
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson=new Gson();
                result= EntryptUtils.decodeServiceData(result);
                AddressList addressList=gson.fromJson(result,AddressList.class);
                // The first address is applied only while aid is null, so a reload after login
                // keeps an address the user already picked. With flag "200" and an empty list, the
                // name line asks for an address and the address line is hidden until
                // onActivityResult shows it again. The "401" check runs only when the first
                // condition fails, and it opens the login prompt.
                if(aid==null&&addressList.getFlag().equals("200")){
                    List<AddressList.ResponseBean> list=addressList.getResponse();
                    if(list==null||list.size()==0){
                        tv_galleryshoppingcart_name.setText("请添加收货地址！");
                        tv_galleryshoppingcart_address.setVisibility(View.GONE);
                    }else{
                        tv_galleryshoppingcart_name.setText("收货人:"+list.get(0).getName()+"  "+list.get(0).getPhone());
                        tv_galleryshoppingcart_address.setText("收货地址:"+list.get(0).getRegion()+list.get(0).getAddress());
                        aid=list.get(0).getId();
                    }
                }else if(addressList.getFlag().equals("401")){
                    showDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                addressFailed=true;
                DToastUtil.toastS(mContext,"获取收货地址失败,请稍后重试");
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
     * Offers a login; confirming starts LoginActivityPassTYB with fromother set to true under
     * request code 1, and onActivityResult then reloads the address and the goods.
     */
    private void showDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("未登录,要重新登录吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //点确定之后跳到登录界面，需要传递一个参数
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog.show();

    }


    @OnClick({R.id.go_back, R.id.iv_galleryshoppingcart_address,R.id.tv_galleryshoppingcart_ok})
    public void onClick(View view) {
        // One handler serves all three ids bound by @OnClick: back closes the screen, the address
        // icon opens ChooseAddressActivity with request code 100, and confirm submits the order.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;

            case R.id.iv_galleryshoppingcart_address:
                startActivityForResult(new Intent(mContext, ChooseAddressActivity.class), 100);
                break;

            case R.id.tv_galleryshoppingcart_ok:
                // Three cases: no address because loading failed, no address because none exists
                // or none has loaded yet, or an address is set and the order is sent.
                if(aid==null&&addressFailed){
                    DToastUtil.toastS(this,"获取收货地址失败,请稍后重试");
                }else if(aid==null){
                    DToastUtil.toastS(this,"您还没有收货地址,请添加收货地址");
                }else{
                    TiJiaoDingDan();
                }
                break;
        }
    }


    //提交订单
    private void TiJiaoDingDan() {
        startProgressDialog();
        // The request carries only aid, the trimmed buyer message and two fixed values; the goods
        // list is not part of it.
        RequestParams params = new RequestParams("https://api.example/app228.php/Shopcart/orderAddNew");
        params.addBodyParameter("aid",aid);
        params.addBodyParameter("buyer_message",ed_galleryshoppingcart.getText().toString().trim());
        params.addBodyParameter("pay_type","3");
        params.addBodyParameter("order_source","1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson=new Gson();
                newOrderAddBean newOrderAdd=gson.fromJson(result,newOrderAddBean.class);
                // Only status 1 opens payment. Any other status shows a failure message.
                if(newOrderAdd.getStatus()==1){

                    String order_sn=newOrderAdd.getOrder_sn();
                    //跳转支付页面
                    Intent intent = new Intent(mContext, BalancePaidActivity.class);
                    // The order number from the reply is passed under the key order_id, and the
                    // payment screen is started with request code 500.
                    intent.putExtra("order_id",order_sn);
                    startActivityForResult(intent, 500);
                }else{
                    DToastUtil.toastS(mContext,"提交订单失败,请稍后重试");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors only close the progress dialog and show no message.
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the address picker: on RESULT_OK its extras carry the chosen address as a
        // Serializable under "bean". It replaces the shown receiver and aid, and it shows the
        // address line again if an empty list had hidden it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            AddressList.ResponseBean responseBean = (AddressList.ResponseBean) data.getExtras().getSerializable("bean");
            tv_galleryshoppingcart_name.setText("收货人:" + responseBean.getName() + "  " + responseBean.getPhone());
            tv_galleryshoppingcart_address.setText("收货地址:" + responseBean.getRegion() + responseBean.getAddress());
            tv_galleryshoppingcart_address.setVisibility(View.VISIBLE);
            aid=responseBean.getId();
        }else if (requestCode == 1) {
            getAddress();
            getGoodsList();
        }
    }


}
