/*
 * Shows a list of order entries in a RecyclerView, each row filling six text views from one entry
 * and hosting a nested vertical list of that entry's goods. The constructor keeps the caller's
 * list reference, and getItemCount sizes the list from it. Each onBindViewHolder reads the entry
 * at its position, fills the orderViewHolder's views, then gives the nested RecyclerView a new
 * layout manager and a new CommonAdapter over that entry's goods. The fields accountDetail,
 * gooslist and adapters are overwritten on every bind, so they only ever hold the row bound most
 * recently.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.ywOrderBean;

import java.util.ArrayList;
import java.util.List;

public class ywAllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The empty list is replaced in the constructor, so rows come from the caller's own list
     * object, and later changes to it show after a notify call.
     */
    private List<ywOrderBean.ResponseBean.ContentBean> paylist = new ArrayList<>();
    /**
     * Scratch state for onBindViewHolder only; no other method reads these three fields.
     */
    private ywOrderBean.ResponseBean.ContentBean accountDetail;
    private List<ywOrderBean.ResponseBean.ContentBean.GoodsBean> gooslist;
    private CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean> adapters;

    public ywAllOrderAdapter(Context mContext, List<ywOrderBean.ResponseBean.ContentBean> paylist) {
        this.mContext = mContext;
        this.paylist = paylist;
        Log.i("jsona", "paywAllOrderAdaptery" + paylist.size());
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("jsona", "onCreateViewHolder");
        // A null parent means the row root's layout_* attributes are not applied against the
        // RecyclerView, as LayoutInflater ignores them without a root.
        return new orderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.yworder_item_all, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates orderViewHolder, so this check holds for every row.
        if (holder instanceof orderViewHolder) {
            accountDetail = paylist.get(position);
            Log.i("jsona", "onBindViewHolder" + accountDetail.getOrder_sn());
            orderViewHolder tholder = (orderViewHolder) holder;
            tholder.tv_yeorder_id.setText(accountDetail.getOrder_sn());
            tholder.tv_yeorder_name.setText(accountDetail.getUsername());
            tholder.tv_yeorder_strat.setText(accountDetail.getStatus());
            tholder.tv_yeorder_totleprice.setText(accountDetail.getGoods_total_price());
            tholder.tv_yeorder_date.setText(accountDetail.getDate());
            tholder.tv_yeorder_allticheng.setText(accountDetail.getTicheng_total_price());
            // Each bind installs a fresh layout manager, so a recycled holder gets its nested list
            // reset rather than reusing the previous row's.
            tholder.rec_yworder_allitem.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            gooslist = accountDetail.getGoods();
            // Each bind builds its own goods adapter over that entry's goods list, so no goods
            // adapter is shared between order rows.
            adapters = new CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean>(mContext, R.layout.yworder_goodsitem, gooslist) {
                @Override
                public void convert(ViewHolder holder, ywOrderBean.ResponseBean.ContentBean.GoodsBean bean) {
                    // A null or empty field shows as an empty string instead of the previous row's
                    // text.
                    holder.setText(R.id.tv_yeorder_names, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                    holder.setText(R.id.tv_yeorder_chicun, TextUtils.isEmpty(bean.getSize()) ? "" : bean.getSize());
                    holder.setText(R.id.tv_yeorder_aouth, TextUtils.isEmpty(bean.getAuthor()) ? "" : bean.getAuthor());
                    holder.setText(R.id.tv_yeorder_price, TextUtils.isEmpty(bean.getPrice()) ? "" : bean.getPrice());
                    holder.setText(R.id.tv_yeorder_ticheng, TextUtils.isEmpty(bean.getTicheng()) ? "" : bean.getTicheng());
                    // Because holders are recycled, the else branch must hide the label. Otherwise
                    // a row with status "" would keep a status shown by an earlier row.
                    if (bean.getStatus() != null && !bean.getStatus().equals("")){
                        holder.setVisible(R.id.tv_yeorder_stat,true);
                        holder.setText(R.id.tv_yeorder_stat, TextUtils.isEmpty(bean.getStatus())? "" : bean.getStatus());
                    }else {
                        holder.setVisible(R.id.tv_yeorder_stat,false);
                    }

                }
            };
            tholder.rec_yworder_allitem.setAdapter(adapters);

        }
    }

    @Override
    public int getItemCount() {
        Log.i("jsona", "getItemCount" + this.paylist.size());
        // Returns 0 for a null list, so the RecyclerView shows no rows.
        return this.paylist == null ? 0 : this.paylist.size();
    }


    /**
     * Looks up the row's views once per inflated layout so that binding only sets their contents.
     */
    public class orderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_yeorder_id;
        private final TextView tv_yeorder_name;
        private final TextView tv_yeorder_strat;
        private final TextView tv_yeorder_totleprice;
        private final TextView tv_yeorder_date;
        private final TextView tv_yeorder_allticheng;
        private final RecyclerView rec_yworder_allitem;

        /**
         * Every id must exist in yworder_item_all; a missing one leaves its field null, and
         * binding that field would throw.
         */
        public orderViewHolder(View itemView) {
            super(itemView);
            tv_yeorder_id = (TextView) itemView.findViewById(R.id.tv_yeorder_id);
            tv_yeorder_name = (TextView) itemView.findViewById(R.id.tv_yeorder_name);
            tv_yeorder_strat = (TextView) itemView.findViewById(R.id.tv_yeorder_strat);
            tv_yeorder_totleprice = (TextView) itemView.findViewById(R.id.tv_yeorder_totleprice);
            tv_yeorder_date = (TextView) itemView.findViewById(R.id.tv_yeorder_date);
            tv_yeorder_allticheng = (TextView) itemView.findViewById(R.id.tv_yeorder_allticheng);
            rec_yworder_allitem = (RecyclerView) itemView.findViewById(R.id.rec_yworder_allitem);
        }
    }


}
