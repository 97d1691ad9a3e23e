/*
 * Lists payment accounts in a RecyclerView, one row per entry, showing the real name, the account
 * number and a marker image. setMessage replaces the backing list and redraws every row. The type
 * given at construction decides whether the marker follows each entry's is_default flag or stays
 * hidden on every row.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.AccountListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageTwoAdapter extends RecyclerView.Adapter {
    private List<AccountListBean.ResponseBean.AlipayBean> listBean = new ArrayList<>();
    private Context context;
    private LayoutInflater minflater;
    /**
     * With 1, the marker is hidden on every row; any other value shows it according to is_default.
     */
    private int type;

    public MessageTwoAdapter(Context context, int type) {
        this.context = context;
        minflater = LayoutInflater.from(context);
        this.type = type;
    }
    /**
     * The old list is emptied and the reference is then swapped for the caller's list, not a copy
     * of it. Passing null leaves zero rows, because getItemCount checks for null.
     */
    public void setMessage(List<AccountListBean.ResponseBean.AlipayBean> accounts){
        if (listBean != null) {
            listBean.clear();
        }
        this.listBean = accounts;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new entrepreneurViewHolder(minflater.inflate(R.layout.account_item_paylist, null));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof entrepreneurViewHolder) {
            AccountListBean.ResponseBean.AlipayBean account = listBean.get(position);
            entrepreneurViewHolder entrepreneurViewHolder= (MessageTwoAdapter.entrepreneurViewHolder) viewHolder;
            entrepreneurViewHolder.tv_paylisitem_name.setText(account.getRealname());
            entrepreneurViewHolder.tv_paylisitem_number.setText(account.getAccount());

            // Example with type 2: is_default "0" gives INVISIBLE and "1" gives VISIBLE. Any other
            // value keeps the VISIBLE set just before, which also resets rows whose holders are
            // recycled.
            if (type!=1){
                entrepreneurViewHolder.iv_paylistitem_imag.setVisibility(View.VISIBLE);
               if (account.getIs_default().equals("0")){
                   entrepreneurViewHolder.iv_paylistitem_imag.setVisibility(View.INVISIBLE);
               }else if (account.getIs_default().equals("1")){
                   entrepreneurViewHolder.iv_paylistitem_imag.setVisibility(View.VISIBLE);
               }


            }else{
                entrepreneurViewHolder.iv_paylistitem_imag.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return listBean == null ? 0 : listBean.size();
    }

    /**
     * Each row's child views are looked up once when the holder is created, so binding only sets
     * text and visibility.
     */
    public class entrepreneurViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout ly_payltem;
        public LinearLayout ly_paylisitem;
        public TextView tv_delete;
        private  TextView tv_paylisitem_name;
        private  TextView tv_paylisitem_number;
        private  ImageView iv_paylistitem_imag;

        public entrepreneurViewHolder(View view) {
            super(view);
            ly_payltem = (LinearLayout) view.findViewById(R.id.ly_payltem);
            ly_paylisitem = (LinearLayout) view.findViewById(R.id.ly_paylisitem);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
            tv_paylisitem_name=(TextView)view.findViewById(R.id.tv_paylisitem_name);
            tv_paylisitem_number=(TextView)view.findViewById(R.id.tv_paylisitem_number);
            iv_paylistitem_imag=(ImageView) view.findViewById(R.id.iv_paylistitem_imag);
        }
    }

}
