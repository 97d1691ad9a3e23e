/*
 * A drop-down filter bar with four text tabs, each paired with a menu view at the same index. When
 * a tab opens, it highlights the tab and lazily builds that tab's menu. Index 1 is a fixed list of
 * categories, index 2 a fixed list of subjects, and index 3 a panel of attribute groups with reset
 * and confirm buttons. Picking an entry, or confirming the panel, closes the menu and reports a
 * type string, the tab index and either an id or a list of chosen values to the registered
 * ScreenLisenter.
 */
package com.solvaro.zhangzhongbao.aboutapp.mall.mallrelated;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mall.correctmall.GoodsAttrsAdapter;
import com.solvaro.zhangzhongbao.bean.MallTabBean;
import com.solvaro.zhangzhongbao.bean.SaleAttributeNameVo;
import com.solvaro.zhangzhongbao.bean.SaleAttributeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenMenuBaseAdapter extends MenuBaseAdapter {

    /**
     * Type strings passed to ScreenLisenter.screen: confirming the attribute panel sends this one.
     */
    private static final String SElECTION = "selection";
    /**
     * Sent when a category row in the index 1 list is tapped.
     */
    private static final String GATEGORY = "gategory";
    /**
     * Sent when a subject row in the index 2 list is tapped.
     */
    private static final String SUBJECT = "subject";
    private Context mContext;
    /**
     * Tab views and menuViews are matched by index; both hold four entries, so getCount's value is
     * also the number of menus.
     */
    private ArrayList<View> tabViews;
    /**
     * May be null; every click handler checks it before reporting.
     */
    private ScreenLisenter mLisenter;

    private LayoutInflater inflater = null;
    private ArrayList<View> menuViews;
    /**
     * These three adapters are created on the first open of their tab and stay non-null after
     * that, which is how setMenuData avoids rebuilding a menu.
     */
    private CommonAdapter secondAdapter;
    private CommonAdapter thirdAdapter;
    private CommonAdapter mlayoutAdapter;

    private ListView mFirstLv;
    private RecyclerView mSecondLv;
    private RecyclerView mThirdLv;
    private View searchCondition;
    private RecyclerView selectionList;
    /**
     * Attribute groups shown in the index 3 panel; stays null until that panel is first built.
     */
    private List<SaleAttributeNameVo> itemData;
    private TextView filterReset;
    private TextView filterSure;

    /**
     * The inflater and mContext must be set before the add methods run, because addMenuViews
     * inflates the search-condition layout and both methods create views with mContext.
     */
    public ScreenMenuBaseAdapter(Context mContext) {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
        addTabViews();
        addMenuViews();
    }

    /**
     * The order of adds fixes each menu's index: 0 is the plain ListView, 1 and 2 are the category
     * and subject RecyclerViews, and 3 is the inflated attribute panel. setMenuData relies on
     * these indexes.
     */
    private void addMenuViews() {
        menuViews = new ArrayList<>();
        mFirstLv = new ListView(mContext);
        mSecondLv = new RecyclerView(mContext);
        mThirdLv = new RecyclerView(mContext);
        menuViews.add(mFirstLv);
        menuViews.add(mSecondLv);
        menuViews.add(mThirdLv);

        // Inflated with no parent, so the panel is not attached anywhere until the menu view hosts
        // it via getMenuView.
        searchCondition = inflater.inflate(R.layout.layout_search_condition, null);
        selectionList = (RecyclerView) searchCondition.findViewById(R.id.selection_list);
        filterReset = (TextView) searchCondition.findViewById(R.id.filter_reset);
        filterSure = (TextView) searchCondition.findViewById(R.id.filter_sure);


        menuViews.add(searchCondition);
    }

    /**
     * Builds four identical centered labels with 20 px vertical padding. Their order must match
     * menuViews, since both lists are read by the same position.
     */
    private void addTabViews() {
        tabViews = new ArrayList<>();
        TextView t1 = new TextView(mContext);
        t1.setGravity(Gravity.CENTER);
        t1.setPadding(0, 20, 0, 20);
        t1.setText("综合");
        t1.setTextSize(16);
        tabViews.add(t1);
        TextView t = new TextView(mContext);
        t.setGravity(Gravity.CENTER);
        t.setPadding(0, 20, 0, 20);
        t.setText("分类");
        t.setTextSize(16);
        tabViews.add(t);
        TextView tt = new TextView(mContext);
        tt.setGravity(Gravity.CENTER);
        tt.setPadding(0, 20, 0, 20);
        tt.setText("题材");
        tt.setTextSize(16);
        tabViews.add(tt);
        TextView ttt = new TextView(mContext);
        ttt.setGravity(Gravity.CENTER);
        ttt.setPadding(0, 20, 0, 20);
        ttt.setText("筛选");
        ttt.setTextSize(16);
        tabViews.add(ttt);
    }

    /**
     * Greys the tab label when its menu closes; the cast assumes every tab view is a TextView,
     * which holds for the views built in addTabViews.
     */
    @Override
    public void overrideCloseMenu(View tabView) {
        TextView textView = (TextView) tabView;
        textView.setTextColor(Color.GRAY);
    }

    /**
     * When the user switches from one open tab to another, the old label turns grey and the new
     * one black. The new tab's menu is then filled for its own position; preposition is not used
     * here.
     */
    @Override
    public void overrideExchangeLayout(View preTabView, View curTebView, int position, int preposition) {
        TextView preText = (TextView) preTabView;
        preText.setTextColor(Color.GRAY);
        TextView curText = (TextView) curTebView;
        curText.setTextColor(Color.BLACK);
        setMenuData(curTebView, position);
    }

    /**
     * Marks the opened tab black and makes sure its menu content exists before it is shown.
     */
    @Override
    public void overrideOpenMenu(View tabView, int position) {
        TextView curText = (TextView) tabView;
        curText.setTextColor(Color.BLACK);
        setMenuData(tabView, position);
    }

    /**
     * Builds at most one menu per call, chosen by the tab index. Each branch runs only while its
     * adapter is still null, so reopening a tab reuses the earlier list and selection state. Index
     * 0 matches no branch, so its ListView gets no data here. The click handlers capture tabView
     * from the call that built the menu.
     */
    @SuppressWarnings("unchecked")
    private void setMenuData(View tabView, int i) {
        // The rows are added in list order, not id order. For example, tapping the sixth row
        // reports id "8" and the ninth reports "16".
        if (i == 1 && secondAdapter == null) {
            List<MallTabBean.MallTab> secondList = new ArrayList<>();
            MallTabBean.MallTab tab1 = new MallTabBean.MallTab();
            tab1.setId("1");
            tab1.setName("国画");
            secondList.add(tab1);

            MallTabBean.MallTab tab2 = new MallTabBean.MallTab();
            tab2.setId("2");
            tab2.setName("油画");
            secondList.add(tab2);

            MallTabBean.MallTab tab3 = new MallTabBean.MallTab();
            tab3.setId("3");
            tab3.setName("丙烯");
            secondList.add(tab3);

            MallTabBean.MallTab tab4 = new MallTabBean.MallTab();
            tab4.setId("4");
            tab4.setName("水彩（水粉）");
            secondList.add(tab4);

            MallTabBean.MallTab tab5 = new MallTabBean.MallTab();
            tab5.setId("5");
            tab5.setName("雕塑");
            secondList.add(tab5);

            MallTabBean.MallTab tab8 = new MallTabBean.MallTab();
            tab8.setId("8");
            tab8.setName("综合材料");
            secondList.add(tab8);

            MallTabBean.MallTab tab7 = new MallTabBean.MallTab();
            tab7.setId("7");
            tab7.setName("壁画");
            secondList.add(tab7);

            MallTabBean.MallTab tab6 = new MallTabBean.MallTab();
            tab6.setId("6");
            tab6.setName("版画");
            secondList.add(tab6);

            MallTabBean.MallTab tab16 = new MallTabBean.MallTab();
            tab16.setId("16");
            tab16.setName("其他");
            secondList.add(tab16);

            MallTabBean.MallTab tab15 = new MallTabBean.MallTab();
            tab15.setId("15");
            tab15.setName("衍生品");
            secondList.add(tab15);

            MallTabBean.MallTab tab14 = new MallTabBean.MallTab();
            tab14.setId("14");
            tab14.setName("新媒体");
            secondList.add(tab14);

            MallTabBean.MallTab tab13 = new MallTabBean.MallTab();
            tab13.setId("13");
            tab13.setName("摄影");
            secondList.add(tab13);

            MallTabBean.MallTab tab12 = new MallTabBean.MallTab();
            tab12.setId("12");
            tab12.setName("书法篆刻");
            secondList.add(tab12);

            MallTabBean.MallTab tab9 = new MallTabBean.MallTab();
            tab9.setId("9");
            tab9.setName("素描");
            secondList.add(tab9);

            LinearLayoutManager secondListLayoutManager = new LinearLayoutManager(mContext);
            secondListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mSecondLv.setLayoutManager(secondListLayoutManager);
            // The row count is fixed once the adapter is set, so fixed size holds; nested
            // scrolling is turned off on this list and on the subject list.
            mSecondLv.setHasFixedSize(true);
            mSecondLv.setNestedScrollingEnabled(false);
            secondAdapter = new CommonAdapter<MallTabBean.MallTab>(mContext, R.layout.item_list_drop_down, secondList) {
                @Override
                public void convert(ViewHolder holder, final MallTabBean.MallTab mallTab) {
                    holder.setText(R.id.text, mallTab.getName());
                    holder.setOnClickListener(R.id.gategory_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the menu through the inherited closeScreenMenu before
                            // reporting. The category id is passed as a string, with a null marks
                            // list.
                            ScreenMenuBaseAdapter.this.closeScreenMenu(tabView);
                            if (mLisenter != null) {
                                mLisenter.screen(GATEGORY,1, mallTab.getId(),null);
                            }
                        }
                    });
                }
            };
            mSecondLv.setAdapter(secondAdapter);
        }
        // Same structure as the category list, but with ids "1" to "9" in order, reported with the
        // SUBJECT type and position 2.
        if (i == 2 && thirdAdapter == null) {
            List<MallTabBean.MallTab> thirdList = new ArrayList<>();
            MallTabBean.MallTab tab1 = new MallTabBean.MallTab();
            tab1.setId("1");
            tab1.setName("山水");
            thirdList.add(tab1);

            MallTabBean.MallTab tab2 = new MallTabBean.MallTab();
            tab2.setId("2");
            tab2.setName("花鸟");
            thirdList.add(tab2);

            MallTabBean.MallTab tab3 = new MallTabBean.MallTab();
            tab3.setId("3");
            tab3.setName("人物");
            thirdList.add(tab3);

            MallTabBean.MallTab tab4 = new MallTabBean.MallTab();
            tab4.setId("4");
            tab4.setName("风景");
            thirdList.add(tab4);

            MallTabBean.MallTab tab5 = new MallTabBean.MallTab();
            tab5.setId("5");
            tab5.setName("静物");
            thirdList.add(tab5);

            MallTabBean.MallTab tab6 = new MallTabBean.MallTab();
            tab6.setId("6");
            tab6.setName("动物");
            thirdList.add(tab6);

            MallTabBean.MallTab tab7 = new MallTabBean.MallTab();
            tab7.setId("7");
            tab7.setName("人体");
            thirdList.add(tab7);

            MallTabBean.MallTab tab8 = new MallTabBean.MallTab();
            tab8.setId("8");
            tab8.setName("城市乡村");
            thirdList.add(tab8);

            MallTabBean.MallTab tab9 = new MallTabBean.MallTab();
            tab9.setId("9");
            tab9.setName("其他");
            thirdList.add(tab9);

            LinearLayoutManager thirdListLayoutManager = new LinearLayoutManager(mContext);
            thirdListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mThirdLv.setLayoutManager(thirdListLayoutManager);
            mThirdLv.setHasFixedSize(true);
            mThirdLv.setNestedScrollingEnabled(false);
            thirdAdapter = new CommonAdapter<MallTabBean.MallTab>(mContext, R.layout.item_list_drop_down, thirdList) {
                @Override
                public void convert(ViewHolder holder, final MallTabBean.MallTab mallTab) {
                    holder.setText(R.id.text, mallTab.getName());
                    holder.setOnClickListener(R.id.gategory_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the menu first, then reports the tapped subject's id with a
                            // null marks list.
                            ScreenMenuBaseAdapter.this.closeScreenMenu(tabView);
                            if (mLisenter != null) {
                                mLisenter.screen(SUBJECT,2, mallTab.getId(),null);
                            }
                        }
                    });
                }
            };
            mThirdLv.setAdapter(thirdAdapter);
        }
        // Builds the attribute panel. itemData must exist before the adapter is created, because
        // the adapter is given this list object and refreshAttrs later fills it in place.
        if(i == 3 && mlayoutAdapter == null) {
            itemData = new ArrayList<>();
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            selectionList.setLayoutManager(layoutManager);
            mlayoutAdapter = new CommonAdapter<SaleAttributeNameVo>(mContext, R.layout.item_goods_attr_list, itemData) {
                @Override
                public void convert(final ViewHolder holder, final SaleAttributeNameVo saleAttributeNameVo) {
                    holder.setText(R.id.attr_list_name, saleAttributeNameVo.getName());
                    GridView gridView = (GridView) holder.getConvertView().findViewById(R.id.attr_list_grid);
                    final GoodsAttrsAdapter goodsAttrsadapter = new GoodsAttrsAdapter(mContext);
                    gridView.setAdapter(goodsAttrsadapter);
                    goodsAttrsadapter.notifyDataSetChanged(saleAttributeNameVo.isNameIsChecked(), saleAttributeNameVo.getSaleVo());
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Toggles the tapped value, then clears every other value in the
                            // group, so a group has at most one checked value. Tapping an already
                            // checked value leaves the group with none.
                            saleAttributeNameVo.getSaleVo().get(position).setChecked(!saleAttributeNameVo.getSaleVo().get(position).isChecked());
                            for (int i = 0; i < saleAttributeNameVo.getSaleVo().size(); i++) {
                                if (i != position) {
                                    saleAttributeNameVo.getSaleVo().get(i).setChecked(false);
                                }
                            }
                            // Passes the negated group flag. refreshAttrs sets that flag to false
                            // and this handler does not change it, so the grid gets true here,
                            // while the first bind passed false.
                            goodsAttrsadapter.notifyDataSetChanged(!saleAttributeNameVo.isNameIsChecked(), saleAttributeNameVo.getSaleVo());
                        }
                    });

                }
            };
            selectionList.setAdapter(mlayoutAdapter);
            try {
                // Built-in attribute data: four groups, each with a name and a saleVo array whose
                // first entry has checkStatus "1". Every group therefore starts with its first
                // value selected.
                String classifyAttrs = "[{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"全部\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"1\"},{\"value\":\"1000以下\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"1000-5000\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5000-1W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"1W-5W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5W-10W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"10W-100W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"100W以上\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"价格\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"全部\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"1\"},{\"value\":\"50cm以下\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"50-100厘米\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"100-150cm\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"150-200cm\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"200cm以上\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"由小到大尺寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"由大到小尺寸\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"尺寸\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"全部\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"1\"},{\"value\":\"古代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"近代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"近现代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"当代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"年代\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"全部\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"1\"},{\"value\":\"客厅\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"卧室\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"书房\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"儿童房\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"其他\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"适用场景\"}]";
                // Loads the built-in groups through the same parser that outside callers of
                // refreshAttrs use. Parse errors are only printed, which leaves the panel with
                // whatever itemData held.
                refreshAttrs(new JSONArray(classifyAttrs));
            }catch (JSONException e) {
                e.printStackTrace();
            }

            // Reset unchecks every value in every group, including each group's default first
            // entry. Confirming right after a reset therefore reports null for every group.
            filterReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < itemData.size(); i++) {
                        for (int j = 0; j < itemData.get(i).getSaleVo().size(); j++) {
                            itemData.get(i).getSaleVo().get(j).setChecked(false);
                        }
                    }
                    // Rebinds every group row, so each grid gets a fresh GoodsAttrsAdapter built
                    // from the now-unchecked values.
                    mlayoutAdapter.notifyDataSetChanged();
                }
            });
            // One slot per attribute group, which matches the four groups in the built-in data.
            // The array is shared by every confirm click and is rewritten on each one.
            final String[] marks = new String[4];
            filterSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //每组属性取选中项的value，未选中则为null
                    for (int i = 0; i < itemData.size(); i++) {
                        // The slot is reset before scanning, so a group with nothing checked
                        // reports null rather than a value left over from an earlier confirm.
                        marks[i] = null;
                        for (int j = 0; j < itemData.get(i).getSaleVo().size(); j++) {
                            if (itemData.get(i).getSaleVo().get(j).isChecked()) {
                                // Takes the first checked value. For example, if the user taps the
                                // third entry of group 0, the grid handler has already unchecked
                                // the default first entry, so marks[0] becomes the third entry's
                                // value.
                                marks[i] = itemData.get(i).getSaleVo().get(j).getValue();
                                break;
                            }
                        }
                    }
                    List<String> marksList = new ArrayList<>();
                    // The list keeps group order and includes null entries, so the listener can
                    // read each group's choice by its index.
                    Collections.addAll(marksList, marks);
                    // Closes the panel before the listener is told, as the category and subject
                    // rows also do.
                    ScreenMenuBaseAdapter.this.closeScreenMenu(tabView);
                    if (mLisenter != null) {
                        mLisenter.screen(SElECTION,3, null,marksList);
                    }
                }
            });
        }
    }

    /**
     * Replaces the panel's groups with those in jsonArray. It may be called only after the index 3
     * menu has been built, because it uses both itemData and mlayoutAdapter. Each element needs a
     * "name" string and a "saleVo" array whose items carry goods, value, goodsAndValId and
     * checkStatus.
     */
    public void refreshAttrs(JSONArray jsonArray) throws JSONException {
        // Clears and refills the same list object that mlayoutAdapter was constructed with, rather
        // than assigning a new list.
        this.itemData.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            SaleAttributeNameVo saleAttributeNameVo = new SaleAttributeNameVo();
            // opt returns null for an index out of range; inside this loop the index is always in
            // range.
            JSONObject attribute = (JSONObject) jsonArray.opt(i);//得到其中一条属性
            saleAttributeNameVo.setName(attribute.getString("name"));

            //解析数组
            List<SaleAttributeVo> saleAttributeVos = new ArrayList<>();
            net.sf.json.JSONArray jsonArray1 = new net.sf.json.JSONArray();
            // The saleVo field is read back as a JSON string and parsed again with the net.sf.json
            // library; the new JSONArray assigned just above is replaced before it is used.
            jsonArray1 = net.sf.json.JSONArray.fromObject(attribute.getString("saleVo"));
            for (int j = 0; j < jsonArray1.size(); j++) {
                net.sf.json.JSONObject jsObj = jsonArray1.getJSONObject(j);
                SaleAttributeVo saleAttributeVo = new SaleAttributeVo();
                saleAttributeVo.setGoods(jsObj.getString("goods"));
                saleAttributeVo.setValue(jsObj.getString("value"));
                saleAttributeVo.setGoodsAndValId(jsObj.getString("goodsAndValId"));
                // Only the exact string "1" marks a value checked; "0" or any other text leaves it
                // unchecked.
                if ("1".equals(jsObj.getString("checkStatus"))) {
                    saleAttributeVo.setChecked(true);
                } else {
                    saleAttributeVo.setChecked(false);
                }
                saleAttributeVos.add(saleAttributeVo);
            }
            saleAttributeNameVo.setSaleVo(saleAttributeVos);

            // Every group starts with nameIsChecked false; this flag is what the grid adapter gets
            // on the first bind.
            saleAttributeNameVo.setNameIsChecked(false);
            this.itemData.add(saleAttributeNameVo);
        }
        // One notify after all groups are added, so the list is rebound once with the complete
        // data.
        mlayoutAdapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabViews.size();
    }

    /**
     * Returns the view built in addMenuViews for this index; the container and menuView arguments
     * are not used, and a position outside 0–3 throws from ArrayList.get.
     */
    @Override
    public View getMenuView(int position, FrameLayout parentContainer, ListPopuScreenMenuView menuView) {
        return menuViews.get(position);
    }

    @Override
    public View getTabView(int position, LinearLayout tabsContainer, ListPopuScreenMenuView menuView) {
        return tabViews.get(position);
    }

    /**
     * Replaces any earlier listener. Passing null stops the reports, because every handler checks
     * for null.
     */
    public void setOnScreenLisenter(ScreenLisenter lisenter) {
        this.mLisenter = lisenter;
    }

    /**
     * Receives the type constant and tab position. id is set only for category and subject picks,
     * and marks only for the attribute panel, one entry per group, null where nothing is selected.
     */
    public interface ScreenLisenter {
        public void screen(String type,int position, String id, List<String> marks);
    }
}
