/*
 * Builds a vertical RecyclerView test screen from a repeated list of service tool entries. The
 * entries come from two parallel arrays of names and icons. The constructor prepares those arrays
 * and the shared backing list. onCreate binds the views, rebuilds the list and hands that same
 * list instance to an inner BaseQuickAdapter subclass, which sizes each icon by the item's isBig
 * flag. refreshSetRoleData appends role-dependent entries to that shared list and pushes it to the
 * adapter, so it needs the adapter that onCreate creates.
 */
package com.solvaro.zhangzhongbao.test;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.util.Utils;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.ServiceToolsBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.RoleUtils;

import java.util.ArrayList;
import java.util.List;

public class TestHomeActivity extends BaseActy {

    private ArrayList<ServiceToolsBean> localTools;
    private TestHomeActivity.ServiceToolsAdapter adapter;

    public TestHomeActivity() {
        // The two arrays are parallel: index i of each describes one tool. initServiceToolsDatas
        // loops over serviceIcons.length and indexes serviceNames with the same i, so both must
        // keep the same length, six here.
        this.serviceIcons = new Integer[] {R.mipmap.ic_my_purse, R.mipmap.ic_my_certification, R.mipmap.ic_shipping_address, R.mipmap.ic_coupon, R.mipmap.ic_security_center, R.mipmap.ic_mine_my_score};
        this.serviceNames = new String[] {"我的交易", "我的认证", "收货地址", "优惠券", "安全中心", "我的积分"};
        this.localTools = new ArrayList();
    }

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.rcy_test)
    RecyclerView rcy_test;


    //本地服务工具名称
    private String[] serviceNames;
    //本地服务工具图标
    private Integer[] serviceIcons;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_all_mall);
        ButterKnife.bind(this);
        initServiceToolsDatas();
        rcy_test.setLayoutManager(new LinearLayoutManager(this));
        // An adapter kept from earlier is reused instead of being rebuilt. In that case it keeps
        // the same localTools instance, which was just refilled.
        if (this.adapter == null) {
            this.adapter = new ServiceToolsAdapter(this.initServiceToolsDatas());
        }

        rcy_test.setAdapter(adapter);
    }


    /**
     * Clears and refills localTools with 20 passes over the six tools, giving 120 items, all with
     * isBig false. It returns the field itself, so the adapter and refreshSetRoleData work on one
     * shared list.
     */
    private ArrayList<ServiceToolsBean> initServiceToolsDatas() {
        this.localTools.clear();
        for (int j = 0; j < 20; j++) {
            for(int i = 0; i < this.serviceIcons.length; ++i) {
                ServiceToolsBean bean = new ServiceToolsBean(this.serviceNames[i], this.serviceIcons[i], false);
                this.localTools.add(bean);
            }
        }

        return this.localTools;
    }

    private class ServiceToolsAdapter extends BaseQuickAdapter<ServiceToolsBean, BaseViewHolder> {
          public ServiceToolsAdapter(List<ServiceToolsBean> list) {
              super(R.layout.item_service_tools, list);
          }

          @Override
          protected void convert(BaseViewHolder helper, ServiceToolsBean item) {
              ImageView ivIcon = helper.getView(R.id.iv_holder_icon);
              ivIcon.setBackgroundResource(item.icon);
              helper.setText(R.id.tv_holder_name, item.name);
              // Big icons are 36dp with 10dp top and 6dp bottom margin, and small icons are 28dp
              // with 12dp on each side. Both take 52dp of vertical space (36+10+6 = 28+12+12), so
              // rows stay the same height.
              if (item.isBig) {
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(this.mContext, 36.0F), Utils.dp2px(this.mContext, 36.0F));
                  params.gravity = Gravity.CENTER;
                  params.topMargin = Utils.dp2px(this.mContext, 10.0F);
                  params.bottomMargin = Utils.dp2px(this.mContext, 6.0F);
                  ivIcon.setLayoutParams(params);
              } else {
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dp2px(this.mContext, 28.0F), Utils.dp2px(this.mContext, 28.0F));
                  params.gravity = Gravity.CENTER;
                  params.topMargin = Utils.dp2px(this.mContext, 12.0F);
                  params.bottomMargin = Utils.dp2px(this.mContext, 12.0F);
                  ivIcon.setLayoutParams(params);
              }

          }
    }

    /**
     * Appends eight entries after whatever localTools holds, with only the last one marked big,
     * then hands the list to the adapter. It throws if called before onCreate has created the
     * adapter.
     */
    private void refreshSetRoleData() {
        this.localTools.add(new ServiceToolsBean("收款码", R.mipmap.ic_collection_code, false));
        this.localTools.add(new ServiceToolsBean(RoleUtils.getRoleTitleName(), R.mipmap.ic_regional_head, false));
        this.localTools.add(new ServiceToolsBean("数据统计", R.mipmap.ic_data_statistics, false));
        this.localTools.add(new ServiceToolsBean("便民服务", R.mipmap.ic_convenience_services, false));
        this.localTools.add(new ServiceToolsBean("我的供应", R.mipmap.ic_supply_product, false));
        this.localTools.add(new ServiceToolsBean("我的需求", R.mipmap.ic_demand, false));
        this.localTools.add(new ServiceToolsBean("账单明细", R.mipmap.ic_mine_bill_details, false));
        this.localTools.add(new ServiceToolsBean("权益卡", R.mipmap.ic_equity_card, true));
        this.adapter.setNewData(this.localTools);
    }
}
