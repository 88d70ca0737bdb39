/*
 * Draws a horizontal progress bar: a thin rounded track, a rounded fill proportional to mProgress
 * over mMaxProgress, slanted stripes across the fill and a bitmap marker at the fill's end. Colors
 * and stripe sizes come from ZebraProgressBar attributes when attrs is given, and from the field
 * defaults otherwise. onMeasure and onSizeChanged keep mViewWidth and mViewHeight current. onDraw
 * derives every shape from them plus zebraHeight, the height of the track and fill band.
 * setProgress clamps and redraws, while the color and maximum setters take effect at the next
 * draw.
 */
package cn.com.belrofen.dwcheck.view.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

public class CircleProgressBar extends View {
    //背景颜色
    private int mBackgroundColor = Color.parseColor("#1AFF1718");
    //进度颜色
    private int mProgressColor = Color.parseColor("#FFF85646");
    //最大进度
    private int mMaxProgress = 100;
    //当前进度
    private int mProgress = 0;

    //View宽
    private int mViewWidth;
    //View高
    private int mViewHeight;

    /**
     * Defaults to 0, a fully transparent color, when no attrs are given.
     */
    private int zebraColor;
    /**
     * Width of each stripe along its top edge; the stripe period is zebraSize plus zebraGap.
     */
    private float zebraSize = 0;
    private float zebraGap = 10;

    /**
     * Height of the track and fill band, centred vertically; at its default of 0 the track has no
     * height.
     */
    private float zebraHeight = 0;

    /**
     * Inset applied to the stripes; it stays 0 since nothing here changes it.
     */
    private float borderSize = 0;

    //画背景
    private Paint mBackgroundPaint;
    //画进度
    private Paint mProgressPaint;
    //画斑马线
    private Paint mZebraPaint;
    //画斑马线路径
    private Path mZebraPath = new Path();

    public CircleProgressBar(Context context) {
        this(context,null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without attrs the field defaults above are kept, and these differ from the attribute
        // defaults below.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ZebraProgressBar);
            mProgressColor = typedArray.getColor(R.styleable.ZebraProgressBar_zpb_progressColor,Color.parseColor("#FFF85646"));
            zebraColor = typedArray.getColor(R.styleable.ZebraProgressBar_zpb_zebraColor,Color.parseColor("#FFF7241F"));
            // Attribute defaults are converted from dp to px through DisplayUtil.
            zebraSize = typedArray.getDimension(R.styleable.ZebraProgressBar_zpb_zebraSize, DisplayUtil.dip2px(context,4));
            zebraGap = typedArray.getDimension(R.styleable.ZebraProgressBar_zpb_zebraGap, DisplayUtil.dip2px(context,4));
            zebraHeight = typedArray.getDimension(R.styleable.ZebraProgressBar_zpb_zebraHeight, DisplayUtil.dip2px(context,5));
            typedArray.recycle();
        }

        //背景
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(mBackgroundColor);
        // Clears any background so that only what onDraw paints is visible.
        setBackgroundResource(0);
        //进度
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setColor(mProgressColor);
        //斑马线
        mZebraPaint = new Paint();
        mZebraPaint.setAntiAlias(true);
        mZebraPaint.setColor(zebraColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1.背景
        RectF mBackgroundRectF = new RectF(0,(mViewHeight - zebraHeight)/2,mViewWidth,mViewHeight - (mViewHeight - zebraHeight)/2);
        canvas.drawRoundRect(mBackgroundRectF,mViewHeight /2,mViewHeight /2,mBackgroundPaint);
        // Zero progress draws only the track.
        if (mProgress <= 0) return;
        //2.进度
        int nowWidth = (int) (mViewWidth * (mProgress * 1f / mMaxProgress) + 0.5);
        // A fill narrower than the band height is widened to zebraHeight; for example, width 300
        // at 2 of 100 gives 6, which is drawn 10 wide when zebraHeight is 10.
        if (nowWidth < zebraHeight) {
            RectF mProgressRectF = new RectF(0,(mViewHeight - zebraHeight)/2,zebraHeight,mViewHeight - (mViewHeight - zebraHeight)/2);
            canvas.drawRoundRect(mProgressRectF,mViewHeight /2,mViewHeight /2,mProgressPaint);
        }else {
            RectF mProgressRectF = new RectF(0,(mViewHeight - zebraHeight)/2,nowWidth,mViewHeight - (mViewHeight - zebraHeight)/2);
            canvas.drawRoundRect(mProgressRectF,zebraHeight /2,zebraHeight /2,mProgressPaint);
        }
        //3.在进度上摆上斑马线
        int num = Math.round(nowWidth / (zebraSize + zebraGap));
        for (int i = 0; i < num; i++) {
            float lineMinY = borderSize + (mViewHeight - zebraHeight)/2;
            float lineMaxY = mViewHeight - (mViewHeight - zebraHeight)/2 - borderSize;
            float lineMinX = borderSize + i * (zebraSize + zebraGap);
            float lineMaxX = lineMinX + zebraSize;
            // The bottom edge is shifted left by zebraSize, then 6 px right, so each stripe is a
            // parallelogram leaning left.
            float lineMinX2 = lineMinX - zebraSize;
            float lineMaxX2 = lineMinX2 + zebraSize;
            // The shared path is cleared on each pass so stripes don't accumulate.
            mZebraPath.rewind();
            // The first stripe's left points are moved right by about half and a full zebraHeight,
            // so its shape differs from the stripes after it.
            if (i == 0) {
                mZebraPath.moveTo(lineMinX + zebraHeight / 2 - 3,lineMinY);//斜线头
                mZebraPath.lineTo(lineMaxX,lineMinY);
                mZebraPath.lineTo(lineMaxX2 + 6,lineMaxY);
                mZebraPath.lineTo(lineMinX2 - 3 + zebraHeight,lineMaxY - zebraHeight / 2);//斜线尾
            }else {
                mZebraPath.moveTo(lineMinX,lineMinY);
                mZebraPath.lineTo(lineMaxX,lineMinY);
                mZebraPath.lineTo(lineMaxX2 + 6,lineMaxY);
                mZebraPath.lineTo(lineMinX2 + 6,lineMaxY);
            }
            mZebraPath.close();
            mZebraPaint.setColor(zebraColor);
            canvas.drawPath(mZebraPath,mZebraPaint);
        }
        //4.进度尾部绘制圆角
        drawRoundRect(canvas, nowWidth);
    }

    /**
     * Draws the marker bitmap at the fill's end, pulled left so it overlaps the fill: 11 dp above
     * 90, 6 dp from 5 through 90, and not at all below 5. mProgress is compared directly, so these
     * thresholds act as percentages only when the maximum is 100. The bitmap is drawn 1 px from
     * the top with the progress paint.
     */
    private void drawRoundRect(Canvas canvas, int nowWidth) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_seckill_sd);
        if (mProgress > 90) {
            nowWidth = nowWidth - DisplayUtil.dip2px(getContext(),11);
        }else if (mProgress >= 5) {
            nowWidth = nowWidth - DisplayUtil.dip2px(getContext(),6);
        }
        canvas.drawBitmap(mBitmap,nowWidth,1,mProgressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewWidth = w;
        mViewHeight = h;
        invalidate();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        // Clamped into 0..mMaxProgress; for example, 150 with max 100 becomes 100, and -5 becomes
        // 0.
        this.mProgress = Math.min(Math.max(progress, 0), mMaxProgress);
        invalidate();
    }

    /**
     * 设置最大进度
     */
    public void setMaxProgress(int maxProgress){
        // Read at the next onDraw; mProgress keeps its earlier clamped value.
        this.mMaxProgress = maxProgress;
    }

    /**
     * Changes only the paint, so the new color shows at the next redraw.
     */
    public void setBgColor(int bgColor) {
        this.mBackgroundPaint.setColor(bgColor);
    }

    /**
     * This paint is also the one used to draw the marker bitmap.
     */
    public void setProgressColor(int progressColor) {
        this.mProgressPaint.setColor(progressColor);
    }
}
