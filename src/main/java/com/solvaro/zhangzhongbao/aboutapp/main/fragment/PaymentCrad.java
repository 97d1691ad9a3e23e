/*
 * Shows the user's bound bank cards in a list fetched from the server, and lets a long press on a
 * card ask for confirmation and then request its removal. initBankList posts the list request,
 * decodes and parses the reply, switches between the list and an empty-state message, and installs
 * a fresh adapter. unbindBankCard posts a removal for one card id and, on success, calls
 * initBankList again. The list loads from init when the view is created and again from onResume.
 * The activity captured in onCreate is the context for inflation, the layout manager, the adapter
 * and toasts.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.PayBackListBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.views.DialogAlert;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PaymentCrad extends Fragment {
    /**
     * The view is inflated once and reused, so later onCreateView calls return the same root.
     */
    private View view;
    @BindView(R.id.rv_paryment)
    RecyclerView rv_paryment;
    @BindView(R.id.tv_manager_title)   //提示
    TextView tv_manager_title;

    /**
     * A new adapter replaces this one on every successful list load; it is never updated in place.
     */
    private CommonAdapter<PayBackListBean.ResponseBean> adapters;


    /**
     * Starts empty and is replaced with the server's list on each successful load. It can become
     * null if the response carries no list.
     */
    private List<PayBackListBean.ResponseBean> banklist=new ArrayList<>();

    private Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context=getActivity();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

       // Only the first call inflates. Later calls return the same root, but ButterKnife.bind and
       // init still run each time, which rebinds the fields and reloads the list.
       if (view==null){
           view=View.inflate(context, R.layout.paymentcrad_item,null);
       }
       ButterKnife.bind(this,view);
       init();
      return view;

    }

    //初始化数据
    private void init() {

        // The manager refuses vertical scrolling, so the list does not scroll on its own.
        rv_paryment.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //获取银行列表
        initBankList();
    }


    //获取银行列表
    private void initBankList() {
        RequestParams params = new RequestParams("https://api.wallet.example/app228.php/joinpay/card_list");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson=new Gson();

                // The list reply is decoded with EntryptUtils before parsing, while the text
                // logged just above is still the undecoded form. The unbind reply, by contrast, is
                // parsed as received.
                String decoded = EntryptUtils.decodeServiceData(result);
                L.e("获取银行卡列表："+decoded);
                PayBackListBean backListBean = gson.fromJson(decoded, PayBackListBean.class);
               // Only a non-null flag equal to the string "200" counts as success. Any other reply
               // leaves the current list, visibility and adapter as they were.
               if (backListBean.getFlag()!=null){
                   if (backListBean.getFlag().equals("200")){
                       banklist = backListBean.getResponse();

                       // An empty list shows the message view and hides the list. A non-empty
                       // list, and also a null one, reaches the else branch and shows the list.
                       if (banklist != null && banklist.size() == 0) {
                           tv_manager_title.setVisibility(View.VISIBLE);
                           rv_paryment.setVisibility(View.GONE);
                           rv_paryment.setVisibility(View.GONE);
                       } else {
                           tv_manager_title.setVisibility(View.GONE);
                           rv_paryment.setVisibility(View.VISIBLE);
                       }

                       // A new adapter bound to banklist is built and set on every success;
                       // convert fills one row from one card.
                       adapters=new CommonAdapter<PayBackListBean.ResponseBean>(context,R.layout.account_item_backlist,banklist) {
                           @Override
                           public void convert(ViewHolder holder, final PayBackListBean.ResponseBean backbean) {

                               // An empty or null name or account falls back to an empty string
                               // through TextUtils.isEmpty.
                               holder.setText(R.id.tv_backitem_name,TextUtils.isEmpty(backbean.getAccount_name())?"":backbean.getAccount_name());
                               holder.setText(R.id.tv_backitem_number,TextUtils.isEmpty(backbean.getAccount())?"":backbean.getAccount());
                               // The check mark in the row layout is always hidden in this list.
                               holder.setVisible(R.id.iv_backitem_ok,false);

                               // A long press on the card background opens a confirmation dialog.
                               // Only its OK action calls unbindBankCard with this card's id, and
                               // cancel does nothing. Returning false reports the long click as
                               // not consumed.
                               holder.setOnLongClickListener(R.id.ly_backitem_back, new View.OnLongClickListener() {
                                   @Override
                                   public boolean onLongClick(View v) {
                                       new DialogAlert(mContext, "您确定要解绑此账户？", new DialogAlert.DialogAlertOKListener() {
                                           @Override
                                           public void alertOk() {
                                            unbindBankCard(backbean.getId());
                                           }

                                           @Override
                                           public void alertCanncel() {

                                           }
                                       }).show();
                                       return false;
                                   }
                               });
                               ImageView  imageview=(ImageView) holder.getView(R.id.iv_backitem_imag);
                               ImageLoaderUtils.displayImage(mContext,backbean.getLogo(),imageview);
                               // color_id arrives as text and is parsed to an int that picks one
                               // of nineteen backgrounds; for example, "7" selects ly_backitem07.
                               // Values outside 1 to 19 match no case and leave the background
                               // untouched. A non-numeric value makes Integer.valueOf throw
                               // NumberFormatException.
                               switch (Integer.valueOf(backbean.getColor_id())) {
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
                       rv_paryment.setAdapter(adapters);
                   }
               }
            }

            // A failed load is ignored, so the screen keeps whatever it showed before.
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

    //解绑银行卡，参数为 card_id
    private void unbindBankCard(String id) {
        RequestParams params2 = new RequestParams("https://api.wallet.example/app228.php/joinpay/delete_bank_card");
        // The card id is sent as the card_id body field of the POST.
        params2.addBodyParameter("card_id",id);
        HttpUtils.post(params2,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson=new Gson();
                // The reply is parsed without decoding. Its message is toasted in every case, and
                // only the integer flag 1 triggers a reload of the list.
                Info info=gson.fromJson(result,Info.class);
                DToastUtil.toastS(getActivity(),info.getMsg());
                if (info.getFlag() == 1){
                    initBankList();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure shows a fixed failure toast and leaves the list unchanged.
                DToastUtil.toastS(context,"解绑失败，请重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment resumes. On first display this runs after the
        // load already started from init, so two list requests go out.
        initBankList();
    }
}
