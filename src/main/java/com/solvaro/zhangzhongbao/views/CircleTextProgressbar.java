/*
 * Draws the text over a filled circle, an outline ring and a progress arc whose sweep follows
 * progress out of STEPS. start() resets progress to 0 and posts progressChange. That runnable adds
 * one step, invalidates so onDraw redraws the arc, and posts itself again until progress reaches
 * STEPS. start() and onDetachedFromWindow both remove pending posts before anything else, so a
 * restart or detach leaves at most one chain running.
 */
package com.solvaro.zhangzhongbao.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round text button (the splash screen's skip): its text on a filled circle, with an outline
 * and a progress arc that closes the circle over setTimeMillis once start() is called.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    /**
     * The arc sweep is 360 * progress / STEPS, so each step adds 3.6 degrees.
     */
    private static final int STEPS = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int outLineColor = Color.BLACK;
    private int outLineWidth = 2;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;
    private long timeMillis = 3000;
    /**
     * Ranges from 0 to STEPS; the runnable stops rescheduling once it reaches STEPS.
     */
    private int progress;

    private final Runnable progressChange = new Runnable() {
        @Override
        public void run() {
            if (progress < STEPS) {
                progress++;
                invalidate();
                // The delay is integer division, so the default 3000 ms gives 30 ms per step;
                // timeMillis is read on every step, so a change mid-run alters the remaining
                // delays.
                postDelayed(this, timeMillis / STEPS);
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        super(context);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        this.inCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        // Does not invalidate or restart; it only changes the step delay used from the next posted
        // step onward.
        this.timeMillis = timeMillis;
    }

    /** Starts the arc from empty; it is full after timeMillis. */
    public void start() {
        // Cancels a chain already running, which would otherwise step in parallel with the new one
        // and fill the arc twice as fast.
        removeCallbacks(progressChange);
        progress = 0;
        invalidate();
        postDelayed(progressChange, timeMillis / STEPS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shorter side sets the circle size, so a non-square view still gets a centred circle
        // that fits.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = size / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The fill is inset by the outline width so it stays inside the ring drawn next.
        canvas.drawCircle(cx, cy, radius - outLineWidth, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        // A stroke is centred on its path, so a radius reduced by half the width keeps the ring's
        // outer edge at the view edge.
        canvas.drawCircle(cx, cy, radius - outLineWidth / 2f, paint);
        float inset = progressLineWidth / 2f + outLineWidth;
        arcBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(progressColor);
        // Starting at -90 puts the arc's start at twelve o'clock, and it sweeps clockwise;
        // progress 50 gives 180 degrees.
        canvas.drawArc(arcBounds, -90, 360f * progress / STEPS, false, paint);
        // The text is drawn last so it sits on top of the circle and arc.
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posted steps so they do not keep running after the view leaves the window.
        removeCallbacks(progressChange);
        super.onDetachedFromWindow();
    }
}
