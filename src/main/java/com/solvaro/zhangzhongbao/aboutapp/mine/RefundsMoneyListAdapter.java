/*
 * Shows a list of RefundsBean rows in a ListView-style adapter, recycling row views through a
 * holder stored as each row's tag. Every getView sets the check box from the bean's ischeck(), so
 * the tick shown follows the data rather than the recycled view.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.RefundsBean;

import java.util.List;

/**
 * The goods of an order that a refund may take back (RefundsGoodsActivity,
 * RefundsMoneyOrGoodsActivity): one row per goods with its name, price and a check box that
 * follows RefundsBean.ischeck(). The row's tag is its ViewHolder, which the screens toggle.
 */
public class RefundsMoneyListAdapter extends BaseAdapter {

    private final Context context;
    private final List<RefundsBean> datas;

    public RefundsMoneyListAdapter(Context context, List<RefundsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item if the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; recycled rows reuse the
        // holder from their tag and skip the findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.refunds_money_list_item, null);
            holder = new ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.refunds_goods_check);
            holder.name = (TextView) convertView.findViewById(R.id.refunds_goods_name);
            holder.price = (TextView) convertView.findViewById(R.id.refunds_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RefundsBean bean = datas.get(position);
        // Setting the check state on every bind stops a recycled row from keeping the previous
        // item's tick.
        holder.checkBox.setChecked(bean.ischeck());
        holder.name.setText(bean.getName());
        // A price of 12.5 is shown as "¥ 12.5".
        holder.price.setText("¥ " + bean.getPrice());
        return convertView;
    }

    /**
     * checkBox is public so code outside this package can reach it through a row's tag; name and
     * price are package-private.
     */
    public static class ViewHolder {
        public CheckBox checkBox;
        TextView name;
        TextView price;
    }
}
