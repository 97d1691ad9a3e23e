package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.UserResponse;
import com.solvaro.zhangzhongbao.bean.LoginBean;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import butterknife.internal.DebouncingOnClickListener;
import es.dmoral.prefs.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.xutils.http.RequestParams;
import org.xutils.x;

/** For the tests of aboutapp/mine's screens: log-in as the log-in screens leave it, rows of lists, taps. */
public final class Mine {

    /** Starts the backend stand-in and logs its user 13800000070 (a salesman, password abc123) in. */
    public static void logIn() throws Throwable {
        Backend.start();
        RequestParams params = new RequestParams("http://api.example/app228.php/Public/newlogin");
        params.addParameter("value", EntryptUtils.encode(new Gson().toJson(
                new LoginBean("13800000070", "abc123", "Android", "", "", "", "", ""))));
        UserResponse user = new Gson().fromJson(x.http().postSync(params, String.class), UserResponse.class);
        Prefs.with(App.APP_CONTEXT).writeBoolean("isLogin", true);
        Prefs.with(App.APP_CONTEXT).write("token", user.getInfo().getToken());
    }

    /** Runs the main looper until the list shows at least rows rows. */
    public static RecyclerView await(RecyclerView list, int rows) throws InterruptedException {
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }

    /** The text of view id in the row at position, the list laid out as a frame would. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** An activity that shows the fragment alone, as the screens' pagers and tabs show them. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Taps a view bound by ButterKnife (whose listener takes one tap until the looper runs again). */
    public static void click(View view) {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
