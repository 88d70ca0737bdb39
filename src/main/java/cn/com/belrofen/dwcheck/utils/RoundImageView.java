/*
 * Image view that clips its drawing to a rounded rectangle the size of the view, rebuilding the
 * clip path on every draw so the clip follows size changes.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片（轮播图），圆角 8dp。
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Corner radius is 8dp converted to pixels once, e.g. 24px at density 3.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Clipping must happen before super.onDraw so the image itself is cut; the path and
        // rectangle fields are reused to avoid allocating on each frame.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
