/*
 * Shows the user's saved shipping addresses in a pull-to-refresh list and returns the one tapped
 * to the caller. initview runs once after binding, sets the header and loads the list. A
 * pull-down, or a return from any screen started with request code 1 (manage, add, re-login),
 * clears the list and loads it again. initAddressList fetches the list over HTTP, decodes and
 * parses it with Gson, and on flag 200 builds a new layout manager and adapter; flag 401 offers a
 * re-login dialog. Tapping a row puts that address under "bean" in the launching intent, sets
 * RESULT_OK and finishes.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ChooseAddressActivity extends BaseActy {


    @BindView(R.id.pull_to_recyclerview)
    PullToRefreshRecyclerView pull_to_recyclerview;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView manage;
    @BindView(R.id.go_back)
    ImageView go_back;
    private CommonAdapter mAdapter;
    private Context mContext;
    private Intent intent;
    /**
     * Backing list for the adapter. onSuccess replaces it with the parsed response list, and the
     * refresh paths clear it first so old rows vanish while the request is in flight.
     */
    private List<AddressList.ResponseBean> datas = new ArrayList<>();
    private RecyclerView mRecyclerChooseAddress;

    /**
     * Adapter position whose row shows the checked icon. -1 means none, and convert compares it
     * with each row's position.
     */
    int mSelectedItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        // ButterKnife.bind must run before initview, which reads title, manage and
        // pull_to_recyclerview.
        ButterKnife.bind(this);
        initview();
    }


    private void initview(){

        mContext = this;
        // The launching intent is kept so the chosen address can be handed back on it through
        // setResult.
        intent = getIntent();

        title.setText("选择收货地址");
        // The header view with id save is shown and relabelled here. Its clicks reach the
        // R.id.save case of onClick.
        manage.setVisibility(View.VISIBLE);
        manage.setText("管理");

        mSelectedItem = -1;//表示所有的都是未选中状态
        // Only pull-from-start is enabled, so pulling down refreshes the list and pulling up does
        // nothing.
        mRecyclerChooseAddress = pull_to_recyclerview.getRefreshableView();
        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Clearing and notifying before the request empties the visible list at once.
                // mAdapter is still null if no load has yet succeeded, hence the check.
                datas.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                initAddressList();
            }
        });

        initAddressList();
    }

    private void initAddressList() {

        // The progress dialog is stopped in onSuccess and onError. The refresh spinner is ended in
        // onFinished, which runs after either of them.
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/addressList");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                stopProgressDialog();

                Logger.json(s);

                Gson gson = new Gson();
                // The body is first passed through EntryptUtils.decodeServiceData, and only that
                // result is parsed as AddressList. flag is compared as a string: only "200" and
                // "401" are handled, and any other value just ends the dialog and spinner.
                AddressList addressList = gson.fromJson(EntryptUtils.decodeServiceData(s), AddressList.class);
                if (addressList.getFlag().equals("200")) {

                    // datas now refers to the response list itself. That same list is given to the
                    // new adapter and indexed by onItemClick.
                    datas = addressList.getResponse();

                    if (mRecyclerChooseAddress != null) {
                        mRecyclerChooseAddress.setHasFixedSize(true);
                    }
                    // A new vertical layout manager and adapter are built on each successful load
                    // rather than reusing earlier ones.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRecyclerChooseAddress.setLayoutManager(layoutManager);

                    mAdapter = new CommonAdapter<AddressList.ResponseBean>(mContext, R.layout.item_choose_address, datas) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // AutoUtils.auto rescales each row's view. It runs after the base
                            // binding, so convert has already filled the row.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        @Override
                        public void convert(ViewHolder holder, AddressList.ResponseBean response) {
                            holder.setText(R.id.tv_address_name, "收货人:" + response.getName());
                            holder.setText(R.id.tv_address_phone, response.getPhone());

                            // is_default is compared with the string "1". Such rows get the [默认地址]
                            // prefix before region and address.
                            if (response.getIs_default().equals("1")) {
                                String str = "[默认地址]" + response.getRegion() + response.getAddress();
                                int startIndex = str.indexOf("[默认地址]");

                                SpannableStringBuilder style = new SpannableStringBuilder(str);
                                // startIndex is 0 because the string begins with the prefix. The
                                // prefix is 6 characters ('[', four characters, ']'), so only
                                // characters 0 to 5 are coloured red_dark and the address keeps
                                // the default colour.
                                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_dark)),startIndex,startIndex+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                ((TextView) holder.getView(R.id.tv_address)).setText(style);
                            }else {
                                holder.setText(R.id.tv_address, response.getRegion() + response.getAddress());
                            }

                            // While mSelectedItem is -1, no position matches, so every row shows
                            // nochecked.
                            if (holder.getItemPosition() == mSelectedItem) {
                                holder.setImageResource(R.id.iv_checked, R.drawable.checked);
                            } else {
                                holder.setImageResource(R.id.iv_checked, R.drawable.nochecked);
                            }
                        }
                    };

                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            // The tapped position is marked and the list redrawn before the
                            // address at that position is returned.
                            mSelectedItem = position;
                            mAdapter.notifyDataSetChanged();

                            AddressList.ResponseBean address = datas.get(position);

                            Bundle bundle = new Bundle();
                            // The ResponseBean goes into the original launching intent as a
                            // Serializable under "bean", and that intent is returned with
                            // RESULT_OK.
                            bundle.putSerializable("bean", address);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });

                    mRecyclerChooseAddress.setAdapter(mAdapter);

                    // Ends the pull-to-refresh spinner; onFinished also ends it on every other path.
                    pull_to_recyclerview.onRefreshComplete();

                } else if (addressList.getFlag().equals("401")){

                    // On 401 the server's message is shown with a question asking whether to log
                    // in again. Confirming opens LoginActivityPassTYB with fromother set to true.
                    final AlertDialog.Builder normalDialog =
                            new AlertDialog.Builder(mContext);
                    normalDialog.setTitle("提示");
                    normalDialog.setCancelable(true);
                    normalDialog.setMessage(addressList.getMsg()+",要重新登录吗?");

                    normalDialog.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                    Intent intent = new Intent(mContext,LoginActivityPassTYB.class);
                                    intent.putExtra("fromother", true);
                                    // Request code 1 means that returning from login reloads the
                                    // list through onActivityResult.
                                    startActivityForResult(intent, 1);
                                    dialog.dismiss();
                                }
                            });
                    normalDialog.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    normalDialog.show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only the progress dialog is stopped here; the pull spinner is ended in
                // onFinished.
                stopProgressDialog();
                Toast.makeText(mContext, "加载地址失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                pull_to_recyclerview.onRefreshComplete();
            }
        });
    }


    /**
     * One handler for all three bound clicks, chosen by view id. Manage and add both use request
     * code 1, so returning from either reloads the list.
     */
    @OnClick({R.id.go_back,R.id.save,R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;

            case R.id.save:
                startActivityForResult(new Intent(mContext, AddressActivity.class), 1);
                break;

            case R.id.btn_add:
                startActivityForResult(new Intent(mContext, AddAddressActivity.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with request code 1 reloads, whatever resultCode is, so backing out of the
        // manage, add or login screens also refreshes the list.
        if (requestCode ==1){
            datas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            initAddressList();
        }
    }
}
