/*
 * Search screen for the mall. It loads hot search terms from a server into a horizontal list and
 * past searches from preferences into a second list. Choosing a term opens
 * NewShopCategoryListActivity with that keyword. The search button, a hot item and a history item
 * all follow the same steps: set Const.buyType to 14, pass "keyword" and an "Id" of "0", start the
 * listing screen, then call ChangeListData to move the keyword to the front of historyList and
 * save it. historyList is filled once in onCreate, and onResume rebuilds the history adapter from
 * it, so the new order shows when the user comes back.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.NewSearchHistoryAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.NewSearchHotAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.NewSearchBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * @describe(描述)：新搜索页面
 */
public class NewSearchActivity extends BaseActy implements View.OnClickListener {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rl_hot)
    RecyclerView rl_hot;
    @BindView(R.id.ry_history)
    RecyclerView ry_history;
    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    @BindView(R.id.icon_delete)
    ImageView icon_delete;
    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;

    /**
     * Set in onCreate before any helper runs, because initGetHot, initDelete and initGetHistory
     * all use it for dialogs, layout managers and preferences.
     */
    private Context mContext;
    private NewSearchHotAdapter hotAdapter;
    private NewSearchHistoryAdapter historyAdapter;
    /**
     * Last chosen term. Each click handler writes it before calling ChangeListData, which reads
     * it.
     */
    private String keyword;
    /**
     * In-memory history, most recent first. It is saved under the preference key "searchHistory"
     * in its toString form, for example "[apple, rice]".
     */
    private List<String> historyList=new ArrayList<>();
    /**
     * Hot terms from the last response with code 200 and a non-empty list. Hot item clicks index
     * into this list by adapter position.
     */
    List<NewSearchBean.DataBean> data;
    /**
     * 绘制
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        setImmersePaddingTop();
        ButterKnife.bind(this);
        String searchHint = getIntent().getStringExtra("searchHint");
        et_search.setHint(searchHint);
        // Must come before the three init calls below, since they all read mContext.
        mContext=this;
        // Runs before onResume, so hotAdapter already exists when initAdapter attaches its click
        // listener.
        initGetHot();
        initDelete();
        // History is read from preferences only here. Later changes go through ChangeListData,
        // which updates the list in memory as well as saving it.
        initGetHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds a fresh history adapter on every resume, so a search made before leaving shows at
        // the top when the user returns.
        initAdapter();
    }

    /**
     * Asks for confirmation. On confirm it clears the in-memory list, saves an empty value and
     * hides the history section. Cancel only closes the dialog.
     */
    private void initDelete() {
        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(mContext)
                        .setCancelable(true).setMessage("确定要清空历史搜索吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                historyList.clear();
                                // An empty value is what initGetHistory treats as having no saved
                                // history, so nothing is parsed on the next launch.
                                Prefs.with(mContext).write("searchHistory","");
                                ll_history.setVisibility(View.GONE);
                                dialogInterface.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
            }
        });
    }

    /**
     * 为声明的adapter绑定数据源
     */
    private void initAdapter() {
        // The section is shown only when there are entries. In both branches the adapter wraps
        // historyList itself rather than a copy of it.
        if (!historyList.isEmpty()&&historyList!=null){
            ll_history.setVisibility(View.VISIBLE);
            historyAdapter = new NewSearchHistoryAdapter(R.layout.item_new_search_history, historyList);
            ry_history.setAdapter(historyAdapter);
        }else {
            ll_history.setVisibility(View.GONE);
            historyAdapter = new NewSearchHistoryAdapter(R.layout.item_new_search_history, historyList);
            ry_history.setAdapter(historyAdapter);
        }

        // Navigates with the title of the hot term at the tapped position in data.
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                keyword=data.get(position).getTitle();
                Const.buyType=14;
                Intent intent=new Intent(mContext, NewShopCategoryListActivity.class);
                intent.putExtra("keyword",keyword);
                intent.putExtra("Id","0");
                startActivity(intent);
                ChangeListData();
            }
        });
        // Uses the stored term at the tapped position and ignores an empty entry.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                keyword=historyList.get(position);
                 if (!keyword.equals("")){
                     Const.buyType=14;
                     Intent intent=new Intent(mContext, NewShopCategoryListActivity.class);
                     intent.putExtra("keyword",keyword);
                     intent.putExtra("Id","0");
                     startActivity(intent);
                     ChangeListData();
                 }
            }
        });
    }

    /**
     * Removes every entry that contains keyword as a substring, then puts keyword first and saves
     * the list. Example: history [green apple, rice] with keyword "apple". Index 0 contains
     * "apple" and is removed, then "rice" is kept. The result is [apple, rice].
     */
    private void ChangeListData() {
        for(int i=0;i<historyList.size();i++){
            if(historyList.get(i).contains(keyword)){
                // The decrement keeps i on the entry that shifted into the removed slot, so that
                // entry is checked too.
                historyList.remove(i--);
            }
        }
        historyList.add(0,keyword);
        // Saved as the list's toString text, with brackets and ", " separators, which
        // initGetHistory parses back.
        Prefs.with(mContext).write("searchHistory",historyList.toString());
    }

    private void initGetHistory() {
        String sentenceString = Prefs.with(mContext).read("searchHistory","");
        if (sentenceString!=null&& !sentenceString.equals("")){
            // Strips the surrounding brackets, splits on commas and trims each part. Example:
            // "[apple, rice]" becomes "apple, rice", then "apple" and " rice", then "apple" and
            // "rice".
            String sentence=sentenceString.substring(1,sentenceString.length()-1);
            String[] sentenceList = sentence.split(",");
            for(int i=0;i<sentenceList.length;i++){
                historyList.add(sentenceList[i].trim());
            }
        }

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed input; blank input does nothing. The field is cleared after navigating
                // so it is empty on return.
                keyword = et_search.getText().toString().trim();
                if (!keyword.equals("")){
                    Const.buyType=14;
                    Intent intent=new Intent(mContext, NewShopCategoryListActivity.class);
                    intent.putExtra("keyword",keyword);
                    intent.putExtra("Id","0");
                    startActivity(intent);
                    ChangeListData();
                    et_search.getText().clear();
                }
            }
        });
    }

    /**
     * 获取到热门搜索的数据
     */
    private void initGetHot(){
        // GET request that carries the platform token as a header. Only a parsed NewSearchBean
        // with code 200 and non-empty data replaces the hot list. The error, cancel and finish
        // callbacks do nothing, so a failed request leaves the list as it was.
        RequestParams params = new RequestParams("https://admin.shop.example/ebapi/store_api/get_routine_hot_search");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson=new Gson();
                NewSearchBean bean = gson.fromJson(result, NewSearchBean.class);
                if (bean.getCode()==200){
                    data = bean.getData();
                    if (data!=null&&!data.isEmpty()){
                        hotAdapter.setNewData(data);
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
        // Hot terms scroll horizontally. The adapter is created after the request is issued, from
        // whatever data holds at that moment, and onSuccess later fills it with setNewData.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        rl_hot.setLayoutManager(linearLayoutManager);
        hotAdapter = new NewSearchHotAdapter(R.layout.item_new_search, data);
        rl_hot.setAdapter(hotAdapter);
    }

    /**
     * 按钮点击事件
     * @param view
     */
    @OnClick({R.id.iv_common_back})
    @Override
    public void onClick(View view) {
        // Only the back button is routed here, and it closes the search screen.
        switch (view.getId()){
            case R.id.iv_common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
