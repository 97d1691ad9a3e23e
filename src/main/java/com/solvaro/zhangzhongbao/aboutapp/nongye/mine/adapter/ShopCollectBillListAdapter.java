/*
 * Binds a shop collection bill list where day header rows and payment rows share one RecyclerView.
 * getItemViewType uses each bean's type: type 1 builds a TopHolder with a day title, and the rest
 * build CenterHolder rows on the shared bill content layout. Every payment row is shown as
 * incoming money in the primary color. Taps on those rows go to the IOnItemclick set through
 * setiOnItemclick, which must be set before any row is tapped.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.ShopBillListResponse;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class ShopCollectBillListAdapter extends BaseByRecyclerViewAdapter<ShopBillListResponse.ResponseBean.ContentBean.ListBean,
        BaseByViewHolder<ShopBillListResponse.ResponseBean.ContentBean.ListBean>> {

    /**
     * Left null until setiOnItemclick runs, and the row click handler calls it without checking.
     */
    IOnItemclick iOnItemclick;



    public ShopCollectBillListAdapter(List<ShopBillListResponse.ResponseBean.ContentBean.ListBean> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type doubles as the RecyclerView view type passed into onCreateViewHolder.
        return getItemData(position).getType();
    }

    @Override
    public BaseByViewHolder<ShopBillListResponse.ResponseBean.ContentBean.ListBean> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // 1 is the day header; 2, 3 and any other type fall to the content row.
        switch (i){
            case 1:
                return new TopHolder(viewGroup, R.layout.item_collect_shop_bill_list_title);

            case 2:
            case 3:
            default:
                return new CenterHolder(viewGroup, R.layout.item_bill_list_content);
        }
    }


    private class CenterHolder extends BaseByViewHolder<ShopBillListResponse.ResponseBean.ContentBean.ListBean> {

        CenterHolder(ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ShopBillListResponse.ResponseBean.ContentBean.ListBean> viewHolder, ShopBillListResponse.ResponseBean.ContentBean.ListBean bean, final int position) {

            Context context = viewHolder.itemView.getContext();
            ImageView iv_pay_icon= (ImageView) viewHolder.getView(R.id.iv_pay_icon);
            // The icon is cleared first, so a null, empty or unmapped code shows none. Switching on
            // a null String would throw. Only codes 1 to 5 are mapped in this list.
            iv_pay_icon.setBackgroundResource(0);
            if(!TextUtils.isEmpty(bean.getTitle_code())){
                switch (bean.getTitle_code()){
                    case "1" :
                        //组合支付
                        iv_pay_icon.setBackgroundResource(R.mipmap.ic_combined_payment);
                        break;
                    case "2" :
                        //积分消费
                        iv_pay_icon.setBackgroundResource(R.mipmap.ic_points_consumption);
                        break;
                    case "3" :
                        //余额消费
                        iv_pay_icon.setBackgroundResource(R.mipmap.ic_account_balance);
                        break;
                    case "4" :
                        //支付宝
                        iv_pay_icon.setBackgroundResource(R.mipmap.ic_alipay_payment);
                        break;
                    case "5" :
                        //银行卡消费
                        iv_pay_icon.setBackgroundResource(R.mipmap.ic_bank_consumption);
                        break;
                }
            }

            // In this list the status line carries the bean's title, the main title line carries
            // the user name, and the date line carries the order time.
            viewHolder.setText(R.id.tv_pay_status,bean.getTitle())
                    .setText(R.id.tv_pay_title,bean.getUsername())
                    .setText(R.id.tv_y_m_day,bean.getOrder_time());

            TextView tv_pay_money = (TextView) viewHolder.getView(R.id.tv_pay_money);
            // The amount is colored and signed here rather than left to the layout, and every
            // amount gets a plus, so a total of 88 shows as +88.
            int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
            tv_pay_money.setTextColor(colorPrimary);
            tv_pay_money.setText("+"+bean.getTotal_amount());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position handed to this bind call.
                    iOnItemclick.click(position);
                }
            });
        }
    }

    private class TopHolder extends BaseByViewHolder<ShopBillListResponse.ResponseBean.ContentBean.ListBean> {

        TopHolder(ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ShopBillListResponse.ResponseBean.ContentBean.ListBean> viewHolder, ShopBillListResponse.ResponseBean.ContentBean.ListBean bean, int position) {

            Context context = viewHolder.itemView.getContext();
            // The title resource is a format string that takes the day name and the item count.
            String string = context.getString(R.string.shop_colletc_bill_list_title);
            // Size is turned into text with +"" before formatting, so both placeholder arguments
            // are Strings; the day's point and money totals fill the other two fields.
            viewHolder.setText(R.id.tv_month_day,String.format(string,bean.getDay_name(),bean.getSize()+""))
                    .setText(R.id.tv_total_score,bean.getDay_integral())
                    .setText(R.id.tv_total_money,bean.getDay_money());
        }
    }

    public interface IOnItemclick{
        void click(int position);
    }

    public void setiOnItemclick(IOnItemclick iOnItemclick) {
        this.iOnItemclick = iOnItemclick;
    }
}
