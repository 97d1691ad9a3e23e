/*
 * Checks the tracking screen for an order. open() logs in and builds the screen with an order id
 * and the oldIntegral type. An order with a shipment then lists its tracking steps and lets the
 * tracking number be copied. An order without a shipment shows the empty view and a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogisticsInfoActivityTest {

    /**
     * Every case goes through here, so the login and both extras the screen reads are set the same
     * way; only the order id varies.
     */
    private LogisticsInfoActivity open(String orderId) throws Exception {
        LogIn.as("13800000030");
        Intent intent = new Intent().putExtra(LogisticsInfoActivity.OrderIdTag, orderId)
                .putExtra(LogisticsInfoActivity.typeTag, LogisticsInfoActivity.IType.oldIntegral);
        return Robolectric.buildActivity(LogisticsInfoActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTrackingStepsAndCopiesTheNumber() throws Exception {
        LogisticsInfoActivity activity = open("30");
        RecyclerView steps = activity.findViewById(R.id.rcy_list);
        // The steps load asynchronously; the tracking number is read only once all three rows are
        // in.
        Backend.await(() -> steps.getAdapter().getItemCount() == 3);
        assertEquals("SF1000000001", ((TextView) activity.findViewById(R.id.tv_logistics_id)).getText().toString());
        assertEquals("已签收，签收人：本人", Rows.text(steps, 0, R.id.tv_logistics_name));

        Rows.click(activity.findViewById(R.id.iv_copy_logistics_id));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is checked at the system clipboard, so the test proves the text left the
        // screen, not only that a toast appeared.
        assertEquals("SF1000000001", clipboard.getText().toString());
        assertEquals("已复制单号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderWithoutShipmentShowsTheEmptyView() throws Exception {
        LogisticsInfoActivity activity = open("99");
        // Here the toast is the sign the load finished; the empty view is checked only after it.
        Backend.await(() -> ShadowToast.showedToast("暂无物流信息"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_view).getVisibility());
    }
}
