/*
 * Checks InvoiceActivity: checking the "yes" radio button alone sets the result intent's invoice
 * extra to "yes" and finishes the screen, with no other tap needed.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    @Test
    public void choosingAnInvoiceAnswersTheCaller() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.invoice_yes_button)).setChecked(true);
        // The result is read at once, with no looper run, so it must be set on the check itself.
        assertEquals("yes", shadowOf(activity).getResultIntent().getStringExtra("invoice"));
        assertEquals(true, activity.isFinishing());
    }
}
