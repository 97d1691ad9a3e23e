/*
 * Shows a two-tab pager of bank lists with an add button whose action depends on the selected tab.
 * onCreate sets the layout, binds the views, reads the "type" extra and enlarges the back button's
 * touch area, then initView connects BanklistVpAdapter to the ViewPager and TabLayout and records
 * the selected tab in selectPosition. onClick reads selectPosition: on tab 1 the add button opens
 * AddBankActivity at once, and on tab 0 it shows an action sheet whose single option runs
 * RealCertifyNet and, on success, opens AddBankCarkActivity with the returned name.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.adapter.BanklistVpAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mine.AddBankCarkActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddBankActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

public class ManagerBankActivity extends BaseActy {
    @BindView(R.id.mangerbank_back)
    ImageView mangerbank_back;
    @BindView(R.id.mangerback_add)
    TextView mangerback_add;
    @BindView(R.id.tabLy_banklist)
    TabLayout tabLy_banklist;
    @BindView(R.id.vp_banklist)
    ViewPager vp_banklist;
    private Context mContext;
    private int type;
    /**
     * Starts at 0 to match the pager's first page, so tapping add before any tab change takes the
     * action-sheet path.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_bank);
        mContext = this;
        // Binding must run after setContentView and before the setText below, because the bound
        // fields are null until then.
        ButterKnife.bind(this);
        mangerback_add.setText("添加");
        type = getIntent().getIntExtra("type",0);
        // Enlarges the tappable area around the back icon by 60 on each side, handled by
        // DisplayUtil.
        DisplayUtil.expandViewTouchDelegate(mangerbank_back, 60, 60, 60, 60);//设置返回区域大小
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Const.buyType is shared static state; it is set to 1 on every resume, including on
        // return from the add-card screens this activity opens.
        Const.buyType = 1;
    }

    private void initView() {
        tabLy_banklist.setTabMode(TabLayout.MODE_FIXED);
        tabLy_banklist.setPadding(0, 0, 1, 0);
        vp_banklist = (ViewPager) findViewById(R.id.vp_banklist);
        BanklistVpAdapter vpPagerAdapter = new BanklistVpAdapter(getSupportFragmentManager());
        vp_banklist.setAdapter(vpPagerAdapter);
        // Links the tabs to the pager, so each tab follows the adapter's pages and a tab tap
        // changes the page.
        tabLy_banklist.setupWithViewPager(vp_banklist);
        // Keeps up to two pages on each side of the current one in memory, so switching tabs does
        // not rebuild their fragments.
        vp_banklist.setOffscreenPageLimit(2);
        tabLy_banklist.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 change selectPosition; any other index keeps the last
                // value.
                if (tab.getPosition() == 0) {
                    selectPosition = 0;
                } else if (tab.getPosition() == 1){
                    selectPosition = 1;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.mangerback_add,R.id.mangerbank_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mangerback_add:
                //添加银行卡
                if (selectPosition == 1){
                    // The second tab needs no certification step and goes straight to the add
                    // screen.
                    mContext.startActivity(new Intent(mContext, AddBankActivity.class));
                } else if (selectPosition == 0){
                    // Switches the activity theme to the action-sheet style just before the sheet
                    // is built from this context.
                    setTheme(R.style.ActionSheetStyleiOS7);
                    ActionSheet
                            .createBuilder(mContext, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles("银行卡")
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    // Index 0 is the single "银行卡" button; cancelling or tapping
                                    // outside only reaches onDismiss, which does nothing.
                                    if (index == 0) {
                                        // The add-card screen opens only from the success
                                        // callback, which passes the certified name on as the
                                        // "name" extra.
                                        new RealCertifyNet(ManagerBankActivity.this, new RealCertifyNet.IStatus() {
                                            @Override
                                            public void success(String name) {
                                                Intent intent = new Intent(mContext, AddBankCarkActivity.class);
                                                intent.putExtra("name",name);
                                                mContext.startActivity(intent);
                                            }

                                        });
                                    }
                                }
                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                                }
                            }).show();
                }
                break;
            case R.id.mangerbank_back:
                finish();
                break;
        }
    }
}
