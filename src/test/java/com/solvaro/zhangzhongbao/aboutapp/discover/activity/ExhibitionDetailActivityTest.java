/*
 * Opens ExhibitionDetailActivity by id, as the home page's exhibition row does, and waits until
 * its title is filled. The tests cover the shown details and first comments, a hidden enrol button
 * and price for exhibition "81", and login being required to enrol. They also walk the ticket
 * dialog's count and total through to EnrolExhActivity. The last test checks that a coupon can be
 * taken only once, using the dialog first and then a direct call to iWantCoupon.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.ExhDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExhibitionDetailActivityTest {

    /** As the home page's exhibition row (ShouyeArtAdapter) opens it: the exhibition id. */
    private static ExhibitionDetailActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitionDetailActivity.class).putExtra("id", id);
        ExhibitionDetailActivity activity = Robolectric.buildActivity(ExhibitionDetailActivity.class, intent).setup().get();
        // The title is empty until the detail answer arrives, so a non-empty title means the page
        // has loaded.
        Backend.await(() -> text(activity, R.id.exh_title).length() > 0);
        return activity;
    }

    private static String text(ExhibitionDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheExhibitionAndItsFirstComments() throws Exception {
        Visitor.loggedOut();
        ExhibitionDetailActivity activity = open("80");
        assertEquals("宋元山水特展", text(activity, R.id.exh_title));
        assertEquals("(限100人报名）", text(activity, R.id.enroll_max_personnum));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.want_enrolling).getVisibility());
        ListView comments = activity.findViewById(R.id.exh_details_comment_list);
        // The count text must match the number of comments the list holds.
        assertEquals(text(activity, R.id.comment_num_sum), "共" + comments.getAdapter().getCount() + "条");
        Rows.click(activity.findViewById(R.id.all_comment));
        // Visitor.started returns the intent that the all_comment click started.
        assertEquals(AllExhDetailCommentActivity.class.getName(), Visitor.started(activity).getComponent().getClassName());
    }

    @Test
    public void anExhibitionWithoutEnrolmentHidesIt() throws Exception {
        // Exhibition "81" has no enrolment, so both the enrol button and the price block are GONE.
        ExhibitionDetailActivity activity = open("81");
        assertEquals(View.GONE, activity.findViewById(R.id.want_enrolling).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.price_layout).getVisibility());
    }

    @Test
    public void enrollingAsksToLogInFirst() throws Exception {
        Visitor.loggedOut();
        ExhibitionDetailActivity activity = open("80");
        Rows.click(activity.findViewById(R.id.want_enrolling));
        // The login screen is read without waiting, so the logged-out check happens before any
        // request.
        assertEquals(LoginActivityPassTYB.class.getName(), Visitor.started(activity).getComponent().getClassName());
    }

    /** Two VIP tickets in the dialog go on to the enrolment form with their total. */
    @Test
    public void theTicketDialogCountsAndGoesOnToEnrol() throws Exception {
        Visitor.loggedIn();
        ExhibitionDetailActivity activity = open("80");
        Rows.click(activity.findViewById(R.id.want_enrolling));
        // getRootView climbs from go_enrol to the dialog window's root, so the lookups below
        // search the whole dialog.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.go_enrol).getRootView();
        androidx.recyclerview.widget.RecyclerView tickets = dialog.findViewById(R.id.ticket_kinds);
        // Row 1 is the VIP ticket; add raises the count from 1 to 2.
        Rows.row(tickets, 1).performClick();
        dialog.findViewById(R.id.add).performClick();
        // The total for two tickets is 160.0, which means 80.0 each (2 × 80.0).
        assertEquals("160.0", ((TextView) dialog.findViewById(R.id.total_price)).getText().toString());
        dialog.findViewById(R.id.go_enrol).performClick();
        Intent enrol = Visitor.started(activity);
        assertEquals(EnrolExhActivity.class.getName(), enrol.getComponent().getClassName());
        // "81" is the selected VIP ticket's id; enroller_num carries the count of 2.
        assertEquals("81", enrol.getStringExtra("ticket_id"));
        assertEquals("2", enrol.getStringExtra("enroller_num"));
        assertNotNull((ExhDetail) enrol.getSerializableExtra("exh_bean"));
    }

    @Test
    public void theCouponIsTakenOnce() throws Exception {
        Visitor.loggedIn();
        ExhibitionDetailActivity activity = open("80");
        Rows.click(activity.findViewById(R.id.coupon_layout));
        // The coupon row is found in the latest dialog, which the coupon_layout click opened.
        View coupon = ShadowDialog.getLatestDialog().findViewById(R.id.want_thiscoupon);
        assertEquals("满100元可用", ((TextView) coupon.findViewById(R.id.cost)).getText().toString());
        coupon.performClick();
        // The first take must produce some toast; its text is kept but only checked for non-null.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        String first = ShadowToast.getTextOfLatestToast();
        // Resetting clears recorded toasts, so the check below sees only the second attempt's
        // toast.
        ShadowToast.reset();
        // iWantCoupon is called directly with a new ImageView as its view argument, standing in
        // for a second tap.
        activity.iWantCoupon(new android.widget.ImageView(activity));
        Backend.await(() -> ShadowToast.showedToast("您已领取过该优惠券"));
        assertNotNull(first);
    }
}
