/*
 * Shows a grid of payment types in the bottom list, built by NewLivePayItemManager, and a
 * two-column grid of the user's past payments in the top list. The past payments are fetched from
 * the server each time the screen resumes, and each fetched list is handed to the adapter. Tapping
 * a past payment opens LiveOtherPayActivity with that record's project, item, account, name and
 * city. The header buttons either close the screen, open BillListActivity, or ask for the call
 * permission and then dial the help line. The list field is replaced by each successful response,
 * and the click handler reads from that same field, so a tapped position indexes the most recently
 * loaded records.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.PayHistoryListItemResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.BillListActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.GridMarginTwoDecoration;
import com.solvaro.zhangzhongbao.views.NewLivePayItemManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 直播缴费 账户管理  activity
 *
 */
public class LivePayActivity extends BaseActy {

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;//标题

    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;//返回

    @BindView(R.id.rcy_list_bottom)
    RecyclerView rcy_list_bottom;//底部列表

    @BindView(R.id.rcy_list_top)
    RecyclerView rcy_list_top;//历史缴费栏

    @BindView(R.id.ll_empty_pay)
    LinearLayout ll_empty_pay;//无缴费记录时的空布局

    /**
     * Created once in onCreate over the initially empty list; each later fetch pushes its rows in
     * through setNewData.
     */
    private HirstoryAdapter adapter;

    //缴费用户数据
    private List<PayHistoryListItemResponse.ResponseBean.ListBean> list = new ArrayList<>();

    private Context context;//上下文对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pay);
        context = this;
        // Binding must follow setContentView, because the generated binder looks the required
        // views up in the window content and throws if they are not there yet.
        ButterKnife.bind(this);
        // Fully opaque white for the title text and the back arrow.
        tv_common_title.setTextColor(Color.WHITE);
        iv_common_back.setColorFilter(Color.WHITE);

        //获取直播缴费标签并封装数据
        new NewLivePayItemManager(this,rcy_list_bottom, "");

        //已缴费历史记录：创建条目
        rcy_list_top.setLayoutManager(new GridLayoutManager(context,2));
        // The grid starts empty; rows appear only after the first successful fetch in onResume.
        rcy_list_top.setAdapter(adapter = new HirstoryAdapter(list));
        rcy_list_top.addItemDecoration(new GridMarginTwoDecoration(context,8));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

               // After a non-empty fetch, this field is the same list that was given to
               // setNewData, so the position of the tapped cell matches the record read here.
               PayHistoryListItemResponse.ResponseBean.ListBean listBean = list.get(position);

                // Five fields of the record are passed through, so the next screen can resume a
                // payment without asking for the account again.
                LiveOtherPayActivity.start(context, listBean.projectid, listBean.itemid,
                        listBean.rechargeaccount, listBean.itemname,listBean.city);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the history every time the screen comes
        // back to the foreground, such as on returning from LiveOtherPayActivity.
        getHirstoryList();
    }

    @OnClick({R.id.iv_common_back,R.id.tv_pay_list,R.id.tv_help_center})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_common_back:
                finish();
                break;
            //跳转到查询账户列表
            case R.id.tv_pay_list:
                Intent intent = new Intent(context, BillListActivity.class);
                startActivity(intent);
                break;
            //帮助中心
            case R.id.tv_help_center:

                // Dialing happens only inside the success callback, so without the CALL_PHONE
                // grant the number is not called.
                requestPermission(this, new IPermission() {
                    @Override
                    public void success() {
                        ToolsUtil.callPhone(context,"4000000000");
                    }
                }, Manifest.permission.CALL_PHONE);

                break;
            default:
                break;
        }

    }

    /**
     * 获取缴费记录
     */
    private void getHirstoryList(){
        // No body parameters are added, so the request carries only whatever HttpUtils.post
        // attaches itself.
        RequestParams params = new RequestParams("https://api.example/app228.php/payment/mypayrec");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PayHistoryListItemResponse obj = new Gson().fromJson(result,PayHistoryListItemResponse.class);

                // The status is a string, and only the exact text "200" counts as success.
                String flag = obj.flag;

                if (flag.equals("200")) {//成功
                    // The field now points at the server's list, which may be null; the check
                    // below covers that case.
                    list = obj.response.list;
                    // For a null or empty result, the grid is hidden and the empty layout is
                    // shown; the adapter keeps whatever rows it had before.
                    if(null==list || list.size()<=0){
                        rcy_list_top.setVisibility(View.GONE);
                        ll_empty_pay.setVisibility(View.VISIBLE);
                    }else{
                        rcy_list_top.setVisibility(View.VISIBLE);
                        ll_empty_pay.setVisibility(View.GONE);

                        adapter.setNewData(list);
                    }

                }else{//失败
                    // Any other status shows the toast and closes the whole screen, not just the
                    // history section.
                    ToastUtil.toastLong("请输入正确的缴费单位或缴费户号");
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network error is only logged; the grid and empty layout keep their previous
                // visibility.
                Logger.d(ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Each cell uses item_live_my_pay: the icon and title come from the record's projectid, and
     * the text below is the recharge account.
     */
    private class HirstoryAdapter extends BaseQuickAdapter<PayHistoryListItemResponse.ResponseBean.ListBean, BaseViewHolder> {

        public HirstoryAdapter(List<PayHistoryListItemResponse.ResponseBean.ListBean> list) {
            super(R.layout.item_live_my_pay,list);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayHistoryListItemResponse.ResponseBean.ListBean item) {

            // The two views are fetched so the static helper can fill the icon and title from
            // projectid, keeping them consistent with the bottom grid's labels.
            ImageView itemImage = helper.getView(R.id.icon_pay_item);
            TextView itemTv = helper.getView(R.id.tv_pay_type_name);
            //加载图标
            NewLivePayItemManager.loadImgAndTitle(item.projectid,itemImage,itemTv);

            helper.setText(R.id.tv_pay_info,item.rechargeaccount);
        }

    }



}
