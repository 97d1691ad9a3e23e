package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonInformationActivityTest {

    /** The user's record as the "mine" tab hands it on (PersonInfoBean's response). */
    static PersonInfoBean.PersonInfomation person() {
        return new Gson().fromJson("{\"flag\":\"200\",\"response\":{\"user_id\":\"70\",\"nickname\":\"张业务\",\"username\":\"13800000070\","
                + "\"realname\":\"张三\",\"is_real\":\"1\",\"avatar\":\"\"}}", PersonInfoBean.class).getResponse();
    }

    @Test
    public void showsTheRecordItIsGiven() throws Throwable {
        Mine.logIn();
        PersonInformationActivity activity = Robolectric.buildActivity(PersonInformationActivity.class,
                new Intent().putExtra("personbean", person())).setup().get();
        assertEquals("张业务", ((TextView) activity.findViewById(R.id.tv_ni_cheng)).getText().toString());
        assertEquals("张三", ((TextView) activity.findViewById(R.id.tv_real_name)).getText().toString());
    }

    @Test
    public void withoutARecordItCloses() {
        PersonInformationActivity activity = Robolectric.buildActivity(PersonInformationActivity.class,
                new Intent().putExtra("other", 1)).setup().get();
        assertTrue(activity.isFinishing());
    }
}
