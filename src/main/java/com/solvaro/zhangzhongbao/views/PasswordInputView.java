/*
 * Uses the EditText for the numeric keyboard and for text editing, but onDraw replaces the normal
 * drawing with passwordLength boxes, dotting as many boxes as there are characters, so the digits
 * themselves are never shown. The constructor takes the length from the LengthFilter built from
 * android:maxLength and reinstalls one filter of that length, which keeps the text from exceeding
 * the box count. onTextChanged redraws after each edit and reports the input once an insertion
 * fills every box.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code input drawn as a row of boxes, one per digit, with a dot in each box that holds a
 * digit. The length is the android:maxLength given (6 by default); when the last digit is typed
 * the whole input goes to the InputListener.
 */
public class PasswordInputView extends AppCompatEditText {

    public interface InputListener {
        void onInputFinish(String input);
    }

    private static final int DEFAULT_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * Is both the number of boxes drawn and the maximum text length.
     */
    private int passwordLength = DEFAULT_LENGTH;
    private InputListener inputListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The superclass constructor has already turned android:maxLength into a LengthFilter; if
        // several are present, the last one found wins.
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                passwordLength = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        // Replaces the whole filter array, so other filters set from the layout are dropped here.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Hiding the cursor and the background leaves only the drawn boxes visible.
        setCursorVisible(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // A border 1 dp wide.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Requiring lengthAfter > 0 limits the callback to edits that added characters; deleting a
        // digit never fires it, and typing the last digit fires it once.
        if (inputListener != null && text.length() == passwordLength && lengthAfter > 0) {
            inputListener.onInputFinish(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting each box by half the stroke keeps the outer border lines from being clipped at
        // the view's edges.
        float half = borderPaint.getStrokeWidth() / 2;
        float boxWidth = (float) getWidth() / passwordLength;
        float height = getHeight();
        // A 600 px wide view with 6 boxes gives 100 px boxes; at 80 px high the dot radius is 80 /
        // 8 = 10.
        float dotRadius = Math.min(boxWidth, height) / 8;
        int filled = getText() == null ? 0 : getText().length();
        for (int i = 0; i < passwordLength; i++) {
            box.set(i * boxWidth + half, half, (i + 1) * boxWidth - half, height - half);
            canvas.drawRect(box, borderPaint);
            if (i < filled) {
                canvas.drawCircle(box.centerX(), box.centerY(), dotRadius, dotPaint);
            }
        }
    }
}
