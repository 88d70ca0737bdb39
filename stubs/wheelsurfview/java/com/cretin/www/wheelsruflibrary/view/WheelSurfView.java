// Stand-in for WheelSurfView: a drawn prize wheel (sectors, texts, icons, centre button) that turns to a sector.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import java.util.ArrayList;
import java.util.List;

public class WheelSurfView extends FrameLayout {
    private final Wheel mWheel;
    private final ImageView mGo;
    private Builder mConfig = new Builder();
    private RotateListener mListener;

    public WheelSurfView(Context context) { this(context, null); }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWheel = new Wheel(context);
        addView(mWheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGo = new ImageView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        mGo.setBackground(dot);
        addView(mGo, new LayoutParams(0, 0, Gravity.CENTER));
        mGo.setOnClickListener(v -> { if (mListener != null) mListener.rotateBefore(mGo); });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h) / 4;
        post(() -> mGo.setLayoutParams(new LayoutParams(size, size, Gravity.CENTER)));
    }

    public void setConfig(Builder config) {
        mConfig = config;
        if (config.mHuanImgRes != 0) mWheel.setBackgroundResource(config.mHuanImgRes);
        mWheel.invalidate();
    }

    public void setRotateListener(RotateListener listener) { mListener = listener; }

    /** Turns clockwise mMinTimes rounds plus (position - 1) sectors; the go button is off until endRotate. */
    public void startRotate(int position) {
        int n = Math.max(1, mConfig.mTypeNum);
        float sector = 360f / n, from = mWheel.getRotation() % 360;
        mGo.setEnabled(false);
        ValueAnimator a = ValueAnimator.ofFloat(from, 360f * Math.max(1, mConfig.mMinTimes) + (position - 1) * sector);
        a.setDuration(Math.max(1, mConfig.mMinTimes) * Math.max(1, mConfig.mVarTime) * 10L);
        a.setInterpolator(new DecelerateInterpolator());
        a.addUpdateListener(va -> {
            mWheel.setRotation((float) va.getAnimatedValue());
            if (mListener != null) mListener.rotating(va);
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                int atPointer = ((n - (position - 1) % n) % n + n) % n;
                String[] des = mConfig.mDeses;
                if (mListener != null) mListener.rotateEnd(position, des != null && atPointer < des.length ? des[atPointer] : "");
            }
        });
        a.start();
    }

    /** Ends a turn: the go button works again. */
    public void endRotate() {
        mWheel.setRotation(mWheel.getRotation() % 360);
        mGo.setEnabled(true);
    }

    /** Turns icon i by i sectors, so icons drawn upright end up facing out of their sector. */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        if (source == null) return null;
        List<Bitmap> out = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            Bitmap b = source.get(i);
            Matrix m = new Matrix();
            m.setRotate(i * 360f / source.size());
            out.add(b == null ? null : Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
        }
        return out;
    }

    /** Draws the sectors: sector 0 is centred under the top pointer, the rest follow clockwise. */
    private class Wheel extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Wheel(Context context) { super(context); }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = mConfig.mTypeNum;
            if (n <= 0) return;
            float r = Math.min(getWidth(), getHeight()) / 2f * 0.85f, cx = getWidth() / 2f, cy = getHeight() / 2f;
            float sector = 360f / n;
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            for (int i = 0; i < n; i++) {
                Integer[] colors = mConfig.mColors;
                mPaint.setColor(colors != null && colors.length > 0 && colors[i % colors.length] != null ? colors[i % colors.length] : Color.WHITE);
                canvas.drawArc(oval, -90 - sector / 2 + i * sector, sector, true, mPaint);
                double mid = Math.toRadians(-90 + i * sector);
                List<Bitmap> icons = mConfig.mIcons;
                if (icons != null && i < icons.size() && icons.get(i) != null) {
                    Bitmap b = icons.get(i);
                    float ix = cx + (float) Math.cos(mid) * r * 0.5f, iy = cy + (float) Math.sin(mid) * r * 0.5f;
                    float half = r * 0.15f;
                    canvas.drawBitmap(b, null, new RectF(ix - half, iy - half, ix + half, iy + half), null);
                }
                if (mConfig.mDeses != null && i < mConfig.mDeses.length && mConfig.mDeses[i] != null) {
                    mPaint.setColor(mConfig.mTextColor);
                    mPaint.setTextSize(mConfig.mTextSize);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.save();
                    canvas.rotate(i * sector, cx, cy);
                    canvas.drawText(mConfig.mDeses[i], cx, cy - r * 0.75f, mPaint);
                    canvas.restore();
                }
            }
        }
    }

    /** Wheel settings; build() returns the same builder for setConfig. */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        private int mHuanImgRes, mTextColor = Color.BLACK, mMinTimes = 3, mTypeNum = 6, mVarTime = 75;
        private float mTextSize = 24;

        public Builder setmColors(Integer[] colors) { mColors = colors; return this; }

        /** Kept for the callers; the wheel looks the same either way. */
        public Builder setmIsFlag(boolean isFlag) { return this; }

        public Builder setmDeses(String[] deses) { mDeses = deses; return this; }

        /** Sector icons, already turned by rotateBitmaps. */
        public Builder setmIcons(List<Bitmap> icons) { mIcons = icons; return this; }

        /** Background drawn behind the wheel (its outer ring). */
        public Builder setmHuanImgRes(int huanImgRes) { mHuanImgRes = huanImgRes; return this; }

        public Builder setmTextColor(int textColor) { mTextColor = textColor; return this; }

        public Builder setmTextSize(float textSize) { mTextSize = textSize; return this; }

        /** Full rounds before stopping. */
        public Builder setmMinTimes(int minTimes) { mMinTimes = minTimes; return this; }

        /** Kept for the callers; the wheel is always drawn from the settings. */
        public Builder setmType(int type) { return this; }

        /** Number of sectors. */
        public Builder setmTypeNum(int typeNum) { mTypeNum = typeNum; return this; }

        /** Turn speed: a turn lasts mMinTimes * varTime * 10 ms. */
        public Builder setmVarTime(int varTime) { mVarTime = varTime; return this; }

        public Builder build() { return this; }
    }
}
