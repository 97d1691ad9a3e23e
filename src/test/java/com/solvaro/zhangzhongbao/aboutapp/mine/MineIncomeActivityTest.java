/*
 * Checks that the income screen shows a total of 70.0 and lists two earning records, the second of
 * which carries its order number.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineIncomeActivityTest {

    @Test
    public void addsUpTheEarnings() throws Throwable {
        Mine.logIn();
        MineIncomeActivity activity = Robolectric.buildActivity(MineIncomeActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.income_details_recyclerview), 2);
        // The total is read only after both rows are awaited, and it is expected with one decimal
        // place, unlike the two-decimal amounts asserted on other screens.
        assertEquals("70.0", ((TextView) activity.findViewById(R.id.totle_income)).getText().toString());
        assertEquals("XS20261021003", Mine.text(rows, 1, R.id.income_result));
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
