/*
 * Binds one CustomerVo per row into a detail item with a title, a count, a quantity and an amount,
 * plus their three labels. The amount colour and the first label depend on a mode integer set
 * through setGoType. convert reads mGoType and mTypeColor on every bind, so setGoType and
 * setTypeColor take effect for rows bound after the call. Mode 0 shows the order count, mode 1 the
 * goods count, mode 2 a goods-centred row with customer count and sumAmount, and mode 3 adds the
 * variety panel.
 */
package com.fennenix.customer.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fennenix.customer.R
import com.fennenix.customer.data.CustomerBean

class ProductMingxiAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_cj_mingxi) :
    BaseQuickAdapter<CustomerBean.CustomerVo, BaseViewHolder>(layoutResId) {

    /**
     * Default amount colour; setTypeColor or modes 1 to 3 in convert replace it.
     */
    private var mTypeColor: Int = Color.parseColor("#0256FF")
    private var mGoType = 0
    private var mTitle1 = "拉单(次)"
    private var mTitle2 = "销量(个)"
    private var mTitle3 = "销额"
    fun setTypeColor(typeColor: Int) {
        mTypeColor = typeColor
    }

    fun setGoType(goType: Int) {
        mGoType = goType
    }

    override fun convert(helper: BaseViewHolder?, item: CustomerBean.CustomerVo?) {
        if (helper != null && item != null) {
            val tv_jine_content = helper.getView<TextView>(R.id.tv_jine_content)
            val tv_ladan_content = helper.getView<TextView>(R.id.tv_ladan_content)
            val tv_xiaoliang_content = helper.getView<TextView>(R.id.tv_xiaoliang_content)
            tv_jine_content.text = item.saleAmount
            helper.setText(R.id.tv_mingxi_title, item.customerName)
            tv_xiaoliang_content.text = item.sumQuantity.toString()
            // Modes 1 to 3 write mTitle1 or mTypeColor into adapter fields rather than locals, so
            // the change persists for every later row. A mode outside 0 to 3 leaves
            // tv_ladan_content with whatever it held before.
            when (mGoType) {
                0 -> {
                    tv_ladan_content.text = item.orderCount
                }
                1 -> {
                    mTitle1 = "品种数(个)"
                    mTypeColor = Color.parseColor("#00C898")
                    tv_ladan_content.text = item.goodsCount.toString()
                }

                2 -> {
                    mTitle1 = "合作客户(个)"
                    mTypeColor = Color.parseColor("#FF3737")
                    helper.setText(R.id.tv_mingxi_title, item.goodsName)
                    tv_ladan_content.text = item.customerCount.toString()
                    // Mode 2 overwrites the saleAmount set above with sumAmount.
                    tv_jine_content.text = item.sumAmount
                    helper.getView<ImageView>(R.id.img_go).visibility = View.VISIBLE
                }
                3 -> {
                    mTypeColor = Color.parseColor("#01C767")
                    tv_ladan_content.text = item.orderCount
                    helper.setText(R.id.tv_pinzhong_content, item.goodsCount.toString())
                    helper.getView<LinearLayout>(R.id.ll_pinzhong).visibility = View.VISIBLE
                }
            }
            // Colour and labels are applied after the when, so each mode's field changes reach
            // this row.
            tv_jine_content.setTextColor(mTypeColor)
            helper.setText(R.id.tv_kehu_title, mTitle1)
            helper.setText(R.id.tv_xiaoliang_title, mTitle2)
            helper.setText(R.id.tv_jine_title, mTitle3)
        }

    }
}
