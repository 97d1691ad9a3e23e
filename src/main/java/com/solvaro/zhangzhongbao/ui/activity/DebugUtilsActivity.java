/*
 * Shows the value stored under the "token" preference in a text view. start launches the screen
 * from a given Context, and onCreate binds the view before reading and displaying the value.
 */
package com.solvaro.zhangzhongbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvaro.zhangzhongbao.R;

import es.dmoral.prefs.Prefs;

public class DebugUtilsActivity extends AppCompatActivity {

    @BindView(R.id.tv_show)
    TextView tvShow;


    public static void start(Context context) {
        context.startActivity(new Intent(context, DebugUtilsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_utils);
        ButterKnife.bind(this);

        // The key must match whatever code writes the token into the same Prefs storage, or
        // nothing useful is shown.
        String token = Prefs.with(this).read("token");
        tvShow.setText(token);
    }
}
