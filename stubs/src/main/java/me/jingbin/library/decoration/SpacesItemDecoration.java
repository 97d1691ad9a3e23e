// Stand-in for ByRecyclerView (me.jingbin.library, not served): a divider line between the items of
// a vertical list, of the set colour (or drawable) and height, inset by the left and right margins.
package me.jingbin.library.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private Drawable drawable;
    private Paint paint;
    private int lineHeight = 1;
    private float leftMargin;
    private float rightMargin;

    /** orientation: the list's (a vertical list gets horizontal lines). */
    public SpacesItemDecoration(Context context, int orientation) {
        this.context = context;
    }

    public SpacesItemDecoration setDrawable(int drawableRes) {
        drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            lineHeight = drawable.getIntrinsicHeight();
        }
        return this;
    }

    /** The line's colour (resource), height in pixels, and left and right insets in pixels. */
    public SpacesItemDecoration setParam(int colorRes, int lineHeight, float leftMargin, float rightMargin) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, colorRes));
        this.lineHeight = lineHeight;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter == null || position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : lineHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = (int) (parent.getPaddingLeft() + leftMargin);
        int right = (int) (parent.getWidth() - parent.getPaddingRight() - rightMargin);
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            if (paint != null) {
                canvas.drawRect(left, top, right, top + lineHeight, paint);
            } else if (drawable != null) {
                drawable.setBounds(left, top, right, top + lineHeight);
                drawable.draw(canvas);
            }
        }
    }
}
