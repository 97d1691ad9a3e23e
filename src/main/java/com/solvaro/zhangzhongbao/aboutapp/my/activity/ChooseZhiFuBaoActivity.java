/*
 * Lists the user's Alipay accounts and returns the one tapped to the activity that started this
 * screen for a result. The list comes from a POST whose body is passed through
 * EntryptUtils.decodeServiceData before Gson parses it, and only a "200" flag with a non-null
 * array replaces the rows. Leaving by the back button returns no data and the default cancel
 * result.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.ZhiFuBao;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one Alipay account for taking cash: the tapped account goes back to the caller as the
 * Serializable "response" with RESULT_OK.
 */
public class ChooseZhiFuBaoActivity extends BaseActy {

    /**
     * Backs the adapter by reference, so it is refilled in place and never reassigned.
     */
    private final List<ZhiFuBao.ResponseBean> datas = new ArrayList<>();
    private RecyclerView mRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_zhi_fu_bao);
        ((TextView) findViewById(R.id.title)).setText("选择支付宝账号");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        mRv = findViewById(R.id.recycler_choose_zhi_fu_bao);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        CommonAdapter<ZhiFuBao.ResponseBean> adapter = new CommonAdapter<ZhiFuBao.ResponseBean>(this, R.layout.item_choose_zhi_fu_bao, datas) {
            @Override
            public void convert(ViewHolder holder, ZhiFuBao.ResponseBean bean) {
                holder.setText(R.id.tv_name, bean.getRealname());
                holder.setText(R.id.tv_number, bean.getAccount());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // The whole bean goes into a Bundle as a Serializable, so the caller reads it with
                // getSerializableExtra("response") and casts it to ZhiFuBao.ResponseBean.
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("response", datas.get(position));
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        mRv.setAdapter(adapter);
        initZhiFuBaoList();
    }

    private void initZhiFuBaoList() {
        HttpUtils.post(new RequestParams(Url.URL_MAIN + Url.MEMBER_ALIACCOUNT_LIST), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ZhiFuBao list = new Gson().fromJson(EntryptUtils.decodeServiceData(result), ZhiFuBao.class);
                // Both checks must pass before clearing, so a wrong flag or a missing array leaves
                // the current rows; an empty but non-null array clears them.
                if ("200".equals(list.getFlag()) && list.getResponse() != null) {
                    datas.clear();
                    datas.addAll(list.getResponse());
                    mRv.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only request errors reach this toast; a reply with a flag other than "200" shows
                // nothing.
                Toast.makeText(ChooseZhiFuBaoActivity.this, "获取支付宝账号失败", Toast.LENGTH_SHORT).show();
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
