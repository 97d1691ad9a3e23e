/*
 * Tests for the screen that shows two invite codes from its Intent extras: selfCodeTag fills
 * tv_self_code and providerCodeTag fills tv_provider_code. One test checks the label on each view,
 * found as the sibling just before tv_self_code and as tv_second_hint. Another checks that a
 * provider code of 0 hides tv_provider_code and its hint.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteCodeShowActivityTest {

    /**
     * selfCodeTag is fixed at 100001, and only the provider code changes between tests.
     */
    private InviteCodeShowActivity open(String providerCode) {
        Intent intent = new Intent().putExtra(InviteCodeShowActivity.selfCodeTag, "100001")
                .putExtra(InviteCodeShowActivity.providerCodeTag, providerCode);
        return Robolectric.buildActivity(InviteCodeShowActivity.class, intent).setup().get();
    }

    @Test
    public void showsBothCodes() {
        InviteCodeShowActivity activity = open("200001");
        assertEquals("100001", ((TextView) activity.findViewById(R.id.tv_self_code)).getText().toString());
        assertEquals("200001", ((TextView) activity.findViewById(R.id.tv_provider_code)).getText().toString());
    }

    @Test
    public void eachCodeSitsUnderItsOwnLabel() {
        // MineFragment puts the inviter's code as selfCodeTag and the user's own as providerCodeTag.
        InviteCodeShowActivity activity = open("200030");
        View inviter = activity.findViewById(R.id.tv_self_code);
        ViewGroup block = (ViewGroup) inviter.getParent();
        // The label is taken as the sibling just before the code view, so this assert depends on
        // nothing sitting between them in the layout.
        assertEquals("邀请人的邀请码", ((TextView) block.getChildAt(block.indexOfChild(inviter) - 1)).getText().toString());
        assertEquals("我的邀请码", ((TextView) activity.findViewById(R.id.tv_second_hint)).getText().toString());
    }

    @Test
    public void noInviterHidesItsCode() {
        // With 0 as the provider code, both that code and its hint are expected to be hidden.
        InviteCodeShowActivity activity = open("0");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_provider_code).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_second_hint).getVisibility());
    }
}
