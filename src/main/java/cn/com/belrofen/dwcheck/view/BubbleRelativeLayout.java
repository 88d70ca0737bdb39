/*
 * Relative layout that draws its own bubble: a white rounded rectangle inset by a fixed padding
 * and outlined in translucent black, plus a triangular leg built once at the origin and moved onto
 * the chosen edge by a matrix on each draw. setBubbleParams chooses the edge and the leg's
 * position along it, then redraws.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 气泡背景的布局：白色圆角矩形加一个指向锚点的小三角（腿），腿在哪一边由 BubbleLegOrientation 决定，
 * 沿该边的位置由 offset（px）决定。
 */
public class BubbleRelativeLayout extends RelativeLayout {

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }

    /**
     * Padding in px on all sides keeps children inside the rectangle and leaves room for the leg.
     */
    private static final int PADDING = 30;
    private static final int LEG_HALF_BASE = 30;
    private static final float STROKE_WIDTH = 2.0f;
    private static final float CORNER_RADIUS = 8.0f;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final Path mBubbleLegPrototype = new Path();

    /**
     * Offset is in pixels along the edge; the default 0.75 is below the clamp minimum, so it ends
     * up at 60.
     */
    private float mBubbleLegOffset = 0.75f;
    private BubbleLegOrientation mBubbleOrientation = BubbleLegOrientation.LEFT;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layouts skip onDraw by default; this turns drawing on.
        setWillNotDraw(false);
        setPadding(PADDING, PADDING, PADDING, PADDING);
        mFillPaint.setColor(Color.WHITE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.parseColor("#33000000"));
        mShadowPaint.setStyle(Paint.Style.STROKE);
        mShadowPaint.setStrokeWidth(STROKE_WIDTH);
        mBubbleLegPrototype.moveTo(0, 0);
        // Triangle with its tip at the origin and its base 45px to the right, spanning y -20 to
        // 20.
        mBubbleLegPrototype.lineTo(PADDING * 1.5f, -PADDING / 1.5f);
        mBubbleLegPrototype.lineTo(PADDING * 1.5f, PADDING / 1.5f);
        mBubbleLegPrototype.close();
    }

    public void setBubbleParams(BubbleLegOrientation bubbleOrientation, float bubbleOffset) {
        mBubbleLegOffset = bubbleOffset;
        mBubbleOrientation = bubbleOrientation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        mPath.rewind();
        mPath.addRoundRect(new RectF(PADDING, PADDING, width - PADDING, height - PADDING),
                CORNER_RADIUS, CORNER_RADIUS, Path.Direction.CW);
        // The rectangle and the leg form one path, so outline and fill treat them as a single
        // shape.
        mPath.addPath(legPath(width, height));
        // The outline is drawn first and the fill over it, so only the outer half of the stroke
        // stays visible.
        canvas.drawPath(mPath, mShadowPaint);
        canvas.drawPath(mPath, mFillPaint);
    }

    private Path legPath(float width, float height) {
        Path leg = new Path(mBubbleLegPrototype);
        Matrix m = new Matrix();
        switch (mBubbleOrientation) {
            case LEFT:
                // For LEFT the tip sits on the left view edge at the clamped y and points outward,
                // with the base reaching past the padding into the rectangle.
                m.postTranslate(0, clamp(mBubbleLegOffset, height));
                break;
            case RIGHT:
                // Rotating 180 degrees turns the leg to point right before it moves to the right
                // edge.
                m.postRotate(180);
                m.postTranslate(width, clamp(mBubbleLegOffset, height));
                break;
            case TOP:
                m.postRotate(90);
                m.postTranslate(clamp(mBubbleLegOffset, width), 0);
                break;
            case BOTTOM:
                m.postRotate(270);
                m.postTranslate(clamp(mBubbleLegOffset, width), height);
                break;
            default:
                // NONE gives an empty path, leaving only the rectangle.
                return new Path();
        }
        leg.transform(m);
        return leg;
    }

    private float clamp(float offset, float length) {
        // Keeps the leg's center at least 60px from either end of the edge so its base stays clear
        // of the corners; e.g. height 200 limits the offset to 60..140.
        return Math.max(PADDING + LEG_HALF_BASE, Math.min(offset, length - PADDING - LEG_HALF_BASE));
    }
}
