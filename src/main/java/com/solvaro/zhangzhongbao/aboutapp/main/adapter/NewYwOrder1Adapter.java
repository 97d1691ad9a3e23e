/*
 * Lists orders in a RecyclerView. Each order card shows the order number, user, status, goods
 * total, date and Ticheng total, and contains a nested RecyclerView of the order's goods. Every
 * bind gives the nested list a new non-scrolling LinearLayoutManager and a new CommonAdapter over
 * that order's goods. The fields accountDetail, gooslist and adapters are overwritten on each
 * bind, so they always refer to the order bound most recently.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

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
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.ywOrderBean;

import java.util.ArrayList;
import java.util.List;

public class NewYwOrder1Adapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ywOrderBean.ResponseBean.ContentBean> flList = new ArrayList<>();
    private List<ywOrderBean.ResponseBean.ContentBean.GoodsBean> gooslist;
    private final LayoutInflater minflater;
    private ywOrderBean.ResponseBean.ContentBean accountDetail;
    private CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean> adapters;

    public NewYwOrder1Adapter(Context context, List<ywOrderBean.ResponseBean.ContentBean> flList) {
        this.mContext = context;
        minflater = LayoutInflater.from(mContext);
        // At this point this.flList still holds the empty list from its initializer, so there is
        // nothing to clear. The caller's list then replaces it and is kept by reference.
        if (this.flList != null && this.flList.size() != 0) {
            this.flList.clear();
        }
        this.flList = flList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = minflater.inflate(R.layout.yworder_item_all, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // accountDetail is shared across all binds, so after scrolling it holds whichever
            // order was bound last, not necessarily a visible one.
            accountDetail = flList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tv_yeorder_id.setText(accountDetail.getOrder_sn());
            viewHolder.tv_yeorder_name.setText(accountDetail.getUsername());
            viewHolder.tv_yeorder_strat.setText(accountDetail.getStatus());
            // The goods total is shown after the fixed label 商品总价：.
            viewHolder.tv_yeorder_totleprice.setText("商品总价：" + accountDetail.getGoods_total_price());
            viewHolder.tv_yeorder_date.setText(accountDetail.getDate());
            viewHolder.tv_yeorder_allticheng.setText(accountDetail.getTicheng_total_price());
            // Returning false from canScrollVertically stops the inner goods list from scrolling
            // vertically on its own.
            viewHolder.rec_yworder_allitem.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The goods list is used as given by the order bean; the log line prints it followed
            // by the text "size", not its size.
            gooslist = flList.get(position).getGoods();
            Log.i("jsona", flList.get(position).getGoods() + "size");
            adapters = new CommonAdapter<ywOrderBean.ResponseBean.ContentBean.GoodsBean>(mContext, R.layout.yworder_goodsitem, gooslist) {
                @Override
                public void convert(com.solvaro.zhangzhongbao.baseadapter.ViewHolder holder, ywOrderBean.ResponseBean.ContentBean.GoodsBean bean) {
                    holder.setText(R.id.tv_yeorder_names, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                    holder.setText(R.id.tv_yeorder_chicun, TextUtils.isEmpty(bean.getSize()) ? "" : bean.getSize());
                    holder.setText(R.id.tv_yeorder_aouth, TextUtils.isEmpty(bean.getAuthor()) ? "" : bean.getAuthor());
                    holder.setText(R.id.tv_yeorder_price, TextUtils.isEmpty(bean.getPrice()) ? "" : bean.getPrice());
                    holder.setText(R.id.tv_yeorder_ticheng, TextUtils.isEmpty(bean.getTicheng()) ? "" : bean.getTicheng());
                    // The status view is shown only for a non-empty status.
                    holder.setVisible(R.id.tv_yeorder_stat, !TextUtils.isEmpty(bean.getStatus()));
                    holder.setText(R.id.tv_yeorder_stat, TextUtils.isEmpty(bean.getStatus()) ? "" : bean.getStatus());
                }
            };
            // Setting a fresh adapter replaces the one from the card's previous order when the
            // card is recycled.
            viewHolder.rec_yworder_allitem.setAdapter(adapters);
        }
    }

    @Override
    public int getItemCount() {
        // A null order list counts as empty.
        return flList == null ? 0 : flList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tv_yeorder_id;
        private final TextView tv_yeorder_name;
        private final TextView tv_yeorder_strat;
        private final TextView tv_yeorder_totleprice;
        private final TextView tv_yeorder_date;
        private final TextView tv_yeorder_allticheng;
        private final RecyclerView rec_yworder_allitem;


        public ViewHolder(View view) {
            super(view);
            tv_yeorder_id = view.findViewById(R.id.tv_yeorder_id);
            tv_yeorder_name = view.findViewById(R.id.tv_yeorder_name);
            tv_yeorder_strat = view.findViewById(R.id.tv_yeorder_strat);
            rec_yworder_allitem = view.findViewById(R.id.rec_yworder_allitem);
            tv_yeorder_totleprice = view.findViewById(R.id.tv_yeorder_totleprice);
            tv_yeorder_date = view.findViewById(R.id.tv_yeorder_date);
            tv_yeorder_allticheng = view.findViewById(R.id.tv_yeorder_allticheng);


        }
    }

}
