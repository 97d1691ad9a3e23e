/*
 * Opens EnrolExhActivity with the extras from ExhibitionDetailActivity's ticket dialog, using an
 * exhibition bean fetched through Visitor.exhibition. A filled form for exhibition "83" starts the
 * success screen with that exhibition's bean and sends a request to Find/exhibitionEnrol. A second
 * enrolment by the same visitor is refused with a toast. An empty form is refused at once, and a
 * full exhibition ("82") is refused after the request.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.Visitor;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.bean.ExhDetail;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnrolExhActivityTest {

    /** The extras of ExhibitionDetailActivity's ticket dialog: num tickets of ticket, their total. */
    private static EnrolExhActivity open(String exhibition, String ticket, String num) throws Exception {
        // The bean comes from Find/exhibitionInfo, the same data the detail page would pass on as
        // exh_bean.
        ExhDetail bean = Visitor.exhibition(exhibition);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnrolExhActivity.class).putExtra("exh_id", exhibition)
                .putExtra("ticket_id", ticket).putExtra("total_price", "¥ 20").putExtra("enroller_num", num).putExtra("exh_bean", bean);
        return Robolectric.buildActivity(EnrolExhActivity.class, intent).setup().get();
    }

    private static void fill(EnrolExhActivity activity) {
        ((EditText) activity.findViewById(R.id.name)).setText("看展人");
        ((EditText) activity.findViewById(R.id.phone)).setText("13800000080");
        ((EditText) activity.findViewById(R.id.email)).setText("visitor@example.com");
        // Clicking identity_2 picks an identity, which the missing-field toast lists as required
        // along with name, phone and email.
        activity.findViewById(R.id.identity_2).performClick();
    }

    @Test
    public void enrollingOpensTheSuccessScreenOnce() throws Exception {
        Visitor.loggedIn();
        // The list is taken before the click and checked after it, so it must include requests
        // sent afterwards.
        List<String> sent = Backend.addresses();
        EnrolExhActivity activity = open("83", "84", "1");
        fill(activity);
        Rows.click(activity.findViewById(R.id.to_enroll));
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = Visitor.started(activity)) != null);
        assertEquals(EnrolSuccseectivity.class.getName(), next[0].getComponent().getClassName());
        // The success screen receives the exhibition's bean, and its name identifies exhibition
        // 83.
        assertEquals("水彩小品展", ((ExhDetail) next[0].getSerializableExtra("exh_bean")).getName());
        assertTrue(sent.contains("https://app.example/app228.php/Find/exhibitionEnrol"));
        // a second enrolment of the same visitor is refused
        EnrolExhActivity again = open("83", "83", "1");
        fill(again);
        Rows.click(again.findViewById(R.id.to_enroll));
        Backend.await(() -> "您已报过名了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMissingFieldIsAskedFor() throws Exception {
        // Nothing is filled in and the toast is read without waiting, so this refusal happens
        // before any request.
        EnrolExhActivity activity = open("80", "80", "1");
        Rows.click(activity.findViewById(R.id.to_enroll));
        // The toast names every required field: name, phone, identity and email.
        assertEquals("请补全必要的报名信息，如姓名、手机号、身份和邮箱", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFullExhibitionRefuses() throws Exception {
        Visitor.loggedIn();
        // Exhibition "82" is the full one, so a complete form is still refused after the request.
        EnrolExhActivity activity = open("82", "82", "1");
        fill(activity);
        Rows.click(activity.findViewById(R.id.to_enroll));
        Backend.await(() -> "报名人数已满".equals(ShadowToast.getTextOfLatestToast()));
    }
}
