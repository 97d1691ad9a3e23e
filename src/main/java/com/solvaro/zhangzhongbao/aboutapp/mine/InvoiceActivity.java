/*
 * Shows a yes/no invoice choice and hands it back to the screen that started it. Picking either
 * radio button puts an "invoice" extra of "no" or "yes" on the launching intent, sets RESULT_OK
 * and closes at once. The back arrow closes without setting any result.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

public class InvoiceActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.invoice_radiogroup)
    RadioGroup invoice_radiogroup;
    @BindView(R.id.invoice_no_button)
    RadioButton invoice_no_button;
    @BindView(R.id.invoice_yes_button)
    RadioButton invoice_yes_button;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("发票");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // The launching intent is reused as the result intent, so any extras the caller sent come
        // back alongside "invoice".
        intent = getIntent();
        invoice_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, such as -1 when the group is cleared, matches neither
                // branch, so nothing is returned and the screen stays open.
                if (checkedId == invoice_no_button.getId()) {
                    intent.putExtra("invoice", "no");
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (checkedId == invoice_yes_button.getId()) {
                    intent.putExtra("invoice", "yes");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * No setResult is made here, so the caller receives Android's default RESULT_CANCELED with no
     * "invoice" extra.
     */
    @OnClick(R.id.go_back)
    public void onClick() {
        finish();
    }
}
