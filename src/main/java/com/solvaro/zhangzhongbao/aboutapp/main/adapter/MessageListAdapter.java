/*
 * Shows ThemeActivity items in one of three row layouts, chosen for the whole adapter by
 * messageType rather than per item. getItemViewType maps messageType 1, 2 or 3 to an ITEM_TYPE
 * ordinal, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row
 * from the list entry according to the holder's class. Each holder forwards clicks and long clicks
 * to the two listeners set through the setters at the end.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.ThemeActivityBean;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals 0, 1 and 2 serve as the view type ids in getItemViewType and
     * onCreateViewHolder.
     */
    public enum ITEM_TYPE {
        THEME_ACTIVITY,
        LOGISTICAL_ORDER,
        SERVICE_NOTIFY
    }
    private LayoutInflater inflater;
    private Context mcontext;
    private int messageType;
    /**
     * Read in onBindViewHolder and getItemCount without a null check, so it must not be null.
     */
    private List<ThemeActivityBean.ThemeActivity> themeActivityList;

    public MessageListAdapter(Context context, int messageType, List<ThemeActivityBean.ThemeActivity> themeActivityList) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mcontext = context;
        this.messageType = messageType;
        this.themeActivityList = themeActivityList;
    }

    /**
     * position is ignored, so every row gets the same type. Example: messageType 2 gives
     * LOGISTICAL_ORDER's ordinal 1, and any value other than 1, 2 or 3 gives 0, the THEME_ACTIVITY
     * layout.
     */
    public int getItemViewType(int position) {
        if (messageType == 1) {
            return MessageListAdapter.ITEM_TYPE.THEME_ACTIVITY.ordinal();
        }
        if (messageType == 2) {
            return MessageListAdapter.ITEM_TYPE.LOGISTICAL_ORDER.ordinal();
        }
        if (messageType == 3) {
            return MessageListAdapter.ITEM_TYPE.SERVICE_NOTIFY.ordinal();
        }
        return 0;
    }
    /**
     * getItemViewType only returns 0, 1 or 2, each matching one branch, so the null at the end is
     * reached only for a type from elsewhere.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MessageListAdapter.ITEM_TYPE.THEME_ACTIVITY.ordinal()) {
            return new ThemeticViewHolder(inflater.inflate(R.layout.themeactivity_list_item, parent, false));
        }
        if (viewType == MessageListAdapter.ITEM_TYPE.LOGISTICAL_ORDER.ordinal()) {
            return new LogsticalOrderViewHolder(inflater.inflate(R.layout.logistical_list_item, parent, false));
        }
       if (viewType == MessageListAdapter.ITEM_TYPE.SERVICE_NOTIFY.ordinal()) {
            return new ServiceNotifyViewHolder(inflater.inflate(R.layout.service_notify_list_item, parent, false));
        }
        return null;
    }
    /**
     * Null or empty time, title and content are shown as an empty string.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Theme rows size the picture to the screen width and to width/18*5 in height, dividing
        // first in integers: 1080 gives 60*5 = 300, and 1000 gives 55*5 = 275.
        if (holder instanceof ThemeticViewHolder) {
            ((ThemeticViewHolder) holder).time.setText(TextUtils.isEmpty(themeActivityList.get(position).getAdd_time()) ? "" : themeActivityList.get(position).getAdd_time());
            ((ThemeticViewHolder) holder).title.setText(TextUtils.isEmpty(themeActivityList.get(position).getTitle()) ? "" : themeActivityList.get(position).getTitle());
            ((ThemeticViewHolder) holder).theme_activity_pic.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(mcontext), DisplayUtil.getScreenWidth(mcontext)/18 * 5));
            ImageLoaderUtils.displayImage(mcontext, themeActivityList.get(position).getPicture(), ((ThemeticViewHolder) holder).theme_activity_pic,R.drawable.tuijian_da);
            // A trimmed is_late of 0 hides the late picture and text; null or any other value
            // shows them, with the late picture sized like the main one. Both branches set
            // visibility because recycled rows keep their last state.
            if (themeActivityList.get(position).getIs_late() != null && themeActivityList.get(position).getIs_late().trim().equals("0")) {
                ((ThemeticViewHolder) holder).late_pic.setVisibility(View.GONE);
                ((ThemeticViewHolder) holder).late_textview.setVisibility(View.GONE);
            } else {
                ((ThemeticViewHolder) holder).late_textview.setVisibility(View.VISIBLE);
                ((ThemeticViewHolder) holder).late_pic.setVisibility(View.VISIBLE);
                ((ThemeticViewHolder) holder).late_pic.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(mcontext), DisplayUtil.getScreenWidth(mcontext)/18 * 5));
            }
            ((ThemeticViewHolder) holder).theme_activity_content.setText(!TextUtils.isEmpty(themeActivityList.get(position).getContent()) ? themeActivityList.get(position).getContent() : "");
        } else if (holder instanceof LogsticalOrderViewHolder) {
            ((LogsticalOrderViewHolder) holder).time.setText(TextUtils.isEmpty(themeActivityList.get(position).getAdd_time()) ? "" : themeActivityList.get(position).getAdd_time());
            ((LogsticalOrderViewHolder) holder).title.setText(TextUtils.isEmpty(themeActivityList.get(position).getTitle()) ? "" : themeActivityList.get(position).getTitle());
            ((LogsticalOrderViewHolder) holder).theme_activity_content.setText(!TextUtils.isEmpty(themeActivityList.get(position).getContent()) ? themeActivityList.get(position).getContent() : "");
        }else if (holder instanceof ServiceNotifyViewHolder) {
            ((ServiceNotifyViewHolder) holder).time.setText(TextUtils.isEmpty(themeActivityList.get(position).getAdd_time()) ? "" : themeActivityList.get(position).getAdd_time());
            ((ServiceNotifyViewHolder) holder).title.setText(TextUtils.isEmpty(themeActivityList.get(position).getTitle()) ? "" : themeActivityList.get(position).getTitle());
            ((ServiceNotifyViewHolder) holder).service_content.setText(!TextUtils.isEmpty(themeActivityList.get(position).getContent()) ? themeActivityList.get(position).getContent() : "");
            // types 4 to 10 each pick an icon. Other values clear the icon.
            if (themeActivityList.get(position).getTypes() == 4){
                ((ServiceNotifyViewHolder) holder).service_img.setImageResource(R.drawable.available_coupon);
            }else if (themeActivityList.get(position).getTypes() == 5){
                ((ServiceNotifyViewHolder) holder).service_img.setImageResource(R.drawable.unused_coupon);
            }else if (themeActivityList.get(position).getTypes() == 6){
                ((ServiceNotifyViewHolder) holder).service_img.setImageResource(R.drawable.renzheng_success);
            }else if (themeActivityList.get(position).getTypes() == 7){
                ((ServiceNotifyViewHolder) holder).service_img.setImageResource(R.drawable.renzheng_failth);
            }else if (themeActivityList.get(position).getTypes() == 8){
                ((ServiceNotifyViewHolder) holder).service_img.setImageResource(R.drawable.shouyi_relativie);
            }else if (themeActivityList.get(position).getTypes() == 9){
                ((ServiceNotifyViewHolder) holder).service_img.setImageResource(R.drawable.saleman_add);
            }else if (themeActivityList.get(position).getTypes() == 10){
                ((ServiceNotifyViewHolder) holder).service_img.setImageResource(R.drawable.goods_refunds);
            }else {
                ((ServiceNotifyViewHolder) holder).service_img.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return themeActivityList.size();
    }

    /**
     * Clicks go to the listeners declared at the bottom of this adapter.
     * getAdapterPosition() can be -1 (NO_POSITION) if the row is being removed.
     */
    private class ThemeticViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener, View.OnLongClickListener{

        private TextView time;
        private TextView title;
        private TextView late_textview;
        private ImageView theme_activity_pic;
        private ImageView late_pic;
        private TextView theme_activity_content;

        /**
         * Registers the holder as both the click and the long-click listener on the row's root
         * view.
         */
        public ThemeticViewHolder(View v) {
            super(v);
            time = (TextView) v.findViewById(R.id.time);
            late_textview = (TextView) v.findViewById(R.id.late_textview);
            title = (TextView) v.findViewById(R.id.title);
            theme_activity_pic = (ImageView) v.findViewById(R.id.theme_activity_pic);
            late_pic = (ImageView) v.findViewById(R.id.late_pic);
            theme_activity_content = (TextView) v.findViewById(R.id.theme_activity_content);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        /**
         * Does nothing while no click listener is set.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }

        }

        /**
         * Returns true in every case, so the long press is consumed even without a listener; the
         * position passed comes from getPosition() rather than getAdapterPosition().
         */
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLong != null) {
                mOnItemLong.onItemLongClick(v, getPosition());

            }
            return true;
        }
    }

    /**
     * Same click wiring as ThemeticViewHolder, with only the time, title and content text views.
     */
    private class LogsticalOrderViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener, View.OnLongClickListener {
        private TextView time;
        private TextView title;
        private TextView theme_activity_content;

        public LogsticalOrderViewHolder(View v) {
            super(v);
            time = (TextView) v.findViewById(R.id.time);
            title = (TextView) v.findViewById(R.id.title);
            theme_activity_content = (TextView) v.findViewById(R.id.theme_activity_content);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }

        }
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLong != null) {
                mOnItemLong.onItemLongClick(v, getPosition());

            }
            return true;
        }
    }


    /* 服务通知 */
    private class ServiceNotifyViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener, View.OnLongClickListener {
        /**
         * service_img gets its icon from the item's types value in onBindViewHolder.
         */
        private TextView time;
        private TextView title;
        private TextView service_content;
        private ImageView service_img;

        public ServiceNotifyViewHolder(View v) {
            super(v);
            time = (TextView) v.findViewById(R.id.time);
            title = (TextView) v.findViewById(R.id.title);
            service_content = (TextView) v.findViewById(R.id.service_content);
            service_img = (ImageView) v.findViewById(R.id.service_img);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }

        }
        @Override
        public boolean onLongClick(View v) {
            if (mOnItemLong != null) {
                mOnItemLong.onItemLongClick(v, getPosition());

            }
            return true;
        }
    }

    /**
     * Receives the clicked row's root view and its adapter position.
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Each instance of this adapter has its own listener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener;

    /**
     * Replaces any earlier listener; null stops click forwarding, since the holders check for it.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Receives the long-pressed row's root view and the holder's getPosition().
     */
    public static interface OnRecyclerItemLongListener{
        void onItemLongClick(View view,int position);
    }

    /**
     * Each instance of this adapter has its own listener, like the click listener above.
     */
    private OnRecyclerItemLongListener mOnItemLong;


    /**
     * Replaces any earlier long-click listener; null leaves long presses consumed but unreported.
     */
    public void setOnItemLongClickListener(OnRecyclerItemLongListener listener){
        mOnItemLong = listener;

    }
}
