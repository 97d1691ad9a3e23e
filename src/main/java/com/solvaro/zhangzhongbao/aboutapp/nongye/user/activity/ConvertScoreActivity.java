/*
 * Lets the user pick one points-exchange option from a three-column grid, agree to the exchange
 * terms and move on to the result page. Each onResume posts to the list endpoint. A successful
 * reply fills the grid, shows the balance, and stores in Prefs whether a payment password is set.
 * The exchange button reads that stored flag: without a password it offers phone verification;
 * with one it starts ConvertScoreResultActivity for a result and closes this screen once that
 * returns RESULT_OK. The grid's adapter shares selectTimeId with the button handler.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.VerifyPhoneActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.ScoreListResponse;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.StatusBarUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 积分兑换页面
 */
public class ConvertScoreActivity extends BaseActy {
   @BindView(R.id.iv_common_back)
   ImageView iv_common_back;
   @BindView(R.id.tv_common_title)
   TextView tv_common_title;
   @BindView(R.id.tv_available_money)
   TextView tv_available_money;
   @BindView(R.id.rcy_choice_month)
   RecyclerView rcy_choice_month;
   @BindView(R.id.cb_argee)
   CheckBox cb_argee;
   @BindView(R.id.tv_score_protocol)
   TextView tv_score_protocol;


   /**
    * Request code for the result page. onActivityResult closes this screen when that page returns
    * RESULT_OK.
    */
   public static int request_convert_result_code=100;
   MonthSelectAdapter adapter;
   /**
    * Initial list handed to the adapter; each reply replaces it through setNewData.
    */
   List<ScoreListResponse.ResponseBean.IntegralListBean> data = new ArrayList<>();
   private Context context;
   /**
    * Id of the tapped option. The grid sets it, and the exchange button refuses to continue while
    * it is empty.
    */
   private String selectTimeId = "";
   /**
    * Last balance string from the server. It is null until a reply arrives and is passed to the
    * result page as is.
    */
   private String balance;
   ScoreListResponse response;

   /**
    * Extra keys under which the balance and the selected id are sent to
    * ConvertScoreResultActivity.
    */
   static String key_balance="key_balance";
   static String key_select_id="key_select_id";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_convert_score);
      ButterKnife.bind(this);
      StatusBarUtils.setLightStatusBar(this, false, true);
      context = this;
      initView();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Reloading on every resume also refreshes the stored password flag after returning from
      // phone verification.
      scoreList();
   }

   private void initView() {
      tv_common_title.setTextColor(Color.WHITE);
      iv_common_back.setColorFilter(Color.WHITE);

      // Options are laid out three to a row.
      rcy_choice_month.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
      adapter = new MonthSelectAdapter(data);
      rcy_choice_month.setAdapter(adapter);
   }

   public void scoreList() {
      RequestParams requestParams = new RequestParams("https://api.example/app228.php/Integral/integral_list");
      HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
         @Override
         public void onSuccess(String result) {
            Logger.json(result);
            Gson gson = new Gson();
            response = gson.fromJson(result, ScoreListResponse.class);
            if (response.getFlag().equals("200")) {
               // A success with no list leaves the grid, the balance and the stored flag as they
               // were.
               if (response.getResponse()==null||response.getResponse().getIntegral_list() == null) {
                  return;
               }
               adapter.setNewData(response.getResponse().getIntegral_list());

               balance = response.getResponse().getBalance();
               tv_available_money.setText(balance);
               //同步是否设置过支付密码
               Prefs.with(context).writeBoolean("isSetPayPwd",response.getResponse().isSetPwd());

            } else {
               DToastUtil.toastS(ConvertScoreActivity.this, response.getMsg());
            }
         }

         // Network errors show nothing; the grid keeps whatever it last showed.
         @Override
         public void onError(Throwable ex, boolean isOnCallback) {
         }

         @Override
         public void onCancelled(CancelledException cex) {

         }

         @Override
         public void onFinished() {
            // Closes any progress dialog whether the request succeeded or failed.
            stopProgressDialog();
         }
      });
   }

   @OnClick({R.id.iv_common_back,  R.id.btn_exchange,R.id.tv_score_protocol})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.iv_common_back: {
            finish();
            break;
         }

         case R.id.btn_exchange: {
            // Checks run in order: terms box, then selected option, then password flag. The first
            // one that fails stops with a toast.
            if (!cb_argee.isChecked()) {
               DToastUtil.toastS(this, "您没有勾选协议");
               return;
            }
            if (TextUtils.isEmpty(selectTimeId)) {
                DToastUtil.toastS(this, "您没有勾选月份");
                return;
            }

            // Reads the value that the last successful list reply wrote. If no reply has stored it
            // yet, the Prefs default is used.
            boolean isSetPayPwd = Prefs.with(context).readBoolean("isSetPayPwd");
            if (!isSetPayPwd){
                //未设置过交易密码
                View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_set_pwd_dialog, null);
                TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
                Dialog dialog = new AlertDialog.Builder(this)
                        .setView(dialogView)
                        .show();
                // The size is set after show(), once the dialog's window exists. The width is
                // three quarters of the screen, e.g. 810 px on a 1080 px wide screen.
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = DisplayUtil.getScreenWidth(context) * 3 / 4;
                dialog.getWindow().setAttributes(params);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Intent intent=new Intent(ConvertScoreActivity.this,VerifyPhoneActivity.class);
                        // Phone verification is started for a result under
                        // Const.request_finish_flag.
                        startActivityForResult(intent,Const.request_finish_flag);
                    }
                });
            }else{
               //设置过交易密码，直接跳下一个页面
               Intent intent=new Intent(this, ConvertScoreResultActivity.class);
               // Balance may still be null if no list reply has succeeded.
               intent.putExtra(key_balance,balance);
               intent.putExtra(key_select_id,selectTimeId);
               startActivityForResult(intent,request_convert_result_code);
            }

            break;
         }

         case R.id.tv_score_protocol: {
            CommonWebView.start(context, "https://app.example/h5/proto?proto=intergrateExchange", "积分兑换协议");
            break;
         }
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode==RESULT_OK){
         // Returning from verification needs no action here, because onResume runs afterwards and
         // reloads the flag.
         if(requestCode==Const.request_finish_flag){

         }else if (requestCode==request_convert_result_code){
            // A successful exchange closes this screen as well.
            finish();
         }
      }
   }

   //   list适配器类
   private class MonthSelectAdapter extends BaseQuickAdapter<ScoreListResponse.ResponseBean.IntegralListBean, BaseViewHolder> {
      public MonthSelectAdapter(List<ScoreListResponse.ResponseBean.IntegralListBean> data) {
         super(R.layout.layout_score_select, data);
      }

      @Override
      protected void convert(BaseViewHolder helper, ScoreListResponse.ResponseBean.IntegralListBean item) {
         TextView tv_score_month = helper.getView(R.id.tv_score_month);

         // The tile text is the month followed by time_name, with the time_name part drawn at 60%
         // size. For month "3" and time_name "abc", the text is "3abc" and the span covers
         // characters 1 to 4.
         SpannableString spannableString = new SpannableString(item.getMonth() + item.getTime_name());
         RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
         spannableString.setSpan(sizeSpan, item.getMonth().toString().length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         tv_score_month.setText(spannableString);

         // Highlights only the tile whose id equals selectTimeId; every other tile gets the grey
         // style.
         if (selectTimeId.equals(item.getId())) {
            tv_score_month.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_month_selected_bg));
            tv_score_month.setTextColor(mContext.getResources().getColor(R.color.white));
         } else {
            tv_score_month.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_grey_corner_bg));
            tv_score_month.setTextColor(mContext.getResources().getColor(R.color.color_indicator_selected));
         }
         tv_score_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Tapping stores the id and rebinds every tile, so the old highlight clears and the
               // new one appears. Tapping the same tile again keeps it selected.
               selectTimeId = item.getId();
               notifyDataSetChanged();
            }
         });
      }
   }

}
