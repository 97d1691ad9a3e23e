/*
 * Lists wallet ledger entries page by page and filters them by kind. The Intent extra "title" and,
 * later, the popup menu set the header text and the types filter. initWalletList loads page 1 and
 * builds the adapter on its first "200" reply. refresh wires the pull layout: pull-down reloads
 * page 1 and pull-up requests the next page, and both go through refreshData, which appends to the
 * datas list the adapter shows. A "401" flag from either request offers to open
 * LoginActivityPassTYB. Tapping an entry opens MoneyDetailActivity with that entry.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseNoToolBarActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.MoneyList;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class WalletDetailActivity extends BaseNoToolBarActy implements PopupWindow.OnDismissListener {
    @BindView(R.id.recycler_wallet)
    RecyclerView mRecyclerWallet;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_up_or_down)
    ImageView mIvUpOrDown;

    /**
     * The adapter is built over this list. Every load clears or appends to it in place and then
     * calls notifyDataSetChanged, so rows and positions always follow this list.
     */
    List<MoneyList.ResponseBean> datas = new ArrayList<>();

    private Context mContext;
    /**
     * Stays null until initWalletList gets its first "200" reply; that is why the clearing paths
     * check for null.
     */
    private CommonAdapter mAdapter;
    /**
     * 1-based page number, sent as the "p" parameter.
     */
    private int page;//页码
    private String types;//收入传1，支出传2，收益传3，空为全部
    private int screenWidth;//屏幕的宽度
    private int screenHeight;//屏幕的高度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        /**设置软键盘的问题
         */
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        mContext = this;
        // Must run before the title switch below, because mTvTitle is set by the binding.
        ButterKnife.bind(this);
        page = 1;
        types = "";
        Intent intent = getIntent();
        // 1 gives types "3", 2 gives "1", 3 gives "2", and 4 or a missing extra gives "" for all
        // entries. Any other value leaves the header text unset and types at the "" assigned
        // above.
        int title = intent.getIntExtra("title", 4);
        switch (title){
            case 1:
                mTvTitle.setText("收益");
                types = "3";
                break;
            case 2:
                mTvTitle.setText("收入");
                types = "1";
                break;
            case 3:
                mTvTitle.setText("支出");
                types = "2";
                break;
            case 4:
                mTvTitle.setText("全部明细");
                types = "";
                break;

        }
        // The first page loads before refresh wires the pull listeners, so the initial list does
        // not depend on a pull gesture.
        initWalletList();
        refresh();
    }

    /**
     * 刷新和加载更多
     */
    private void refresh() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        mRefresh.setHeaderView(sinaRefreshView);
        mRefresh.setEnableLoadmore(true);//支持加载
        // Pure scroll mode stays off so pulls fire the refresh and load-more callbacks instead of
        // only bouncing.
        mRefresh.setPureScrollModeOn(false);
        // Pull-down clears the list and reloads page 1. Pull-up raises the page before the
        // request, so the counter stays raised even if that load returns nothing; a failed load
        // steps it back.
        mRefresh.setOnRefreshListener(new TwinklingRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //清空集合
                datas.clear();
                if (mAdapter != null) {
                    // Notifying before the request empties the screen at once, rather than showing
                    // stale rows until the reply arrives.
                    mAdapter.notifyDataSetChanged();
                }
                //重置页码为1
                page = 1;
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载更多
                page++;
                refreshData();
            }
        });
    }

    /**
     * 刷新和加载
     */
    private void refreshData() {
        // Sends the current types filter and page. The progress dialog opened here is closed in
        // onFinished.
        startProgressDialog("正在加载...");
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/moneyList");
        params.addBodyParameter("types", types);
        params.addBodyParameter("p", page + "");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                MoneyList moneyList = gson.fromJson(result, MoneyList.class);
                // Success appends after what is already listed, e.g. page 2's entries follow page
                // 1's.
                if (moneyList.getFlag().equals("200")) {
                    datas.addAll(moneyList.getResponse());
                    mAdapter.notifyDataSetChanged();
                }else if(moneyList.getFlag().equals("401")){
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setCancelable(true)
                            .setMessage(moneyList.getMsg()+",要重新登录吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother",true);//标识从其他地方跳转到登录
                                    startActivityForResult(intent,1);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else {
                    // Other flags show the message and add nothing, so the page counter keeps the
                    // value it was raised to.
                    DToastUtil.toastS(WalletDetailActivity.this,moneyList.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The counter never drops below 1. For example, a failed load of page 3 returns it
                // to 2, so the next pull-up asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success and after error. It ends both the refresh and the
                // load-more animation because the request does not record which gesture started
                // it.
                stopProgressDialog();
                mRefresh.finishLoadmore();
                mRefresh.finishRefreshing();
            }
        });
    }

    /**
     * 初始化账号明细列表
     */
    private void initWalletList() {
        // Used at start-up and for every popup filter choice. Whatever page was reached, it drops
        // the loaded rows and starts again from page 1 with the current types.
        startProgressDialog("正在加载...");
        if (datas != null) {
            datas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        page = 1;
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/moneyList");
        params.addBodyParameter("types", types);
        params.addBodyParameter("p", page + "");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                MoneyList moneyList = gson.fromJson(result, MoneyList.class);
                // "401" is checked before "200" here, and the same re-login dialog as in
                // refreshData is offered.
                if(moneyList.getFlag().equals("401")){
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setCancelable(true)
                            .setMessage(moneyList.getMsg()+",要重新登录吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother",true);//标识从其他地方跳转到登录
                                    startActivityForResult(intent,1);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }else if (moneyList.getFlag().equals("200")) {
                    // Each "200" reply creates a new layout manager and adapter over datas and
                    // sets them on the RecyclerView, so choosing a filter replaces the previous
                    // adapter.
                    datas.addAll(moneyList.getResponse());
                    if (mRecyclerWallet != null ) {
                        mRecyclerWallet.setHasFixedSize(true);
                    }
                    mRecyclerWallet.setLayoutManager(new LinearLayoutManager(mContext));
                    mAdapter = new CommonAdapter<MoneyList.ResponseBean>(mContext, R.layout.item_wallet_list, datas) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Rescales the row's dimensions for the current screen through the
                            // AutoLayout helper.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, MoneyList.ResponseBean responseBean) {
                            //流水名称
                            holder.setText(R.id.tv_wallet_name, responseBean.getName());
                            // Types "1" and "3" show income with a plus sign and type "2" shows
                            // spend with a minus, e.g. income "12.50" renders as "＋  ¥12.50".
                            // Other types clear the amount text.
                            if (responseBean.getTypes().equals("1") || responseBean.getTypes().equals("3")) {
                                holder.setText(R.id.tv_money_detail, "＋  ¥" + responseBean.getIncome());
                            } else if (responseBean.getTypes().equals("2")) {
                                holder.setText(R.id.tv_money_detail, "－  ¥" + responseBean.getSpend());
                            } else {
                                holder.setText(R.id.tv_money_detail, "");
                            }
                            //添加时间
                            holder.setText(R.id.tv_time, responseBean.getAdd_time());
                            //余额
                            holder.setText(R.id.tv_yue, "余额:  " + responseBean.getYue());
                        }
                    };
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object baseBean, int position) {
                            // The position indexes datas directly, which is the same list the rows
                            // are drawn from.
                            MoneyList.ResponseBean moneyBean = datas.get(position);
                            Intent intent = new Intent(mContext, MoneyDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // putSerializable accepts only Serializable values, so ResponseBean
                            // must implement it for this call to compile.
                            bundle.putSerializable("responseBean",moneyBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object baseBean, int position) {
                            // Returning false leaves long presses unconsumed.
                            return false;
                        }
                    });
                    //设置适配器
                    mRecyclerWallet.setAdapter(mAdapter);
                } else if (moneyList.getFlag().equals("204")) {
                    // "204" shows the server message and redraws the list that was already
                    // cleared, so the screen shows no entries.
                    DToastUtil.toastS(WalletDetailActivity.this,moneyList.getMsg());
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged. The list was cleared before the request, so it stays
                // empty.
                Logger.d("走了失败了?--->" + ex.getMessage());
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

    /**
     * The header text and its arrow open the same filter popup.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.iv_up_or_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
            case R.id.iv_up_or_down:
                // The arrow points up while the popup is open; onDismiss turns it back down.
                mIvUpOrDown.setImageResource(R.drawable.sanjiao_shang);
                //以标题栏作为popupwindow的锚点
                showPopupWindow(findViewById(R.id.rl_actionbar));
                break;
        }
    }

    private void showPopupWindow(View view) {
        final PopupWindow popupWindow = new PopupWindow(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.wallet_popupwindow, null);
        // The activity itself receives the dismiss event, so the arrow resets however the popup
        // closes.
        popupWindow.setOnDismissListener(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(inflate);
        //设置点击条目之外的地方窗体收起
        popupWindow.setFocusable(true);
        //设置点击popWindow之外的区域关闭popWindow.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.mingxikuang));
        //收益
        TextView tv_shou_yi = inflate.findViewById(R.id.tv_shou_yi);
        //收入
        TextView tv_shou_ru = inflate.findViewById(R.id.tv_shou_ru);
        //支出
        TextView tv_zhi_chu = inflate.findViewById(R.id.tv_zhi_chu);
        //全部明细
        TextView tv_quan_bu_ming_xi = inflate.findViewById(R.id.tv_quan_bu_ming_xi);
        //收益
        tv_shou_yi.setOnClickListener(new View.OnClickListener() {
            // Each option repeats the onCreate mapping (here "3"), reloads from page 1 and then
            // closes the popup.
            @Override
            public void onClick(View v) {
                mTvTitle.setText("收益");
                types = "3";
                initWalletList();
                popupWindow.dismiss();
            }
        });

        tv_shou_ru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTitle.setText("收入");
                types = "1";
                initWalletList();
                popupWindow.dismiss();
            }
        });
        tv_zhi_chu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTitle.setText("支出");
                types = "2";
                initWalletList();
                popupWindow.dismiss();
            }
        });
        tv_quan_bu_ming_xi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvTitle.setText("全部明细");
                types = "";
                initWalletList();
                popupWindow.dismiss();
            }
        });
        // The popup drops below the header bar, shifted right by a sixth of the screen width and
        // up by a third of the arrow's height. For example, a 1080 px wide screen and a 60 px
        // arrow give offsets of 180 px and -20 px.
        popupWindow.showAsDropDown(view, DisplayUtil.getScreenWidth(mContext) / 6, -mIvUpOrDown.getHeight()/3);
    }

    /**
     * 获取屏幕的宽度与高度
     */
    private void initScreenWidth() {
        // Takes the pixel width and height from the resources' display metrics, stores them in
        // screenWidth and screenHeight, and logs them.
        DisplayMetrics dm = new DisplayMetrics();
        dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        Log.v("屏幕宽高", "宽度" + screenWidth + "高度" + screenHeight);
    }

    @Override
    public void onDismiss() {
        // Runs on every dismissal, including the one triggered by choosing an option, so the arrow
        // always returns to pointing down.
        mIvUpOrDown.setImageResource(R.drawable.sanjiao_xia);
    }
}
