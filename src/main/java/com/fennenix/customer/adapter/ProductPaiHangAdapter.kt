/*
 * Binds a per-city ranking row made of a city label, a gradient progress bar filled from
 * saleRatio, and a count caption. typeActivity selects the variant. Mode 0 gives a 36dp city and a
 * 60dp caption reading "quantity个/customers家", and any other value gives 80dp and 40dp with
 * customers only. The three bar colours from setTypeColor are pushed to the bar on every bind, so
 * a change applies to rows bound after it.
 */
package com.fennenix.customer.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fennenix.customer.R
import com.fennenix.customer.data.ProductTopBean
import com.fennenix.customer.util.DisplayUtil
import com.fennenix.customer.widget.progress.CProgressBar

class ProductPaiHangAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_cj_paihang) :
    BaseQuickAdapter<ProductTopBean.CityData, BaseViewHolder>(layoutResId) {
    private var cityWidth = 0
    private var jiaWidth = 0
    private var typeActivity = 0
    fun setTypeActivity(typeActivity: Int) {
        this.typeActivity = typeActivity
    }
    fun setCityWidth(cityWidth: Int) {
        this.cityWidth = cityWidth
    }
    fun setJiaWidth(jiaWidth: Int) {
        this.jiaWidth = jiaWidth
    }
    private var startProgressColor = Color.parseColor("#53E1AE")
    private var endProgressColor = Color.parseColor("#00C898")
    private var bgColor = Color.parseColor("#DAF9F2")
    fun setTypeColor(startProgressColor: Int, endProgressColor: Int, bgColor: Int) {
        this.bgColor = bgColor
        this.startProgressColor = startProgressColor
        this.endProgressColor = endProgressColor

    }

    override fun convert(helper: BaseViewHolder?, item: ProductTopBean.CityData?) {
        if (helper != null && item != null) {
            val pb_jia = helper.getView<CProgressBar>(R.id.pb_jia)
            val tv_city = helper.getView<TextView>(R.id.tv_city)
            val tv_jia = helper.getView<TextView>(R.id.tv_jia)
            // Widths are given in dp and converted to pixels through DisplayUtil.dipTopx.
            tv_jia.setWidth(
                DisplayUtil.dipTopx(if (typeActivity == 0)
                    60f else 40f))
            tv_city.setWidth(
                DisplayUtil.dipTopx(if (typeActivity == 0)
                    36f else 80f))
            pb_jia.setBgColor(bgColor)
            pb_jia.setEndProgressColor(endProgressColor)
            pb_jia.setStartProgressColor(startProgressColor)
            // A null or empty ratio draws an empty bar. Otherwise the string is parsed with
            // toFloat, for example "35.5" becomes 35.5f, and a non-numeric string throws
            // NumberFormatException.
            if (item.saleRatio.isNullOrEmpty()) {
                pb_jia.setProgress(0f)
            } else {
                pb_jia.setProgress(item.saleRatio!!.toFloat())
            }
            tv_city.setText(item.cityName)
            // With sumQuantity 12 and customerCount 3, mode 0 shows "12个/3家" and other modes show
            // "3家".
            tv_jia.setText(
                          if (typeActivity == 0)
                              item.sumQuantity.toString() + "个/"+ item.customerCount.toString() + "家"
                          else item.customerCount.toString() + "家")
        }
    }

}
