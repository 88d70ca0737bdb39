/*
 * Draws dividers between RecyclerView items, either as a drawable or as a filled rectangle in a
 * given color. The base constructor fixes the orientation and loads the theme's listDivider
 * drawable. getItemOffsets reserves mDividerHeight pixels beside each item, and onDraw paints a
 * bar for every attached child except the one at the last adapter position.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RVDivider extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Thickness in pixels of each divider, used as a width for VERTICAL and as a height for
     * HORIZONTAL.
     */
    private int mDividerHeight = 2;

    private int mOrientation ;
    public RVDivider(Context context,int orientation){
        // Only LinearLayoutManager.VERTICAL and HORIZONTAL are accepted; any other value throws
        // before any field is set.
        if(orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL)
            throw  new IllegalArgumentException("请输入正确的参数！");
        mOrientation = orientation;
        final TypedArray array = context.obtainStyledAttributes(ATTRS);
        // Null when the theme defines no listDivider, and the drawable is then skipped while
        // drawing.
        mDivider = array.getDrawable(0);
        array.recycle();
    }

    public RVDivider(Context context,int orientation,int drawableId){
        this(context,orientation);
        mDivider = ContextCompat.getDrawable(context,drawableId);
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1 here and keep the default.
        final int intrinsicHeight = mDivider.getIntrinsicHeight();
        if (intrinsicHeight > 0)
            mDividerHeight = intrinsicHeight;

    }


    public RVDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
       this(context,orientation);
        mDividerHeight = dividerHeight;
        // mDivider keeps the theme drawable from the chained constructor, so when that drawable is
        // not null both are drawn, with the colored rectangle on top.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);

    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect before one edge is set below.
        super.getItemOffsets(outRect, view, parent, state);

        if(mOrientation == LinearLayoutManager.VERTICAL) //右侧留白
            outRect.set(0, 0, mDividerHeight, 0);//四个参数分别是左上右下
        else  //底部留白
            outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints under the item views, so item views cover any part of a bar that overlaps
        // them.
        if(mOrientation == LinearLayoutManager.VERTICAL)
            drawVertical(c,parent,state);
        else
            drawHorizontal(c,parent,state);
    }

    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Despite their names, dividerTop and dividerBottom hold the left and right x bounds here,
        // and dividerLeft and dividerRight below hold the top and bottom y bounds.
        final int dividerTop = parent.getPaddingLeft();
        final int dividerBottom = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        // With 5 items this is 4, so children at positions 0 to 3 get a divider.
        final int lastPosition = state.getItemCount() -1;
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            if(parent.getChildAdapterPosition(child) < lastPosition) { //这里判断如果不是最后一个项目，就绘制分割线
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                //分割线样式
                final int dividerLeft = child.getBottom() + layoutParams.bottomMargin;
                // A child whose bottom is 300, with bottomMargin 8 and the default thickness 2,
                // gets a bar from y 308 to 310.
                final int dividerRight = dividerLeft + mDividerHeight;
                if (mDivider != null) {
                    mDivider.setBounds(dividerTop, dividerLeft, dividerBottom, dividerRight);
                    mDivider.draw(c);
                }
                if (mPaint != null) {
                    c.drawRect(dividerTop, dividerLeft, dividerBottom, dividerRight, mPaint);
                }
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int dividerTop = parent.getPaddingTop();
        final int dividerBottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        final int lastPosition = state.getItemCount() -1;
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            if(parent.getChildAdapterPosition(child) < lastPosition) { //这里判断如果是最后一个recycler项目，则不需要绘制分割线了
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                //分割线样式
                final int dividerLeft = child.getRight() + layoutParams.rightMargin;
                // The bar starts at the child's right edge plus its right margin, which is where
                // the gap reserved in getItemOffsets begins.
                final int dividerRight = dividerLeft + mDividerHeight;
                if (mDivider != null) {
                    mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
                    mDivider.draw(c);
                }
                if (mPaint != null) {
                    c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
                }
            }
        }
    }
}
