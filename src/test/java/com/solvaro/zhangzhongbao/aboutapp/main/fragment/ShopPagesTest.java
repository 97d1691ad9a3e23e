/*
 * Hosts the home and mall tab fragments through Shop.host and checks what each shows once its data
 * arrives. It covers the mall lists, the new mall's zones and work tap, the find page's artists,
 * the mine page's user and invitation code, the home page's section titles and search, and the
 * discover tabs. The list helper hides whether an id names a pull-to-refresh wrapper or a plain
 * RecyclerView. The search test resets Const.buyType first, because that static field is shared
 * across tests in the process and another test sets it.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pages of this version's home and mall tabs, each in a host as its tab would show it. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest {

    /**
     * Some pages wrap their list in PullToRefreshRecyclerView and others use a RecyclerView
     * directly; the helper unwraps the first and casts the second, so any other view type under
     * the id fails with ClassCastException.
     */
    private static RecyclerView list(View page, int id) {
        View view = page.findViewById(id);
        return view instanceof PullToRefreshRecyclerView ? ((PullToRefreshRecyclerView) view).getRefreshableView() : (RecyclerView) view;
    }

    @Test
    public void theMallListsTheWorks() throws Exception {
        Backend.start();
        MallFragment page = new MallFragment();
        Shop.host(page);
        RecyclerView works = list(page.getView(), R.id.mall_recyclerview);
        // Both conditions are needed: an adapter can be set while still empty, and Rows.text on
        // row 0 needs at least one item.
        Backend.await(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        assertEquals("溪山行旅图", Rows.text(works, 0, R.id.goods_name));
    }

    @Test
    public void theCorrectedMallListsTheWorks() throws Exception {
        Backend.start();
        CorrectMallFragment page = new CorrectMallFragment();
        Shop.host(page);
        RecyclerView works = list(page.getView(), R.id.pull_to_recyclerview);
        Backend.await(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        assertEquals("溪山行旅图", Rows.text(works, 0, R.id.goods_name));
    }

    /** With no status chosen yet, the status popup checks neither row, and a second tap on the header closes it. */
    @Test
    public void theSellStatusHeaderOpensItsPopupUncheckedAndClosesIt() throws Exception {
        Backend.start();
        CorrectMallFragment page = new CorrectMallFragment();
        Shop.host(page);
        View header = page.getView().findViewById(R.id.sell_status);
        Rows.click(header);
        // Robolectric's application shadow keeps the latest popup window, which is how the test
        // reaches the popup without a handle from the fragment.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // GONE on this row's check mark shows that no status is chosen yet.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.no_sell_iv).getVisibility());
        Rows.click(header);
        // isShowing being false after the second tap shows that the tap closed the popup rather
        // than leaving or opening one.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theNewMallShowsItsZonesAndWorks() throws Exception {
        Backend.start();
        NewCorrectMallFragment page = new NewCorrectMallFragment();
        FragmentActivity host = Shop.host(page);
        RecyclerView works = list(page.getView(), R.id.shop_to_recyclerview);
        RecyclerView zones = list(page.getView(), R.id.shop_zp_recyclerview);
        // The two lists are read from separate adapters, so the wait needs both set before either
        // is read.
        Backend.await(() -> works.getAdapter() != null && zones.getAdapter() != null);
        assertEquals("全部作品", Rows.text(zones, 0, R.id.tv_shopzq_name));
        // The click goes to the item's inner layout, and the started intent is read from the host
        // activity the fragment lives in.
        Rows.row(works, 0).findViewById(R.id.mall_item_layout).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(GoodsDetailsNewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFindPageListsTheArtists() throws Exception {
        Backend.start();
        newFindFragment page = new newFindFragment();
        Shop.host(page);
        RecyclerView artists = list(page.getView(), R.id.recy_newfind_item);
        Backend.await(() -> artists.getAdapter() != null);
        assertEquals("李墨石", Rows.text(artists, 0, R.id.tv_newartist_name));
    }

    @Test
    public void theNewMinePageShowsTheUserAndTheInvitationCode() throws Exception {
        Shop.loggedIn("13800000005");
        MineNewFragment page = new MineNewFragment();
        Shop.host(page);
        TextView name = page.getView().findViewById(R.id.personal_name);
        TextView code = page.getView().findViewById(R.id.mine_invitecede_yv);
        // Both texts sit in one condition, so the wait ends only when the name and the code are
        // both set.
        Backend.await(() -> "试用藏家".equals(name.getText().toString()) && "200005".equals(code.getText().toString()));
    }

    @Test
    public void theHomePageShowsTheRecommendedAndNewWorks() throws Exception {
        Backend.start();
        NewMineFragment page = new NewMineFragment();
        Shop.host(page);
        TextView newTitle = page.getView().findViewById(R.id.tv_sy_newp);
        TextView recommended = page.getView().findViewById(R.id.tv_sy_tjhz);
        Backend.await(() -> "新品上架".equals(newTitle.getText().toString()) && "推荐好画".equals(recommended.getText().toString()));
    }

    /** The home page's search box, with the buy type that the program starts with, searches the goods on offer. */
    @Test
    public void theHomePagesSearchFindsTheGoodsOnOffer() throws Exception {
        Backend.start();
        // A class loader with no parent loads Const afresh from target/classes, so its static
        // initialiser runs again and buyType holds its starting value.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, null)) {
            Const.buyType = fresh.loadClass(Const.class.getName()).getField("buyType").getInt(null); // other tests leave theirs
        }
        NewMineFragment page = new NewMineFragment();
        FragmentActivity host = Shop.host(page);
        Rows.click(page.getView().findViewById(R.id.ly_sy_sousuo));
        // The search screen is built from the intent the home page started, so it gets the same
        // extras the tap gave it.
        SearchActivity1 search = Robolectric.buildActivity(SearchActivity1.class, shadowOf(host).getNextStartedActivity()).setup().get();
        EditText words = search.findViewById(R.id.et_search);
        words.setText("米");
        // An ACTION_DOWN Enter key event on the box starts the search, as a keyboard would.
        words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(R.id.rc_search_list);
        // Exactly two results are awaited for the query; the first row's description is checked
        // afterwards.
        Backend.await(() -> found.getAdapter().getItemCount() == 2);
        assertEquals("五常大米", Rows.text(found, 0, R.id.tv_des));
    }

    @Test
    public void theDiscoverPageShowsItsTabs() {
        Backend.start();
        DiscoverFragment page = new DiscoverFragment();
        Shop.host(page);
        com.google.android.material.tabs.TabLayout tabs = page.getView().findViewById(R.id.discover_tab);
        // No await is used: the tab count is read right after hosting, so the three tabs must
        // already be added when the view is built.
        assertEquals(3, tabs.getTabCount());
    }
}
