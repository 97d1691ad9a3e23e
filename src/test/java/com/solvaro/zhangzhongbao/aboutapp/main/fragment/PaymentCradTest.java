/*
 * Hosts PaymentCrad through Shop.host for a logged-in user and checks the first card's bank name.
 * It then long-presses that card, confirms the dialog, and waits for the success toast and for the
 * title view to become visible.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentCradTest {

    @Test
    public void listsThePaymentCardsAndALongPressUnbindsOne() throws Exception {
        Shop.loggedIn("13800000006");
        PaymentCrad page = new PaymentCrad();
        // Shop.host puts the fragment into a host activity, so page.getView() can be read right
        // after.
        Shop.host(page);
        RecyclerView cards = page.getView().findViewById(R.id.rv_paryment);
        Backend.await(() -> cards.getAdapter() != null);
        assertEquals("中国农业银行", Rows.text(cards, 0, R.id.tv_backitem_name));

        Rows.row(cards, 0).findViewById(R.id.ly_backitem_back).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_alert_ok_btn).performClick();

        // This toast text has no exclamation mark, unlike the bank-card delete, so each test pins
        // its own screen's wording.
        Backend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        View empty = page.getView().findViewById(R.id.tv_manager_title);
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
