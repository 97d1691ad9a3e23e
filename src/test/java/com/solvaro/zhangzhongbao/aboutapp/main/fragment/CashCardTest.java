/*
 * Hosts the CashCard fragment in a plain FragmentActivity for a logged-in user and checks that its
 * list shows one bank card with its name and number. It then long-presses the card, confirms in
 * the app's own dialog, and waits for the success toast and for the card panel to be hidden.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CashCardTest {

    @Test
    public void listsTheUsersBankCardAndALongPressDeletesIt() throws Exception {
        Shop.loggedIn("13800000005");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CashCard page = new CashCard();
        // commitNow adds the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView banks = page.getView().findViewById(R.id.recy_fragback_back);
        Backend.await(() -> banks.getAdapter() != null);
        assertEquals(1, banks.getAdapter().getItemCount());
        assertEquals("中国建设银行", Rows.text(banks, 0, R.id.tv_backitem_name));
        assertEquals("6217000010002233", Rows.text(banks, 0, R.id.tv_backitem_number));

        // The long press targets the row's inner layout, found by this id, rather than the row
        // root.
        Rows.row(banks, 0).findViewById(R.id.ly_backitem_back).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The dialog uses the app's own layout, so its OK button is found by id rather than
        // through AlertDialog buttons.
        confirm.findViewById(R.id.dialog_alert_ok_btn).performClick();

        Backend.await(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        View panel = page.getView().findViewById(R.id.ly_fragback_back);
        // With its only card deleted, the panel is expected to go GONE; this is awaited after the
        // toast has appeared.
        Backend.await(() -> panel.getVisibility() == View.GONE);
    }
}
