package com.solvaro.zhangzhongbao.aboutapp.nongye;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

/** Shows a fragment that no screen of the start path opens, in an activity of its own (or the given host). */
public final class Host {

    public static <T extends AppCompatActivity> T show(Fragment fragment, Class<T> host) {
        T activity = Robolectric.buildActivity(host).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }
}
