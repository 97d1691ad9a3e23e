/*
 * Shows home-screen news rows and lets the user like them. onBindViewHolder fills each row's
 * title, description, publish time and comment, view and like counts from newsList, and sets two
 * tap handlers: the row opens NaviDetailsActivity with the article's link and share data, and the
 * like area either posts a like through naviPrissize or opens the login screen. After a successful
 * like or unlike, initARTICLE fetches the whole list again, replaces newsList and calls
 * notifyDataSetChanged, so the new counts come from the server and are not changed locally.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.NaviDetailsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.bean.ArticleBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 首页的资讯：适配器
 */
public class ShouyeNewsAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private final LayoutInflater minflater;
    private List<ArticleBean.ResponseBean.NewsBean.ContentBeanXX> newsList = new ArrayList<>();
    /**
     * Read only once, in the constructor, so the like button acts on the login state that held
     * when this adapter was built.
     */
    private final boolean isLogin;

    public ShouyeNewsAdapter(Context context, List<ArticleBean.ResponseBean.NewsBean.ContentBeanXX> newsList){
        mContext = context;
        minflater = LayoutInflater.from(mContext);
        isLogin = Prefs.with(mContext).readBoolean("isLogin");
        if (this.newsList != null && this.newsList.size() != 0){
            this.newsList.clear();
        }
        // Kept by reference at first; initARTICLE later assigns a new list object, and from then
        // on the caller's list and this adapter no longer share data.
        this.newsList = newsList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(minflater.inflate(R.layout.shouye_news_layout,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder){
            ((ViewHolder) holder).tv_syzx_title.setText(newsList.get(position).getTitle());
            ((ViewHolder) holder).tv_syzx_describe.setText(newsList.get(position).getDescribe());
            ((ViewHolder) holder).tv_syzx_time.setText("发布时间："+ newsList.get(position).getAdd_time());

            ((ViewHolder) holder).tv_syzx_msg.setText(newsList.get(position).getComment_num());
            ((ViewHolder) holder).tv_syzx_page_view.setText(newsList.get(position).getPageview());
            ((ViewHolder) holder).tv_syzx_zan.setText(newsList.get(position).getHitnum());
            if (newsList.get(position).getHit_status() != 0){
                newsList.get(position).getHit_status();
            }

            ((ViewHolder) holder).ly_synews_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener captures the bound position and reads newsList when tapped, so
                    // after a reload it opens the entry now at that index.
                    Intent intent =new Intent(mContext, NaviDetailsActivity.class);
                    Bundle bundle =new Bundle();
                    // All five values travel in one Bundle: the id, detail_link and title, with
                    // the description and share fields sent under the keys sharecontent and
                    // sharepictrue.
                    bundle.putString("id",newsList.get(position).getId());
                    bundle.putString("detail_link",newsList.get(position).getDetail_link());

                    bundle.putString("title",newsList.get(position).getTitle());
                    bundle.putString("sharecontent",newsList.get(position).getDescribe());
                    bundle.putString("sharepictrue",newsList.get(position).getShare());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

            ((ViewHolder) holder).ly_synews_dianzan.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // Logged-in users send the like request straight away; others go to
                    // LoginActivityPassTYB with fromother set to false, and no request is sent.
                    if (isLogin == true){
                        naviPrissize(newsList.get(position).getId());//点赞按钮点击后，传入的id是newsList.get(position).getId()
                    }else {
                        Intent intent =new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother",false);
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

    /**
     * 点赞
     * @param id
     */
    private void naviPrissize(String id){
        // Posts the tapped item's id as circles_id, and the reply's flag decides whether the list
        // is reloaded.
        RequestParams params =new RequestParams("https://app.example/app228.php/Find/hitCircles");
        params.addBodyParameter("circles_id",id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Flag "1" (liked) and flag "2" (unliked) both reload the full list, and
                    // trim() lets padded values such as " 1" still match. Any other flag leaves
                    // the rows as they are.
                    if (jsonObject.getString("flag").trim().equals("1")){//点赞成功了
                        initARTICLE();
                    }else if (jsonObject.getString("flag").trim().equals("2")){//取消点赞成功了
                        initARTICLE();
                    }

                } catch (JSONException e) {
                    // A reply that is not JSON or has no flag ends here, where only the stack
                    // trace is printed, so the user sees no change.
                    e.printStackTrace();
                }
            }

            // Network errors show a short notice; cancels are dropped. The rows keep their old counts.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mContext, "点赞失败，请检查网络", Toast.LENGTH_SHORT).show();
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
     * 重新加载资讯列表
     */
    private void initARTICLE() {

        // Asks for the whole article list again with no parameters, and the same endpoint serves
        // every reload.
        RequestParams requestParams =new RequestParams("https://app.example/app228.php/index/articleLists");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson =new Gson();
                ArticleBean resultBean = gson.fromJson(result, ArticleBean.class);
                // Only flag "200" updates the rows. Any other flag, and any error or cancel (their
                // callbacks below are empty), keeps the rows on screen unchanged.
                if (resultBean.getFlag().equals("200")){
                    ArticleBean.ResponseBean responseBean = resultBean.getResponse();
                    // The server's news content list replaces newsList outright, and
                    // notifyDataSetChanged then rebinds every visible row from it, including each
                    // row's tap handlers.
                    newsList =responseBean.getNews().getContent();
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
        // A null list counts as zero rows, so the news section shows nothing instead of failing.
        return newsList == null?0:newsList.size();
    }

    /**
     * Finds every view of a news row once at creation, so a recycled row only needs its text and
     * listeners set again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView tv_syzx_title;
        private final TextView tv_syzx_describe;
        private final ImageView im_syzx_img1;
        private final ImageView im_syzx_img2;
        private final ImageView im_syzx_img3;
        private final TextView tv_syzx_time;
        private final TextView tv_syzx_msg;
        private final TextView tv_syzx_page_view;
        private final ImageView iv_synews_zan;
        private final TextView tv_syzx_zan;
        private final LinearLayout ly_synews_item;
        private final LinearLayout ly_synews_dianzan;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_syzx_title = itemView.findViewById(R.id.tv_syzx_title);
            tv_syzx_describe = itemView.findViewById(R.id.tv_syzx_describe);
            im_syzx_img1 = itemView.findViewById(R.id.im_syzx_img1);
            im_syzx_img2 = itemView.findViewById(R.id.im_syzx_img2);
            im_syzx_img3 = itemView.findViewById(R.id.im_syzx_img3);

            tv_syzx_time = itemView.findViewById(R.id.tv_syzx_time);
            tv_syzx_msg = itemView.findViewById(R.id.tv_syzx_msg);
            tv_syzx_page_view = itemView.findViewById(R.id.tv_syzx_page_view);

            iv_synews_zan = itemView.findViewById(R.id.iv_synews_zan);
            tv_syzx_zan = itemView.findViewById(R.id.tv_syzx_zan);

            ly_synews_item = itemView.findViewById(R.id.ly_synews_item);
            ly_synews_dianzan = itemView.findViewById(R.id.ly_synews_dianzan);


        }
    }
}
