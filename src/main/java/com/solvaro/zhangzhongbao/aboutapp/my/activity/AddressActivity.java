/*
 * Shows the user's delivery addresses in a RecyclerView backed by one list that the adapter reads
 * directly. The list is filled by a GET whose reply is decoded with EntryptUtils before Gson
 * parses it, and then the adapter is told to redraw. Adding and editing both run as child screens
 * under request code 1, and any return with that code, whatever the result, triggers a fresh load,
 * so the list follows the server after each visit.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理: lists the user's addresses. A tap opens EditAddressActivity with the row's id, name,
 * phone, address and region; the button opens AddAddressActivity. Both return with request code 1,
 * which reloads the list.
 */
public class AddressActivity extends BaseActy {

    /**
     * Shared with the adapter by reference: it is cleared and refilled in place and never
     * replaced, because the adapter keeps the instance it was built with.
     */
    private final List<AddressList.ResponseBean> datas = new ArrayList<>();
    private RecyclerView mRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ((TextView) findViewById(R.id.title)).setText("收货地址");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_add).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddAddressActivity.class), 1));
        mRv = findViewById(R.id.recycler_address);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<AddressList.ResponseBean> adapter = new CommonAdapter<AddressList.ResponseBean>(this, R.layout.item_address, datas) {
            @Override
            public void convert(ViewHolder holder, AddressList.ResponseBean bean) {
                holder.setText(R.id.tv_address_name, "收货人:" + bean.getName());
                holder.setText(R.id.tv_address_phone, bean.getPhone());
                // is_default is compared as the string "1"; any other value, including null, shows
                // no prefix. For example region "A" and address "B" on the default row render as
                // "[默认地址]AB".
                String prefix = "1".equals(bean.getIs_default()) ? "[默认地址]" : "";
                holder.setText(R.id.tv_address, prefix + bean.getRegion() + bean.getAddress());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The position indexes datas directly, which holds because the adapter draws its
                // rows from this same list.
                AddressList.ResponseBean bean = datas.get(position);
                Intent intent = new Intent(AddressActivity.this, EditAddressActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getName());
                intent.putExtra("phone", bean.getPhone());
                intent.putExtra("address", bean.getAddress());
                intent.putExtra("region", bean.getRegion());
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        mRv.setAdapter(adapter);
        initAddressList();
    }

    /**
     * Called once from onCreate and again on each return with request code 1; each successful call
     * replaces the whole list.
     */
    private void initAddressList() {
        HttpUtils.get(new RequestParams(Url.URL_MAIN + Url.MEMBER_ADDRESS_LIST), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                AddressList addressList = new Gson().fromJson(EntryptUtils.decodeServiceData(s), AddressList.class);
                // The flag is a string here; on any value other than "200" the old rows stay on
                // screen unchanged.
                if ("200".equals(addressList.getFlag())) {
                    datas.clear();
                    // A success with no response array empties the list rather than keeping stale
                    // rows.
                    if (addressList.getResponse() != null) {
                        datas.addAll(addressList.getResponse());
                    }
                    mRv.getAdapter().notifyDataSetChanged();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so backing out of the add or edit screen also reloads.
        if (requestCode == 1) {
            initAddressList();
        }
    }
}
