/*
 * Lists bank cards in a RecyclerView, alternating two row layouts by position and showing each
 * card's name, type and account number broken up with spaces. getItemViewType picks the row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the holder from
 * card_lists at that position. Each holder forwards taps to the click listener and long presses to
 * the long-click listener. Both listeners are set from outside through the setters and are read at
 * event time.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.BankCardListBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context mcontext;
    private List<BankCardListBean.BankCard> card_lists;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private OnRecyclerItemLongListener mOnItemLong;

    /**
     * A null list becomes an empty list. A non-null list is kept by reference, so the caller's
     * later changes show after a notify call.
     */
    public BankCardAdapter(Context context, List<BankCardListBean.BankCard> card_lists) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mcontext = context;
        if (card_lists == null) {
            this.card_lists = new ArrayList<>();
        } else {
            this.card_lists = card_lists;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 2 and 4 get ITEM_ODD and positions 1, 3 and 5 get ITEM_EVEN, so the first
        // row uses the odd layout.
        if (position % 2 == 0) {
            return ITEM_TYPE.ITEM_ODD.ordinal();
        } else {
            return ITEM_TYPE.ITEM_EVEN.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns these two ordinals, so the adapter's own types never reach
        // the trailing null.
        if (viewType == ITEM_TYPE.ITEM_ODD.ordinal()) {
            return new ItemOddViewHolder(inflater.inflate(R.layout.bank_card_odd_item, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_EVEN.ordinal()) {
            return new ItemEvenViewHolder(inflater.inflate(R.layout.bank_card_even_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemOddViewHolder) {
            ItemOddViewHolder oddViewHolder = (ItemOddViewHolder) holder;
            oddViewHolder.bank_name.setText(TextUtils.isEmpty(card_lists.get(position).getAccount_name()) ? "" : card_lists.get(position).getAccount_name());
            oddViewHolder.card_type.setText(TextUtils.isEmpty(card_lists.get(position).getAccount_type()) ? "" : card_lists.get(position).getAccount_type());
            String account = card_lists.get(position).getAccount();
            // The account must be non-null, because the StringBuffer(String) constructor rejects
            // null.
            StringBuffer buffer = new StringBuffer(account);
            // Each insert lengthens the buffer and the loop re-reads its length, so a space falls
            // after every four characters: "1234567890123456" gets spaces at 4, 9 and 14, giving
            // "1234 5678 9012 3456".
            for (int i = 0; i < buffer.length(); i++) {
                if (i % 5 == 4) {
                    buffer.insert(i, " ");
                }
            }
            oddViewHolder.card_number.setText(buffer);
        } else if (holder instanceof ItemEvenViewHolder) {
            ItemEvenViewHolder evenViewHolder = (ItemEvenViewHolder) holder;
            evenViewHolder.bank_name.setText(TextUtils.isEmpty(card_lists.get(position).getAccount_name()) ? "" : card_lists.get(position).getAccount_name());
            evenViewHolder.card_type.setText(TextUtils.isEmpty(card_lists.get(position).getAccount_type()) ? "" : card_lists.get(position).getAccount_type());
            String account = card_lists.get(position).getAccount();
            StringBuffer buffer = new StringBuffer(account);
            for (int i = 0; i < buffer.length(); i++) {
                // The same grouping, but i % 5 == 0 also matches index 0, so this row gets a
                // leading space: " 1234 5678 9012 3456".
                if (i % 5 == 0) {
                    buffer.insert(i, " ");
                }
            }
            evenViewHolder.card_number.setText(buffer);
        }

    }

    @Override
    public int getItemCount() {
        return card_lists != null ? card_lists.size() : 0;
    }

    //item类型枚举
    public enum ITEM_TYPE {
        ITEM_ODD,
        ITEM_EVEN
    }


    /**
     * Holder for rows at even positions. It registers itself for both click and long click on the
     * whole row.
     */
    public class ItemOddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        RelativeLayout odd_bank_relativelayout;
        TextView bank_name, card_type,card_number;

        public ItemOddViewHolder(@NonNull View itemView) {
            super(itemView);
            odd_bank_relativelayout = (RelativeLayout) itemView.findViewById(R.id.odd_bank_relativelayout);
            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            card_type = (TextView) itemView.findViewById(R.id.card_type);
            card_number = (TextView) itemView.findViewById(R.id.card_number);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition() 获取点击对象所在adapter中的实际位置， 注意与getLayoutPosition()的区别
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mOnItemLong != null) {
                mOnItemLong.onItemLongClick(view, getPosition());
            }
            // Returning true consumes the long press, so no ordinary tap is delivered after it.
            return true;
        }
    }

    /**
     * Holder for rows at odd positions. It is wired the same way as the other holder and differs
     * only in layout and spacing.
     */
    public class ItemEvenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        RelativeLayout even_bank_layout;
        TextView bank_name, card_type, card_number;

        public ItemEvenViewHolder(@NonNull View itemView) {
            super(itemView);
            even_bank_layout = (RelativeLayout) itemView.findViewById(R.id.even_bank_layout);
            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            card_type = (TextView) itemView.findViewById(R.id.card_type);
            card_number = (TextView) itemView.findViewById(R.id.card_number);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition() 获取点击对象所在adapter中的实际位置， 注意与getLayoutPosition()的区别
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mOnItemLong != null) {
                mOnItemLong.onItemLongClick(view, getPosition());
            }
            return true;
        }
    }


    /**
     * item点击回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        //传入参数为view和position
        void onItemClick(View view, int position);
    }

    /**
     * item长按点击回调
     */
    public interface OnRecyclerItemLongListener {
        /**
         * The position passed comes from getPosition() in the holders.
         */
        void onItemLongClick(View view, int position);
    }

    /**
     * Passing null stops tap forwarding, because the holders check for null on each click.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerItemLongListener longlistener) {
        this.mOnItemLong = longlistener;
    }
}
