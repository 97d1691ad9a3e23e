/*
 * Drives the grid of consecutive sign-in rewards. The constructor attaches a four-column adapter
 * to the given RecyclerView and at once posts a request for the reward tiers, whose rows replace
 * the grid's rows on success. Tapping an enabled claim button posts that tier's id. A successful
 * reply marks the row claimed, greys the button and opens a centred dialog with the points and
 * gift count won. A progress dialog covers each claim request, and the dialog field is shared by
 * initDialog and the confirm handler.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.manager;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean.SignBottomListBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean.SignGetBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SignListManager {


    /**
     * The hosting activity, used for resources, colours, string formats and the progress dialog.
     */
    private BaseActy context;
    public RecyclerView recyclerView;
    public SignListHolderItemAdapter adapter;
    /**
     * The adapter starts with this empty list, so the grid shows nothing until the first reply
     * arrives.
     */
    private List<SignBottomListBean.ResponseBean.DataBean> list = new ArrayList<>();
    /**
     * Holds only the most recently created dialog; each initDialog call replaces it.
     */
    private Dialog dialog;

    /**
     * init must run before updateBottomData, because the reply handler writes into the adapter
     * that init creates.
     */
    public SignListManager(BaseActy context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
        init();
        updateBottomData();
    }


    private void init() {
        adapter = new SignListHolderItemAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

    }

    public void updateBottomData() {
        RequestParams params = new RequestParams("https://api.example/app228.php/sign/rewards");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                SignBottomListBean bean = new Gson().fromJson(result, SignBottomListBean.class);
                // Only flag "200" counts as success; errors, cancellations and other flags leave
                // the grid unchanged.
                if (bean.flag.equals("200")) {
                    // A missing or empty data list keeps the current rows instead of clearing
                    // them.
                    if (bean.response.data != null && !bean.response.data.isEmpty()) {
                        adapter.setNewData(bean.response.data);
                    }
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

    /**
     * Claims the reward tier with this id. btn is the row's button, restyled directly so the
     * change shows without a rebind.
     */
    private void getScore(String id, Button btn) {
        // Closed by stopProgressDialog in onFinished, which xUtils calls after success, error or
        // cancellation alike.
        context.startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/sign/getreward");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                SignGetBean bean = new Gson().fromJson(result, SignGetBean.class);
                // With flag "200", the server message is shown as a toast even when status is not
                // "1"; nothing else changes in that case.
                if (bean.flag.equals("200")) {
                    ToastUtil.toastShort(bean.response.message);
                    // The button is restyled and the item's status is set to "2", so rebinding this
                    // row keeps the claimed style.
                    if (bean.response.status.equals("1")) {//成功
                        // Every row whose id equals the claimed id is updated, so duplicate ids
                        // would all be marked.
                        for (SignBottomListBean.ResponseBean.DataBean data : adapter.getData()) {
                            if (id.equals(data.id)) {
                                data.status = "2";
                            }
                        }
                        btn.setBackgroundResource(R.drawable.shape_sign_grey_bg);
                        btn.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                        btn.setText("已领取");
                        btn.setClickable(false);
                        // The dialog shows the granted points from the intergral field and the
                        // draws count.
                        showDialog(bean.response.intergral, bean.response.draws);

                    }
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
                context.stopProgressDialog();
            }
        });
    }

    /**
     * Creates, shows and returns the root of a dialog inflated from layoutId. The layout's root
     * must be a LinearLayout, or the cast throws ClassCastException.
     */
    public LinearLayout initDialog(int layoutId, int gravity) {
        dialog = new Dialog(context, R.style.list_dialog_Style);
        dialog.getWindow().setGravity(gravity);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(layoutId, null);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        // The width is three quarters of the screen, multiplied before dividing so integer
        // division loses little: 1080 pixels gives 1080 * 3 / 4 = 810.
        dialog.setContentView(root, new ViewGroup.LayoutParams(mScreenWidth * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Taps outside do not close it, so the confirm button in showDialog is the in-dialog way
        // to dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return root;
    }

    private void showDialog(String score, String draws) {
        // The layout must contain tv_score_get, tv_draws and btn_sign_confirm.
        LinearLayout root = initDialog(R.layout.dialog_sign_confirm, Gravity.CENTER);

        TextView tv_score_get = root.findViewById(R.id.tv_score_get);
        TextView tv_draws = root.findViewById(R.id.tv_draws);
        Button btn_sign_confirm = root.findViewById(R.id.btn_sign_confirm);

        tv_score_get.setText(score);
        // The string resource is a format pattern filled with the draws count, e.g. "1".
        tv_draws.setText(String.format(context.getString(R.string.string_collect_gift_plus), draws));
        btn_sign_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whatever dialog the field holds at tap time, which is this one unless
                // initDialog has run again since.
                dialog.dismiss();
            }
        });

    }

    public interface IclickFinish {
        void click(String point, String gift);
    }

    IclickFinish iclickFinish;


    /**
     * Binds each reward tier to layout_sign_conit_item and calls back into getScore from the
     * tier's button.
     */
    private class SignListHolderItemAdapter extends BaseQuickAdapter<SignBottomListBean.ResponseBean.DataBean, BaseViewHolder> {

        public SignListHolderItemAdapter(List<SignBottomListBean.ResponseBean.DataBean> list) {
            super(R.layout.layout_sign_conit_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SignBottomListBean.ResponseBean.DataBean item) {
            // days is formatted into the string_sign_conti pattern. integral is shown as given,
            // e.g. "100" for the first sample tier.
            helper.setText(R.id.tv_sign_conit, String.format(context.getString(R.string.string_sign_conti), item.days));
            helper.setText(R.id.tv_sign_count, item.integral);
            TextView tv_collect_gift = helper.getView(R.id.tv_collect_gift);
            // A draws value of "0" hides the gift label. Views are recycled, so the VISIBLE branch
            // is needed to bring the label back on rows that were hidden before.
            if (item.draws.equals("0")) {
                tv_collect_gift.setVisibility(View.GONE);
            } else {
                tv_collect_gift.setVisibility(View.VISIBLE);
                tv_collect_gift.setText(String.format(context.getString(R.string.string_collect_gift), item.draws));
            }
            final Button btn_sign_get = helper.getView(R.id.btn_sign_get);
            // Only "0", "1" and "2" restyle the button. For the sample's first tier, status "1"
            // gives the green, enabled 领取 button.
            switch (item.status) {
                case "0":
                    btn_sign_get.setBackgroundResource(R.drawable.shape_sign_grey_bg);
                    btn_sign_get.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                    btn_sign_get.setText("领取");
                    btn_sign_get.setClickable(false);
                    // Disabling the button, and not only making it unclickable, stops the listener
                    // set below from firing on tiers not yet reached.
                    btn_sign_get.setEnabled(false);

                    break;
                case "1":
                    btn_sign_get.setBackgroundResource(R.drawable.shape_sign_green_bg);
                    btn_sign_get.setTextColor(ContextCompat.getColor(context, R.color.white));
                    btn_sign_get.setText("领取");
                    btn_sign_get.setEnabled(true);
                    btn_sign_get.setClickable(true);


                    break;
                case "2":
                    btn_sign_get.setBackgroundResource(R.drawable.shape_sign_grey_bg);
                    btn_sign_get.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                    btn_sign_get.setText("已领取");
                    btn_sign_get.setClickable(false);
                    btn_sign_get.setEnabled(false);

                    break;
            }

            // The listener is attached on every bind, but it fires only while the button is
            // enabled and clickable, which holds for status "1" before a claim.
            btn_sign_get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getScore(item.id, btn_sign_get);
                }
            });

        }
    }
}
