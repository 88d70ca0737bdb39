/*
 * Renders city tabs and highlights one of them. updClick stores the selected position and rebinds
 * every row. convert compares each row's bindingAdapterPosition with that stored position to
 * choose bold blue text with a framed background, or normal grey text with no background.
 */
package com.fennenix.customer.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fennenix.customer.R
import com.fennenix.customer.data.ProductTopBean

class ProductTabAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_mingxi_tab) :
    BaseQuickAdapter<ProductTopBean.CityData, BaseViewHolder>(layoutResId) {
    private var currentI = 0//当前点击选中  默认第一个
    fun updClick(i: Int) {
        // Clicking the tab that is already selected skips the full notifyDataSetChanged rebind.
        if (currentI != i) {
            currentI = i
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder?, item: ProductTopBean.CityData?) {
        if (helper != null && item != null) {
            val tv_city = helper.getView<TextView>(R.id.tv_city)
            tv_city.text = item.cityName
            if (currentI == helper.bindingAdapterPosition) {
                tv_city.setTextColor(ContextCompat.getColor(mContext, R.color.c_0256ff))
                tv_city.setBackgroundResource(R.drawable.bg_radius3_out_0256ff)
                tv_city.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            } else {
                tv_city.setTextColor(ContextCompat.getColor(mContext, R.color.c_767676))
                // Resource 0 clears the background, so a recycled view loses a previous highlight.
                tv_city.setBackgroundResource(0)
                tv_city.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            }
        }
    }

}
