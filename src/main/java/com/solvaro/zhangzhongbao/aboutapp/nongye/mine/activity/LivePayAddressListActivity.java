/*
 * Lets the user pick a payment institution for a city and project, then returns the choice to the
 * screen that opened it. A caller launches it through start, which puts the city and project id
 * into the intent and waits for a result under request_code. onCreate reads both values, shows the
 * city, and posts them to the unit-list endpoint; a successful response fills the list. Tapping a
 * row adds the row's name and id to the received intent, returns it with RESULT_OK and finishes.
 * The back button finishes without setting a result, so the caller receives Android's default
 * RESULT_CANCELED.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.PayAddressResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 直播缴费-机构选择 activity
 *
 */
public class LivePayAddressListActivity extends BaseActy {

    @BindView(R.id.tv_select_city)
    TextView tv_select_city;//城市

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;//标题

    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;//返回

    @BindView(R.id.rcy_address_list)
    RecyclerView rcy_address_list;//机构列表

    private SimpleAdapter adapter;

    /**
     * This list seeds the adapter; fetched rows go into the adapter through setNewData, and clicks
     * read adapter.getData() rather than this field.
     */
    private ArrayList<PayAddressResponse.ResponseBean.ListBean> addressList = new ArrayList<>();

    private Context context;//上下文对象

    private String projectId;
    private String city;
    /**
     * The launch intent is kept so the click handler can add the result extras to it and send it
     * back.
     */
    private Intent intent;

    //传输参数信息
    private static String cityTag = "cityTag";
    /**
     * Both keys are private, so only start can supply the city and project id; any other launch
     * leaves both values null.
     */
    private static String projectIdTag = "projectIdTag";

    //返回数据
    public static int request_code = 11;
    /**
     * These public keys are how the caller reads the chosen name and id in its onActivityResult.
     */
    public static String selectAddressNameTag = "selectAddressNameTag";
    public static String selectAddressIdTag = "selectAddressIdTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pay_address_list);
        ButterKnife.bind(this);

        context = this;

        setImmersePaddingTop();
        tv_common_title.setText("机构选择");

        //获取传递来的参数信息
        intent = getIntent();
        city = intent.getStringExtra(cityTag);
        // getStringExtra returns null for a key that is absent, and that value is then sent as-is
        // in the request below.
        projectId = intent.getStringExtra(projectIdTag);

        //刷新城市
        tv_select_city.setText(city);

        //获取地址列表
        getPayAddress();

        //创建条目
        rcy_address_list.setLayoutManager(new LinearLayoutManager(context));
        rcy_address_list.setAdapter(adapter = new SimpleAdapter(addressList));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is the list from the latest successful response, so the
                // position maps directly onto a fetched row.
                ArrayList<PayAddressResponse.ResponseBean.ListBean> list = (ArrayList<PayAddressResponse.ResponseBean.ListBean>) adapter.getData();
                String name = list.get(position).itemName;
                String itemid = list.get(position).itemId;
                // Because the received intent is reused, the result also carries back the original
                // city and project id extras along with the selection.
                intent.putExtra(selectAddressNameTag,name);
                intent.putExtra(selectAddressIdTag,itemid);
                // The caller matches this reply by request_code 11.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * An Activity is required rather than a plain Context because startActivityForResult is
     * defined on Activity.
     */
    public static void start(Activity context, String city,String projectId) {
        Intent intent = new Intent(context, LivePayAddressListActivity.class);
        intent.putExtra(cityTag,city);
        intent.putExtra(projectIdTag,projectId);
        context.startActivityForResult(intent,request_code);
    }

    @OnClick({R.id.iv_common_back})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getPayAddress() {
        RequestParams params = new RequestParams("https://api.example/app228.php/payment/unitlist");
        // Both values are sent as POST body fields, so the server filters institutions by city and
        // project.
        params.addBodyParameter("city", city);
        params.addBodyParameter("projectId", projectId);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PayAddressResponse obj = new Gson().fromJson(result,PayAddressResponse.class);
                String flag = obj.flag;
                // Only the string "200" fills the list; any other status shows the server's msg
                // and keeps the current rows.
                if (flag.equals("200")) {//成功
                    List<PayAddressResponse.ResponseBean.ListBean> list = obj.response.list;//地址列表
                    adapter.setNewData(list);
                }else{//失败
                    ToastUtil.toastShort(obj.msg);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
                // A network failure leaves the list as it was and tells the user to retry later.
                ToastUtil.toastShort("获取机构列表失败，请稍后重试");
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
     * Each row shows only the institution's name; its id is used only when the row is tapped.
     */
    private class SimpleAdapter extends BaseQuickAdapter<PayAddressResponse.ResponseBean.ListBean, BaseViewHolder> {

        public SimpleAdapter(List<PayAddressResponse.ResponseBean.ListBean> list) {
            super(R.layout.item_pay_address_select,list);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayAddressResponse.ResponseBean.ListBean item) {
            helper.setText(R.id.tv_select_address,item.itemName);
        }
    }


}
