/*
 * Checks the two order forms, one for the works in the cart and one for a single work, with a user
 * logged in. For each form it waits for the address row to be filled, submits the order and
 * expects BalancePaidActivity to start. For each form it also opens InvoiceActivity from the
 * invoice row and expects the chosen invoice to show on the result. The single-work form is built
 * from the detail the backend returns for work 105, parsed with Gson into the bean the form reads
 * from its "response" extra.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.Shop;
import com.solvaro.zhangzhongbao.aboutapp.mine.InvoiceActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The older order forms: of the chosen cart works, and of one work. */
@RunWith(RobolectricTestRunner.class)
public class TianXieDingDanActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so the cart post and both forms act for the same logged-in user.
        Shop.loggedIn("13800000005");
    }

    /**
     * The address name is awaited before submitting, so the click comes only after the form's data
     * is shown; peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can
     * then check it.
     */
    private static void ordersAndOpensThePayment(android.app.Activity activity) throws Exception {
        TextView name = activity.findViewById(R.id.tv_address_name);
        Backend.await(() -> name.getText().toString().equals("收货人:林藏家"));
        Rows.click(activity.findViewById(R.id.tv_ti_jiao_ding_dan));
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(BalancePaidActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCartFormOrdersTheChosenWorks() throws Exception {
        // Work 105 goes into the cart before the form opens, so the form has a work to order.
        Shop.post("/app228.php/Shopcart/intocart", "gid=105&num=1");
        ordersAndOpensThePayment(Robolectric.buildActivity(TianXieDingDanActivity.class).setup().get());
    }

    @Test
    public void theWorkFormOrdersTheWork() throws Exception {
        ordersAndOpensThePayment(workForm());
    }

    /** The order form for one work, opened with work 105's details as its detail screen opens it. */
    private static Activity workForm() throws Exception {
        // The raw backend result is turned into a string and parsed with Gson, and only its
        // response part goes into the extra.
        NewGoodDetailBean detail = new Gson().fromJson(Shop.post("/app228.php/Goods/goodsInfo", "id=105").toString(), NewGoodDetailBean.class);
        return Robolectric.buildActivity(TianXieDingDanActivity1.class,
                new Intent().putExtra("response", detail.getResponse())).setup().get();
    }

    private static void choosesAnInvoice(Activity activity) {
        Rows.click(activity.findViewById(R.id.ll_invoice));
        // The invoice row starts InvoiceActivity for a result; the shadow records that request so
        // the test can answer it.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(InvoiceActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // receiveResult gives the form RESULT_OK with an "invoice" extra, as if the chooser had
        // returned; the invoice text is then checked right away, with no wait.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("invoice", "yes"));
        assertEquals("开发票", ((TextView) activity.findViewById(R.id.tv_invoice)).getText().toString());
    }

    @Test
    public void theCartFormsInvoiceRowChoosesAnInvoice() {
        choosesAnInvoice(Robolectric.buildActivity(TianXieDingDanActivity.class).setup().get());
    }

    @Test
    public void theWorkFormsInvoiceRowChoosesAnInvoice() throws Exception {
        choosesAnInvoice(workForm());
    }
}
