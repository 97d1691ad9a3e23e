/*
 * Shows the user's bank cards and lets them choose the default payment card. onCreate binds the
 * views and calls init, which fixes the list's layout and starts initBankList. That method posts
 * to the card-list endpoint, decodes and parses the reply, switches between the empty hint and the
 * list, and builds a new adapter. Tapping a card calls selectBanck with the card's id, which posts
 * the choice and, on success, reloads the list and closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.PayBackListBean;
import com.solvaro.zhangzhongbao.bean.deletePayBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 选择默认支付卡
 */
public class SelectPayBackActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rc_paybacklist)
    RecyclerView rc_paybacklist;
    @BindView(R.id.tv_paybacklist)
    TextView tv_paybacklist;
    /**
     * Holds the activity itself and is used as the context for the layout manager, the adapter and
     * image loading.
     */
    private Context mContext;
    /**
     * Null until the first successful load, then replaced by the response list on each success.
     */
    private List<PayBackListBean.ResponseBean> banklist;
    /**
     * Recreated on every successful load rather than updated in place.
     */
    private CommonAdapter<PayBackListBean.ResponseBean> adapters;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pay_back);
        mContext=this;
        // Must follow setContentView so the @BindView fields resolve; every line below reads those
        // fields.
        ButterKnife.bind(this);
        title.setText("选择支付卡");
        // Enlarges the back icon's touch area by 60 on each side so it is easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        init();
    }

    private void init() {
        // canScrollVertically returns false, so the RecyclerView never scrolls its rows itself.
        rc_paybacklist.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        initBankList();
    }

    /**
     * Only go_back is wired to this method, and the id check lets other views pass through without
     * effect.
     */
    @OnClick(R.id.go_back)
    public void onClick(View view){
        if (view.getId()==R.id.go_back){
            finish();
        }
    }

    private void initBankList() {
        // The list request is posted with no body parameters.
        RequestParams params=new RequestParams("https://api.paycard.example/app228.php/joinpay/card_list");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The reply passes through EntryptUtils.decodeServiceData before Gson parses it,
                // while the logged copy is the undecoded string.
                PayBackListBean payBackListBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PayBackListBean.class);
                // Success is the string flag "200". Any other flag, including null, leaves the
                // screen unchanged and shows no message.
                if (payBackListBean.getFlag()!=null&&payBackListBean.getFlag().equals("200")){
                    banklist = payBackListBean.getResponse();
                    // Only an empty, non-null list shows the tv_paybacklist hint. A null response
                    // list takes the else branch, so the RecyclerView is shown.
                    if (banklist!=null&&banklist.size()==0){
                        tv_paybacklist.setVisibility(View.VISIBLE);
                        rc_paybacklist.setVisibility(View.GONE);
                    } else {
                        tv_paybacklist.setVisibility(View.GONE);
                        rc_paybacklist.setVisibility(View.VISIBLE);
                    }
                    // The new adapter takes banklist directly as its data.
                    adapters=new CommonAdapter<PayBackListBean.ResponseBean>(mContext, R.layout.account_item_backlist, banklist) {
                        @Override
                        public void convert(ViewHolder holder, final  PayBackListBean.ResponseBean backbean) {
                            // A null or empty account name or account number is shown as empty
                            // text.
                            holder.setText(R.id.tv_backitem_name, TextUtils.isEmpty(backbean.getAccount_name())?"":backbean.getAccount_name());
                            holder.setText(R.id.tv_backitem_number, TextUtils.isEmpty(backbean.getAccount())?"":backbean.getAccount());
                            // "0" hides the check mark and "1" shows it. Any other value leaves
                            // whatever visibility the reused row already had.
                            if (backbean.getIs_default().equals("0")){
                                holder.setVisible(R.id.iv_backitem_ok,false);
                            }else if (backbean.getIs_default().equals("1")){
                                holder.setVisible(R.id.iv_backitem_ok,true);
                            }
                            //卡片的点击
                            holder.setOnClickListener(R.id.ly_backitem_back, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Uses the id of this row's bean, captured as final, so each
                                    // card sends its own id.
                                    selectBanck(backbean.getId());
                                }
                            });
                            ImageView iv_imag = (ImageView) holder.getView(R.id.iv_backitem_imag);
                            // Loads the logo from the bean's getLogo value into the row's image
                            // view.
                            ImageLoaderUtils.displayImage(mContext, backbean.getLogo(), iv_imag);
                            // color_id is parsed as an integer and selects one of nineteen
                            // backgrounds; for example, "7" selects ly_backitem07. Values outside
                            // 1 to 19 keep the row's current background, and a non-numeric string
                            // throws NumberFormatException.
                            switch (Integer.valueOf(backbean.getColor_id())){
                                case 1:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem01);
                                    break;
                                case 2:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem02);
                                    break;
                                case 3:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem03);
                                    break;
                                case 4:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem04);
                                    break;
                                case 5:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem05);
                                    break;
                                case 6:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem06);
                                    break;
                                case 7:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem07);
                                    break;
                                case 8:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem08);
                                    break;
                                case 9:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem09);
                                    break;
                                case 10:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem10);
                                    break;
                                case 11:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem11);
                                    break;
                                case 12:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem12);
                                    break;
                                case 13:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem13);
                                    break;
                                case 14:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem14);
                                    break;
                                case 15:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem15);
                                    break;
                                case 16:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem16);
                                    break;
                                case 17:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem17);
                                    break;
                                case 18:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem18);
                                    break;
                                case 19:
                                    holder.setBackgroundRes(R.id.ly_backitem_back,R.drawable.ly_backitem19);
                                    break;
                            }
                        }
                    };
                    // Attached only after a "200" reply, so before the first success the list has
                    // no adapter.
                    rc_paybacklist.setAdapter(adapters);
                }

            }

            // Errors show a toast and cancellation shows nothing; the current list stays on screen.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(SelectPayBackActivity.this,"网络错误，请稍后重试");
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
     * Sends the chosen card id, with phone_type "1", to the set-default endpoint.
     */
    private void selectBanck(String id) {
        RequestParams params=new RequestParams("https://api.paycard.example/app228.php/joinpay/setup_default_account");
        params.addBodyParameter("id",id);
        params.addBodyParameter("phone_type","1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // This reply is parsed directly from the raw string, not through decodeServiceData
                // as the list reply is. Its flag is an int, and 1 means success.
                deletePayBean payBean=new Gson().fromJson(result,deletePayBean.class);
                if (payBean.getFlag()==1){
                    DToastUtil.toastS(SelectPayBackActivity.this,"设置成功!");
                    // On success it shows a toast, starts a new list load and finishes the
                    // activity at once.
                    initBankList();
                    finish();
                }else {
                    // Any other flag shows the server's msg text as the toast.
                    DToastUtil.toastS(SelectPayBackActivity.this,payBean.getMsg());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request leaves the current default unchanged and keeps the screen open.
                DToastUtil.toastS(SelectPayBackActivity.this,"网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
