/*
 * setAdapter registers this layout as the adapter's listener and builds the tags; changeAdapter,
 * run again whenever setSelectedList fires onChanged, drops every view, rebuilds one per item and
 * reapplies the adapter's preselected positions. selectedPositions is the layout's own copy,
 * changed by taps without touching the adapter's set. setAdapter needs a non-null adapter and must
 * come before any tag exists.
 */
package com.solvaro.zhangzhongbao.views.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags made by a TagAdapter, one of which can be selected: a tap selects that
 * tag (its view turns selected/checked), unselects the one before, and hands the selected
 * positions to the OnSelectListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter adapter;
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selectedPositions.clear();
        // Copied, since onTagClick clears and refills this set.
        selectedPositions.addAll(adapter.getPreCheckedList());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            final int position = i;
            // Each listener captures its own index; rebuilding replaces listeners along with
            // views, so positions match the current views.
            tagView.setOnClickListener(v -> onTagClick(position));
            if (selectedPositions.contains(i)) {
                setChildSelected(i, tagView, true);
            }
        }
    }

    private void onTagClick(int position) {
        // Tapping the selected tag again changes nothing and sends no notice, so a tap never
        // leaves nothing selected.
        if (selectedPositions.contains(position)) {
            return;
        }
        for (Integer old : selectedPositions) {
            // Preselected positions may exceed the item count; those are skipped here.
            if (old < getChildCount()) {
                setChildSelected(old, getChildAt(old), false);
            }
        }
        selectedPositions.clear();
        selectedPositions.add(position);
        setChildSelected(position, getChildAt(position), true);
        if (onSelectListener != null) {
            // The listener gets a copy, so changes it makes don't reach this set.
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }

    private void setChildSelected(int position, View view, boolean selected) {
        // Both selected and checked states are set so selectors keyed on either react.
        view.setSelected(selected);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(selected);
        }
        if (selected) {
            adapter.onSelected(position, view);
        } else {
            adapter.unSelected(position, view);
        }
    }
}
