/*
 * Checks that the shopping cart screen lists the logged-in user's one cart line with its name and
 * price. It then unticks that line and checks that the total drops to zero, the buy button counts
 * zero items, and tapping buy shows a toast instead of going on.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    @Test
    public void listsTheCartAndUnchoosesALine() throws Throwable {
        Mine.logIn();
        ShopCarActivity activity = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        RecyclerView lines = Mine.await(activity.findViewById(R.id.recycler_shop_car), 1);
        assertEquals("溪山行旅图", Mine.text(lines, 0, R.id.goods_name));
        assertEquals("¥ 3800.00", Mine.text(lines, 0, R.id.tv_price));

        // Unticking the only line leaves nothing chosen, so the total has to reach ¥0.00 before
        // the button text is read.
        Mine.row(lines, 0).findViewById(R.id.tv_check_box).performClick();
        TextView total = activity.findViewById(R.id.tv_cart_total);
        Backend.await(() -> total.getText().toString().equals("¥0.00"));
        assertEquals("结算(0)", ((TextView) activity.findViewById(R.id.tv_cart_buy_or_del)).getText().toString());
        Mine.click(activity.findViewById(R.id.tv_cart_buy_or_del));
        assertEquals("没有选中任何商品", ShadowToast.getTextOfLatestToast());
    }
}
