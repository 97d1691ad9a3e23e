/*
 * Lists new products in a RecyclerView with title, view count, collection count, author, price and
 * size, opens the goods detail screen on a row tap, and sends a collect request when the row's
 * icon is tapped. The login flag is read from preferences once, in the constructor. Tapping the
 * icon either posts the product id to the collect endpoint or, when not logged in, opens the login
 * screen. When the server answers with one of two expected messages, initProduct fetches the
 * product lists again, replaces the adapter's list with the new_product content and redraws all
 * rows, so the counts shown come from the fetched data.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.NewonBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShouyenewAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private final LayoutInflater minflater;
    private List<NewonBean.ResponseBean.NewProductBean.ContentBeanX> newList = new ArrayList<>();
    private int pos;
    /**
     * This flag is set only in the constructor, so a login or logout after that is seen only by an
     * adapter built later.
     */
    private final boolean isLogin;

    public ShouyenewAdapter(Context mContext, List<NewonBean.ResponseBean.NewProductBean.ContentBeanX> newList) {
        this.mContext = mContext;
        minflater = LayoutInflater.from(mContext);
        isLogin = Prefs.with(mContext).readBoolean("isLogin");
        if (this.newList != null && this.newList.size() != 0) {this.newList.clear();}
        // The field takes the caller's list itself; initProduct may later replace it with a
        // different list from the server.
        this.newList = newList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(minflater.inflate(R.layout.shouye_new_layout, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).tv_synew_name.setText(newList.get(i).getTitle());
            ((ViewHolder) viewHolder).tv_synew_page_view.setText(newList.get(i).getPage_view() + "");
            ((ViewHolder) viewHolder).tv_synew_collection.setText(newList.get(i).getCollection() + "");
            ((ViewHolder) viewHolder).tv_synew_author.setText(newList.get(i).getAuthor());
            ((ViewHolder) viewHolder).tv_synew_price.setText(newList.get(i).getPrice());
            ((ViewHolder) viewHolder).tv_synew_chicun.setText(newList.get(i).getSize());
            int is_collect = newList.get(i).getIs_collect();
            if (is_collect != 0) {
                newList.get(i).getIs_collect();
            }
            ((ViewHolder) viewHolder).ly_synew_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                    // Only the id, as a String, and isQiangGou are sent from this adapter; the
                    // enquiry extras used by the other adapter are left out.
                    intent.putExtra("id", newList.get(i).getId() + "");
                    intent.putExtra("isQiangGou", false);
                    mContext.startActivity(intent);
                }
            });
            ((ViewHolder) viewHolder).iv_synew_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches use the position captured at bind time. For example, a tap on
                    // the icon in row 2 with isLogin true posts the id of newList.get(2).
                    if (isLogin) {
                        collcetTheGoods(newList.get(i).getId() + "");
                    } else {
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        // The login screen is always started with fromother set to false from this
                        // adapter.
                        intent.putExtra("fromother", false);
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Posts goodsId as the body parameter id and parses the JSON reply into Info. The message is
     * shown as a toast in both branches. Only the two listed messages also start a reload through
     * initProduct. The error, cancel and finish callbacks are empty, so a failed request changes
     * neither the list nor the screen.
     */
    private void collcetTheGoods(String goodsId) {
        RequestParams requestParams = new RequestParams("https://shop.example/app228.php/Member/collect");
        requestParams.addBodyParameter("id", goodsId);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // The check compares exact message text, so any other wording from the server is
                // treated as a failure and only toasted.
                if (info.getMsg().equals("收藏成功") || info.getMsg().equals("取消成功")) {
                    DToastUtil.toastS(mContext, info.getMsg());
                    initProduct();
                } else {
                    DToastUtil.toastS(mContext, info.getMsg());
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
     * Sends a GET for the product lists. When flag equals the string 200, it replaces the list
     * with the new_product content and redraws every row. Any other flag, or a failed request,
     * keeps the current list unchanged.
     */
    private void initProduct() {
        RequestParams requestParams = new RequestParams("https://shop.example/app228.php/index/productLists");
        HttpUtils.get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                NewonBean newonBean = new Gson().fromJson(result, NewonBean.class);
                if (newonBean.getFlag().equals("200")) {
                    if (newList != null) {newList.clear();}
                    newList = newonBean.getResponse().getNew_product().getContent();
                    // A full refresh is used because the new list can differ in length and order
                    // from the old one.
                    notifyDataSetChanged();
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

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets RecyclerView draw nothing instead of throwing.
        return newList == null ? 0 : newList.size();
    }

    /**
     * Caches the views of one inflated shouye_new_layout row, so binding only sets text and click
     * listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_synew;
        private final TextView tv_synew_name;
        private final TextView tv_synew_author;
        private final TextView tv_synew_price;
        private final TextView tv_synew_page_view;
        private final TextView tv_synew_collection;
        private final TextView tv_synew_chicun;
        private final ImageView iv_synew_sc;
        private final LinearLayout ly_synew_item;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_synew = (ImageView) itemView.findViewById(R.id.iv_synew);
            tv_synew_name = (TextView) itemView.findViewById(R.id.tv_synew_name);
            tv_synew_author = (TextView) itemView.findViewById(R.id.tv_synew_author);
            tv_synew_price = (TextView) itemView.findViewById(R.id.tv_synew_price);
            tv_synew_page_view = (TextView) itemView.findViewById(R.id.tv_synew_page_view);
            tv_synew_collection = (TextView) itemView.findViewById(R.id.tv_synew_collection);
            tv_synew_chicun = (TextView) itemView.findViewById(R.id.tv_synew_chicun);
            iv_synew_sc = (ImageView) itemView.findViewById(R.id.iv_synew_sc);
            ly_synew_item = (LinearLayout) itemView.findViewById(R.id.ly_synew_item);
        }
    }
}
