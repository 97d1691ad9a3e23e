// Stand-in for ByRecyclerView (me.jingbin.library, not served): a RecyclerView that, while its
// empty view is enabled and its adapter has no items, shows the empty view as its only row.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {
    private static final int TYPE_EMPTY_VIEW = 0x10000222;
    private FrameLayout emptyLayout;
    private boolean emptyViewEnabled;
    private WrapAdapter wrapAdapter;

    public ByRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ByRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        setEmptyViewEnabled(true);
    }

    public void setEmptyViewEnabled(boolean enabled) {
        emptyViewEnabled = enabled;
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** The state view is the empty view. */
    public void setStateViewEnabled(boolean enabled) {
        setEmptyViewEnabled(enabled);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(@Nullable Adapter adapter) {
        // Only the empty row is added here; the library's wrapper also carries header, footer,
        // pull-to-refresh and load-more rows.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    private boolean showsEmpty(Adapter<ViewHolder> inner) {
        return emptyViewEnabled && emptyLayout != null && inner.getItemCount() == 0;
    }

    /** The caller's adapter, plus the empty row. */
    private final class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        WrapAdapter(Adapter<ViewHolder> inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return showsEmpty(inner) ? 1 : inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return showsEmpty(inner) ? TYPE_EMPTY_VIEW : inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_EMPTY_VIEW) {
                if (emptyLayout.getParent() instanceof ViewGroup) {
                    ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
                }
                return new ViewHolder(emptyLayout) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder.getItemViewType() != TYPE_EMPTY_VIEW) {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
