/*
 * Builds a home screen fragment that fills a scrollable page from several server endpoints.
 * onCreateView makes the status bar transparent, binds views with ButterKnife and runs initview,
 * which sets layout managers, pull-to-refresh and a header that fades in on scroll. Each onResume
 * fires eight independent HTTP requests whose callbacks fill adapters, headings and visibility in
 * whatever order responses arrive. The fields page, sum and recom carry recommendation paging
 * between requests, and hasUnread passes the unread-count result to the scroll listener so it can
 * pick the message icon.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.activity.FestivalActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.AllTxpActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MeritActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MessageActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.NewClassifyActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.NewproctuActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.NoticeDateActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.NoticeListActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.PaintingExhibitionActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.newNewsActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.newSubjectActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyeArtAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyeFlAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyeJzAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyeNewsAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyeRecomAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyeSubjectAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyeXbAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.ShouyenewAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.ArticleBean;
import com.solvaro.zhangzhongbao.bean.Banner;
import com.solvaro.zhangzhongbao.bean.GoodsGettabBean;
import com.solvaro.zhangzhongbao.bean.NewonBean;
import com.solvaro.zhangzhongbao.bean.NotReadNum;
import com.solvaro.zhangzhongbao.bean.NoticeIndexBean;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.bean.RecommBean;
import com.solvaro.zhangzhongbao.bean.TypeListsBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.GlideImageL;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.youth.banner.listener.OnBannerListener;

import es.dmoral.prefs.Prefs;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

public class NewMineFragment extends Fragment {
    public static final String TAG = NewMineFragment.class.getSimpleName();

    /**
     * Image carousel filled by initLuBoData; banner_lists keeps the matching entries so a click
     * position can be mapped back to its data.
     */
    @BindView(R.id.sy_banner)
    com.youth.banner.Banner sy_banner;

    /**
     * Container of the tab zone section; initZhuanQu hides it when the tab list is null or empty,
     * or when the request fails.
     */
    @BindView(R.id.ly_sy_zq)
    LinearLayout ly_sy_zq;

    @BindView(R.id.tv_lookfl)
    TextView tv_lookfl;
    @BindView(R.id.tv_sy_fl)
    TextView tv_sy_fl;
    @BindView(R.id.tv_looknewp)
    TextView tv_looknewp;
    @BindView(R.id.tv_sy_jz)
    TextView tv_sy_jz;
    @BindView(R.id.tv_lookjz)
    TextView tv_lookjz;

    @BindView(R.id.tv_sy_newp)
    TextView tv_sy_newp;
    @BindView(R.id.tv_lookxb)
    TextView tv_lookxb;
    @BindView(R.id.tv_sy_xb)
    TextView tv_sy_xb;
    @BindView(R.id.tv_sy_zt)
    TextView tv_sy_zt;
    @BindView(R.id.tv_lookzt)
    TextView tv_lookzt;

    @BindView(R.id.tv_sy_hz)
    TextView tv_sy_hz;
    @BindView(R.id.tv_lookhz)
    TextView tv_lookhz;

    @BindView(R.id.tv_sy_zx)
    TextView tv_sy_zx;
    @BindView(R.id.tv_lookzx)
    TextView tv_lookzx;

    /**
     * Heading of the recommendation section, overwritten with the server title on every
     * recommendation page that loads.
     */
    @BindView(R.id.tv_sy_tjhz)
    TextView tv_sy_tjhz;
    @BindView(R.id.sy_rcview_zq)
    RecyclerView sy_rcview_zq;
    @BindView(R.id.sy_rcview_fl)
    RecyclerView sy_rcview_fl;
    @BindView(R.id.sy_rcview_newp)
    MaxRecyclerView sy_rcview_newp;
    @BindView(R.id.sy_rcview_xb)
    RecyclerView sy_rcview_xb;
    @BindView(R.id.sy_rcview_zt)
    RecyclerView sy_rcview_zt;
    @BindView(R.id.sy_rcview_hz)
    RecyclerView sy_rcview_hz;
    @BindView(R.id.sy_rcview_zx)
    RecyclerView sy_rcview_zx;
    /**
     * Two-column staggered grid whose adapter is rebuilt from the accumulated recom list after
     * every page.
     */
    @BindView(R.id.sy_rcview_tjhz)
    RecyclerView sy_rcview_tjhz;
    @BindView(R.id.sy_rcview_jz)
    MaxRecyclerView sy_rcview_jz;

    @BindView(R.id.lv_sy_lookhz)
    LinearLayout lv_sy_lookhz;
    @BindView(R.id.lv_sy_looknp)
    LinearLayout lv_sy_looknp;

    @BindView(R.id.lv_sy_lookzx)
    LinearLayout lv_sy_lookzx;
    @BindView(R.id.lv_sy_lookzt)
    LinearLayout lv_sy_lookzt;
    @BindView(R.id.lv_sy_lookxb)
    LinearLayout lv_sy_lookxb;
    /**
     * Outer pull-to-refresh wrapper; each request callback that calls onRefreshComplete on it
     * stops its spinner.
     */
    @BindView(R.id.sy_scroll)
    PullToRefreshScrollView sy_scroll;

    /**
     * Message icon whose image is set both by the unread-count response and by the scroll
     * listener, so the last of the two to run decides what is shown.
     */
    @BindView(R.id.sy_msg)
    ImageView sy_msg;
    @BindView(R.id.sy_rc_hl)
    RecyclerView sy_rc_hl;

    @BindView(R.id.ly_sy_sousuo)
    LinearLayout ly_sy_sousuo;


    @BindView(R.id.lv_sy_lookfl)
    LinearLayout lv_sy_lookfl;

    @BindView(R.id.lv_sy_lookjz)
    LinearLayout lv_sy_lookjz;
    /**
     * Hidden in initview and shown by the first successful typeLists or productLists response.
     */
    @BindView(R.id.ly_syresult)
    LinearLayout ly_syresult;
    /**
     * Placeholder shown until one of those two responses arrives; it is hidden at the same moment
     * ly_syresult is shown.
     */
    @BindView(R.id.iv_synull)
    ImageView iv_synull;

    /**
     * Shown and hidden together with ly_viewFlipper, only when the notice list has at least one
     * item.
     */
    @BindView(R.id.v_viewFlipper)
    View v_viewFlipper;

    @BindView(R.id.ly_viewFlipper)
    LinearLayout ly_viewFlipper;
    /**
     * Header bar whose background alpha follows scrollY in the listener set up in initview.
     */
    @BindView(R.id.ly_sy_gdtop)
    LinearLayout ly_sy_gdtop;
    @BindView(R.id.v_sy_tob)
    View v_sy_tob;
    /**
     * Total page count from the last successful recommendation response; pull-up only requests
     * another page while page is below it.
     */
    private int sum;

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    /**
     * Inner ScrollView taken from sy_scroll; it carries the scroll-change listener.
     */
    private ScrollView scrollview;

    /**
     * Set from getActivity in onCreateView; used as the context for adapters, Prefs and intents in
     * all callbacks.
     */
    private Context mContext;
    private FragmentManager manager;
    private PersonInfoBean.PersonInfomation response;

    /**
     * Replaced by the category list of each successful typeLists response and handed straight to a
     * new ShouyeFlAdapter.
     */
    private List<TypeListsBean.ResponseBean.ContentBean> flList = new ArrayList<>();

    private ShouyeFlAdapter flAdapter;
    private ShouyeJzAdapter shouyeJzAdapter;
    private ShouyeXbAdapter shouyeXbAdapter;
    private ShouyeRecomAdapter shouyeRecomAdapter;
    private ShouyeArtAdapter artAdapter;
    private ShouyenewAdapter shouyenewAdapter;
    private ShouyeSubjectAdapter subjectAdapter;
    private ShouyeNewsAdapter newsAdapter;
    /**
     * One-based recommendation page sent as the p query value; reset to 1 on resume and on
     * pull-down, raised on pull-up and lowered again if that request fails.
     */
    private int page = 1;

    private NewonBean.ResponseBean.GoodProductBean good_product;
    private NewonBean.ResponseBean.NewProductBean new_product;
    private NewonBean.ResponseBean.SearchProductBean search_product;
    private RecommBean.ResponseBean recommend_product;
    /**
     * Recommendation items shown in sy_rcview_tjhz: page 1 replaces the list, later pages append
     * to it.
     */
    private List<RecommBean.ResponseBean.ContentBean> recom = new ArrayList<>();
    private int pos = 2;

    List<String> data=new ArrayList<>();

    List<View> views=new ArrayList<>();

    /**
     * Read at click time by the banner listener, so a click always uses the list from the most
     * recent banner response.
     */
    private List<Banner.ResponseBean> banner_lists;
    /**
     * Replaced by each notice response; the title click listeners read it by index when clicked.
     */
    private List<NoticeIndexBean.ResponseBean> noticelist = new ArrayList<>();
    /**
     * Login flag read from Prefs in onCreateView and again on every resume; decides where the
     * message icon click leads.
     */
    private boolean isLogin;
    /**
     * True when the last unread-count response reported more than zero unread; lets the scroll
     * listener restore the right icon once the page is back near the top.
     */
    private boolean hasUnread;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // From API 21 on, the translucent flag is cleared so the status bar color can be set
        // directly; content is laid out under the bar, which is made transparent and given dark
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Navigation bar color comes from the app color resource xian.
            window.setNavigationBarColor(getResources().getColor(R.color.xian));
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.newmine_frag, container, false);
        mContext = getActivity();
        // Binding has to happen before initview, since initview configures the bound views.
        ButterKnife.bind(this, v);


        // Read here too so the flag is set even before the first onResume.
        isLogin = Prefs.with(mContext).readBoolean("isLogin");
        initview();
        pos = 2;
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every return to the screen so a login or logout made in another activity is
        // picked up.
        isLogin = Prefs.with(mContext).readBoolean("isLogin");
        // The eight calls below only start asynchronous requests; each callback updates its own
        // section, so no ordering between them is assumed.
        initLuBoData();
        initMessage();
        initTypeLists();
        initProduct();
        initARTICLE();
        // Must be set before initComment, which builds its URL from page; starting at 1 makes the
        // response replace recom instead of appending to it.
        page = 1;
        initComment();
        initdata();
        initZhuanQu();
    }

    private void initview() {
        // Start with the placeholder visible until a category or product response arrives.
        ly_syresult.setVisibility(View.GONE);
        iv_synull.setVisibility(View.VISIBLE);
        // Each anonymous layout manager returns false from canScrollVertically so the inner lists
        // never scroll themselves and the outer ScrollView handles all vertical gestures; the zone
        // grid uses 2 columns.
        sy_rcview_zq.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Category grid uses 4 columns.
        sy_rcview_fl.setLayoutManager(new GridLayoutManager(getActivity(), 4, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sy_rcview_jz.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sy_rcview_newp.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sy_rcview_xb.setLayoutManager(new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The staggered grid keeps the default manager and relies on disabling nested scrolling
        // below instead of overriding canScrollVertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        sy_rcview_tjhz.setLayoutManager(staggeredGridLayoutManager);
        sy_rcview_tjhz.setNestedScrollingEnabled(false); //禁止RecyclerView的嵌套滑动

        sy_rcview_zt.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sy_rcview_hz.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sy_rcview_zx.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
       // BOTH enables pull-down to reload and pull-up to fetch the next recommendation page.
       sy_scroll.setMode(PullToRefreshBase.Mode.BOTH);

        //上下拉加载监听
        sy_scroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Pull-down reloads only the recommendation section from page 1; the other
                // sections refresh only on resume.
                page = 1;
                initComment();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With sum 3, page 2 becomes 3 and loads; at page 3 no request is sent.
                if (page < sum) {
                    page++;
                    initComment();
                } else {
                    // Ends the pull-up spinner right away because no request will call
                    // onRefreshComplete.
                    sy_scroll.onRefreshComplete();
                }
            }
        });
        // getRefreshableView returns the inner ScrollView whose scroll position drives the header
        // fade.
        scrollview = sy_scroll.getRefreshableView();
        // OnScrollChangeListener exists only from API 23, so on older devices the header keeps the
        // background set in the layout.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            //顶部栏背景随滚动距离逐渐变白
            scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Bands of 50 pixels map scrollY to white with rising alpha: 0x20, 0x50, 0x80
                    // and opaque; for example scrollY 120 falls in the second band, giving alpha
                    // 0x50, about 31 percent white.
                    if (scrollY>50&&scrollY<=100){
                        v_sy_tob.setBackgroundColor(Color.parseColor("#20ffffff"));
                        ly_sy_gdtop.setBackgroundColor(Color.parseColor("#20ffffff"));

                    }else if (scrollY>100&&scrollY<=150){
                        v_sy_tob.setBackgroundColor(Color.parseColor("#50ffffff"));
                        ly_sy_gdtop.setBackgroundColor(Color.parseColor("#50ffffff"));

                    }else if (scrollY>150&&scrollY<=200){
                        v_sy_tob.setBackgroundColor(Color.parseColor("#80ffffff"));
                        ly_sy_gdtop.setBackgroundColor(Color.parseColor("#80ffffff"));

                    }else if (scrollY>200){
                        v_sy_tob.setBackgroundColor(Color.parseColor("#ffffff"));
                        ly_sy_gdtop.setBackgroundColor(Color.parseColor("#ffffff"));

                        // On a fully white header the dark message icon is used whatever the
                        // unread state.
                        sy_msg.setImageResource(R.drawable.shouye_xiaoxihei);
                    }else {
                        v_sy_tob.setBackgroundColor(Color.parseColor("#00000000"));
                        ly_sy_gdtop.setBackgroundColor(Color.parseColor("#00000000"));

                        // At 50 pixels or less the header is transparent again and the icon
                        // returns to the unread or read variant recorded by initMessage.
                        sy_msg.setImageResource(hasUnread ? R.drawable.shouye_msg_off : R.drawable.shouye_msg);
                    }


                }
            });
        }


    }

    /**
     * Posts the tab request and shows each returned tab as an image in the two-column zone grid;
     * clicking one opens NewClassifyActivity with that tab's type as selectType.
     */
    private void initZhuanQu() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Goods/getTab");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The flag is a string and is compared to "200"; any other value shows the server
                // message as a toast.
                GoodsGettabBean infoBean = new Gson().fromJson(result, GoodsGettabBean.class);
                if (infoBean.getFlag().equals("200")) {
                        // The section is visible only if the response has at least one tab.
                        if (infoBean.getResponse()==null||infoBean.getResponse().size()==0){
                            ly_sy_zq.setVisibility(View.GONE);
                        }else {
                            ly_sy_zq.setVisibility(View.VISIBLE);
                        }
                    // A new CommonAdapter is built on every response, so a resume replaces the old
                    // grid rather than adding to it.
                    CommonAdapter<GoodsGettabBean.ResponseBean> adapter=new CommonAdapter<GoodsGettabBean.ResponseBean>(mContext,R.layout.home_zhuanqu_listitem,infoBean.getResponse()) {
                        @Override
                        public void convert(ViewHolder helper, GoodsGettabBean.ResponseBean item) {
                            // Final copy so the click listener built for this row keeps its own
                            // item.
                            final GoodsGettabBean.ResponseBean goodsBean = item;

                            ImageView imageView = helper.getView(R.id.iv_homezq_pic);
                            helper.setOnClickListener(R.id.iv_homezq_pic, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), NewClassifyActivity.class)
                                    .putExtra("selectType",goodsBean.getType()));


                                }
                            });


                        }

                    };
                    sy_rcview_zq.setAdapter(adapter);
                } else {
                    // Non-200 responses show the server's msg as a short toast.
                    DToastUtil.toastS(getActivity(), infoBean.getMsg());

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure hides the whole zone section instead of leaving stale or empty
                // content.
                ly_sy_zq.setVisibility(View.GONE);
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
     * Posts the notice request and rebuilds the ViewFlipper with one inflated title view per
     * notice; clicking a title opens NoticeDateActivity with that notice's id.
     */
    private void initdata() {
        RequestParams params = new RequestParams("https://api.example/app228.php/index/noticeIndex");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NoticeIndexBean infoBean = new Gson().fromJson(result, NoticeIndexBean.class);
                if (infoBean.getFlag().equals("200")) {
                    noticelist = infoBean.getResponse();
                    // The flipper row and its divider show only for a non-empty list; a null or
                    // empty response hides both.
                    if (noticelist!=null&&noticelist.size()>0){
                        ly_viewFlipper.setVisibility(View.VISIBLE);
                        v_viewFlipper.setVisibility(View.VISIBLE);

                    }else {
                        ly_viewFlipper.setVisibility(View.GONE);
                        v_viewFlipper.setVisibility(View.GONE);
                    }

                    // Clearing first keeps repeated resumes from stacking duplicate notice views.
                    viewFlipper.removeAllViews();
                    // The null check inside the loop condition makes a null list produce zero
                    // iterations.
                    for (int i = 0; noticelist != null && i < noticelist.size(); i++) {
                        View one_ad=View.inflate(mContext,R.layout.one_ads,null);
                        TextView tv_title=(TextView)one_ad.findViewById(R.id.tv_titlesss);
                        tv_title.setText(noticelist.get(i).getTitle());
                        // Copied into a final local so each listener keeps its own index.
                        final int finalI = i;
                        tv_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener reads the noticelist field at click time, so the
                                // index is checked against the size of the current list.
                                if (finalI < noticelist.size()) {
                                    startActivity(new Intent(mContext, NoticeDateActivity.class)
                                            .putExtra("id", noticelist.get(finalI).getId()));
                                }
                            }
                        });
                        viewFlipper.addView(one_ad);
                    }


                } else {
                    DToastUtil.toastS(getActivity(), infoBean.getMsg());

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
     * Posts the article request and fills three sections, subject, art exhibition and news, each
     * with a new adapter, a title and a more label taken from the same response.
     */
    private void initARTICLE() {
        RequestParams params = new RequestParams("https://api.example/app228.php/index/articleLists");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ArticleBean articleBean = new Gson().fromJson(result, ArticleBean.class);
                // Non-200 responses leave the three sections as they were, with no toast.
                if (articleBean.getFlag().equals("200")) {
                    ArticleBean.ResponseBean responseBean = articleBean.getResponse();
                    subjectAdapter = new ShouyeSubjectAdapter(mContext, responseBean.getSubject().getContent());
                    sy_rcview_zt.setAdapter(subjectAdapter);
                    tv_sy_zt.setText(responseBean.getSubject().getTitle());
                    tv_lookzt.setText(responseBean.getSubject().getMore());

                    artAdapter = new ShouyeArtAdapter(mContext, responseBean.getArt_exhibition().getContent());
                    sy_rcview_hz.setAdapter(artAdapter);
                    tv_sy_hz.setText(responseBean.getArt_exhibition().getTitle());
                    tv_lookhz.setText(responseBean.getArt_exhibition().getMore());

                    newsAdapter = new ShouyeNewsAdapter(mContext, responseBean.getNews().getContent());
                    sy_rcview_zx.setAdapter(newsAdapter);
                    tv_sy_zx.setText(responseBean.getNews().getTitle());
                    tv_lookzx.setText(responseBean.getNews().getMore());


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
     * Asks for the unread message count of this device, sending the push registration ID as
     * receive_id, and updates the message icon from the answer.
     */
    private void initMessage() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Index/noreadnum");

        params.addParameter("receive_id", JPushInterface.getRegistrationID(((getActivity().getApplicationContext()))));
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                // After each successful reply the PHPSESSID cookie in the xUtils cookie store is
                // copied to Prefs as session_id; this runs before the flag is parsed, so it also
                // happens on a 401.
                List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                for (int i = 0; i < cookies.size(); i++) {
                    HttpCookie httpCookie = cookies.get(i);
                    if ("PHPSESSID".equals(httpCookie.getName())) {
                        String value = httpCookie.getValue();
                        Prefs.with(mContext).write("session_id", value);
                        Logger.d("onSuccess: session_id--111-> saved");

                    }

                }
                NotReadNum notReadNum = new Gson().fromJson(result, NotReadNum.class);
                // A 401 is only logged and the icon is left unchanged.
                if (notReadNum.getFlag().equals("401")) {
                    Logger.d("没登录");
                } else if (notReadNum.getFlag().equals("200")) {
                    // For example, a noreadnum of 3 sets hasUnread and shows shouye_msg_off; 0
                    // shows shouye_msg.
                    hasUnread = notReadNum.getResponse().getNoreadnum() > 0;
                    if (notReadNum.getResponse().getNoreadnum() <= 0) {
                        sy_msg.setImageResource(R.drawable.shouye_msg);
                    } else {
                        sy_msg.setImageResource(R.drawable.shouye_msg_off);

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
     * Gets the category list with a GET request and binds it to the four-column grid under the
     * server-supplied title.
     */
    private void initTypeLists() {
        RequestParams params = new RequestParams("https://api.example/app228.php/index/typeLists");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Any successful reply reveals the content area, even one whose flag is not 200.
                ly_syresult.setVisibility(View.VISIBLE);
                iv_synull.setVisibility(View.GONE);
                Logger.json(result);

                TypeListsBean typeListsBean = new Gson().fromJson(result, TypeListsBean.class);
                if (typeListsBean.getFlag().equals("200")) {
                    TypeListsBean.ResponseBean response = typeListsBean.getResponse();
                    flList = response.getContent();
                    tv_sy_fl.setText(response.getTitle());
                    flAdapter = new ShouyeFlAdapter(mContext, flList);
                    sy_rcview_fl.setAdapter(flAdapter);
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
     * Gets one page of recommended goods, with page in the query string, and rebinds the staggered
     * grid to the accumulated list.
     */
    private void initComment() {
        RequestParams params = new RequestParams("https://api.example/app228.php/index/recommendGoodsPages?p=" + page);

        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                RecommBean recommBean = new Gson().fromJson(result, RecommBean.class);
                // The spinner is stopped before the flag check so it ends on every successful
                // reply, whatever its flag.
                sy_scroll.onRefreshComplete();
                if (recommBean.getFlag().equals("200")) {
                    // The response's page field is taken as the total page count that
                    // onPullUpToRefresh compares against.
                    sum=recommBean.getResponse().getPage();
                    recommend_product = recommBean.getResponse();
                    // Page 1 clears the old list, which the previous adapter still holds, then
                    // points recom at the new page's list.
                    if (page == 1) {
                        if (recom!=null){
                            recom.clear();
                        }
                        recom = recommend_product.getContent();

                    } else {
                        // Later pages append; for example, 10 items after page 1 plus 10 from page
                        // 2 give 20 rows.
                        recom.addAll(recommend_product.getContent());
                    }

                    tv_sy_tjhz.setText(recommend_product.getTitle());
                    // A fresh adapter over the whole recom list is set after every page, not only
                    // after the first.
                    shouyeRecomAdapter = new ShouyeRecomAdapter(mContext, recom);
                    sy_rcview_tjhz.setAdapter(shouyeRecomAdapter);


                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                sy_scroll.onRefreshComplete();
                // Undoing the increment made by pull-up lets the next pull-up retry the same page;
                // page never drops below 1.
                if (page > 1) {
                    page--;
                }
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
     * Gets the product lists and fills three sections, good, new and search products, each with
     * its title, more label and a new adapter.
     */
    private void initProduct() {
        RequestParams params = new RequestParams("https://api.example/app228.php/index/productLists");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ly_syresult.setVisibility(View.VISIBLE);
                iv_synull.setVisibility(View.GONE);

                Logger.json(result);

                NewonBean productsBean = new Gson().fromJson(result, NewonBean.class);
                // Stops the refresh spinner on any successful reply, before the flag is checked.
                sy_scroll.onRefreshComplete();
                if (productsBean.getFlag().equals("200")) {

                    good_product = productsBean.getResponse().getGood_product();
                    tv_sy_jz.setText(good_product.getTitle());
                    tv_lookjz.setText(good_product.getMore());

                    shouyeJzAdapter = new ShouyeJzAdapter(mContext, good_product.getContent());
                    sy_rcview_jz.setAdapter(shouyeJzAdapter);

                    new_product = productsBean.getResponse().getNew_product();
                    tv_sy_newp.setText(new_product.getTitle());
                    tv_looknewp.setText(new_product.getMore());

                    shouyenewAdapter = new ShouyenewAdapter(mContext, new_product.getContent());
                    sy_rcview_newp.setAdapter(shouyenewAdapter);

                    search_product = productsBean.getResponse().getSearch_product();
                    tv_sy_xb.setText(search_product.getTitle());
                    tv_lookxb.setText(search_product.getMore());
                    shouyeXbAdapter = new ShouyeXbAdapter(mContext, search_product.getContent());
                    sy_rcview_xb.setAdapter(shouyeXbAdapter);
                    shouyeXbAdapter.notifyDataSetChanged();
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


    //轮播图
    private void initLuBoData() {
        // Posts the banner request, loads the picture of each entry into the carousel with a 3000
        // ms interval and Glide-based loader, and starts it.
        RequestParams paramsLB = new RequestParams("https://api.example/app228.php/index/adList");
        HttpUtils.post(paramsLB, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Stops the refresh spinner on any successful reply.
                sy_scroll.onRefreshComplete();

                Banner banner = new Gson().fromJson(result, Banner.class);
                banner_lists = banner.getResponse();
                // A null response returns before the carousel is touched, so the images already
                // shown stay in place.
                if (banner_lists == null) {
                    return;
                }
                // Raw List because setImages takes the picture values directly, one per banner
                // entry in the same order as banner_lists.
                List images = new ArrayList<>();
                for (int i = 0; i < banner_lists.size(); i++) {
                    images.add(banner_lists.get(i).getPicture());
                }
                //设置图片集合
                sy_banner.setImages(images);
                //设置轮播间隔和图片加载器
                sy_banner.setDelayTime(3000);
                sy_banner.setImageLoader(new GlideImageL());
                //开始调用的方法，启动轮播图
                sy_banner.start();

                // The click position indexes banner_lists, so it must match the order in which the
                // images were added above.
                sy_banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (banner_lists.get(position).getBanner_type() != null && banner_lists.get(position).getBanner_type().trim().equals("0")) {
                            //类型0不跳转

                        } else if (banner_lists.get(position).getBanner_type() != null && banner_lists.get(position).getBanner_type().trim().equals("1")) {

                            // Type 1 opens FestivalActivity with the banner's title and picture as
                            // extras.
                            Intent intent_festival = new Intent(getContext(), FestivalActivity.class);
                            intent_festival.putExtra("title", banner_lists.get(position).getTitle());
                            intent_festival.putExtra("pic", banner_lists.get(position).getPicture());
                            startActivity(intent_festival);

                        } else {

                            // Any other value, including a null type, only shows a toast.
                            DToastUtil.toastS(getActivity(), "版本过低，请更新");

                        }


                    }
                });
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
     * ButterKnife routes clicks on every listed id to this method; each case opens the screen for
     * that section.
     */
    @OnClick({R.id.lv_sy_lookhz, R.id.lv_sy_looknp, R.id.lv_sy_lookxb,
            R.id.lv_sy_lookzx, R.id.lv_sy_lookzt, R.id.lv_sy_lookartists,
            R.id.ly_sy_sousuo, R.id.lv_sy_lookfl,
            R.id.lv_sy_lookjz, R.id.sy_msg, R.id.tv_notice_genduo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_notice_genduo:
                startActivity(new Intent(mContext, NoticeListActivity.class));

                break;

            case R.id.lv_sy_looknp://最新作品
                startActivity(new Intent(getActivity(), AllTxpActivity.class));
                break;
            case R.id.lv_sy_lookxb://热门寻宝
                startActivity(new Intent(getActivity(), NewproctuActivity.class));
                break;
            case R.id.lv_sy_lookartists://艺术家
                MainActivity activity = (MainActivity) getActivity();
                break;
            case R.id.lv_sy_lookzt://艺术专题
                startActivity(new Intent(getActivity(), newSubjectActivity.class));
                break;
            case R.id.lv_sy_lookhz://画展
                startActivity(new Intent(getActivity(), PaintingExhibitionActivity.class));
                break;
            case R.id.lv_sy_lookzx://艺术资讯
                startActivity(new Intent(getActivity(), newNewsActivity.class));
                break;
            case R.id.ly_sy_sousuo://搜索框
                 startActivity(new Intent(getActivity(), SearchActivity1.class));
                 break;
            case R.id.lv_sy_lookfl:
                startActivity(new Intent(getActivity(), NewClassifyActivity.class));
                break;
            case R.id.lv_sy_lookjz:
                startActivity(new Intent(getActivity(), MeritActivity.class));
                break;
            case R.id.sy_msg:
                //消息
                if (isLogin) {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    Intent intent1 = new Intent(mContext, LoginActivityPassTYB.class);
                    intent1.putExtra("fromother", true);
                    startActivity(intent1);

                }
                break;
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



}
