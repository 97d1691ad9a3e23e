/*
 * Renders the points history as one list with three row layouts, chosen by each row's type field
 * in getItemViewType and onCreateViewHolder. The summary row shows the total and most recent
 * points and opens the rules web page. Month rows show a month's points and forward taps to a
 * listener set by the owning screen. Day rows show either earned or spent points plus a hint. Each
 * holder reads the bean's public fields directly and fills them into placeholders of string
 * resources.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean.ScoreDetailViewModel;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.views.recyclerhelper.OnItemChildClickListener;

import java.util.List;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class MultiScoreDetailAdapter extends BaseByRecyclerViewAdapter<ScoreDetailViewModel, BaseByViewHolder<ScoreDetailViewModel>> {

    /**
     * Month rows read this field only when tapped, so it may be set before or after they are
     * bound. Null makes month taps do nothing.
     */
    public void setOnStickyItemChildClickListener(OnItemChildClickListener<ScoreDetailViewModel> onStickyItemChildClickListener) {
        this.onStickyItemChildClickListener = onStickyItemChildClickListener;
    }

    private OnItemChildClickListener<ScoreDetailViewModel> onStickyItemChildClickListener;

    public MultiScoreDetailAdapter(List<ScoreDetailViewModel> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type field becomes the view type, so onCreateViewHolder receives one of the
        // ScoreDetailViewModel.Type values.
        ScoreDetailViewModel data = getItemData(position);
        return data.type;
    }

    @Override
    public BaseByViewHolder<ScoreDetailViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type.top (99) maps to the summary layout and Type.centerYM (1) maps to the month layout.
        // Type.bottomYMD (100) and any other value fall through to the day layout.
        switch (viewType) {
            case ScoreDetailViewModel.Type.top:
                return new TopHolder(parent, R.layout.layout_score_detail_top);
            case ScoreDetailViewModel.Type.centerYM:
                return new CenterHolder(parent, R.layout.layout_score_detail_month);
            default:
                return new BottomHolder(parent, R.layout.layout_score_detail_day);
        }
    }

    private class TopHolder extends BaseByViewHolder<ScoreDetailViewModel> {

        TopHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ScoreDetailViewModel> holder, ScoreDetailViewModel bean, int position) {
            holder.setText(R.id.tv_center_score, bean.topTotalScore);

            // Opens the points rules page in the app's web view, titled 积分规则.
            holder.getView(R.id.iv_top_score_roler).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonWebView.start(holder.itemView.getContext(),
                            "https://web.farmapp.example/h5/doc?doc=intergrateRule", "积分规则");
                }
            });
            // The recent-points line fills the resource's placeholder. An empty or null
            // topLastScore is shown as 0.00.
            String tempStr = holder.itemView.getContext().getResources().getString(R.string.score_detail_top_item_get_score);
            if (TextUtils.isEmpty(bean.topLastScore)) {
                holder.setText(R.id.tv_get_score, String.format(tempStr, "0.00"));
            } else {
                holder.setText(R.id.tv_get_score, String.format(tempStr, bean.topLastScore));
            }

        }
    }

    private class BottomHolder extends BaseByViewHolder<ScoreDetailViewModel> {

        BottomHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ScoreDetailViewModel> holder, ScoreDetailViewModel bean, int position) {
            holder.setText(R.id.tv_year_month, bean.yearAndMonth);
            Context context = holder.itemView.getContext();
            // Both formats are loaded up front and the check below picks one. Only the exact text
            // "0.00" counts as zero, so a value such as "0" still uses the earned format.
            String tempStr = context.getResources().getString(R.string.score_detail_day_item_get_score);
            String tempSpeed = context.getResources().getString(R.string.score_detail_day_item_speed_score);
            // A day that only spends points has no earned value ("" or "0.00"): it shows the spent one.
            if (TextUtils.isEmpty(bean.getScore) || "0.00".equals(bean.getScore)) {
                holder.setText(R.id.tv_right_score_get, String.format(tempSpeed, bean.speed));
            } else {
                holder.setText(R.id.tv_right_score_get, String.format(tempStr, bean.getScore));
            }
            // The hint is set whichever score format was chosen.
            holder.setText(R.id.tv_right_cost_hint, bean.hintMessage);
        }
    }

    private class CenterHolder extends BaseByViewHolder<ScoreDetailViewModel> {

        CenterHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBaseBindView(BaseByViewHolder<ScoreDetailViewModel> holder, ScoreDetailViewModel bean, int position) {
            holder.setText(R.id.tv_year_month, bean.yearAndMonth);
            Context context = holder.itemView.getContext();
            String tempStr = context.getResources().getString(R.string.score_detail_month_item_get_score);
            holder.setText(R.id.tv_right_score_get, String.format(tempStr, bean.getScore));
            // A new listener is set on every bind and replaces the one left by the row's previous
            // bean. getLayoutPosition is read at tap time, so it gives the row's current place in
            // the list.
            holder.itemView.setOnClickListener(v -> {
                if (onStickyItemChildClickListener != null) {
                    onStickyItemChildClickListener.onItemClick(v, holder.getLayoutPosition(), bean);
                }
            });
        }
    }

}
