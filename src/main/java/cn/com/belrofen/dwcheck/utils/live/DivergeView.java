/*
 * Animates icons that rise from the bottom center along random cubic Bezier curves and fade out
 * over three seconds. startDiverges records a start time and four curve points per item and starts
 * a frame loop if none is running. The loop drops expired entries, invalidates, and reposts itself
 * about every 16ms until none remain. onDraw places each entry by elapsed time, asking the
 * provider for its bitmap on every frame.
 */
package cn.com.belrofen.dwcheck.utils.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 直播点赞飘心：每次 startDiverges 从底部中间放出一个图标，沿随机的三阶贝塞尔曲线飘向终点并逐渐透明。
 * 图标由 DivergeViewProvider 按 item 提供。
 */
public class DivergeView extends View {

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object item);
    }

    private static final long DURATION = 3000;
    private static final long FRAME_DELAY = 16;

    private final List<DivergeInfo> mDivergeInfos = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private DivergeViewProvider mDivergeViewProvider;
    private PointF mEndPoint;
    /**
     * True while a frame callback is pending, so further starts do not post a second loop.
     */
    private boolean mRunning;

    private static class DivergeInfo {
        Object item;
        long startTime;
        PointF start;
        PointF end;
        PointF control1;
        PointF control2;
    }

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // Walks backward so removing by index does not skip the following entry.
            for (int i = mDivergeInfos.size() - 1; i >= 0; i--) {
                if (now - mDivergeInfos.get(i).startTime >= DURATION) {
                    mDivergeInfos.remove(i);
                }
            }
            invalidate();
            // Once the list is empty the loop stops; the next startDiverges restarts it.
            if (mDivergeInfos.isEmpty()) {
                mRunning = false;
            } else {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DivergeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        mDivergeViewProvider = provider;
    }

    public void setEndPoint(PointF point) {
        mEndPoint = point;
    }

    public void startDiverges(Object item) {
        // Nothing starts before layout, since the width is needed for the random control points
        // and nextInt needs a positive bound.
        if (mDivergeViewProvider == null || getWidth() == 0) {
            return;
        }
        DivergeInfo info = new DivergeInfo();
        info.item = item;
        info.startTime = System.currentTimeMillis();
        info.start = new PointF(getWidth() / 2f, getHeight());
        // Uses the shared end point object when one is set, else the top center.
        info.end = mEndPoint != null ? mEndPoint : new PointF(getWidth() / 2f, 0);
        // Control points sit at random x, at three quarters and one quarter of the height, so each
        // path sways differently.
        info.control1 = new PointF(mRandom.nextInt(getWidth()), getHeight() * 3 / 4f);
        info.control2 = new PointF(mRandom.nextInt(getWidth()), getHeight() / 4f);
        mDivergeInfos.add(info);
        if (!mRunning) {
            mRunning = true;
            post(mFrame);
        }
    }

    /**
     * 停止动画并清空（页面销毁时调用）
     */
    public void release() {
        // Removes the pending frame and clears the provider, so later startDiverges calls return
        // early until a provider is set again.
        removeCallbacks(mFrame);
        mDivergeInfos.clear();
        mDivergeViewProvider = null;
        mRunning = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDivergeViewProvider == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (DivergeInfo info : mDivergeInfos) {
            Bitmap bitmap = mDivergeViewProvider.getBitmap(info.item);
            if (bitmap == null) {
                continue;
            }
            // t runs from 0 to 1 over DURATION; e.g. 1500ms elapsed gives t = 0.5, where x weighs
            // start and end by 1/8 each and both control points by 3/8 each.
            float t = Math.min(1f, (now - info.startTime) / (float) DURATION);
            float u = 1 - t;
            float x = u * u * u * info.start.x + 3 * u * u * t * info.control1.x + 3 * u * t * t * info.control2.x + t * t * t * info.end.x;
            float y = u * u * u * info.start.y + 3 * u * u * t * info.control1.y + 3 * u * t * t * info.control2.y + t * t * t * info.end.y;
            // Opacity falls linearly with progress, e.g. 255 at the start and 127 halfway.
            mPaint.setAlpha((int) (255 * u));
            // The bitmap is centered on the curve point.
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, mPaint);
        }
    }
}
