/*
 * Opens the main screen without signing in and switches to the 0 buy tab. It checks that the tab
 * lists two goods, sets Const.buyType to 19 and opens the product screen with the tapped goods.
 * The banner is checked only after every answer has come back, since one of them decides whether
 * it takes taps. Tapping it opens the dream plan form.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity.GetDreamActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity._0buyProductDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyListResponse;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class _0BuyFragmentTest {

    @Test
    public void theTabListsTheGoodsAndOpensOne() throws Exception {
        Backend.start();
        // Written before MainActivity is built, so the screen starts with this preference already
        // set to true.
        Prefs.with(App.APP_CONTEXT).writeBoolean("PRIVACY_POLICY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Rows.click(main.findViewById(R.id.ll_integral_mall));
        // The tab tap makes the 0 buy fragment the current one, so this cast holds.
        _0BuyFragment tab = (_0BuyFragment) main.getCurrentFragment();
        RecyclerView list = tab.getView().findViewById(R.id.rcy_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("39.90", Rows.text(list, 0, R.id.tv_money));
        assertEquals(19, Const.buyType);

        Rows.row(list, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(_0buyProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The bean passed on is the first row's goods, checked by its title.
        assertEquals("东北黑木耳", ((_0BuyListResponse.ResponseBean.ListBean) detail.getSerializableExtra(Const.productTranBean)).title);

        // the banner (is_jump 1) takes taps: the dream plan's form
        Backend.awaitAllAnswers();
        View banner = tab.getView().findViewById(R.id.iv_0buy_banner);
        assertTrue(banner.isClickable());
        Rows.click(banner);
        assertEquals(GetDreamActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
