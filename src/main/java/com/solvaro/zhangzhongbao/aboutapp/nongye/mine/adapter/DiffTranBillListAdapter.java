/*
 * Binds a points transfer list of month header rows and income rows in one RecyclerView. Each
 * bean's type chooses the holder: 1 gives TopHolder with its own title layout, and anything else
 * gives CenterHolder. CenterHolder reuses the bill list's content layout and reshapes it for
 * income. Taps on income rows go to the IOnItemclick set through setiOnItemclick.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.OtherTransDetailBean;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class DiffTranBillListAdapter extends BaseByRecyclerViewAdapter<OtherTransDetailBean.ResponseBean.ContentBean.ListBean,
        BaseByViewHolder<OtherTransDetailBean.ResponseBean.ContentBean.ListBean>> {

    /**
     * Null until setiOnItemclick is called; CenterHolder's click handler calls it directly.
     */
    IOnItemclick iOnItemclick;



    public DiffTranBillListAdapter(List<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemData(position).getType();
    }

    @Override
    public BaseByViewHolder<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 selects the header; 2, 3 and all other values fall through to the default content
        // row.
        switch (i){
            case 1:
                return new TopHolder(viewGroup, R.layout.item_diff_tran_bill_list_title);

            case 2:
            case 3:
            default:
                return new CenterHolder(viewGroup, R.layout.item_bill_list_content);
        }
    }


    private class CenterHolder extends BaseByViewHolder<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> {

        CenterHolder(ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> viewHolder, OtherTransDetailBean.ResponseBean.ContentBean.ListBean bean, final int position) {

            Context context = viewHolder.itemView.getContext();
            ImageView iv_pay_icon= (ImageView) viewHolder.getView(R.id.iv_pay_icon);
            // The shared content layout has a payment icon and status text that this list does not
            // fill: the icon is removed from the layout with GONE, while the status is made
            // INVISIBLE so it still takes up its space.
            iv_pay_icon.setVisibility(View.GONE);
            TextView tv_pay_status = (TextView) viewHolder.getView(R.id.tv_pay_status);
            tv_pay_status.setVisibility(View.INVISIBLE);

            TextView tv_pay_money = (TextView) viewHolder.getView(R.id.tv_pay_money);
            // Income amounts are drawn in the app's primary color and always get a plus sign, so
            // an income of 30 shows as +30.
            int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
            tv_pay_money.setTextColor(colorPrimary);

            // The detail type fills the title line and the points time fills the date line.
            viewHolder.setText(R.id.tv_pay_title,bean.getDetail_type())
                    .setText(R.id.tv_y_m_day,bean.getIntegral_time())
                    .setText(R.id.tv_pay_money,"+"+bean.getIncome());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemclick.click(position);
                }
            });
        }
    }

    private class TopHolder extends BaseByViewHolder<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> {

        TopHolder(ViewGroup parent, @LayoutRes int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<OtherTransDetailBean.ResponseBean.ContentBean.ListBean> viewHolder, OtherTransDetailBean.ResponseBean.ContentBean.ListBean bean, int position) {

            Context context = viewHolder.itemView.getContext();
            // Header rows show the month name with that month's point and money totals.
            viewHolder.setText(R.id.tv_month_day,bean.getMonth_name())
                    .setText(R.id.tv_total_score,bean.getMonth_integral())
                    .setText(R.id.tv_total_money,bean.getMonth_money());
        }
    }

    public interface IOnItemclick{
        void click(int position);
    }

    public void setiOnItemclick(IOnItemclick iOnItemclick) {
        this.iOnItemclick = iOnItemclick;
    }
}
