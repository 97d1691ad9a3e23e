/*
 * One long test of taking cash with codes. A picture-code dialog opens with the screen, then an
 * SMS code is typed into a password-style input, then the success screen and the cash record are
 * checked. The test reads from Backend the codes it issued, and checks the list from
 * Backend.addresses() for the withdraw URL at the end. Each wrong code is built to differ from the
 * real one, so every rejection path runs before the right code is entered.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.NewTakeCashActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.OutDateilActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.PaySucceedActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.views.PasswordInputView;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetAuthCodeActivityTest {

    /** The picture's code (shown for no phone, as this screen asks for it), a wrong one first; the SMS code; the record of the cash taken. */
    @Test
    public void theSmsCodeTakesTheCashAndAWrongOneIsCleared() throws Exception {
        LogIn.as("13800000030");
        // The list is fetched before setup and read only at the end, after the withdraw request
        // has been made.
        List<String> sent = Backend.addresses();
        // The extras carry the record id, the amount, the phone and the cash type. The amount
        // comes back as payMoney on the success screen.
        Intent intent = new Intent().putExtra("id", "30").putExtra("amount", "20.00").putExtra("phone", "13800000030")
                .putExtra(NewTakeCashActivity.take_cash_type_tag, "1");
        GetAuthCodeActivity activity = Robolectric.buildActivity(GetAuthCodeActivity.class, intent).setup().get();
        // The picture-code dialog is up as soon as setup ends, so it is the latest dialog.
        Dialog picture = ShadowDialog.getLatestDialog();
        // the log holds earlier pictures' codes too: read it once this picture has come
        Backend.await(() -> ((ImageView) picture.findViewById(R.id.iv_yanzhengma)).getDrawable() instanceof BitmapDrawable);
        String shown = Backend.pictureCode("");
        ((EditText) picture.findViewById(R.id.et_yanzhengma)).setText(shown.equals("0000") ? "1111" : "0000");
        picture.findViewById(R.id.tv_yanzhengma_confirm).performClick();
        Backend.await(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the dialog showing; only the right one closes it, after which the
        // SMS code is read.
        assertTrue(picture.isShowing());
        ((EditText) picture.findViewById(R.id.et_yanzhengma)).setText(shown);
        picture.findViewById(R.id.tv_yanzhengma_confirm).performClick();
        Backend.await(() -> !picture.isShowing());
        String code = Backend.smsCode("13800000030");

        PasswordInputView input = activity.findViewById(R.id.verify_code);
        // The same trick is used for six digits, and a wrong full code is expected to clear the
        // input.
        input.setText(code.equals("000000") ? "111111" : "000000");
        Backend.await(() -> input.getText().length() == 0);

        input.setText(code);
        // The wait uses peek so it does not consume the started Intent, which the next line pops.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("20.00", done.getStringExtra("payMoney"));
        assertTrue(sent.contains("https://api.nongye.example/app228.php/Member/withdraw"));

        // The record screen is opened with withDrawType set to 1 in Prefs, the same value that was
        // sent as the cash type.
        Prefs.with(App.APP_CONTEXT).write("withDrawType", "1");
        OutDateilActivity records = Robolectric.buildActivity(OutDateilActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.sy_outde_fl);
        // The wait also requires the row's income_money view, so the row is bound before its text
        // is read.
        Backend.await(() -> list.getAdapter().getItemCount() == 1 && Rows.row(list, 0).findViewById(R.id.income_money) != null);
        // The 20.00 taken shows as a minus amount with the currency sign.
        assertEquals("-¥ 20.00", Rows.text(list, 0, R.id.income_money));
    }
}
