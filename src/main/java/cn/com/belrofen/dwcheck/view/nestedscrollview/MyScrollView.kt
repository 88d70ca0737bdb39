/*
 * Splits vertical scrolling between this NestedScrollView and an inner RecyclerView. The scroll
 * view takes the motion until scrollY reaches contentHeight, the measured height of the content
 * text view, and leaves the rest to the list. onFinishInflate looks up both children, and
 * onMeasure reads them. onMeasure then sizes the list and records contentHeight, which
 * onNestedPreScroll and fling use as the boundary.
 */
package cn.com.belrofen.dwcheck.view.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import cn.com.belrofen.R
import cn.com.belrofen.dwcheck.utils.FlingUtil

class MyScrollView : NestedScrollView {

    var contentHeight = 0
    /**
     * Kept for the velocity and distance conversions that fling makes through FlingUtil.
     */
    lateinit var mContext: Context

    lateinit var recyclerView: RecyclerView
    lateinit var contentTv: TextView
    lateinit var linLayout: RelativeLayout

    constructor(context: Context) : super(context) {
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.mContext = context
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both ids must be among this view's inflated children, or the not-null assertion throws
        // here.
        recyclerView = findViewById(R.id.recyclerView)!!
        contentTv = findViewById(R.id.content_tv)!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The list's parent must use LinearLayout.LayoutParams, or the cast throws. Its height is
        // set before super.onMeasure, so it takes this view's height from the previous measure
        // pass, which is 0 on the first pass.
        val rvParams = recyclerView.layoutParams
        (rvParams as LinearLayout.LayoutParams).height = measuredHeight
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val tvParams = contentTv.measuredHeight

        contentHeight = tvParams
    }

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // With contentHeight 500, scrollY 450 and dy 80, this view consumes 50 and leaves 30 to
        // the nested child. Once scrollY is at or past 500, nothing is consumed here.
        if (scrollY < contentHeight) { //尚未滚过内容区
            if (scrollY + dy <= contentHeight) { //scrollview执行滚动
                scrollBy(0, dy)
                consumed[1] = dy
            } else {
                if (scrollY + dy > contentHeight) { //只滚到内容区底部
                    val consumeY = contentHeight - scrollY
                    scrollBy(0, consumeY)
                    consumed[1] = consumeY
                }
            }
        }
    }


    override fun fling(velocityY: Int) {
        //在ScrollView和RecyclerView之间分配fling
        val distance = FlingUtil.getDistanceByVelocity(mContext, velocityY)
        // Once scrollY reaches contentHeight, this override starts no fling at all.
        if (scrollY < contentHeight) { //尚未滚过内容区

            if (scrollY + distance <= contentHeight) { //scrollview执行滚动
                super.fling(velocityY)
            } else if (scrollY + distance > contentHeight) { //只滚到内容区底部

                //计算到内容区底部的剩余距离
                val distanceRemain = contentHeight - scrollY

                //然后根据距离计算出相应的速度
                val velocity =
                    FlingUtil.getVelocityByDistance(mContext, distanceRemain.toDouble())
                //scrollview执行fling
                if (velocityY > 0) {
                    super.fling(velocity)
                } else {
                    super.fling(-velocity)
                }

                //剩下的fling由嵌套的recyclerview自身执行
                val distanceRemainChild = distance - distanceRemain
                // With scrollY 300, contentHeight 500 and a distance of 800, this view flings the
                // 200 left to the content bottom. The list gets a velocity for the other 600. Both
                // directions follow the sign of velocityY.
                val velocityChild = FlingUtil.getVelocityByDistance(
                    mContext,
                    distanceRemainChild
                )
                if (velocityY > 0) {
                    recyclerView.fling(0, velocityChild)
                } else {
                    recyclerView.fling(0, -velocityChild)
                }
            }
        }
    }

}
