/*
 * Binds the views of AddQiuGouActivity for ButterKnife. The constructor finds each annotated field
 * by id and fails at once when a required view is missing or has the wrong type. It routes clicks
 * on the confirm button and the two contact rows to target.onClick. The clicked views are kept in
 * fields so that unbind can remove their listeners. unbind clears the activity's fields and
 * listeners, and it may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class AddQiuGouActivity_ViewBinding implements Unbinder {
    private AddQiuGouActivity target;

    private View view7f0900e6;
    private View view7f0904b6;
    private View view7f0904b7;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    public AddQiuGouActivity_ViewBinding(AddQiuGouActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddQiuGouActivity_ViewBinding(final AddQiuGouActivity target, View source) {
        this.target = target;

        View view;
        target.mEdtQiuGouTitle = Utils.findRequiredViewAsType(source, R.id.edt_qiu_gou_title, "field 'mEdtQiuGouTitle'", EditText.class);
        target.mEdtArtistName = Utils.findRequiredViewAsType(source, R.id.edt_artist_name, "field 'mEdtArtistName'", EditText.class);
        target.mEdtQiuGouDes = Utils.findRequiredViewAsType(source, R.id.edt_qiu_gou_des, "field 'mEdtQiuGouDes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        view7f0900e6 = view;
        // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ke_fu_phone, "field 'mLlKeFuPhone' and method 'onClick'");
        target.mLlKeFuPhone = Utils.castView(view, R.id.ll_ke_fu_phone, "field 'mLlKeFuPhone'", LinearLayout.class);
        view7f0904b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ke_fu_qq, "field 'mLlKeFuQq' and method 'onClick'");
        target.mLlKeFuQq = Utils.castView(view, R.id.ll_ke_fu_qq, "field 'mLlKeFuQq'", LinearLayout.class);
        view7f0904b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvKeFuPhone = Utils.findRequiredViewAsType(source, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        AddQiuGouActivity target = this.target;
        // A second call throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtQiuGouTitle = null;
        target.mEdtArtistName = null;
        target.mEdtQiuGouDes = null;
        target.mBtnConfirm = null;
        target.mLlKeFuPhone = null;
        target.mLlKeFuQq = null;
        target.mTvKeFuPhone = null;

        // Listeners are removed so that the views no longer reach the activity through target.
        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
        view7f0904b6.setOnClickListener(null);
        view7f0904b6 = null;
        view7f0904b7.setOnClickListener(null);
        view7f0904b7 = null;
    }
}
