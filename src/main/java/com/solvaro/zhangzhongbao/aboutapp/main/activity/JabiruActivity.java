/*
 * Lists goods for one of four areas, chosen by the integer intent extra "type" from 1 to 4, which
 * sets both the endpoint path and the screen title. initJiaBaoData fetches one page over HTTP GET
 * and parses the JSON with Gson. When the flag is "200", it picks the list that matches type and
 * shows it in the RecyclerView through a new adapter. The fields page, sum, url and type are
 * shared between onCreate, the refresh listener, onResume and the callback. Page 1 is loaded in
 * onCreate and again in each onResume. Tapping an item's image or buy button opens the goods
 * details screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.NormalGoods;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class JabiruActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_jiabao)
    RecyclerView recycler_jiabao;
    @BindView(R.id.act_jz_refresh)
    PullToRefreshScrollView act_jz_refresh;
    @BindView(R.id.msg)
    ImageView msg;

    /**
     * Area endpoint path, chosen in onCreate from type and appended to the base URL on every
     * request.
     */
    private String url;
    private Context mContext;

    /**
     * Number of the page last requested; sum holds the total page count reported by the last
     * successful response.
     */
    private int page;
    private int sum;
    private List<NormalGoods.ResponseBean.JiaZuoBean> jiabao_lists;

    private boolean isLogin;
    /**
     * Area selector from the intent; it decides both the endpoint and which list is read from the
     * response.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_jabiru);
        ButterKnife.bind(this);

        // Read here, and read again when the message button is tapped.
        isLogin = Prefs.with(mContext).readBoolean("isLogin");

        // The extra defaults to 0 when it is absent, and 0 matches none of the four branches.
        type = getIntent().getIntExtra("type",0);
        if (type==1){
            url="/index/zhenBaoArea_new";
            title.setText("珍宝区");
        }else if (type==2){
            url="/index/guiBaoArea_new";
            title.setText("瑰宝区");
        }else if (type==3){
            url="/index/jiaBaoArea_new";
            title.setText("佳宝区");
        }else if (type==4){
            url="/index/zhiBaoArea_new";
            title.setText("至宝区");
        }

        msg.setVisibility(View.VISIBLE);
        // Enlarges the back button's touch area by 60 on each side, so it is easier to hit than
        // its drawn size.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        // init runs before the first load, so the layout manager is set before any adapter is
        // attached.
        init();
        page = 1;
        // onResume also loads page 1, so a fresh start sends two requests for the same page.
        initJiaBaoData(page);

    }

    private void init() {
        // Turning off the list's own vertical scrolling leaves scrolling to the enclosing
        // pull-to-refresh scroll view.
        recycler_jiabao.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // With mode DISABLED the pull gestures do not trigger refreshes, so the listener below
        // only fires if the mode is changed elsewhere.
        act_jz_refresh.setMode(PullToRefreshBase.Mode.DISABLED);
        act_jz_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                initJiaBaoData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pages advance only while below the reported total; for example, with sum 3 and
                // page 3 the indicator is simply stopped and no request is sent.
                if (page < sum) {
                    page++;
                    initJiaBaoData(page);
                } else {
                    act_jz_refresh.onRefreshComplete();
                }
            }
        });
    }

    private void initJiaBaoData(final int page) {

        // The page number goes out as the string body parameter "p", for example "2" for page 2.
        String url_path = "https://api.example/app228.php" + url;
        RequestParams requestParams = new RequestParams(url_path);
        requestParams.addBodyParameter("p", page + "");

        HttpUtils.get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The refresh indicator is stopped first, so it also ends when the flag check
                // below returns early.
                act_jz_refresh.onRefreshComplete();
                Gson gson = new Gson();
                NormalGoods normalGoods = gson.fromJson(result, NormalGoods.class);
                // A missing flag or any flag other than "200" leaves the current adapter and sum
                // unchanged.
                if (normalGoods.getFlag() == null || !normalGoods.getFlag().equals("200")) {
                    return;
                }
                if (type==1){
                    jiabao_lists = normalGoods.getResponse().getZhenBaoPrice();
                }else if (type==2){
                    jiabao_lists = normalGoods.getResponse().getGuiBaoPrice();
                }else if (type==3){
                    jiabao_lists = normalGoods.getResponse().getJiaBaoPrice();
                }else if (type==4){
                    jiabao_lists = normalGoods.getResponse().getZhiBaoPrice();
                }
                sum = normalGoods.getResponse().getAllpage();

                // A fresh adapter is built from this response's list alone and replaces the
                // previous one, so the view shows the items of the most recently loaded page.
                CommonAdapter commonAdapter = new CommonAdapter<NormalGoods.ResponseBean.JiaZuoBean>(mContext, R.layout.masterpieces_item_layout, jiabao_lists) {

                    @Override
                    public void onBindViewHolder(ViewHolder holder, int position) {
                        // Scales the item view to the screen before the base class binds it.
                        AutoUtils.autoSize(holder.getConvertView());
                        super.onBindViewHolder(holder, position);
                    }

                    @Override
                    public void convert(ViewHolder holder, NormalGoods.ResponseBean.JiaZuoBean jiaZuoBean) {
                        ImageView masterpieces_item_iv = holder.getConvertView().findViewById(R.id.masterpieces_item_iv);
                        int width = DisplayUtil.getScreenWidth(mContext);
                        // The image spans the screen width at half that height; for example, a
                        // 1080-wide screen gives 1080×540.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width / 2);
                        masterpieces_item_iv.setLayoutParams(params);
                        ImageLoaderUtils.displayImage(mContext, jiaZuoBean.getPicture(), masterpieces_item_iv, R.drawable.tuijian_xiao);
                        RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                        ImageLoaderUtils.displayImage(mContext, jiaZuoBean.getHead_picture(), artist_icon, R.drawable.tuijian_xiao);
                        holder.setText(R.id.artist_name, jiaZuoBean.getArtist());
                        holder.setText(R.id.goods_name, jiaZuoBean.getName());
                        holder.setText(R.id.goods_size, jiaZuoBean.getSize());

                        TextView discount_price = holder.getConvertView().findViewById(R.id.discount_price);
                        // An item counts as discounted only if is_discount is "1" and the discount
                        // price parses above 0. For example, price 200 with discount "150" shows a
                        // struck-through "¥ 200" and the main price "¥150". The discount price is
                        // parsed only when the first test passes.
                        if (jiaZuoBean.getIs_discount().trim().equals("1") && Double.parseDouble(jiaZuoBean.getDiscount_price().trim())>0) {
                            discount_price.setVisibility(View.VISIBLE);
                            discount_price.setText("¥ " + jiaZuoBean.getPrice());
                            // ORing in the flag adds the strikethrough and keeps the paint's other
                            // flags.
                            discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            holder.setText(R.id.goods_price, "¥"+jiaZuoBean.getDiscount_price());
                        } else {
                            discount_price.setVisibility(View.GONE);
                            holder.setText(R.id.goods_price, "¥" + jiaZuoBean.getPrice());
                        }

                        // 点击进入详情
                        masterpieces_item_iv.setOnClickListener(new JumpGoodsDetailsClick(jiaZuoBean.getId()));

                        // The buy button opens the same details screen as the image, passing the
                        // same id.
                        holder.setOnClickListener(R.id.buy_thisgoods, new JumpGoodsDetailsClick(jiaZuoBean.getId()));

                    }
                };
                recycler_jiabao.setAdapter(commonAdapter);


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the indicator is stopped and a short toast asks the user to retry
                // later; the list already shown stays as it is.
                act_jz_refresh.onRefreshComplete();
                Toast.makeText(mContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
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
     * Handles the back button, which closes the screen, and the message button, which is gated on
     * login.
     */
    @OnClick({R.id.go_back,R.id.msg})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.go_back:
                finish();
                break;
            case R.id.msg:
                isLogin = Prefs.with(mContext).readBoolean("isLogin");
                if (isLogin){
                    startActivity(new Intent(mContext,MessageActivity.class));
                }else {
                    // A user who is not logged in is sent to login with "fromother" set to true
                    // instead of to the messages.
                    Intent intent=new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother",true);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground resets paging and reloads page 1.
        page=1;
        initJiaBaoData(page);
    }

    /**
     * 跳转到商品详情的方法
     */
    private class JumpGoodsDetailsClick implements View.OnClickListener {

        int id;

        public JumpGoodsDetailsClick(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
            // The goods id is passed as a string extra, and isQiangGou false marks this as an
            // ordinary, non-rush purchase view.
            intent.putExtra("id", id + "");
            intent.putExtra("isQiangGou", false);
            startActivity(intent);
        }
    }

}
