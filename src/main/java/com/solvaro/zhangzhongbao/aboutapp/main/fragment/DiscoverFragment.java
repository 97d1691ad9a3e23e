/*
 * Hosts three discover pages in a tab strip over a pager that cannot be swiped, so the tabs are
 * the only way to switch pages. initview builds the pages and their titles, attaches the adapter
 * and then links the tabs. select can then jump to a tab requested through the stored SkipPostion
 * preference.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.IndexFragTablayoutPagerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.discover.NewsFragment;
import com.solvaro.zhangzhongbao.aboutapp.discover.PaintingExhibitionFragment;
import com.solvaro.zhangzhongbao.aboutapp.discover.SubjectFragment;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：发现
 */
public class DiscoverFragment extends Fragment {

    public static final String TAG = DiscoverFragment.class.getSimpleName();

    @BindView(R.id.discover_tab)
    TabLayout       discover_tab;
    @BindView(R.id.discover_viewpager)
    CustomViewPager discover_viewpager;

    /**
     * fragmentsList and titles_list are parallel: the title at index i labels the page at index i.
     */
    private ArrayList<Fragment>          fragmentsList;
    private List<String>                 titles_list;
    private View                         view;
    private IndexFragTablayoutPagerAdapter pageradapter;
    private Unbinder                     unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_discover, container, false);
        unbinder = ButterKnife.bind(this, view);
        initview();
        return view;
    }

    private void initview() {
        fragmentsList = new ArrayList<>();
        fragmentsList.add(new PaintingExhibitionFragment());
        fragmentsList.add(new SubjectFragment());
        fragmentsList.add(new NewsFragment());

        titles_list = new ArrayList<>();
        titles_list.add("画展");
        titles_list.add("专题");
        titles_list.add("资讯");

        // getChildFragmentManager keeps the pages as children of this fragment rather than of the
        // activity.
        pageradapter = new IndexFragTablayoutPagerAdapter(getChildFragmentManager(),fragmentsList,titles_list);
        discover_viewpager.setAdapter(pageradapter);
        pageradapter.notifyDataSetChanged();
        discover_viewpager.setNoScroll(true);// 禁止viewpager滑动
        // The tabs are created from the adapter's titles here, so select must run after this line
        // to find any tab.
        discover_tab.setupWithViewPager(discover_viewpager);
        select();
    }

    /**
     * SkipPostion holds a 1-based tab number, with 0 meaning no request; for example, 2 selects
     * getTabAt(1), the second page. An index beyond the last tab yields null and is skipped. The
     * value is reset to 0 afterwards, so the jump happens once.
     */
    public void select(){
//        如果是从指定模块跳转再处理
        if (Prefs.with(getActivity()).readInt("SkipPostion")!=0){
            TabLayout.Tab tabAt = discover_tab.getTabAt(Prefs.with(getActivity()).readInt("SkipPostion") - 1);
            if (tabAt!=null){
                tabAt.select();//默认定位到
            }
            Prefs.with(getActivity()).writeInt("SkipPostion",0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Unbinding and dropping view releases the references to the destroyed view tree.
        view = null;
    }
}
