/*
 * Lists the cards available to buy, from a single request made in onCreate. The whole parsed reply
 * is kept in response, because the share button reads its share data. Tapping a row opens the
 * card's detail web page in buy mode, and the right title text opens the purchased-card list. The
 * invite image shares using the share data from the last reply, or starts a new load if that data
 * is absent. A reply with flag "200" but a status other than "1" toasts the server message and
 * closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.EquityReadyBuyListResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.BitmapUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.StatusBarUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class EquityReadyBuyListActivity extends BaseActy {

    private Context context;
    /**
     * Cards offered for purchase. The tap handler indexes it by position, so it is replaced
     * together with the adapter's data on each successful load.
     */
    private ArrayList<EquityReadyBuyListResponse.ResponseBean.DataBean.EquityListBean> infoBeans = new ArrayList<>();
    private SimpleAdapter adapter;
    /**
     * The last parsed reply, null until the first reply arrives. onClick's share branch reads
     * equity_share from it.
     */
    private EquityReadyBuyListResponse response;

    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equity_readybuy_list);
        // The header is then drawn with a white title text and a white-tinted back icon.
        StatusBarUtils.setLightStatusBar(this, false, true);
        context = this;
        ButterKnife.bind(this);

        tv_right.setTextColor(Color.WHITE);
        iv_common_back.setColorFilter(Color.WHITE);
        rcy_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SimpleAdapter(infoBeans);
        rcy_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EquityReadyBuyListResponse.ResponseBean.DataBean.EquityListBean item = infoBeans.get(position);
                // Unlike the purchased-card detail URL, this one carries only the card id and the
                // token.
                String url = Url.equity_detail_buy + "?id=" + item.id+"&token=" + getToken();
                // The quityBuy mode also passes the card's image, name, amount and id.
                CommonEquityWebView.start(context, url, "权益卡", CommonEquityWebView.IPageType.quityBuy,
                        item.image, item.name, item.card_amount, item.id);
            }
        });

        // The list is fetched only once here, so returning from another screen does not refresh
        // it.
        getReadyBuyList();
    }

    @OnClick({R.id.iv_common_back, R.id.tv_right,R.id.iv_enquity_invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;

            case R.id.tv_right:
                startActivity(new Intent(context, EquityFinishBuyListActivity.class));
                break;
            case R.id.iv_enquity_invite:
                // Until a reply with share data arrives, a tap only starts another load, and the
                // user must tap again to share.
                if (response==null || response.response==null || response.response.data==null
                        || response.response.data.equity_share==null){
                    getReadyBuyList();
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // url2Bitmap fetches the share image first. Its result is posted back
                        // through runOnUiThread so the ShareDialog is built on the main thread,
                        // whichever thread delivers the bitmap.
                        BitmapUtil.url2Bitmap(context,
                                response.response.data.equity_share.equity_share_image,
                                bitmap -> runOnUiThread(() -> new ShareDialog(context)
                                        .showDialog(response.response.data.equity_share.equity_share_url,
                                                response.response.data.equity_share.equity_share_title,
                                                response.response.data.equity_share.equity_share_intro,
                                                bitmap)));
                    }
                });
                break;
        }
    }

    /**
     * 获取购买列表
     */
    private void getReadyBuyList() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/card/cardlist");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                // The reply is stored before any check, so even an unsuccessful reply replaces the
                // one the share button reads.
                response = gson.fromJson(s, EquityReadyBuyListResponse.class);
                // If the flag is not "200", nothing changes apart from the progress dialog
                // closing.
                if (response.flag.equals("200")) {
                    if (response.response.status.equals("1")) {
                        infoBeans = (ArrayList<EquityReadyBuyListResponse.ResponseBean.DataBean.EquityListBean>) response.response.data.equity_list;
                        adapter.setNewData(infoBeans);
                    } else {
                        ToastUtil.toastShort(response.response.message);
                        // A rejected status closes this screen after showing the message.
                        finish();
                    }

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Errors are only logged; the list keeps what it had.
                Logger.d(throwable.getMessage());
            }

            @Override
            public void onCancelled(CancelledException e) {
            }

            @Override
            public void onFinished() {
                // Runs on every outcome, so the progress dialog is always dismissed.
                stopProgressDialog();
            }
        });
    }


    private class SimpleAdapter extends BaseQuickAdapter<EquityReadyBuyListResponse.ResponseBean.DataBean.EquityListBean, BaseViewHolder> {
        public SimpleAdapter(List<EquityReadyBuyListResponse.ResponseBean.DataBean.EquityListBean> list) {
            // Rows show the name and amount, and load list_image as the background, a different
            // image field from the detail page's image.
            super(R.layout.item_enquity_ready_buy, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, EquityReadyBuyListResponse.ResponseBean.DataBean.EquityListBean item) {
            //权益卡名字
            helper.setText(R.id.tv_quality_name, item.name);
            //钱
            helper.setText(R.id.tv_money, item.card_amount);
            //背景图片
            ImageView imageView = helper.getView(R.id.iv_bg);
            GlideUtils.LoaderImg(context, item.list_image, imageView);
        }
    }

}
