/*
 * As user 5, puts work 103 in the cart through the backend, opens the gallery cart screen, and
 * waits until the works, the total and the receiver name have all loaded. It then checks the first
 * work and the total, submits, and expects the balance payment screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryShoppingCartActivityTest {

    @Test
    public void showsTheChosenWorksAtTheUsersRateAndOrdersThem() throws Exception {
        Shop.loggedIn("13800000005");
        Shop.post("/app228.php/Shopcart/intocart", "gid=103&num=1");
        GalleryShoppingCartActivity activity = Robolectric.buildActivity(GalleryShoppingCartActivity.class).setup().get();
        RecyclerView works = activity.findViewById(R.id.recy_galleryshoppingcart_goods);
        TextView total = activity.findViewById(R.id.tv_galleryshoppingcart_totleprice);
        // The three parts load separately, so each is in the wait. The name view is looked up
        // again inside the lambda and null-checked on every poll.
        Backend.await(() -> works.getAdapter() != null && total.getText().length() > 0
                && activity.findViewById(R.id.tv_galleryshoppingcart_name) != null
                && ((TextView) activity.findViewById(R.id.tv_galleryshoppingcart_name)).getText().length() > 0);
        assertEquals("清荷图", Rows.text(works, 0, R.id.tv_cartorder_title));
        assertEquals("¥1500.00", total.getText().toString());

        Rows.click(activity.findViewById(R.id.tv_galleryshoppingcart_ok));
        // The order is created through a request, so the next started activity is peeked until it
        // appears and only then taken.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(BalancePaidActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
