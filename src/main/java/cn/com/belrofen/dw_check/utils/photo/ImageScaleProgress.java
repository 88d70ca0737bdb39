/*
 * Stacks an ImageView that shows bitmaps with rounded corners under a centred 30dp overlay that
 * draws either a circular progress wedge or, for video items, a play icon. The view's tag names
 * the path it currently shows (mpathReal); setProgress records progress only for that path,
 * refreshes at once on the thread that built the view, and otherwise leaves the values for a 200
 * ms Handler check that refreshProgress keeps rescheduling until progress reaches max. The
 * recorded values are shared between threads under a lock on imageView. onMeasure can lock the
 * size to a width/height ratio and, when dynamic, to the bitmap's aspect, and window attach and
 * detach pause and resume the pending check.
 */
package cn.com.belrofen.dw_check.utils.photo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import cn.com.belrofen.R;

public class ImageScaleProgress extends FrameLayout {
    private ImageView imageView;
    private ProgressImg pd;
    private int CornerRadius;
    private String mpath;
    private int maxlen;
    private int mprogress;
    private long mUiThreadId;
    private String mpathReal;
    private int mprogressReal;
    private int maxlenReal;
    private boolean valid = true;
    private boolean checkPending;
    private String mAddress;

    /**
     * Unlike the other constructors this one skips init, so imageView and pd remain null.
     */
    public ImageScaleProgress(Context context) {
        super(context);
    }

    public ImageScaleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageScaleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ImageScaleProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private float width2height = 0;
    private boolean dynamic;

    private void init(Context context, AttributeSet attrs) {
        CornerRadius = ImageScaleProgress.dip2px(context, 4);

        // Construction runs on the UI thread, so this id is what setProgress compares against to
        // decide whether it may touch views directly.
        mUiThreadId = Thread.currentThread().getId();
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ImageScaleProgress);
        width2height = a.getFloat(
                R.styleable.ImageScaleProgress_width2height,
                0.0f);
        dynamic = a.getBoolean(
                R.styleable.ImageScaleProgress_dynamic,
                false);

        int index = a.getInt(R.styleable.ImageScaleProgress_android_scaleType, 0);
        // The attribute's integer is used as an index into the enum's declaration order, so the
        // default 0 selects the first constant.
        ImageView.ScaleType scaleType = ImageView.ScaleType.class.getEnumConstants()[index];
        a.recycle();

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        imageView = new ImageView(context);
        imageView.setScaleType(scaleType);
        addView(imageView, params);

        // The overlay is a fixed 30dp square, hidden until refreshProgress shows it.
        params = new LayoutParams(ImageScaleProgress.dip2px(context, 30), ImageScaleProgress.dip2px(context, 30));
        params.gravity = Gravity.CENTER;
        pd = new ProgressImg(context);
        pd.setBackgroundColor(Color.TRANSPARENT);
        addView(pd, params);
        pd.setVisibility(View.GONE);
    }

    private int bmpwidth;
    private int bmpheight;

    public void setImageBitmap(Bitmap bit) {
        if (bit != null) {
            // Stored for the dynamic branch of onMeasure; a null bitmap leaves the previous size
            // in place.
            bmpwidth = bit.getWidth();
            bmpheight = bit.getHeight();
        }
        RoundedBitmapDrawable bitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bit);
        bitmapDrawable.getPaint().setAntiAlias(true);
        bitmapDrawable.setCornerRadius(CornerRadius);
        imageView.setImageDrawable(bitmapDrawable);
        // Reports max equal to progress for the current tag, which hides the overlay unless the
        // item is a video; getTag() must be non-null here.
        setProgress(getTag().toString(), maxlenReal, maxlenReal);
    }

    public void setProgress(String path, int max, int progress) {
        // Values are stored only for the path that matches the current tag and under the same lock
        // the Handler reads them with, so progress for a recycled view's old path is dropped.
        synchronized (imageView) {
            if (path.equals(mpathReal)) {//这两个线程可能有，先后关系，后面修改
                maxlen = max;
                mprogress = progress;
                mpath = path;
            }
        }
        if (mUiThreadId == Thread.currentThread().getId()) {
            refreshProgress(path, max, progress, true);
        }
    }

    /**
     * Keeps rescheduling the 200 ms check until the current path reaches progress == max. Updates
     * for other paths only reschedule. force updates the visibility even when nothing changed.
     */
    private void refreshProgress(String path, int max, int progress, boolean force) {
        if (mpathReal.equals(path) && progress == max)
            removeMsgCheck();
        else
            sendMsgCheck();
        if (!mpathReal.equals(path)) {
            return;
        }

        // With force false nothing changes unless a value moved; for example 50 of 100 shows the
        // overlay, while 100 of 100 hides it unless bMVideo keeps it visible to draw the play
        // icon.
        if (force || progress != mprogressReal || max != maxlenReal) {
            mprogressReal = progress;
            maxlenReal = max;
            if (mprogressReal != maxlenReal || bMVideo) {
                pd.setVisibility(View.VISIBLE);
                pd.invalidate();
            } else {
                pd.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // While detached the message is ignored; otherwise the last recorded values are
            // applied without forcing, which reschedules the next check until the path completes.
            if (valid) {
                synchronized (imageView) {
                    refreshProgress(mpath, maxlen, mprogress, false);
                }
            }
            super.handleMessage(msg);
        }
    };

    private void sendMsgCheck() {
        // Removing first keeps at most one check pending.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 200);
    }

    private void removeMsgCheck() {
        handler.removeMessages(0);
    }

    public void setTag(Object tag) {
        super.setTag(tag);
        // A null tag throws here; clear() sets "" so ordinary paths no longer match.
        mpathReal = tag.toString();
    }

    public void setImageResource(int resource) {
        imageView.setImageResource(resource);
    }

    public void setBackgroundResource(int resource) {
        imageView.setBackgroundResource(resource);
    }

    public void setType(boolean bMVideo) {
        this.bMVideo = bMVideo;
    }

    private boolean bMVideo;

    /**
     * Resets the view for reuse: drops the video flag, bitmap size, path, image, background and
     * overlay.
     */
    public void clear() {
        bMVideo = false;
        bmpwidth=bmpheight=0;
        setTag("");
        imageView.setImageBitmap(null);
        imageView.setBackground(null);
        pd.setVisibility(View.GONE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    private class ProgressImg extends FrameLayout {
        private Paint paintProgress1;
        private Paint paintProgress2;
        private Paint paintVideo1;
        private Paint paintVideo2;
        private int strokeWidth;
        private int strokeWidth1;
        private Path path;
        private int intervalWidth;

        public ProgressImg(Context context) {
            super(context);
            strokeWidth = dip2px(context, 2);
            strokeWidth1 = dip2px(context, 1);
            intervalWidth = dip2px(context, 6);

            paintProgress1 = new Paint();
            paintProgress1.setAntiAlias(true);
            paintProgress1.setColor(Color.GRAY);
            paintProgress1.setStyle(Paint.Style.FILL);
            paintProgress2 = new Paint();
            paintProgress2.setAntiAlias(true);
            paintProgress2.setColor(Color.WHITE);
            paintProgress2.setStyle(Paint.Style.FILL);
            paintVideo1 = new Paint();
            paintVideo1.setAntiAlias(true);
            paintVideo1.setColor(Color.WHITE);
            paintVideo1.setStyle(Paint.Style.FILL);
            paintVideo2 = new Paint();
            paintVideo2.setAntiAlias(true);
            paintVideo2.setColor(Color.BLACK);
            paintVideo2.setStyle(Paint.Style.FILL);
            path = new Path();
        }

        @Override
        protected void onDraw(@NonNull final Canvas canvas) {
            super.onDraw(canvas);//执行父类方法
            // The play icon is drawn only once a video item is complete; otherwise the progress
            // wedge is drawn.
            if (bMVideo && mprogressReal == maxlenReal) {
                drawVideo(canvas);
            } else {
                drawProgress(canvas);
            }
        }

        /**
         * Draws a gray disc, a white disc inset by 1dp, then a gray wedge from 270 degrees (the
         * top) clockwise. The sweep uses integer arithmetic, so 30 of 120 gives 90 degrees, and it
         * never drops below 4 degrees so a sliver shows at zero or when max is 0.
         */
        private void drawProgress(Canvas canvas) {
            RectF oval = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawArc(oval, 0, 360, true, paintProgress1);

            oval = new RectF(strokeWidth1, strokeWidth1, getWidth() - strokeWidth1, getHeight() - strokeWidth1);
            canvas.drawArc(oval, 0, 360, true, paintProgress2);

            float sweepAngle = 0;
            if (maxlenReal != 0) {
                if(mprogressReal>=maxlenReal)
                    sweepAngle = 360;
                else
                    sweepAngle = 360 * mprogressReal / maxlenReal;
            }
            if (sweepAngle < 4) sweepAngle = 4;

            canvas.drawArc(oval, 270, sweepAngle, true, paintProgress1);
        }

        /**
         * Draws a white disc, a black disc inset by 2dp, and a white triangle whose corners lie on
         * a circle of radius len around the centre: one at the right and two at plus and minus 60
         * degrees from the left. At a 60px width with 4px stroke and 12px gap, len is 14, dx 7, dy
         * 12, giving corners (23,18), (23,42) and (44,30); the height is taken from getWidth(),
         * relying on the square overlay.
         */
        private void drawVideo(Canvas canvas) {
            RectF oval = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawArc(oval, 0, 360, true, paintVideo1);

            oval = new RectF(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
            canvas.drawArc(oval, 0, 360, true, paintVideo2);

            int len = (getWidth() >>1) - strokeWidth - intervalWidth;
            double radian = Math.PI / 6;
            int dx = (int) (len * Math.sin(radian));
            int dy = (int) (len * Math.cos(radian));
            int x = (getWidth() >>1) - dx;
            int y = (getWidth() >>1) - dy;
            int x1 = (getWidth() >>1) + len;
            int y1 = (getWidth() >>1);

            path.moveTo(x, y);
            path.lineTo(x, y + dy * 2);
            path.lineTo(x1, y1);
            path.close();//封闭
            canvas.drawPath(path, paintVideo1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // A ratio of 0 means no constraint; an exact width of 300 with width2height 1.5 forces an
        // exact height of 200, and an exact height is used only when the width is not exact.
        if (width2height != 0) {
            if (widthMode == MeasureSpec.EXACTLY) {
                height = (int) (width / width2height);
                heightMode = MeasureSpec.EXACTLY;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
            } else if (heightMode == MeasureSpec.EXACTLY) {
                width = (int) (height * width2height);
                widthMode = MeasureSpec.EXACTLY;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
            }
        }

        // Shrinks one side to the bitmap's aspect while keeping the other: a 400x200 bitmap in a
        // 300x300 box gives 400*300 > 200*300, so the height becomes 200*300/400 = 150.
        if (dynamic && widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            if (bmpwidth != 0 && bmpheight != 0) {
                if (bmpwidth * height > bmpheight * width)
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(bmpheight * width / bmpwidth, heightMode);
                else
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(bmpwidth * height / bmpheight, widthMode);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        valid = true;
        if (checkPending) {
            checkPending = false;
            sendMsgCheck();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Records whether a check was pending before removing every message, so onAttachedToWindow
        // can restart it.
        valid = false;
        checkPending = handler.hasMessages(0);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * convert dip to pixel
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * convert pixel to dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
