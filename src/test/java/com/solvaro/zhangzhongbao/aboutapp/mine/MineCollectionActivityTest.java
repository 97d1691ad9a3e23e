package com.solvaro.zhangzhongbao.aboutapp.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineCollectionActivityTest {

    @Test
    public void listsTheCollectedArtworks() throws Throwable {
        Mine.logIn();
        MineCollectionActivity activity = Robolectric.buildActivity(MineCollectionActivity.class).setup().get();
        RecyclerView rows = Mine.await(activity.findViewById(R.id.recycler_goods_store), 1);
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
