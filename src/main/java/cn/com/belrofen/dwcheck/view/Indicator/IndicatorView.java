/*
 * Draws a row of equal rounded segments, one per page, centred horizontally at the top of the
 * view, with the current segment in the selected colour. The two-argument constructor reads
 * colours and segment size from XML attributes and then builds both paints once in initPaint.
 * onMeasure records the width and height, which onDraw uses for centring. Each setter stores its
 * value and calls invalidate so that onDraw repaints with it.
 */
package cn.com.belrofen.dwcheck.view.Indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

public class IndicatorView extends View {

    private int indicatorColor = Color.parseColor("#ffffff");
    private int indicatorColorSelected = Color.parseColor("#17B970");
    private int indicatorColorSelectedEnd = Color.rgb(0,0,0);
    private int gravity = 0;
    private int indicatorCount = 0;
    private int currentIndicator = 0;

    private int indicatorWidth;
    /**
     * Segment height in pixels, 3dp by default, converted through the application instance; the
     * two-argument constructor replaces it with the attribute value.
     */
    private int indicatorHeight = DisplayUtil.dip2px(BaseApplication.getInstance(),3);
    private Paint paint;
    private Paint paintUnSelect;
    /**
     * Corner radius used for both the background strip and every segment, fixed at 3dp converted
     * to pixels.
     */
    private int mRadius = DisplayUtil.dip2px(BaseApplication.getInstance(),3);
    int viewWidth;
    int viewHeight;

    public IndicatorView(Context context) {
        super(context);
        initPaint();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs == null)
            return;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorView);

        indicatorColor = a.getColor(R.styleable.IndicatorView_indicator_color, indicatorColor);
        indicatorColorSelected = a.getColor(R.styleable.IndicatorView_indicator_color_selected, indicatorColorSelected);
        // When this attribute is absent, the end colour falls back to the selected colour, not to
        // its own field default.
        indicatorColorSelectedEnd = a.getColor(R.styleable.IndicatorView_indicator_color_selected_end, indicatorColorSelected);
       
        // Width and height attributes are read as plain dp integers and converted to pixels, with
        // defaults of 15dp wide and 3dp high.
        indicatorWidth = DisplayUtil.dip2px(context,a.getInt(R.styleable.IndicatorView_indicator_line_width, 15));
        indicatorHeight = DisplayUtil.dip2px(context,a.getInt(R.styleable.IndicatorView_indicator_line_height, 3));

        gravity = a.getInt(R.styleable.IndicatorView_indicator_position, 0);

        // Recycling hands the TypedArray back to the framework, so it has to come after every
        // attribute read.
        a.recycle();
        initPaint();
    }

    /**
     * Builds the two fill paints from the current colour fields, so it has to run after the
     * attributes are read; later colour changes go through setIndicatorColor rather than through
     * new Paint objects.
     */
    private void initPaint() {
        //选中
        paint = new Paint();
        paint.setColor(indicatorColorSelected);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10);

        //不选中
        paintUnSelect = new Paint();
        paintUnSelect.setAntiAlias(true);
        paintUnSelect.setColor(indicatorColor);
        paintUnSelect.setStyle(Paint.Style.FILL);
        paintUnSelect.setStrokeWidth(10);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Stores the sizes from the parent's measure specs; onDraw centres the row against
        // viewWidth.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //千万不要在这里实例化Paint对象

        int countsWidth = indicatorWidth * indicatorCount;
        // Left edge that centres the row: with viewWidth 300, indicatorWidth 30 and 4 pages,
        // countsWidth is 120 and locx is 90.
        int locx = (viewWidth - countsWidth) / 2;
        // With zero or one page, nothing at all is drawn.
        if ( indicatorCount > 1) {
            //不选中的背景条
            RectF rectBackground = new RectF(locx, 0, locx+countsWidth, indicatorHeight);
            // A strip spanning the whole row is drawn first, so the row looks like one bar with
            // only its outer ends rounded, and the corner gaps between segments are filled.
            canvas.drawRoundRect(rectBackground, mRadius, mRadius, paintUnSelect);
            for (int i = 0; i < indicatorCount; i++) {
                // Segment i spans locx + i*width to locx + (i+1)*width, from y 0 down to
                // indicatorHeight; in the example above, segment 1 covers 120 to 150.
                RectF rec = new RectF(locx + i * indicatorWidth, 0, indicatorWidth + locx + i * indicatorWidth, indicatorHeight);
                canvas.drawRoundRect(rec, mRadius, mRadius, currentIndicator == i ? paint : paintUnSelect);
            }
        }
    }


    /**
     * 设置显示数量
     * @param indicators
     */
    public void setIndicatorCount(int indicators) {
        indicatorCount = indicators;

        invalidate();
    }

    /**
     * 设置指示器颜色
     * @param color
     */
    public void setIndicatorColor(int color){

        indicatorColorSelected = color;

        // Only the selected paint changes; the unselected colour keeps the value set at
        // construction.
        paint.setColor(indicatorColorSelected);

        invalidate();
    }

    /**
     * 设置当前的指示器的位置
     * @param currentIndicator
     */
    public void setCurrentIndicator(int currentIndicator) {
        // There is no range check; an index outside 0 to count-1 simply leaves every segment drawn
        // unselected.
        this.currentIndicator = currentIndicator;

        invalidate();
    }

}
