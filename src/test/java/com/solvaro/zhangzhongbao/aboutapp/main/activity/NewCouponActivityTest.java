/*
 * Tests the coupon picker, which is started with the order total as a float. A tap on a fitting
 * coupon finishes it with RESULT_OK and returns the coupon id, worth and position. The save button
 * with no choice returns an empty id, a worth of "0" and position -1. Back with an earlier
 * position that no longer fits finishes with RESULT_CANCELED.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewCouponActivityTest {

    /**
     * Built in setUp with a logged-in user and a total of 150; the back test builds its own picker
     * with a total of 50.
     */
    private NewCouponActivity activity;

    @Before
    public void setUp() throws Exception {
        Shop.loggedIn();
        activity = Robolectric.buildActivity(NewCouponActivity.class,
                new Intent().putExtra("totalPrice", 150f)).setup().get();
    }

    @Test
    public void offersTheCouponsTheOrderReachesAndReturnsTheTappedOne() throws Exception {
        RecyclerView list = activity.findViewById(R.id.coupon_maxrecycler);
        Backend.await(() -> list.getAdapter() != null);
        // of the user's two unused coupons only the one for orders from 99 fits 150
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("满99元可用", Rows.text(list, 0, R.id.textView2));
        assertEquals("10", Rows.text(list, 0, R.id.coupon_money));

        Rows.row(list, 0).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("2", result.getStringExtra("cid"));
        assertEquals("10", result.getStringExtra("worth"));
        // The position is the index in the filtered list, here 0.
        assertEquals(0, result.getIntExtra("position", -1));
    }

    /** An earlier choice that the order no longer reaches: back leaves without a result, not a crash. */
    @Test
    public void backWithAnEarlierChoiceThatNoLongerFitsLeavesNoResult() throws Exception {
        // Position 0 stands for a choice made earlier; with a total of 50 no coupon fits, so that
        // index points at nothing.
        NewCouponActivity picker = Robolectric.buildActivity(NewCouponActivity.class,
                new Intent().putExtra("totalPrice", 50f).putExtra("position", 0)).setup().get();
        RecyclerView list = picker.findViewById(R.id.coupon_maxrecycler);
        Backend.await(() -> list.getAdapter() != null);
        // Neither unused coupon fits 50, so the list is empty.
        assertEquals(0, list.getAdapter().getItemCount());

        Rows.click(picker.findViewById(R.id.go_back));

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void noCouponReturnsAnEmptyChoice() {
        Rows.click(activity.findViewById(R.id.save));

        Intent result = shadowOf(activity).getResultIntent();
        // The no-coupon answer is an empty id, a worth of "0" and position -1, so a caller can
        // tell it apart from a real choice at index 0.
        assertEquals("", result.getStringExtra("cid"));
        assertEquals("0", result.getStringExtra("worth"));
        assertEquals(-1, result.getIntExtra("position", 0));
    }
}
