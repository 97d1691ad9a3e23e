/*
 * Builds a five-column grid of payment items in a RecyclerView, fills it from a server request and
 * sends each tap to a payment screen. The constructor stores the activity, view and type, then
 * calls init to attach the adapter and click handler before getArray starts the request, so the
 * adapter exists by the time a response arrives. The list field is shared by the adapter and the
 * click handler, and onSuccess reassigns it from the parsed response. loadImgAndTitle is a
 * separate static helper that sets an icon and label for a payment code.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.LiveOtherPayActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.LiveTelPayActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.PaymentItemList;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewLivePayItemManager {
    /**
     * Item category codes as strings; in this code only type_phone is compared, in getArray,
     * against the type given to the constructor.
     */
    public static interface IType {
        public static final String type_all = "";
        public static final String type_water = "1";
        public static final String type_dian = "0";
        public static final String type_gas = "2";
        public static final String type_phone= "3";
        public static final String type_tv = "4";
    }

    /**
     * Codes passed to LiveOtherPayActivity.start by the click handler and matched by
     * loadImgAndTitle; item types "0", "1" and "2" map to electric, water and gas in that order.
     */
    public static interface IPayType {
        public static final String water = "c2670";
        public static final String electric = "c2680";
        public static final String gas = "c2681";

    }

    private BaseActy context;
    public RecyclerView recyclerView;
    private LivePayHolderItemAdapter holderItemAdapter;
    private String type;
    /**
     * Starts empty, so the grid shows nothing until a successful response arrives.
     */
    private List<PaymentItemList.ResponseBean.IntegralListBean> list=new ArrayList<>();
    public NewLivePayItemManager(BaseActy context,RecyclerView recyclerView, String type) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.type= type;
        // init must run first because the response callback calls setNewData on holderItemAdapter.
        init();
        getArray();
    }

    private void init(){
        holderItemAdapter = new LivePayHolderItemAdapter(list);
        recyclerView.setAdapter(holderItemAdapter);
        GridLayoutManager layoutManager=new GridLayoutManager(context,5);
        recyclerView.setLayoutManager(layoutManager);
        holderItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list field, which onSuccess also passes to setNewData.
                // Codes "0" to "2" open the generic payment screen with the matching IPayType
                // code, and "3" opens the phone payment screen.
                String type = list.get(position).type;
                switch (type) {
                    case "0":
                        LiveOtherPayActivity.start(context, IPayType.electric);
                        break;
                    case "1":
                        LiveOtherPayActivity.start(context, IPayType.water);
                        break;
                    case "2":
                        LiveOtherPayActivity.start(context, IPayType.gas);
                        break;
                    case "3":
                        context.startActivity(new Intent(context,LiveTelPayActivity.class));
                        break;
                    default:
                        // Every other code ends here and only shows a toast, including type_tv "4"
                        // and type_all.
                        ToastUtil.toastShort("正在开发中，请耐心等待...");
                }
            }
        });
    }

    /**
     * Codes other than the three IPayType values leave both views unchanged, and a null type
     * throws, because a switch on a String dereferences it.
     */
    public static void loadImgAndTitle(String type, ImageView view, TextView tv){
        switch (type){
            case IPayType.water:
                view.setBackgroundResource(R.mipmap.ic_water_fee);
                tv.setText("水费");
                break;
            case IPayType.electric:
                view.setBackgroundResource(R.mipmap.ic_electricity_bill);
                tv.setText("电费");
                break;
            case IPayType.gas:
                view.setBackgroundResource(R.mipmap.ic_gas_costs);
                tv.setText("燃气费");

                break;

        }
    }



    /**
     * Inflates item_new_pay for each item, loads the item's image into icon_pay_item through
     * GlideUtils and puts its title in tv_name.
     */
    private class LivePayHolderItemAdapter extends BaseQuickAdapter<PaymentItemList.ResponseBean.IntegralListBean, BaseViewHolder> {
        public LivePayHolderItemAdapter(List<PaymentItemList.ResponseBean.IntegralListBean> list) {
            super(R.layout.item_new_pay, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaymentItemList.ResponseBean.IntegralListBean item) {
            ImageView imageView = (ImageView) helper.getView(R.id.icon_pay_item);
            GlideUtils.LoaderImg(context,item.image,imageView);
            helper.setText(R.id.tv_name, item.title);
        }
    }



    private void getArray(){
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/payment/onset");
        // Only the phone type sends a "type" body parameter; every other type sends the request
        // with no parameters.
        if(IType.type_phone.equals(type)){
            requestParams.addBodyParameter("type",type);
        }
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PaymentItemList itemList = new Gson().fromJson(result, PaymentItemList.class);
                // The flag is compared as the string "200"; any other flag is ignored and the grid
                // keeps its current items.
                if (itemList.flag.equals("200") ) {
                   list=itemList.response.integral_list;
                   // A null or empty list returns before setNewData, so the adapter keeps the
                   // items it had.
                   if(list==null||list.isEmpty())return;
                    holderItemAdapter.setNewData(list);
                }
            }

            // Errors are logged and shown as a toast; the grid keeps its previous items.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.e(ex, "payment items request failed");
                ToastUtil.toastShort("加载失败，请稍后重试");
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
