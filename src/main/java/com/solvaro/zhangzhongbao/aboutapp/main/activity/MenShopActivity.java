/*
 * Lists store order categories fetched from the server. onCreate sets the title, enlarges the back
 * button's touch area, and calls GETMENSELECT, which posts a request and parses the JSON reply
 * with Gson into MenOrderBean. When the flag is "200", the response list is shown through a
 * CommonAdapter: each row shows a title and a count, and tapping it opens YewuOrderActivity with
 * the row's page type. A divider is hidden on the last row, and a request error shows a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.YewuOrderActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.MenOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MenShopActivity extends BaseActy{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.rec_menorder)
    RecyclerView rec_menorder;
    private Context mContext;

    /**
     * Starts empty and is replaced by the response list; the row binder reads its size to find the
     * last row.
     */
    private List<MenOrderBean.ResponseBean> accountdetail_list = new ArrayList<>();
    private CommonAdapter<MenOrderBean.ResponseBean> sadapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_men_shop);
        // Must run before title.setText, since the fields are null until bound.
        ButterKnife.bind(this);
        mContext = this;
        title.setText("盟店订单");
        // Widens the back icon's touch area by 100 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        GETMENSELECT(); //盟店订单信息
    }
    //盟店订单信息
    private void GETMENSELECT() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/my_business_shop_order_select");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                MenOrderBean baseBean = new Gson().fromJson(result, MenOrderBean.class);
                // Only flag "200" builds the list. Any other flag, and a cancel below, leaves
                // the screen empty without a message; an error below shows a short message.
                if (baseBean.getFlag().equals("200")) {
                    accountdetail_list = baseBean.getResponse();
                    // The layout manager and adapter are set only on success, so on any other
                    // outcome the list stays blank.
                    rec_menorder.setLayoutManager(new LinearLayoutManager(mContext));
                    sadapter = new CommonAdapter<MenOrderBean.ResponseBean>(mContext, R.layout.item_menorderlist, accountdetail_list) {
                        @Override
                        public void convert(ViewHolder holder, final MenOrderBean.ResponseBean accountDetail) {
                            // TextUtils.isEmpty treats null and "" alike, so a missing title or
                            // count shows as an empty string.
                            holder.setText(R.id.tv_menorder_title01, TextUtils.isEmpty(accountDetail.getTitle()) ? "" : accountDetail.getTitle());
                            holder.setText(R.id.tv_menorder_count01, !TextUtils.isEmpty(accountDetail.getCount()) ? accountDetail.getCount() : "");
                            holder.setOnClickListener(R.id.ly_menorder_item, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // page_type must be a decimal integer string; for example "3"
                                    // opens the order screen with type 3, while a non-numeric
                                    // value throws NumberFormatException on tap.
                                    mContext.startActivity(new Intent(mContext, YewuOrderActivity.class).putExtra("type",Integer.parseInt(accountDetail.getPage_type())));
                                }
                            });
                            // For a list of 3, position 2 gives 2 + 1 == 3 and hides the divider,
                            // while positions 0 and 1 show it. The else branch is needed because a
                            // recycled holder may still have the divider hidden.
                            if (holder.getItemPosition() + 1 == accountdetail_list.size()) {
                                holder.setVisible(R.id.v_menorder, false);
                            } else {
                                holder.setVisible(R.id.v_menorder, true);
                            }

                        }
                    };
                    rec_menorder.setAdapter(sadapter);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request error shows the toast and leaves the list as it was.
                Toast.makeText(mContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Back simply closes this screen.
                finish();
                break;
        }
    }
}
