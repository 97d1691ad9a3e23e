/*
 * Shows the member's bank cards in a pull-to-refresh RecyclerView, fetched from a list endpoint,
 * decoded with EntryptUtils and parsed by Gson. The launching intent's take_crash extra sets the
 * mode: with "yes", tapping a card returns it as a "bank" extra with RESULT_OK; with no extra, a
 * long press asks to delete the card and posts the deletion. Pulling down, or returning from the
 * add-card screen with result code 200, reloads the list. card_list and adapter are shared by the
 * load, delete and click callbacks.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.BankCardListBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MineBankCardActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.bank_list_recyclerview)
    RecyclerView bank_list_recyclerview;
    /**
     * null means delete mode and "yes" means picking mode. Any other value turns off both tap and
     * long press.
     */
    private String take_crash;
    private List<BankCardListBean.BankCard> card_list = new ArrayList<>();
    BankCardAdapter adapter;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank_card);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("银行卡");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        take_crash = getIntent().getStringExtra("take_crash");
        mContext = this;
        // Only a pull down from the top starts a refresh.
        mrefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The shown list is emptied and redrawn before the reload, so old cards disappear
                // while the request runs.
                card_list.clear();
                if (adapter != null) adapter.notifyDataSetChanged();
                initBankListData();
            }
        });
        initBankListData();
    }

    private void initBankListData() {
        // The dialog is stopped in onError and in onSuccess.
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/member/bankaccountList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                Toast.makeText(mContext, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                // The xUtils callback calls onFinished after success, error or cancel, so the
                // pull-to-refresh spinner always stops here.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson = new Gson();
                // The raw response is logged, then decoded before Gson parses it.
                String json = EntryptUtils.decodeServiceData(result);
                BankCardListBean list = gson.fromJson(json, BankCardListBean.class);
                // Only a flag of "200" updates the screen; any other flag leaves the current list
                // and adapter as they were.
                if (list.getFlag() != null && list.getFlag().equals("200")) {
                    // card_list is replaced by the response list, so later taps and deletes index
                    // into this new list.
                    card_list = list.getResponse();

                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    bank_list_recyclerview.setLayoutManager(layoutManager);
                    // A null or empty response hides the list entirely.
                    if (card_list != null && card_list.size() > 0) {
                        bank_list_recyclerview.setVisibility(View.VISIBLE);
                        // Each successful load builds a new adapter and attaches new click
                        // handlers.
                        adapter = new BankCardAdapter(mContext, card_list);
                        adapter.setOnItemClickListener(new BankCardAdapter.OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (null != take_crash) {
                                    if (take_crash.equals("yes")) {
                                        Intent intent = getIntent();
                                        Bundle bundle = new Bundle();
                                        // The chosen card is put on the launching intent under
                                        // "bank" and returned with RESULT_OK.
                                        bundle.putSerializable("bank", (Serializable) card_list.get(position));
                                        intent.putExtras(bundle);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }


                                }

                            }

                        });
                        adapter.setOnItemLongClickListener(new BankCardAdapter.OnRecyclerItemLongListener() {
                            @Override
                            public void onItemLongClick(View view, int position) {
                                // A long press only offers deletion in delete mode.
                                if (null == take_crash) {
                                    showDialog(card_list.get(position).getId(), position);
                                }

                            }
                        });
                        bank_list_recyclerview.setAdapter(adapter);
                    } else {
                        bank_list_recyclerview.setVisibility(View.GONE);
                    }

                }
            }
        });
    }


    /**
     * The card is deleted only when "确定" is pressed; "取消" just closes the dialog.
     */
    private void showDialog(final String id, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认要删除么?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                delateMineBank(id, position);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }

        });
        builder.show();
    }

    /**
     * Posts the card id to the delete endpoint. The reply is read as plain JSON, without the
     * decoding step the list uses. A flag of "1" removes that position from card_list; for
     * example, deleting position 2 of 5 leaves 4 cards, and later rows move up one. Any other flag
     * changes nothing and shows no message.
     */
    private void delateMineBank(String id, final int position) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/bankaccountDelete");
        params.addParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("====onError=====");
                Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                JSONObject bean = null;
                try {
                    bean = new JSONObject(result);
                    if (bean.getString("flag") != null && bean.getString("flag").equals("1")) {
                        card_list.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, "删除失败", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.go_back, R.id.add_bankcard})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.go_back:
                finish();
                break;

            case R.id.add_bankcard://添加银行卡
                Intent intent2 = new Intent(mContext, AddBankCarkActivity.class);
                // The add-card screen is started with request code 100, which onActivityResult
                // checks for.
                startActivityForResult(intent2, 100);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs both request code 100 and result code 200. A RESULT_OK (-1) return does
        // not match, so it does not reload.
        if (requestCode == 100 && resultCode == 200) {
            initBankListData();
        }
    }
}
