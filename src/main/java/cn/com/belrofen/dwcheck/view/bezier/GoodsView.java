/*
 * Draws one filled circle that travels along a quadratic Bézier curve from a start point to an end
 * point over 600 ms, then removes itself from its parent. Callers set the start point, which also
 * places the circle, and the end point, add the view to a parent, then call startAnimation. Each
 * animation frame recomputes mCurrentX and mCurrentY and invalidates, and onDraw paints the circle
 * at that spot.
 */
package cn.com.belrofen.dwcheck.view.bezier;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加入购物车的抛物线动画：一个红色小球从商品位置沿二阶贝塞尔曲线飞到购物车，结束后从父布局移除自己。
 * 父布局应铺满窗口，坐标为窗口坐标（getLocationInWindow）。
 */
public class GoodsView extends View {

    private static final long DURATION = 600;

    private final Paint mPaint;
    /**
     * Circle radius: 8 dp in pixels.
     */
    private final float mRadius;

    private int mStartX;
    private int mStartY;
    private int mEndX;
    private int mEndY;

    private float mCurrentX;
    private float mCurrentY;

    public GoodsView(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.parseColor("#FF0D0F"));
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Also moves the current point, so the circle sits at the start before the first animation
     * frame.
     */
    public void setCircleStartPoint(int x, int y) {
        mStartX = x;
        mStartY = y;
        mCurrentX = x;
        mCurrentY = y;
    }

    public void setCircleEndPoint(int x, int y) {
        mEndX = x;
        mEndY = y;
    }

    /**
     * 开始飞行动画
     */
    public void startAnimation() {
        // 控制点取两点中间、起点上方，形成抛物线
        final float controlX = (mStartX + mEndX) / 2f;
        // The control point is 200 px above the higher of the two points; e.g. start (100, 800)
        // and end (600, 100) give control (350, -100), and at t = 0.5 the circle is at (350, 175).
        final float controlY = Math.min(mStartY, mEndY) - 200;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // (1−t)² weights the start, 2t(1−t) the control and t² the end, so t = 0 gives exactly
            // the start and t = 1 exactly the end.
            mCurrentX = u * u * mStartX + 2 * t * u * controlX + t * t * mEndX;
            mCurrentY = u * u * mStartY + 2 * t * u * controlY + t * t * mEndY;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The null check covers a view that was already detached before the animation
                // ended.
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(GoodsView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Coordinates are used as they are in this view's canvas, so they match window coordinates
        // only when the view sits at the window's origin.
        canvas.drawCircle(mCurrentX, mCurrentY, mRadius, mPaint);
    }
}
