/*
 * Lists exhibitions on the home page in a RecyclerView. Each card shows the title, address, type,
 * date, comment count and page views, plus a star that reflects the item's is_collect value.
 * Tapping a card opens ExhibitionDetailActivity with the item's id. Tapping the star either posts
 * a collect toggle through colltionOperation or, when the user is not logged in, opens the login
 * screen. After a successful toggle, initARTICLE fetches the list again and replaces artList, so
 * every star is redrawn from the server's data.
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
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.ExhibitionDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.bean.ArticleBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShouyeArtAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ArticleBean.ResponseBean.ArtExhibitionBean.ContentBeanX> artList = new ArrayList<>();
    private final LayoutInflater minflater;
    private final boolean isLogin;

    public ShouyeArtAdapter(Context context, List<ArticleBean.ResponseBean.ArtExhibitionBean.ContentBeanX> artList) {
        this.mContext = context;
        minflater = LayoutInflater.from(mContext);
        // The login flag is read once, when the adapter is created. A login that happens
        // afterwards is not seen by this adapter, and star taps keep opening the login screen.
        this.isLogin = Prefs.with(mContext).readBoolean("isLogin");

        // This checks only the fresh empty list from the initializer, so nothing is cleared. The
        // caller's list is then kept by reference.
        if (this.artList != null && this.artList.size() != 0) {
            this.artList.clear();
        }
        this.artList = artList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = minflater.inflate(R.layout.shouye_art_layout, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_synart_name.setText(artList.get(position).getTitle());
            viewHolder.tv_synart_addies.setText(artList.get(position).getAddress());
            viewHolder.tv_synart_price.setText(artList.get(position).getType());
            viewHolder.tv_synart_time.setText(artList.get(position).getDate());
            // Concatenating with "" turns the value into a String, so setText shows it as text; a
            // bare int would make TextView.setText(int) treat it as a resource id.
            viewHolder.tv_syart_msg.setText(artList.get(position).getComment() + "");
            viewHolder.tv_synart_page_view.setText(artList.get(position).getPage_view() + "");
            // An is_collect of 0 shows the plain star and 1 shows the red star. Any other value
            // sets no image, so the view keeps whatever it showed before.
            if (artList.get(position).getIs_collect() == 0) {
                viewHolder.tv_synart_sc.setImageResource(R.drawable.shouy_shoucangxing);
            } else if (artList.get(position).getIs_collect() == 1) {
                viewHolder.tv_synart_sc.setImageResource(R.drawable.shoucang_hongxing);

            }
            // The listeners use the position captured at bind time and read artList when tapped.
            // If the list is replaced later, that index refers to the new list.
            viewHolder.ly_syart_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ExhibitionDetailActivity.class);
                    // The id is passed to the detail screen as a String extra named "id".
                    intent.putExtra("id", artList.get(position).getId() + "");
                    mContext.startActivity(intent);
                }
            });
            viewHolder.tv_synart_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 收藏/取消收藏，未登录时跳转登录
                    if (isLogin) {
                        colltionOperation(artList.get(position).getId() + "");
                    } else {
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        // This path opens login with fromother set to false.
                        intent.putExtra("fromother", false);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return artList == null ? 0 : artList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_syart;
        private final TextView tv_synart_name;
        private final ImageView tv_synart_sc;
        private final TextView tv_synart_time;
        private final TextView tv_synart_addies;
        private final TextView tv_synart_price;
        private final TextView tv_syart_msg;
        private final TextView tv_synart_page_view;
        private final LinearLayout ly_syart_item;

        public ViewHolder(View view) {
            super(view);
            iv_syart = view.findViewById(R.id.iv_syart);
            tv_synart_name = view.findViewById(R.id.tv_synart_name);
            tv_synart_sc = view.findViewById(R.id.tv_synart_sc);
            tv_synart_time = view.findViewById(R.id.tv_synart_time);
            tv_synart_addies = view.findViewById(R.id.tv_synart_addies);
            tv_synart_price = view.findViewById(R.id.tv_synart_price);
            tv_syart_msg = view.findViewById(R.id.tv_syart_msg);
            tv_synart_page_view = view.findViewById(R.id.tv_synart_page_view);
            ly_syart_item = view.findViewById(R.id.ly_syart_item);

        }
    }

    private void colltionOperation(String gid) {
        // Posts the exhibition id to the collect endpoint, which both collects and uncollects.
        RequestParams pararms = new RequestParams("https://api.example/app228.php/Find/collectExh");
        pararms.addBodyParameter("id", gid);
        HttpUtils.post(pararms, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Because && binds tighter than ||, this reads as (flag not null and "1") or
                    // flag "3". For example, flag "3" refreshes the list and shows the message,
                    // while flag "2" only shows the message.
                    if (object.getString("flag") != null && object.getString("flag").trim().equals("1") || object.getString("flag").trim().equals("3")) {
                        // 重新加载列表以刷新收藏状态
                        initARTICLE();
                        DToastUtil.toastS(mContext, object.getString("msg"));
                    } else {
                        DToastUtil.toastS(mContext, object.getString("msg"));
                    }

                } catch (JSONException e) {
                    // A malformed response or missing key is only logged, and the star stays as it
                    // was.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initARTICLE() {
        // Fetches the whole article list again, with no parameters.
        RequestParams pararms = new RequestParams("https://api.example/app228.php/index/articleLists");
        HttpUtils.post(pararms, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Gson maps the response onto ArticleBean. Only a flag of "200" updates the list;
                // any other flag leaves the current list shown.
                ArticleBean articleBean = new Gson().fromJson(result, ArticleBean.class);
                if (articleBean.getFlag().equals("200")) {
                    ArticleBean.ResponseBean response = articleBean.getResponse();
                    if (artList != null) {
                        // artList may still be the caller's list, so clearing it also empties the
                        // list the caller passed in.
                        artList.clear();
                    }
                    // From here on the adapter holds the server's new content list, no longer the
                    // caller's list.
                    artList = response.getArt_exhibition().getContent();
                    // A full redraw rebinds every card, so each star picks up its new is_collect
                    // value.
                    notifyDataSetChanged();
                }
            }

            // Network errors and cancellations are ignored, so the list keeps showing the old
            // data.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
