/*
 * Drives the search screen. It loads hot words from the backend, turns a typed keyword into a
 * start of NewShopCategoryListActivity, and keeps the keyword in a history stored through Prefs
 * under "searchHistory". The same history fills the history list when the screen starts, so the
 * second test writes it before building the activity. A blank keyword must start nothing.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.consts.Const;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewSearchActivityTest {

    @Test
    public void showsHotWordsAndSearchesTheKeywordTyped() throws Exception {
        List<String> sent = Backend.addresses();
        NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.rl_hot);
        Backend.await(() -> hot.getAdapter().getItemCount() == 3);
        assertEquals("苹果", Rows.text(hot, 0, R.id.tv_new_search));
        assertTrue(sent.contains("https://admin.shop.example/ebapi/store_api/get_routine_hot_search"));

        EditText field = activity.findViewById(R.id.et_search);
        // Spaces around the keyword are trimmed: " 鸡蛋 " goes out as "鸡蛋" in the "keyword" extra.
        field.setText(" 鸡蛋 ");
        Rows.click(activity.findViewById(R.id.tv_search));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewShopCategoryListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("鸡蛋", started.getStringExtra("keyword"));
        // The category list screen gets the string "0" as its Id, and buyType is left at 14 for
        // it.
        assertEquals("0", started.getStringExtra("Id"));
        // buyType is a static field, so this value stays for any later code in the same process.
        assertEquals(14, Const.buyType);
        // After the search, the history holds the trimmed keyword and the field is cleared.
        assertEquals("[鸡蛋]", Prefs.with(activity).read("searchHistory"));
        assertEquals("", field.getText().toString());
    }

    /** History kept by earlier searches ("土鸡蛋" after "鸡蛋"): its second entry searches "鸡蛋" again. */
    @Test
    public void aHistoryEntrySearchesItsKeywordAndComesFirst() {
        // Written before the activity is built, because the history list is filled when the screen
        // is created.
        Prefs.with(RuntimeEnvironment.getApplication()).write("searchHistory", "[土鸡蛋, 鸡蛋]");
        NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        // Row 1 is the second entry, "鸡蛋".
        Rows.row(activity.findViewById(R.id.ry_history), 1).performClick();

        assertEquals("鸡蛋", shadowOf(activity).getNextStartedActivity().getStringExtra("keyword"));
        // After this tap the stored history reads "[鸡蛋]".
        assertEquals("[鸡蛋]", Prefs.with(activity).read("searchHistory"));
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("  ");
        Rows.click(activity.findViewById(R.id.tv_search));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
