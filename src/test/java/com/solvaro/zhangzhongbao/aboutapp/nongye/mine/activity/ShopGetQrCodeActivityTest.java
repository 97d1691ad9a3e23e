/*
 * Opens the shop QR-code screen as one of two users. For the user with a code, the save button
 * appears and the bill-book entry opens ShopCollectBillListActivity. For the user without one, the
 * QR image is the apply picture and there is no save button.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopGetQrCodeActivityTest {

    /**
     * Each case differs only in the phone it logs in with, which picks whether a code exists.
     */
    private ShopGetQrCodeActivity open(String phone) throws Exception {
        LogIn.as(phone);
        return Robolectric.buildActivity(ShopGetQrCodeActivity.class).setup().get();
    }

    @Test
    public void anOpenCodeCanBeSavedAndTheBillBookOpens() throws Exception {
        ShopGetQrCodeActivity activity = open("13800000030");
        View save = activity.findViewById(R.id.tv_save_qr_code);
        // The save button turning visible is the sign that the code has loaded.
        Backend.await(() -> save.getVisibility() == View.VISIBLE);

        Rows.click(activity.findViewById(R.id.ll_collect_bill_list));
        assertEquals(ShopCollectBillListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutACodeTheQrCodeAsksToApply() throws Exception {
        ShopGetQrCodeActivity activity = open("13800000031");
        View qrcode = activity.findViewById(R.id.iv_center_qrcode);
        // Waiting for any background to be set marks the load; the next lines then check which
        // background it is.
        Backend.await(() -> qrcode.getBackground() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_save_qr_code).getVisibility());
        // shadowOf on the drawable gives the resource it was made from, so the image is checked by
        // resource id rather than by pixels.
        assertEquals(R.mipmap.ic_upload_info, shadowOf(qrcode.getBackground()).getCreatedFromResId());
    }
}
