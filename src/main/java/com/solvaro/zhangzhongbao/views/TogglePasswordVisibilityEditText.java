/*
 * EditText whose right-hand compound drawable toggles whether the text is masked. init takes the
 * right drawable set in XML, or loads a closed-eye image if none is set. On ACTION_UP inside that
 * drawable's horizontal span, onTouchEvent flips the flag, swaps the transformation method and the
 * icon, and moves the cursor to the end. The first masking comes from XML attributes, since this
 * class sets no transformation until the first toggle.
 */
package com.solvaro.zhangzhongbao.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.solvaro.zhangzhongbao.R;

public class TogglePasswordVisibilityEditText extends AppCompatEditText {
    private Drawable visibilityDrawable;
    private boolean visibililty = false; // 密码默认不可见

    public TogglePasswordVisibilityEditText(Context context) {
        // Delegates with the platform editTextStyle attribute so the view keeps standard EditText
        // styling.
        this(context, null);
    }

    public TogglePasswordVisibilityEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TogglePasswordVisibilityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化DrawableRight
        visibilityDrawable = getCompoundDrawables()[2];
        if (visibilityDrawable == null) {
            // The fallback only fills the field and is not set as a compound drawable. Without an
            // XML right drawable, the null check in onTouchEvent stops every toggle.
            visibilityDrawable = getResources().getDrawable(R.mipmap.ic_pwd_close_eye);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // drawables[0];介绍：Returns drawables for the left, top, right, and bottom borders. returns Array is indexed as follows: 0=>Left,1=>Top,2=>Right,3=>Bottom
        final int DRAWABLE_RIGHT = 2;
        // Handled only on release, so each tap toggles once; every event still reaches super for
        // normal focus and cursor handling.
        if (event.getAction() == MotionEvent.ACTION_UP && (getCompoundDrawables()[DRAWABLE_RIGHT] != null)) {
            // The hit zone runs from the drawable's left edge to the inner edge of the right
            // padding. Example: width 600, drawable 48 wide, compound and total right padding both
            // 70: x must be above 482 and below 600.
            boolean isInnerWidth = (event.getX() > (getWidth() - (visibilityDrawable.getIntrinsicWidth() + getCompoundPaddingRight()))) && (event.getX() < (getWidth() - (getTotalPaddingRight() - getCompoundPaddingRight())));
            if (isInnerWidth) {
                // 点击后密码可见状态取反
                visibililty = !visibililty;
                if (visibililty) {
                    visibilityDrawable = getResources().getDrawable(R.mipmap.ic_pwd_eye);
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    visibilityDrawable = getResources().getDrawable(R.mipmap.ic_pwd_close_eye);
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // 光标移到文本末尾
                CharSequence text = getText();
                if (text instanceof Spannable) {
                    // Only Spannable text can hold a selection; an EditText's text is normally
                    // Editable, which is Spannable.
                    Selection.setSelection((Spannable) text, text.length());
                }

                // 改变DrawableRight为新图片
                visibilityDrawable.setBounds(0, 0, visibilityDrawable.getMinimumWidth(), visibilityDrawable.getMinimumHeight());
                // Keeps the left, top and bottom drawables and replaces only the right one.
                setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visibilityDrawable, getCompoundDrawables()[3]);
            }
        }
        return super.onTouchEvent(event);
    }
}
