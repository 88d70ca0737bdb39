/*
 * Draws a horizontal pill-shaped progress bar: a rounded track in the background colour, and over
 * it a rounded fill whose length is progress divided by max, painted with a left-to-right
 * gradient. onMeasure and onSizeChanged record the size, and the gradient is cached until the size
 * or the start/end colours change. Setters other than setProgress do not call invalidate, so their
 * effect shows at the next redraw.
 */
package com.fennenix.customer.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CProgressBar extends View {

    private float mViewWidth;
    private float mViewHeight;

    private int mBackgroundColor = Color.parseColor("#FFE1EDFF");
    private int mProgressColor;
    private int mStartProgressColor = Color.parseColor("#FF56A8FF");
    private int mEndProgressColor = Color.parseColor("#FF2A7AFF");
    private int mMaxProgress = 100;
    private float mProgress = 0;

    private Paint mBackgroundPaint;
    private Paint mProgressPaint;
    private LinearGradient gradient;

    public CProgressBar(Context context) {
        this(context, null);
    }

    public CProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The paints are created here whether or not attrs is given.
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(mBackgroundColor);
        // Clears any background drawable from attributes; the track is drawn in onDraw instead.
        setBackgroundResource(0);
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF receiveRect = new RectF(0, 0, mViewWidth, mViewHeight);
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(receiveRect, mViewHeight / 2, mViewHeight / 2, mBackgroundPaint);
        // The gradient is built on the first draw after it is cleared, from the width and
        // start/end colours at that moment. Size and colour changes clear it.
        if(gradient == null){
            // The gradient spans the whole view width, so a partial fill shows only its start: at
            // 50% the fill ends at the colour midway between the start and end colours.
            gradient = new LinearGradient(0, getHeight() / 2.0F, getWidth(), getHeight() / 2.0F, mStartProgressColor, mEndProgressColor, Shader.TileMode.MIRROR);
        }

        mProgressPaint.setShader(gradient);
        mProgressPaint.setStyle(Paint.Style.FILL);

        // Rounded to whole pixels: a width of 300 at progress 50 of 100 gives 150.5, which is cut
        // to 150.
        float rectWidth = (int) (mViewWidth * (mProgress / mMaxProgress) + 0.5);
        // too short for a rounded bar: draw a circle instead
        if (rectWidth <= mViewHeight) {
            canvas.drawCircle(rectWidth / 2, mViewHeight / 2, rectWidth / 2, mProgressPaint);
        } else {
            RectF sendRect = new RectF(0, 0, rectWidth, mViewHeight);
            canvas.drawRoundRect(sendRect, mViewHeight / 2, mViewHeight / 2, mProgressPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        gradient = null;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamped to 0..max, so -5 becomes 0, and 130 with a max of 100 becomes 100.
        mProgress = Math.min(Math.max(progress, 0), mMaxProgress);
        invalidate();
    }

    public void setMaxProgress(int maxProgress){
        mMaxProgress = maxProgress;
    }



    public void setBgColor(int color){
        mBackgroundPaint.setColor(color);
    }


    public void setStartProgressColor(int color){
        mStartProgressColor = color;
        gradient = null;
    }

    public void setEndProgressColor(int color){
        mEndProgressColor = color;
        gradient = null;
    }

    public void setProgressColor(int color){
        mProgressPaint.setColor(color);
    }
}
