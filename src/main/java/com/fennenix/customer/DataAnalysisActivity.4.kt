package com.fennenix.customer

import android.content.Intent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.activity.AreaDetailActivity
import com.fennenix.customer.activity.CustomerDetailActivity
import com.fennenix.customer.activity.StaffDetailActivity
import com.fennenix.customer.data.AnalyseDataBean
import com.fennenix.customer.viewmodel.DataAnalysisViewModel
import com.drarilin.composedemo.ui.theme.colorLightGray4
import com.drarilin.composedemo.ui.theme.colorLightGray6
import com.drarilin.composedemo.ui.theme.colorLightGray7
import com.drarilin.composedemo.ui.theme.colorLightRed4

class DataAnalysisActivity : BaseActivity() {

    /**
     * This must be assigned before any card is tapped, since the click handler reads it. Reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dataAnalysisViewModel: DataAnalysisViewModel

    //客户分组Id
    private var customerTypeId: String = ""

    // Draws one analysis card: a rank badge, the name, the counts and the sale ratio bar,
    // and opens a detail screen when the card is tapped.
    @Composable
    fun itemCardTwo(index: Int,sourceType:Int, bean: AnalyseDataBean) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight().background(color = Color.White)
            .clickable {
                var intent = Intent().setAction("your.custom.action")
                when (sourceType) {
                    //客户
                    1 -> {
                        // This replaces the default intent, so the extras below go to the customer
                        // detail screen.
                        intent = Intent(this@DataAnalysisActivity, CustomerDetailActivity::class.java)
                        intent.putExtra(
                            "goodsName", bean.cityName
                        )
                        intent.putExtra("cityId", bean.cityId)
                        intent.putExtra(
                            "monthCooperationCount", bean.monthCooperationCount
                        )
                        intent.putExtra(
                            "cooperationCount", bean.cooperationCount
                        )
                        intent.putExtra(
                            "customerCount", bean.customerCount
                        )
                        intent.putExtra("saleRatio", bean.saleRatio)
                        // Passes the current group filter on to the detail screen. It stays ""
                        // until a group is chosen.
                        intent.putExtra("customerTypeId", customerTypeId)
                    }
                    //员工
                    2 -> {
                        intent = Intent(this@DataAnalysisActivity, StaffDetailActivity::class.java)
                        intent.putExtra(
                            "goodsName", bean.userName
                        )
                        // The id is sent as a String, so the receiving screen has to read it with
                        // getStringExtra.
                        intent.putExtra(
                            "manufacturerUserId", bean.manufacturerUserId.toString()
                        )
                    }
                    //地区
                    3 -> {
                        intent = Intent(this@DataAnalysisActivity, AreaDetailActivity::class.java)
                        intent.putExtra(
                            "goodsName", bean.userArea
                        )
                        intent.putExtra(
                            "customerCount", bean.customerCount
                        )
                        intent.putExtra(
                            "goodsCount", bean.goodsCount
                        )
                        intent.putExtra(
                            "sumQuantity", bean.sumQuantity
                        )
                        intent.putExtra(
                            "sumAmountWan", bean.sumAmountWan
                        )
                    }
                }
                // Every detail screen gets the same date range and selected button, so it opens on
                // the period currently shown here.
                intent.putExtra("startDate", dataAnalysisViewModel.stDate)
                intent.putExtra("endDate", dataAnalysisViewModel.enDate)
                intent.putExtra("selectedButton", dataAnalysisViewModel.selectedButton)
                startActivity(intent)
            },verticalAlignment = Alignment.CenterVertically) {

            Spacer(modifier = Modifier.width(12.dp))
            Box(modifier = Modifier
                .size(32.dp), contentAlignment = Alignment.TopCenter) {
                // Only indexes 0 to 98 get a badge. From index 99 on, the 32dp box is left empty,
                // which keeps the text column aligned.
                if (index < 99) {
                    Image(
                        imageResource(
                            id = when (index) {
                                0 -> {
                                    R.mipmap.all_icon_first
                                }
                                1 -> {
                                    R.mipmap.all_icon_second
                                }
                                2 -> {
                                    R.mipmap.all_icon_three
                                }
                                else -> {
                                    R.mipmap.all_icon_other
                                }
                            }
                        ),
                        contentDescription = "",
                        modifier = Modifier.align(alignment = Alignment.Center),
                        contentScale = ContentScale.Inside
                    )
                    // Ranks 1 to 3 have their own icons and no number. From rank 4 on, the 1-based
                    // rank is drawn over the generic icon.
                    if (index > 2) {
                        Text(
                            text = (index + 1).toString(),
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .padding(bottom = 4.dp),
                            fontSize = if ((index + 1) > 9) {
                                12.sp
                            } else {
                                14.sp
                            },
                            color = colorLightGray6,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 10.dp, end = 12.dp, top = 10.dp, bottom = 10.dp
                ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = when (sourceType) {
                            // Type 1, and any type other than 2 or 3, shows the city name.
                            2 -> bean.userName
                            3 -> bean.userArea
                            else -> bean.cityName
                        }.toString(), modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f, true),
                        fontSize = 13.sp, color = Color.Black
                    )
                    // Customer cards show the monthly cooperation count, then
                    // "cooperation/customer" totals.
                    if (sourceType == 1) {
                        Text(
                            text = "${bean.monthCooperationCount}家",
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f, true),
                            fontSize = 14.sp,
                            color = colorLightRed4
                        )
                    }
                    if (sourceType == 1) {
                        Text(
                            text = "${bean.cooperationCount}家/",
                            fontSize = 14.sp,
                            color = colorLightRed4
                        )
                    }
                    // The count is customers for type 1 and total quantity for other types.
                    Text(
                        text =
                        if (sourceType == 1){
                            "${bean.customerCount}家"
                        }else{
                            "${bean.sumQuantity}个"
                        }, fontSize = 14.sp, color = colorLightGray4, textAlign = TextAlign.Center
                    )
                    // The last column is the sale ratio for customers and the amount in 万
                    // otherwise. Its right alignment keeps it flush with the card edge.
                    Text(
                        text =
                        if (sourceType == 1){
                            bean.saleRatio + "%"
                        }else{
                            // A null or empty amount shows as "0.00". Otherwise the parsed value
                            // goes through PDApplication.formatAmountDouble before the 万 suffix is
                            // added.
                            val value =  if (bean.sumAmountWan.isNullOrEmpty()) "0.00" else bean.sumAmountWan.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                            "$value"+"万"
                        },
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f, true),
                        fontSize = 14.sp,
                        color = colorLightRed4,
                        textAlign = TextAlign.Right
                    )
                }
                // Only customer cards get the ratio bar.
                if (sourceType==1){
                    Spacer(modifier = Modifier.height(8.dp))
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorLightGray7)
                            .height(8.dp)
                    ) {
                        // With an empty ratio nothing is drawn, so the bar stays plain grey.
                        if (bean.saleRatio.isNotEmpty()) {
                            val startColor = when (sourceType) {
                                2 -> Color(0xFFFFE7BE) // 橙色
                                else -> Color(0xFF41D6FF) // 蓝色
                            }
                            val endColor = when (sourceType) {
                                2 -> Color(0xFFFF7070)
                                else -> Color(0xFF21E5A6)
                            }
                            val gradientBrush = Brush.horizontalGradient(
                                colors = listOf(startColor, endColor)
                            )
                            val fillWidth =
                                size.width * (bean.saleRatio.toFloatOrNull()!! / 100.0f)
                            drawRect(
                                brush = gradientBrush,
                                size = Size(fillWidth, size.height)
                            )
                        }
                    }
                }
            }
        }

    }

}
