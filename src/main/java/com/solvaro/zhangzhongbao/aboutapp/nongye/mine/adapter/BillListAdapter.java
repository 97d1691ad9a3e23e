/*
 * Binds a bill list that mixes month header rows and transaction rows in one RecyclerView.
 * getItemViewType reads each bean's type, and onCreateViewHolder picks TopHolder for type 1 and
 * CenterHolder for every other type. Each holder then fills its own layout from the same bean
 * class. Transaction rows report taps through the IOnItemclick given to setiOnItemclick, which
 * must be set before any row is tapped.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.BillListNetResponse;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class BillListAdapter extends BaseByRecyclerViewAdapter<BillListNetResponse.ResponseBean.ContentBean.DetailListBean,
        BaseByViewHolder<BillListNetResponse.ResponseBean.ContentBean.DetailListBean>> {

    /**
     * Receives taps on transaction rows; it stays null until setiOnItemclick is called, and
     * CenterHolder calls it without a null check.
     */
    IOnItemclick iOnItemclick;



    public BillListAdapter(List<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is used directly as the view type, so the same number decides the holder
        // chosen in onCreateViewHolder.
        return getItemData(position).getType();
    }

    @Override
    public BaseByViewHolder<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only 1 gets the header layout; 2, 3 and any other value, for example 0 or 7, fall to the
        // default and get the content layout.
        switch (i){
            case 1:
                return new TopHolder(viewGroup, R.layout.item_bill_list_title);

            case 2:
            case 3:
            default:
                return new CenterHolder(viewGroup, R.layout.item_bill_list_content);
        }
    }


    private class CenterHolder extends BaseByViewHolder<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> {

        CenterHolder(ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> viewHolder, BillListNetResponse.ResponseBean.ContentBean.DetailListBean bean, final int position) {

            ImageView iv_pay_icon= (ImageView) viewHolder.getView(R.id.iv_pay_icon);
            // Rows are recycled, so the icon is reset to no background first; a code that is empty
            // or outside 1 to 6 then leaves the icon blank rather than showing a previous row's
            // icon.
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
                    case "6" :
                        //微信支付
                        iv_pay_icon.setBackgroundResource(R.mipmap.ic_wechat_payment);
                        break;
                }
            }
            // The refund flag decides both the status text here (refund succeeded or payment
            // succeeded) and the amount sign below.
            if(bean.isPayBack()){
                /**
                 * 订单退款
                 */
                viewHolder.setText(R.id.tv_pay_status,"退款成功");

            }else {
                /**
                 * 购物消费
                 */
                viewHolder.setText(R.id.tv_pay_status,"支付成功");
            }

            // Refunds are shown with a plus and purchases with a minus; for example an order_money
            // of 12.50 shows as +12.50 when isPayBack is true and -12.50 otherwise.
            String symbol="";
            if(bean.isPayBack()){
                symbol="+";
            }else {
                symbol="-";
            }
            viewHolder.setText(R.id.tv_pay_title,bean.getTitle())
                    .setText(R.id.tv_y_m_day,bean.getCreate_time())
                    .setText(R.id.tv_pay_money,symbol+bean.getOrder_money());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position handed to this bind call.
                    iOnItemclick.click(position);
                }
            });
        }
    }

    private class TopHolder extends BaseByViewHolder<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> {

        TopHolder(ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<BillListNetResponse.ResponseBean.ContentBean.DetailListBean> viewHolder, BillListNetResponse.ResponseBean.ContentBean.DetailListBean bean, int position) {

            // Header rows show the month name with that month's point and money totals, read from
            // the same bean type as transaction rows.
            viewHolder.setText(R.id.tv_year_month,bean.getMonth_name())
                    .setText(R.id.tv_pay_score,bean.getTotal_integral())
                    .setText(R.id.tv_pay_money,bean.getTotal_money());
        }
    }

    public interface IOnItemclick{
        void click(int position);
    }

    public void setiOnItemclick(IOnItemclick iOnItemclick) {
        this.iOnItemclick = iOnItemclick;
    }
}
