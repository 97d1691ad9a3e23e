/*
 * Drives CategoryActivity under Robolectric with the static Const.buyType set to different modes,
 * and checks which screen a tapped sub-category starts and with which extras. Each test calls
 * Backend.start, sets buyType and only then builds and sets up the activity, either through open
 * or, in the last test, inline. The tests wait with Backend.await until a list has rows, click the
 * row at position 1 of the right-hand RecyclerView, and read the started Intent from the
 * activity's shadow. buyType is a static field shared by the whole test process, so every test
 * writes its own value rather than relying on one left by an earlier test.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.CommonPicH5X5Activity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewShopCategoryListActivity;
import com.solvaro.zhangzhongbao.consts.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import es.dmoral.prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    /**
     * Order matters here: Backend.start runs first, then the mode is written, and only then does
     * setup() take the activity through create, start and resume, so the mode is already in place
     * for its whole lifecycle.
     */
    private CategoryActivity open(int buyType) {
        Backend.start();
        Const.buyType = buyType;
        return Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    /** Supply categories: the top ones on the left, their sub-categories under a header on the right. */
    @Test
    public void aSupplySubCategoryOpensItsGoods() throws Exception {
        CategoryActivity activity = open(1);
        RecyclerView left = activity.findViewById(R.id.rec_left);
        RecyclerView right = activity.findViewById(R.id.rec_right);
        // The wait stops only when the left list holds exactly four top categories; the right list
        // is read straight after, without a wait of its own.
        Backend.await(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 4);
        assertEquals("蔬菜", Rows.text(left, 0, R.id.left_text));
        // On the right, row 0 is a header repeating the selected top category and row 1 is its
        // first sub-category, which is why every test in this class clicks position 1.
        assertEquals("蔬菜", Rows.text(right, 0, R.id.right_title));
        assertEquals("叶菜", Rows.text(right, 1, R.id.right_text));

        Rows.row(right, 1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryOrSearchActivity.class.getName(), goods.getComponent().getClassName());
        // The Id extra carries the id of the tapped sub-category, 11, rather than that of the top
        // category shown in the header.
        assertEquals("11", goods.getStringExtra("Id"));
    }

    /** The points mall's tree (buyType 3, as IntegralMallFragment sets it): a sub-category opens its points goods by its tagid. */
    @Test
    public void aPointsMallSubCategoryOpensItsGoods() throws Exception {
        CategoryActivity activity = open(3);
        RecyclerView right = activity.findViewById(R.id.rec_right);
        // Only a non-empty right list is awaited here, because the points tree's left column is
        // not checked.
        Backend.await(() -> right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
        assertEquals("叶菜", Rows.text(right, 1, R.id.right_text));
        Rows.row(right, 1).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryOrSearchActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("11", goods.getStringExtra("Id"));
    }

    /** Supply publish mode (buyType 6): a sub-category opens the publish page over https, with the token. */
    @Test
    public void aSupplyPublishSubCategoryOpensThePublishPage() throws Exception {
        CategoryActivity activity = open(6);
        // The token is written after setup but before the click, and the expected URL contains it,
        // so the activity has to read it when the row is clicked rather than when it was created.
        Prefs.with(activity).write("token", "tok-6");
        RecyclerView right = activity.findViewById(R.id.rec_right);
        Backend.await(() -> right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
        Rows.row(right, 1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPicH5X5Activity.class.getName(), page.getComponent().getClassName());
        // The expected URL puts the tapped id into supplierType, a fixed pageType of add, and the
        // token from prefs.
        assertEquals("https://h5.example/h5/addSupplyGoods?supplierType=11&pageType=add&token=tok-6",
                page.getStringExtra(CommonPicH5X5Activity.urlTag));
    }

    @Test
    public void aMallSubCategoryOpensTheMallList() throws Exception {
        // Mode 12 is the mall; here row 1 is 水果, and the tap must lead to the mall's list screen
        // instead of CategoryOrSearchActivity.
        CategoryActivity activity = open(12);
        RecyclerView right = activity.findViewById(R.id.rec_right);
        Backend.await(() -> right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
        assertEquals("水果", Rows.text(right, 1, R.id.right_text));
        Rows.row(right, 1).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewShopCategoryListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("11", list.getStringExtra("Id"));
    }

    /** Back from the mall's search (NewSearchActivity sets buyType 14), a sub-category still opens the mall list. */
    @Test
    public void aMallSubCategoryOpensTheMallListAfterASearch() throws Exception {
        Backend.start();
        Const.buyType = 12;
        // The controller is kept, not just the activity, so the test can pause, switch buyType to
        // 14 and resume the same instance, as a return from the mall's search would; the tap
        // afterwards must still open the mall list.
        ActivityController<CategoryActivity> screen = Robolectric.buildActivity(CategoryActivity.class).setup();
        RecyclerView right = screen.get().findViewById(R.id.rec_right);
        Backend.await(() -> right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
        screen.pause();
        Const.buyType = 14;
        screen.resume();
        Rows.row(right, 1).performClick();
        Intent list = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(NewShopCategoryListActivity.class.getName(), list.getComponent().getClassName());
    }
}
