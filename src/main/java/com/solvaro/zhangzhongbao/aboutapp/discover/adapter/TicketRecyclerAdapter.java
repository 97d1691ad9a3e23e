/*
 * Builds each ticket cell as a padded TextView in code and binds it from the ticket list held by
 * reference. Selection starts at index 0 and moves only through setSelectIndex. That method
 * notifies nothing, so the caller must refresh the adapter before the red moves. A tap reports the
 * view and the position bound at that time.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.bean.ExhDetail;

import java.util.List;

/**
 * The kinds of ticket in the enrolment dialog (ExhibitionDetailActivity): name and unit price, the
 * one at setSelectIndex (the first until another is picked) in red; a tap is handed to the
 * OnRecyclerViewItemClickListener.
 */
public class TicketRecyclerAdapter extends RecyclerView.Adapter<TicketRecyclerAdapter.TicketHolder> {

    private final Context context;
    private final List<ExhDetail.Ticket> tickets;
    /**
     * 0 makes the first ticket red before any pick; with no tickets nothing matches.
     */
    private int selectIndex = 0;
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public TicketRecyclerAdapter(Context context, List<ExhDetail.Ticket> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @NonNull
    @Override
    public TicketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView ticket = new TextView(context);
        // 12 dp on every side: 36 px at density 3.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        ticket.setPadding(pad, pad, pad, pad);
        ticket.setGravity(Gravity.CENTER_VERTICAL);
        return new TicketHolder(ticket);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketHolder holder, final int position) {
        // Two spaces and a yen sign go between name and price: a ticket named "A" priced "80"
        // reads "A  ¥ 80".
        holder.ticket.setText(tickets.get(position).getName() + "  ¥ " + tickets.get(position).getPrice());
        // Both colours are set each time, since holders are recycled.
        holder.ticket.setTextColor(position == selectIndex ? Color.RED : Color.DKGRAY);
        holder.ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 tickets.
        return tickets == null ? 0 : tickets.size();
    }

    static class TicketHolder extends RecyclerView.ViewHolder {
        final TextView ticket;

        TicketHolder(TextView ticket) {
            super(ticket);
            this.ticket = ticket;
        }
    }
}
