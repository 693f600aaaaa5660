/*
 * Draws a horizontal progress line with the whole-number percentage text riding at the end of the
 * reached part. The reached segment and the text use the main colour, and the unreached remainder
 * uses a second colour. setMax and setProgress clamp their input and request a redraw. onMeasure
 * asks for one line of text in height.
 */
package com.calbevio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calbevio.R;

/**
 * 带百分比文字的进度条
 */
public class NumberProgressBar extends View {

    /**
     * Always positive, because setMax ignores zero and negative values; this keeps the divisions
     * by mMax in onDraw defined.
     */
    private int mMax = 100;
    /**
     * Both setters keep this within 0..mMax.
     */
    private int mProgress = 0;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int mainColor = ContextCompat.getColor(context, R.color.main_color);
        mReachedPaint.setColor(mainColor);
        // The 2 dp line thickness and the 12 dp text size are scaled by screen density only, not
        // by the user's font scale.
        mReachedPaint.setStrokeWidth(2 * density);
        mUnreachedPaint.setColor(ContextCompat.getColor(context, R.color.color_D2D2DC));
        mUnreachedPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(mainColor);
        mTextPaint.setTextSize(12 * density);
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            // Lowering the max pulls the current progress down with it: progress 80 with a new max
            // of 50 becomes 50.
            mProgress = Math.min(mProgress, mMax);
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Clamps to 0..mMax: -5 becomes 0, and 150 with max 100 becomes 100.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is one text line plus vertical padding; resolveSize then fits it to
        // the parent's exact or at-most limit.
        int height = (int) (mTextPaint.getFontSpacing() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percentage, truncated: 1 of 3 shows "33%".
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        // The track excludes the text width so the label always fits, even at 100%, where it sits
        // in the last textWidth pixels.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth;
        float centerY = getHeight() / 2f;
        // Example: track width 200 with progress 25 of 100 puts the reached end 50 px after the
        // left padding, and the text starts there.
        float reachedEnd = left + width * mProgress / mMax;
        canvas.drawLine(left, centerY, reachedEnd, centerY, mReachedPaint);
        // Shifting the baseline by half of descent plus ascent (ascent is negative) centres the
        // glyphs on centerY.
        canvas.drawText(text, reachedEnd, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        // The unreached line resumes after the text and ends at the content's right edge (left +
        // width + textWidth).
        canvas.drawLine(reachedEnd + textWidth, centerY, left + width + textWidth, centerY, mUnreachedPaint);
    }
}
