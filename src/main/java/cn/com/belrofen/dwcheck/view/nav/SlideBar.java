/*
 * Draws a vertical column of letter strings and reports which letter a finger is over.
 * setFirstLetters copies the letters and redraws. onMeasure sizes the height from the letter count
 * unless it is given exactly, and onDraw splits the actual height evenly into one row per letter.
 * onTouchEvent turns the touch y into a row index and stores it in choosedPosition, which onDraw
 * reads to highlight that row. It then passes the letter and the row's centre y to the listener,
 * and on up or cancel clears the selection and calls onRelease.
 */
package cn.com.belrofen.dwcheck.view.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.belrofen.R;

import java.util.ArrayList;

/**
 * 字母栏View
 */
public class SlideBar extends View {

    public static final String TAG = "SlideBar";
    private OnTouchFirstListener listener;// 触摸事件
    private int choosedPosition = -1;// 选中的索引
    private ArrayList<String> firstLetters = new ArrayList<>();// 首字母集合
    private Paint paint;
    private Context context;
    private RecyclerView tiku_recycle_answer;

    private float letterSize;// 首字母大小
    private float perTextHeight;// 每个首字母的高度
    private float letterGap;// 首字母间距
    private Paint backgroundPaint;// 选中首字母的背景色画笔
    private float bgRadius;// 背景的圆半径

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // getDimension returns pixels, and the fallback numbers below are used as raw pixels when
        // an attribute is absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlideBar);

        // 按 R.styleable.SlideBar 中的属性索引读取
        letterSize = ta.getDimension(R.styleable.SlideBar_letter_size, 10);
        perTextHeight = ta.getDimension(R.styleable.SlideBar_letter_height, 20);
        letterGap = ta.getDimension(R.styleable.SlideBar_letter_gap, 12);
        bgRadius = ta.getDimension(R.styleable.SlideBar_letter_bg_radius, 16);

        // 释放资源
        ta.recycle();

        // Must run after the dimensions are read, because the text paint takes letterSize.
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        // 首字母画笔
        paint = new Paint();
        paint.setAntiAlias(true);// 消除锯齿
        paint.setTextSize(letterSize);// 设置画笔文字尺寸
        paint.setTypeface(Typeface.DEFAULT_BOLD);// 加粗

        // 选中首字母的背景画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(context.getResources().getColor(R.color.wy_theme));
    }

    /**
     * 设置首字母集合
     */
    public void setFirstLetters(ArrayList<String> firstLetters) {
        // Copies the elements so later changes to the caller's list do not reach the view; a null
        // argument throws from addAll.
        this.firstLetters.clear();
        this.firstLetters.addAll(firstLetters);
        invalidate();// 刷新
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : 80;
        // Reserves count + 1 row heights plus the gaps between letters, e.g. 5 letters, height 20,
        // gap 12, no padding: 20*6 + 12*4 = 168; an empty list gives 20 - 12 = 8.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : (int) (getPaddingTop() + perTextHeight * (firstLetters.size() + 1) + letterGap * (firstLetters.size() - 1) + getPaddingBottom());

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < firstLetters.size(); i++) {
            // The selected letter is white so it stays readable on the filled circle.
            paint.setColor(i == choosedPosition ? 0xffffffff : context.getResources().getColor(R.color.wy_subTitle));// 字体颜色
            float x = (getWidth() - paint.measureText(firstLetters.get(i))) / 2;// 文字的x
            float eachHeight = (float) getHeight() / firstLetters.size();// 每个字母的高度
            if (i == choosedPosition) {
                // Drawn before the text so the letter sits on top; centred in the row, e.g. row 2
                // of 40px rows is centred at 100.
                canvas.drawCircle(getWidth() / 2, i * eachHeight + eachHeight / 2, bgRadius, backgroundPaint);// 在首字母后面画圆圈，保证圆圈在字母底部
            }
            // Baseline sits half of (perTextHeight + row height) into the row, minus 2, e.g. row 0
            // with 40px rows and height 20 gives 28.
            float y = (perTextHeight + eachHeight) / 2 + eachHeight * i - 2;// 首字母的y要动态计算
            canvas.drawText(firstLetters.get(i), x, y, paint);// 绘制文字
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                setBackgroundColor(context.getResources().getColor(R.color.transparent));// 触摸slidebar区域颜色改变
                // The cast applies to getY alone, so y is truncated first, e.g. y 135.7, 26
                // letters, height 260: 135*26/260 = 13. With no letters this gives 0, which the
                // next check lowers to -1.
                int currentPosition = (int) event.getY() * firstLetters.size() / getHeight();// 得到触摸的index
                if (currentPosition < 0) {// 小于0时，置为0
                    currentPosition = 0;
                }
                if (currentPosition >= firstLetters.size()) {// 大于集合长度时，置为集合最后一位
                    currentPosition = firstLetters.size() - 1;
                }
                float eachHeight = (float) getHeight() / firstLetters.size();// 每个字母的高度
                if (currentPosition != choosedPosition) {// 转移了选中区域
                    choosedPosition = currentPosition;// 重新赋值
                }
                // The index check skips the callback when there are no letters, since
                // choosedPosition is then -1.
                if (listener != null && choosedPosition >= 0) {
                    // 回调接口
                    listener.onTouch(firstLetters.get(choosedPosition), choosedPosition * eachHeight + eachHeight / 2);// y坐标必须修改，不能是按下时候的新选中区域的值
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                // Resetting to -1 removes the highlight on the redraw below.
                choosedPosition = -1;
                if (listener != null) {
                    listener.onRelease();
                }
                break;
        }
        invalidate();
        // Returning true keeps move and up events coming to this view after the down event.
        return true;
    }

    public void setFirstListener(OnTouchFirstListener OnTouchFirstListener) {
        this.listener = OnTouchFirstListener;
    }

    /**
     * 首字母触摸监听器
     */
    public interface OnTouchFirstListener {
        void onTouch(String firstLetter, float y);

        void onRelease();
    }
}
