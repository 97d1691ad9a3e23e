/*
 * Reserves a strip of dividerHeight pixels after every item, below it in VERTICAL orientation and
 * to its right otherwise, and paints each visible child's strip in onDraw. The first constructor
 * paints with the theme's android:listDivider drawable. The second paints a solid rectangle in the
 * given colour, and a non-null paint selects that mode.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a list (orientation LinearLayoutManager.VERTICAL) or its columns
 * (HORIZONTAL): the theme's list divider, or a line of the given height in pixels and colour
 * resource.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Compared with LinearLayoutManager.VERTICAL; any other value is drawn as a horizontal list.
     */
    private final int orientation;
    private Drawable divider;
    private Paint paint;
    /**
     * The thickness in pixels (width in horizontal mode); 2 stays when the theme drawable reports
     * no positive intrinsic height.
     */
    private int dividerHeight = 2;

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        // Reads the listDivider drawable from the context's theme; the TypedArray is recycled
        // right after.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        // A drawable without its own height (a colour drawable reports -1) keeps the default of 2.
        if (divider != null && divider.getIntrinsicHeight() > 0) {
            dividerHeight = divider.getIntrinsicHeight();
        }
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColorRes) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        // divider stays null in this mode, and onDraw checks paint first.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, dividerColorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item gets the strip, including the last, so space is also left after the end
            // of the list.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are drawn; their strips start just past each child's margin,
        // matching where getItemOffsets placed the gap.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            if (orientation == LinearLayoutManager.VERTICAL) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                // The strip starts below the child's bottom margin and spans the parent's padded
                // width.
                top = child.getBottom() + lp.bottomMargin;
                bottom = top + dividerHeight;
            } else {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                // The strip starts right of the child's right margin and spans the parent's padded
                // height.
                left = child.getRight() + lp.rightMargin;
                right = left + dividerHeight;
            }
            // The colour mode wins; with neither paint nor drawable nothing is drawn, though the
            // space stays reserved.
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            } else if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
