/*
 * Shows the user's Alipay accounts from the server and lets them be swiped away or added.
 * `onCreate` sends two independent posts. The account list response is decoded, parsed into
 * `ZhiFuBao` and turned into the adapter and its delete callback, while the member info response
 * supplies `paycode`. Deleting posts the account id and removes the row locally when the server
 * answers with flag 1; a 401 flag instead offers to log in again. Coming back from the add screen
 * or from login (request 1) reloads both requests. Leaving through back or the back arrow reports
 * `RESULT_OK` to the caller.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.adapter.ZhiFuBaoListAdapter;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.bean.ZhiFuBao;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.SwipeMenuLayout;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/*
支付宝账号列表
 */
public class ZhiFuBaoListActivity extends BaseActy {
    @BindView(R.id.recycler_zhi_fu_bao)
    RecyclerView mRv;
    @BindView(R.id.btn_add_zhi_fu_bao)
    Button mBtnAddZhiFuBao;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;

    /**
     * Created anew on each successful list load, so a reload replaces the rows instead of
     * appending to them.
     */
    private ZhiFuBaoListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The same list object is handed to the adapter, which is why removing from it and then
     * notifying the adapter keeps the two in step.
     */
    private List<ZhiFuBao.ResponseBean> datas;
    private Context mContext;
    private String paycode;
    /**
     * Remember the last delete target so a request-100 result can repeat the same delete.
     */
    private int id, position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_fu_bao_list);
        mContext = this;
        ButterKnife.bind(this);
        title.setText("支付宝");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        // The two requests are not ordered, so the list may appear before `paycode` is set, or the
        // other way round.
        initZhiFuBaoList();
        getPaycode();
    }

    /**
     * The result is set before closing so the caller always sees `RESULT_OK`, as it does for the
     * back arrow.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    private void getPaycode() {
        RequestParams entity = new RequestParams("https://app-api.example/app228.php/Member/Info");
        HttpUtils.post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The body is decoded before Gson parses it, and the flag is compared as a string.
                // Only "200" stores `paycode`; 401, other flags and network errors leave it
                // unchanged.
                PersonInfo info = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfo.class);
                if (info.getFlag().equals("401")) {
                } else if (info.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = info.getResponse();
                    paycode = response.getPaycode();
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

    private void initZhiFuBaoList() {
        RequestParams entity = new RequestParams("https://app-api.example/app228.php/Member/aliaccountList");
        HttpUtils.post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ZhiFuBao list = new Gson().fromJson(EntryptUtils.decodeServiceData(result), ZhiFuBao.class);
                // Only flag "200" builds the list; any other flag leaves the screen as it was
                // without a message.
                if (list.getFlag().equals("200")) {
                    datas = list.getResponse();
                    if (mRv != null) {
                        mRv.setHasFixedSize(true);
                    }

                    mAdapter = new ZhiFuBaoListAdapter(mContext, datas);
                    mAdapter.setOnDelListener(new ZhiFuBaoListAdapter.onSwipeListener() {
                        @Override
                        public void onDel(int pos) {
                            // Positions outside the current list are dropped; with three accounts,
                            // for example, `pos` 3 or -1 sends no request.
                            if (pos >= 0 && pos < datas.size()) {
                                position = pos;
                                id = datas.get(pos).getId();
                                delete(id, pos);
                            }
                        }
                    });
                    mRv.setAdapter(mAdapter);
                    // The layout manager is set here together with the adapter, so rows only
                    // appear after a successful load.
                    mRv.setLayoutManager(mLayoutManager = new LinearLayoutManager(mContext));
                    // Each finger lift closes whatever swipe menu `SwipeMenuLayout` has cached as
                    // open. Returning false lets the RecyclerView still handle the touch for
                    // scrolling and row clicks.
                    mRv.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_UP:
                                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                                    if (viewCache != null) {
                                        viewCache.smoothClose();
                                    }
                                    break;
                            }
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only network failures show this toast; server-side error flags are handled in
                // `onSuccess`.
                DToastUtil.toastS(ZhiFuBaoListActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void delete(int id, int position) {
        RequestParams entity = new RequestParams("https://app-api.example/app228.php/Member/aliaccountDelete");
        // The account id is sent as a string form field.
        entity.addBodyParameter("id", id + "");
        HttpUtils.post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Here the body is parsed directly, without `decodeServiceData`, and the flag is
                // compared as an int.
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 401) {
                    // Accepting opens the login screen for request 1, so returning from it reloads
                    // the list and the pay code.
                    AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setCancelable(true)
                            .setMessage(info.getMsg() + ",要重新登录吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother", true);
                                    startActivityForResult(intent, 1);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.dismiss();
                                }
                            })
                            .show();
                } else if (info.getFlag() == 1) {
                    // The row is removed from `datas` before the adapter is notified at the same
                    // index, so the adapter's count already matches. Deleting index 1 of [A, B,
                    // C], for example, leaves [A, C] and animates row 1 out.
                    DToastUtil.toastS(ZhiFuBaoListActivity.this, info.getMsg());
                    datas.remove(position);
                    mAdapter.notifyItemRemoved(position);
                } else {
                    // For any other flag the server's message is shown and the row stays.
                    DToastUtil.toastS(ZhiFuBaoListActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(ZhiFuBaoListActivity.this, "删除失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.btn_add_zhi_fu_bao, R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // The add screen is started for request 1, so returning from it refreshes the list.
            case R.id.btn_add_zhi_fu_bao:
                Intent intent = new Intent(mContext, AddZhiFuBaoActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.go_back:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for any result code, including a cancelled add.
        if (requestCode == 1) {
            // 添加账号或重新登录后刷新列表
            initZhiFuBaoList();
            getPaycode();
        }
        // An OK result for request 100 repeats the delete using the id and position stored by the
        // last swipe.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                delete(id, position);
            }
        }
    }

}
