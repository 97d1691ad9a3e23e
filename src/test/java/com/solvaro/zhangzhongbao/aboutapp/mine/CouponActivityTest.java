/*
 * Tests the coupon screen. Its first tab lists the single usable coupon, and tapping that row
 * starts MainActivity with the mall extra set. A long press asks for confirmation, and confirming
 * deletes the coupon; the list is then hidden, since no usable coupon is left.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Test
    public void theFirstTabListsUsableCouponsThatLeadToTheMall() throws Throwable {
        Mine.logIn();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // At least one row is awaited, and exactly one is then asserted.
        RecyclerView coupons = Mine.await(activity.findViewById(R.id.coupon_recyclerview), 1);
        assertEquals(1, coupons.getAdapter().getItemCount());
        assertEquals("新人满减券", Mine.text(coupons, 0, R.id.textView4));
        assertEquals("满300元可用", Mine.text(coupons, 0, R.id.textView2));

        Mine.row(coupons, 0).performClick();
        // The intent the row tap started is read from the activity's shadow, so no real activity
        // is launched.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra defaults to false here, so an intent without it fails.
        assertEquals(true, next.getBooleanExtra("mall", false));
    }

    @Test
    public void aLongPressDeletesACoupon() throws Throwable {
        Mine.logIn();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView coupons = Mine.await(activity.findViewById(R.id.coupon_recyclerview), 1);
        // The long press opens the app's own confirmation dialog, read as the latest dialog shown.
        Mine.row(coupons, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除这个优惠券？", ((TextView) dialog.findViewById(R.id.dialog_alert_title_tv11)).getText().toString());
        dialog.findViewById(R.id.dialog_alert_ok_btn).performClick();
        Backend.await(() -> coupons.getVisibility() == View.GONE); // reloaded: the user's only usable coupon is gone
    }
}
