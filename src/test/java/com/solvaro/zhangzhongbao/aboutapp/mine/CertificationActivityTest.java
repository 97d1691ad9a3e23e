package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    private CertificationActivity commit(String name, String card) throws Throwable {
        Mine.logIn();
        CertificationActivity activity = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.real_name)).setText(name);
        ((EditText) activity.findViewById(R.id.id_card)).setText(card);
        ShadowToast.reset();
        Mine.click(activity.findViewById(R.id.commit));
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void theServerAsksForWhatIsMissing() throws Throwable {
        assertFalse(commit("", "").isFinishing());
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        commit("张业务", "12345");
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        commit("张业务", "110101199001011234");
        assertEquals("请上传证件照片", ShadowToast.getTextOfLatestToast());
    }
}
