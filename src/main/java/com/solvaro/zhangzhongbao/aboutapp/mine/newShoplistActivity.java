/*
 * Shows a list of shops fetched from the server. onCreate sets up the title, the back button and a
 * vertical RecyclerView, then posts one request. A response whose flag is "200" turns the content
 * list into a CommonAdapter whose rows fill their labels from each shop. Any other flag leaves the
 * list empty with no message, while a network error shows a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.NewYewuStaticBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 盟店统计: the salesman's shops (Url.SHOPLIST), opened from NewSalesmanActivity; each row shows
 * the shop, its clients, its sales, its opening date and its salesman, as NewHeZuoShopActivity's rows.
 */
public class newShoplistActivity extends BaseActy {

    /**
     * Assigned in onCreate before the request starts, so the callback can set its adapter.
     */
    private RecyclerView rec_shoplist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shoplist);
        ((TextView) findViewById(R.id.title)).setText("盟店统计");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        rec_shoplist = findViewById(R.id.rec_shoplist);
        // A layout manager must be set before rows can show; the adapter is added only after the
        // response arrives.
        rec_shoplist.setLayoutManager(new LinearLayoutManager(this));
        // Posts without body parameters; the request runs asynchronously and returns through the
        // callback below.
        requstShops();
    }

    private void requstShops() {
        HttpUtils.post(new RequestParams(Url.URL_MAIN + Url.SHOPLIST), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The whole response is parsed into NewYewuStaticBean, and the flag is compared as
                // the string "200", not as a number.
                NewYewuStaticBean bean = new Gson().fromJson(result, NewYewuStaticBean.class);
                if ("200".equals(bean.getFlag())) {
                    // A new adapter is built from the response's content list, replacing any
                    // earlier one.
                    rec_shoplist.setAdapter(new CommonAdapter<NewYewuStaticBean.ResponseBean.ContentBean>(newShoplistActivity.this,
                            R.layout.hezuoshop_static_list, bean.getResponse().getContent()) {
                        @Override
                        public void convert(ViewHolder holder, NewYewuStaticBean.ResponseBean.ContentBean shop) {
                            // Each field shows empty text when missing or empty, so recycled rows
                            // do not keep a previous shop's value.
                            holder.setText(R.id.rec_shopstaic_itemname, TextUtils.isEmpty(shop.getUsername()) ? "" : shop.getUsername());
                            holder.setText(R.id.rec_shopstaic_itemkhcount, TextUtils.isEmpty(shop.getClient_count()) ? "" : shop.getClient_count());
                            holder.setText(R.id.rec_shopstaic_itemkhmoney, TextUtils.isEmpty(shop.getClient_sales_amount()) ? "" : shop.getClient_sales_amount());
                            // Labels are prefixed only when a value exists, so a missing date
                            // gives an empty line rather than a bare label.
                            holder.setText(R.id.rec_shopstaic_itemtime, TextUtils.isEmpty(shop.getDate()) ? "" : "开店时间：" + shop.getDate());
                            holder.setText(R.id.rec_shopstaic_itemyw, TextUtils.isEmpty(shop.getSale_name()) ? "" : "业务员：" + shop.getSale_name());
                            // The shop label in this shared row layout is hidden for every row.
                            holder.setVisible(R.id.rec_shopstaic_itemshop, false);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only request failures reach this toast; a response with another flag is dropped
                // silently.
                Toast.makeText(newShoplistActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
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
