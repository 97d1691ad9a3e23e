/*
 * Shows a list of identities as checkboxes and lets at most one be selected, with checkedPosition
 * as the record of that choice. Each bind restores a checkbox's state and colours from
 * checkedPosition and records the checkbox in cbMap under its position. Checking a box unchecks
 * every other mapped box, stores the new position and reports the position and the identity id,
 * parsed to int, to the listener. setAdapter replaces the items in the same list instance.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.gongxu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.bean.UserIdentityBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ChooseIdentityAdapter extends RecyclerView.Adapter<ChooseIdentityAdapter.ViewHolder> {
    private List<UserIdentityBean.ResponseBean> list;
    private Context context;
    /**
     * Maps each bound position to the checkbox showing it; clearStatus can only reach boxes in
     * this map, and other rows take their state from checkedPosition when bound.
     */
    private Map<Integer, CheckBox> cbMap = new HashMap<>();
    /**
     * -1 means nothing is selected.
     */
    private int checkedPosition = -1;
    private String deliveryType;

    public ChooseIdentityAdapter(List<UserIdentityBean.ResponseBean> list) {
        // The list is kept, not copied, so setAdapter's clear and addAll act on the caller's list,
        // which must be mutable.
        this.list = list;
    }

    //定义接口
    public interface OnItemClickListener {
        void onItemClick(int position, int identityId);
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAdapter(List<UserIdentityBean.ResponseBean> identities) {
        // A null argument keeps the current items; checkedPosition is not reset in either case.
        if (identities != null) {
            list.clear();
            list.addAll(identities);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept for the resource lookups done when binding.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_indentity, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.btn_choose_identity.setText(list.get(position).getIdentity_name());
        // The old listener is removed first so that restoring checked state on a recycled view
        // does not fire the previous position's callback.
        viewHolder.btn_choose_identity.setOnCheckedChangeListener(null);
        // Drops the entry this recycled checkbox held for its old position; a box moving from
        // position 2 to 9 leaves only key 9.
        cbMap.values().remove(viewHolder.btn_choose_identity);
        cbMap.put(position, viewHolder.btn_choose_identity);
        boolean checked = position == checkedPosition;
        viewHolder.btn_choose_identity.setChecked(checked);
        viewHolder.btn_choose_identity.setBackground(context.getResources().getDrawable(checked ? R.drawable.bg_choose_item_yes : R.drawable.bg_choose_item_no));
        viewHolder.btn_choose_identity.setTextColor(context.getResources().getColor(checked ? R.color.white : R.color.color_666666));
        viewHolder.btn_choose_identity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking the old box here fires its listener, which sets checkedPosition
                    // to -1 if it held that position; the assignment on the next line then stores
                    // the new position.
                    clearStatus(position);
                    checkedPosition = position;
                    getCheckedPosition();
                    // Integer.parseInt throws NumberFormatException if the identity id is not
                    // numeric.
                    onItemClickListener.onItemClick(position, Integer.parseInt(list.get(position).getId()));
                    //选中
                    viewHolder.btn_choose_identity.setBackground(context.getResources().getDrawable(R.drawable.bg_choose_item_yes));
                    viewHolder.btn_choose_identity.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    // Clears the selection only when this row was the selected one, so unchecking
                    // other rows leaves it unchanged.
                    if (checkedPosition == position) {
                        checkedPosition = -1;
                    }
                    viewHolder.btn_choose_identity.setBackground(context.getResources().getDrawable(R.drawable.bg_choose_item_no));
                    viewHolder.btn_choose_identity.setTextColor(context.getResources().getColor(R.color.color_666666));
                }
            }
        });
    }

    //只保留index位置的CheckBox为选中，其余全部取消选中
    private void clearStatus(int index) {
        // The box at index is already checked, so setChecked(true) fires no callback; each other
        // box that was checked fires its listener's unchecked branch.
        Iterator iterator = cbMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Integer key = (Integer) entry.getKey();
            CheckBox value = (CheckBox) entry.getValue();
            if (index != key) {
                value.setChecked(false);
            } else {
                value.setChecked(true);
            }
        }
    }


    //获取选中的角标
    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox btn_choose_identity;


        public ViewHolder(View mContentView) {
            super(mContentView);
            btn_choose_identity = (CheckBox) mContentView.findViewById(R.id.btn_choose_identity);

        }

    }
}
