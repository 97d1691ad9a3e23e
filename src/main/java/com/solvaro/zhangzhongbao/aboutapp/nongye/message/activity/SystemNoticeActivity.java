/*
 * Lists system notices page by page and lets the user mark them read or delete them in bulk. Every
 * load goes through systemNoticeList, which posts the current page number, records the last page
 * index and flattens the grouped reply into lists via parseNetToLocalData before rebinding the
 * adapter; page 0 replaces the rows, later pages append. Selection lives in selectid, filled by
 * row checkboxes, row taps in manage mode or select all. Marking read and deleting send the
 * selected mids as one comma-joined string, then reload from page 0 when the server answers with
 * flag "200".
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.solvaro.zhangzhongbao.aboutapp.nongye.message.bean.SystemNoticeResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.message.bean.SystemNoticeResponse.ResponseBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.message.bean.SystemNoticeResponse.ResponseBean.DataBean.DataListBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * desc   :  通知消息
 */
public class SystemNoticeActivity extends BaseActy implements OnRefreshListener, OnLoadMoreListener {
    private Context context;
    private SystemNoticeAdapter adapter;
    private List<DataListBean> lists = new ArrayList<>();
    @BindView(R.id.ll_bottom_manager)
    LinearLayout ll_bottom_manager;
    @BindView(R.id.iv_select_all)
    ImageView iv_select_all;
    @BindView(R.id.tv_common_title_right)
    TextView tv_common_title_right;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;

    /**
     * When true, rows show checkboxes and a row tap changes the selection instead of opening the
     * notice; the bottom bar follows this flag.
     */
    private boolean isCheckVis;          //管理显示标识
    private boolean isSelectAll = false;
    /**
     * Zero-based page sent to the server; sumPage is the last valid page index, so load more may
     * proceed while page stays at or below it.
     */
    private int page = 0;
    private int sumPage = 0;              //总数
    /**
     * Keys are adapter positions, so a selection points at a row index in lists; values are the
     * mids sent to the server.
     */
    public Map<Integer, String> selectid = new HashMap<>();  //选择编号集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        setImmersePaddingTop();
        context = this;
        ButterKnife.bind(this);
        tv_common_title_right.setText("管理");
        tv_common_title_right.setTextColor(ContextCompat.getColor(context, R.color.black_light));
        tv_common_title.setVisibility(View.VISIBLE);
        tv_common_title.setText("系统公告");
        rcy_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SystemNoticeAdapter(lists);
        rcy_list.setAdapter(adapter);

        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);
        // The adapter shows this view whenever lists has no rows.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_my_order_empty_view, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty_holder);  //暂无消息记录
        textView.setText("暂无消息记录");
        ImageView wuneirong = (ImageView) emptyView.findViewById(R.id.iv_empty_bg);
        wuneirong.setBackgroundResource(R.mipmap.ic_no_message);
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here, not in onCreate, so every return to the screen fetches page
        // 0 again and replaces the list.
        page = 0;
        systemNoticeList();
    }

    @OnClick({
            R.id.iv_common_back,
            R.id.tv_flag_read,          //标记已读
            R.id.iv_select_all,         //全选
            R.id.tv_common_title_right, //管理
            R.id.tv_select_all,         //全选
            R.id.tv_delete             //删除
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_flag_read:                            //标记已读
                if (selectid.size() == 0) {
                    ToastUtil.toastShort("至少选中一条数据");
                } else {
                    // selectid is non-empty here, which appendCommaMap needs for its
                    // trailing-comma cut.
                    String toStr = appendCommaMap(selectid);
                    L.e("打印标记已读：" + toStr);
                    // Reset so that the reload after marking read replaces the rows instead of
                    // appending them.
                    page = 0;
                    systemNoticeRead(toStr);
                }
                break;
            case R.id.tv_common_title_right:                   //右上角管理
                page = 0;
                // Toggling manage mode drops any selection and rebinds, so every row shows or
                // hides its checkbox; select all starts over as off.
                isCheckVis = !isCheckVis;
                selectid.clear();
                ll_bottom_manager.setVisibility(isCheckVis ? View.VISIBLE : View.GONE);
                adapter.setNewData(lists);
                isSelectAll = false;
                break;
            case R.id.iv_select_all:
            case R.id.tv_select_all:                           //全选
                toggleSelectAll();
                break;
            case R.id.tv_delete:                               //管理删除
                deleteCkAll();
                break;
        }
    }

    /**
     * Flips between selecting every row and selecting none, with the icon tracking isSelectAll.
     * Selecting all goes through listToMapAll, which refreshes the rows itself.
     */
    private void toggleSelectAll() {
        if (isSelectAll) {
            isSelectAll = false;
            selectid.clear();
            adapter.notifyDataSetChanged();
            iv_select_all.setBackgroundResource(R.mipmap.ic_check_uncheck_state);
        } else {
            isSelectAll = true;
            listToMapAll();
            iv_select_all.setBackgroundResource(R.mipmap.ic_green_selected);
        }
    }

    /**
     * 删除选中数据
     */
    private void deleteCkAll() {
        if (selectid.size() == 0) {
            ToastUtil.toastShort("至少选中一条数据");
        } else {
            for (Map.Entry<Integer, String> entry : selectid.entrySet()) {
                entry.getKey();
            }
            L.printObject(lists.toString());
            page = 0;
            // Manage mode is switched off before the request, so the reload after a successful
            // delete draws rows without checkboxes; onError switches it back on.
            isCheckVis = false;
            systemNoticeDelete(appendCommaMap(selectid));
        }
    }

    /**
     * 加载更多数据
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Worked example: pagetotal "3" gives sumPage 2, so pages 0, 1 and 2 load. At page 2 the
        // increment makes 3, which fails the check, is undone, and the footer switches to no more
        // data.
        if (++page <= sumPage) {
            systemNoticeList();
        } else {
            page--;
            sy_scroll.finishRefresh();
            sy_scroll.finishLoadMoreWithNoMoreData();
            ToastUtil.toastShort("没有更多数据");
        }
    }

    /**
     * 更新网络最新数据
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh always restarts at page 0 so parseNetToLocalData clears the old rows first.
        page = 0;
        systemNoticeList();
    }

    /**
     * Row view type picks the layout: img_un uses the text layout and img the image layout. Both
     * layouts must hold every id convert looks up, except iv_image, which is read only for img
     * rows.
     */
    private class SystemNoticeAdapter extends BaseMultiItemQuickAdapter<DataListBean, BaseViewHolder> {

        public SystemNoticeAdapter(List<DataListBean> data) {
            super(data);
            addItemType(DataListBean.img_un, R.layout.item_system_text_notice);
            addItemType(DataListBean.img, R.layout.item_system_img_notice);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataListBean item) {
            if (helper.getItemViewType() == DataListBean.img) {
                ImageView iv_image = helper.getView(R.id.iv_image);
                // Only image rows have iv_image; the list image is loaded with a corner value of
                // 6.
                GlideUtils.LoaderImgCorners(context, item.list_image, iv_image, 6);
            }
            CheckBox check_box = helper.getView(R.id.check_box);
            TextView tv_top_time = helper.getView(R.id.tv_top_time);
            ImageView iv_notice_red_dot = helper.getView(R.id.iv_notice_red_dot);
            TextView tv_notice_title = helper.getView(R.id.tv_notice_title);
            TextView tv_notice_content = helper.getView(R.id.tv_notice_content);
            ConstraintLayout cons_content = helper.getView(R.id.cons_content);

            // isTimeTitleVis is set in parseNetToLocalData, so only the first row of each group
            // shows its d1 header.
            tv_top_time.setVisibility(item.isTimeTitleVis ? View.VISIBLE : View.GONE);
            tv_top_time.setText(item.d1);
            tv_notice_title.setText(item.title);
            check_box.setVisibility(isCheckVis ? View.VISIBLE : View.GONE);
            // Status "1" hides the red dot; any other value shows it.
            if (item.status.equals("1")) {
                iv_notice_red_dot.setVisibility(View.GONE);
            } else {
                iv_notice_red_dot.setVisibility(View.VISIBLE);
            }
            tv_notice_content.setText(item.content);
            // The listener is replaced before setChecked below, so a recycled checkbox does not
            // fire the previous row's listener and change that row's entry. setChecked then fires
            // this row's listener, whose put or remove already matches selectid and changes
            // nothing.
            check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        // The position is read when the event fires, not when the row was bound,
                        // so it matches the row's current place in the list.
                        if (!selectid.containsKey(helper.getAdapterPosition())) {
                            selectid.put(helper.getAdapterPosition(), item.mid);
                        }
                    } else {
                        if (selectid.containsKey(helper.getAdapterPosition())) {
                            selectid.remove(helper.getAdapterPosition());
                        }
                    }
                }
            });
            if (selectid != null) {
                check_box.setChecked(selectid.containsKey(helper.getAdapterPosition()));
            } else {
                check_box.setChecked(false);
            }

            cons_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In manage mode a tap toggles the checkbox. setChecked already runs the
                    // checked listener, so the map checks after it find the entry in place and do
                    // nothing more.
                    if (isCheckVis) {  //管理状态
                        if (check_box.isChecked()) {
                            check_box.setChecked(false);
                            check_box.setSelected(false);
                            if (selectid.containsKey(helper.getAdapterPosition())) {
                                selectid.remove(helper.getAdapterPosition());
                            }
                        } else {
                            check_box.setChecked(true);
                            check_box.setSelected(true);
                            if (!selectid.containsKey(helper.getAdapterPosition())) {
                                selectid.put(helper.getAdapterPosition(), item.mid);
                            }
                        }
                    } else {
                        // Outside manage mode, a tap opens the notice page built from the base
                        // address, the mid and the current token.
                        CommonWebView.start(context, Url.system_notice_info_h5 + item.mid + "&token=" + getToken(), "系统公告");
                    }
                }
            });
        }
    }

    /**
     * 系统公告列表
     */
    public void systemNoticeList() {
        // The dialog is closed in onFinished, which runs after success and error alike.
        startProgressDialog();
        String url = "https://api.example/app228.php/message/index";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("page", page + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                SystemNoticeResponse response = gson.fromJson(s, SystemNoticeResponse.class);
                if (response.flag.equals("200")) {
                    ResponseBean responseBean = response.response;
                    if (responseBean.status.equals("1")) {
                        String pagetotal = responseBean.pagetotal;
                        // pagetotal counts pages while page is zero-based, hence the minus one; a
                        // value that is not a number makes Integer.valueOf throw
                        // NumberFormatException.
                        sumPage = Integer.valueOf(pagetotal) - 1;  //根据pagetotal字段来判断，是否能加载更多数据
                        List<ResponseBean.DataBean> listData = responseBean.data;
                        parseNetToLocalData(listData);
                        // The adapter is rebound to the same lists instance that
                        // parseNetToLocalData just changed.
                        adapter.setNewData(lists);
                    } else {
                        ToastUtil.toastShort(response.response.message);
                    }
                }
            }

            @Override
            public void onFinished() {
                // Because onFinished follows both outcomes, the refresh and load-more indicators
                // always stop here. Select all is reset, since a reload can change which positions
                // exist.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
                stopProgressDialog();
                isSelectAll = false;
                iv_select_all.setBackgroundResource(R.mipmap.ic_check_uncheck_state);
                if (!isCheckVis) {
                    ll_bottom_manager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Undoes the increment made by onLoadMore, so the next attempt asks for the same
                // page; page 0 stays 0.
                if (page > 0) {
                    page--;
                }
                ToastUtil.toastShort("网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

        });
    }


    /**
     * 标记为已读接口
     */
    public void systemNoticeRead(String mid) {
        startProgressDialog();
        String url = "https://api.example/app228.php/message/readed";
        RequestParams params = new RequestParams(url);
        // The mids string is the comma-joined selection from appendCommaMap; the caller has
        // already reset page to 0.
        params.addBodyParameter("mids", mid + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                SystemNoticeResponse response = gson.fromJson(s, SystemNoticeResponse.class);
                if (response.flag.equals("200")) {
                    ToastUtil.toastShort(response.response.message);
                    // The reply is parsed with the list response class, and only flag and message
                    // are read before the list reloads from page 0.
                    systemNoticeList();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }


    /**
     * 删除系统公告接口
     */
    public void systemNoticeDelete(String toStr) {
        startProgressDialog();
        String url = "https://api.example/app228.php/message/del";
        RequestParams params = new RequestParams(url);
        // Same request shape as marking read: one comma-joined mids string, then a reload from
        // page 0 on flag "200".
        params.addBodyParameter("mids", toStr + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                SystemNoticeResponse response = gson.fromJson(s, SystemNoticeResponse.class);
                if (response.flag.equals("200")) {
                    ToastUtil.toastShort(response.response.message);
                    systemNoticeList();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // deleteCkAll turned manage mode off but left the bottom bar visible, and no
                // reload follows an error, so the flag is set back to match the bar.
                isCheckVis = true;
                ToastUtil.toastShort("删除失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 以逗号格式化字符串
     */
    private String appendComma(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String mid : list) {
            sb.append(mid).append(",");
        }
        String str = sb.toString();
        str = str.substring(0, str.length() - 1);
        return str;
    }

    /**
     * 以逗号格式化字符串
     */
    private String appendCommaMap(Map<Integer, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            Integer key = entry.getKey();
            sb.append(entry.getValue()).append(",");
        }
        String str = sb.toString();
        str = str.substring(0, str.length() - 1);
        return str;
    }

    /**
     * 将网络数据转换为本地列表数据
     */
    private void parseNetToLocalData(List<ResponseBean.DataBean> listData) {
        // Page 0 means a fresh load, so the old rows go; any later page appends.
        if (page == 0) {  //下拉刷新
            lists.clear();
        }
        // A null or empty reply still leaves the list cleared on page 0, so a refresh with no data
        // shows the empty view.
        if (listData == null || listData.isEmpty()) {
            return;
        }
        // Worked example: groups of 3 and 2 items yield 5 rows, with rows 0 and 3 showing the time
        // header.
        for (int i = 0; i < listData.size(); i++) {
            List<DataListBean> data_list = listData.get(i).data_list;
            if (data_list == null || data_list.isEmpty()) {
                continue;
            }
            for (int j = 0; j < data_list.size(); j++) {
                DataListBean ite = data_list.get(j);
                boolean isTimeTitleVis;                                                 //是否显示时间
                if (j == 0) {
                    isTimeTitleVis = true;
                } else {
                    isTimeTitleVis = false;
                }
                // Each row is rebuilt as a new bean, so the header flag worked out here is stored
                // with it for convert to read.
                lists.add(new DataListBean(
                        ite.mid, ite.title, ite.content, ite.status,
                        ite.d1, isTimeTitleVis,
                        "0",
                        ite.push_message_id, ite.image, ite.list_image
                ));
            }
        }
    }

    /**
     * Selects positions 0 to size-1 with their mids; for 3 rows the keys become 0, 1 and 2. With
     * no rows it asks for the current page again instead.
     */
    private void listToMapAll() {  //全选
        selectid.clear();
        if (lists != null && !lists.isEmpty()) {
            for (int i = 0; i < lists.size(); i++) {
                selectid.put(i, lists.get(i).mid);
            }
            adapter.notifyDataSetChanged();
        } else {
            systemNoticeList();
        }
    }
}
