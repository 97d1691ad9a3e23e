/*
 * Shows the user's prizes in a paged list with pull-to-refresh and load-more, twenty per page.
 * page and sumPage track progress against the server's page count. Express rows let the user pick
 * an address: tapping it opens ChooseAddressActivity, and onActivityResult writes the choice into
 * the row at choosePos and shows its confirm button. That button posts the row's pid and aid, then
 * hides itself. choosePos, pid, aid and list are shared between the row listeners and the
 * callbacks, so list must mirror the adapter's rows for positions to line up.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ChooseAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean.SignGiftListBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.TimeUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SignMygiftActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;


    private Context context;
    /**
     * One-based number of the page last requested; onLoadMore moves it forward and rolls it back
     * when there is nothing more to fetch or the request fails.
     */
    private int page = 1;
    /**
     * The server's page count, stored on each successful load; it stays 0 until the first one.
     */
    private int sumPage;
    /**
     * Request code for ChooseAddressActivity, matched in onActivityResult.
     */
    private int addressList = 1;
    /**
     * Adapter position of the row whose address is being chosen or confirmed. It stays -1 until
     * an address field or a confirm button is tapped.
     */
    private int choosePos = -1;
    TestLayoutAdapter adapter;
    /**
     * pid and aid are sent to setPrizeLogistics, both taken from the row being confirmed; a row's
     * aid is filled from the address chosen for it.
     */
    private String pid = "";
    private String aid = "";

    /**
     * Handed to the adapter at first, then reassigned to adapter.getData() after each non-empty
     * load, so choosePos indexes the rows on screen.
     */
    List<SignGiftListBean.ResponseBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sign_gift_list);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        context = this;
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        rcy_list.setLayoutManager(new LinearLayoutManager(this));
        rcy_list.setAdapter(adapter = new TestLayoutAdapter(list));
        // The empty view shows whenever the adapter has no rows.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_list_empty_view, null);
        adapter.setEmptyView(emptyView);
        tv_common_title.setText("我的奖品");
        giftList();
    }

    @OnClick({R.id.iv_common_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    /**
     * Fetches one page. A non-empty first page replaces the adapter contents through setNewData;
     * later pages are appended.
     */
    private void giftList() {
        RequestParams params = new RequestParams("https://app.example/app228.php/LuckDraw/userPrizeList");
        // The page number and a fixed size of 20 go as body parameters.
        params.addBodyParameter("p", page + "");
        params.addBodyParameter("size", "20");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                SignGiftListBean bean = new Gson().fromJson(result, SignGiftListBean.class);
                if (bean.flag.equals("200")) {
                    sumPage = Integer.valueOf(bean.response.pages);
                    List<SignGiftListBean.ResponseBean.ListBean> pageList = bean.response.list;
                    // An empty or missing page list changes nothing, so a refresh that comes back
                    // empty keeps the rows already shown.
                    if (pageList != null && !pageList.isEmpty()) {
                        if (page == 1) {
                            adapter.setNewData(pageList);
                        } else {
                            adapter.addData(pageList);
                        }
                        // Re-read because setNewData makes the adapter hold a different list.
                        list = adapter.getData();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again: a failed page 3 sets page back to 2, and the retry requests 3.
                if (page > 1) {
                    page -= 1;
                }
                ToastUtil.toastShort("网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Both indicators are ended because the same request serves pull-to-refresh and
                // load-more.
                sy_scroll.finishLoadMore();
                sy_scroll.finishRefresh();
            }
        });
    }

    /**
     * Posts pid and aid and toasts the server's message on any reply. Only when the flag is 1 is
     * the row at choosePos marked confirmed: isBtnVis goes false, the passed button is hidden at
     * once, and setData rebinds the row.
     */
    private void confirmAddress(Button btn_confirm_product) {
        RequestParams params = new RequestParams("https://app.example/app228.php/LuckDraw/setPrizeLogistics");
        params.addBodyParameter("pid", pid);
        params.addBodyParameter("aid", aid);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                ToastUtil.toastShort(info.getMsg());
                if (info.getFlag() == 1) {
                    SignGiftListBean.ResponseBean.ListBean listBean = list.get(choosePos);
                    listBean.isBtnVis = false;
                    btn_confirm_product.setVisibility(View.GONE);
                    adapter.setData(choosePos, listBean);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("网络异常，请稍后重试");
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
     * Example with sumPage 3: at page 3 the increment gives 4, which is over 3, so page returns to
     * 3 and the list is marked as having no more data. Before the first load sumPage is 0, so
     * every load-more is turned away the same way.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page += 1;
        if (page <= sumPage) {
            giftList();
        } else {
            page -= 1;
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMoreWithNoMoreData();
            ToastUtil.toastShort("没有更多数据");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes a non-empty response replace the rows rather than append to them.
        page = 1;
        giftList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address chooser's request with RESULT_OK is handled; the row updated is the one
        // whose address field set choosePos before the chooser opened.
        if (requestCode == addressList && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            AddressList.ResponseBean beanAddress = (AddressList.ResponseBean) extras.getSerializable("bean");
            L.printObject(beanAddress);
            SignGiftListBean.ResponseBean.ListBean listBean = list.get(choosePos);
            // The shown address is the region and the address joined by a space. aid becomes the
            // address id that the confirm button will send, and the button is made visible.
            listBean.lo_address = beanAddress.getRegion() + " " + beanAddress.getAddress();
            listBean.aid = beanAddress.getId();
            listBean.isBtnVis = true;
            adapter.setData(choosePos, listBean);
        }
    }

    /**
     * Two row layouts: score rows show a name and a date; express rows add the address field and
     * the confirm button.
     */
    public class TestLayoutAdapter extends BaseMultiItemQuickAdapter<SignGiftListBean.ResponseBean.ListBean, BaseViewHolder> {
        public TestLayoutAdapter(List<SignGiftListBean.ResponseBean.ListBean> data) {
            super(data);
            addItemType(SignGiftListBean.ResponseBean.ListBean.Type.score, R.layout.item_sign_score);
            addItemType(SignGiftListBean.ResponseBean.ListBean.Type.express, R.layout.item_sign_gift);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignGiftListBean.ResponseBean.ListBean item) {
            switch (helper.getItemViewType()) {
                case SignGiftListBean.ResponseBean.ListBean.Type.express:
                    helper.setText(R.id.tv_get_score, item.name);
                    // add_time is in seconds and is scaled to milliseconds: "86400" becomes
                    // 86400000.
                    helper.setText(R.id.tv_score_time, TimeUtils.formatYMD(Long.valueOf(item.add_time) * 1000));

                    Button btn_confirm_product = helper.getView(R.id.btn_confirm_product);
                    TextView tv_address = helper.getView(R.id.tv_address);
                    int status = -1;
                    switch (item.status) {
                        case "0":
                            status = 0;
                            break;
                        case "1":
                            status = 1;
                            break;
                        case "2":
                            status = 2;
                            break;
                    }
                    switch (status) {
                        case 0:
                        case 1:
                        case 2:
                            btn_confirm_product.setVisibility(View.GONE);
                            break;
                    }
                    // The final visibility follows isBtnVis alone, which onActivityResult sets
                    // true and a successful confirm sets false.
                    btn_confirm_product.setVisibility(item.isBtnVis ? View.VISIBLE : View.GONE);
                    // An empty or null address shows the prompt to choose one.
                    if (TextUtils.isEmpty(item.lo_address)) {
                        tv_address.setText("请选择收货地址");
                    } else {
                        tv_address.setText(item.lo_address);
                    }
                    // Listeners are set again on every bind, and getLayoutPosition is read at
                    // click time, so the position matches the row's current place.
                    btn_confirm_product.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // pid and aid are read from this row, which confirmAddress then
                            // updates.
                            choosePos = helper.getLayoutPosition();
                            pid = list.get(choosePos).id;
                            aid = list.get(choosePos).aid;
                            confirmAddress(btn_confirm_product);
                        }
                    });
                    tv_address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String status = item.status;
                            // Only status "0" allows choosing an address; any other status shows a
                            // toast that the prize has shipped and opens nothing.
                            if (!status.equals("0")) {
                                ToastUtil.toastShort("已发货，不能选择地址");
                                return;
                            }
                            Intent intent = new Intent(context, ChooseAddressActivity.class);
                            startActivityForResult(intent, addressList);
                            // choosePos is set after startActivityForResult returns; this still
                            // comes before the result, because onActivityResult runs later.
                            choosePos = helper.getLayoutPosition();
                        }
                    });
                    break;
                // Score rows show only the name and the date.
                case SignGiftListBean.ResponseBean.ListBean.Type.score:
                    helper.setText(R.id.tv_get_score, item.name);
                    helper.setText(R.id.tv_score_time, TimeUtils.formatYMD(Long.valueOf(item.add_time) * 1000));
                    break;
            }
        }
    }
}
