package com.fennenix.customer

import android.content.Intent
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.activity.ProductDetailActivity
import com.fennenix.customer.data.AnalyseDataBean
import com.fennenix.customer.theme.AsyImage
import com.fennenix.customer.theme.AsyImageDef
import com.fennenix.customer.viewmodel.DataAnalysisViewModel
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightRed4

class DataAnalysisActivity : BaseActivity() {

    /**
     * Must be assigned before any card is tapped; the click handler reads it and a lateinit access
     * before assignment throws.
     */
    lateinit var dataAnalysisViewModel: DataAnalysisViewModel

    // One card of the analysis list; tapping it opens the product detail for the selected period.
    @Composable
    fun itemCardOne(bean: AnalyseDataBean) {
        // Padding comes before clickable, so the 15dp side margins are not part of the tap target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = Color.White)
                .padding(horizontal = 15.dp, vertical = 0.dp)
                .clickable {
                    // Extras carry the view model's current period and button at tap time, so the
                    // detail screen opens with the same range the list was built for.
                    startActivity(Intent(this, ProductDetailActivity::class.java).apply {
                        putExtra("goodsName", bean.goodsName)
                        putExtra("goodsId", bean.goodsId)
                        putExtra("startDate", dataAnalysisViewModel.stDate)
                        putExtra("endDate", dataAnalysisViewModel.enDate)
                        putExtra("selectedButton", dataAnalysisViewModel.selectedButton)
                    })
                }
        ) {
            Text(
                text = bean.goodsName.toString(),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or empty image URL gets the default placeholder at the same 50dp, so text
                // columns stay aligned across cards.
                if (!bean.goodsImg.isNullOrEmpty()) {


                    AsyImage(
                        demin = 50.dp,
                        url = bean.goodsImg,
                        onClick = {
                            if (!TextUtils.isEmpty(bean.goodsImg)) {
                                // Tapping the thumbnail opens the image itself; the repeated
                                // emptiness check keeps showImage from ever getting an empty URL.
                                showImage(bean.goodsImg)
                            }
                        }
                    )
                } else {
                    AsyImageDef(demin = 50.dp)
                }

                // This column fills whatever width the 50dp image leaves in the row.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                ) {


                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("规格", color = colorLightGray3, fontSize = 13.sp)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = bean.goodsSpecification.toString(),
                            color = colorLightGray3,
                            fontSize = 13.sp
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("厂家", color = colorLightGray3, fontSize = 13.sp)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = bean.manufacturer.toString(),
                            color = colorLightGray3,
                            fontSize = 13.sp
                        )
                    }


                    Spacer(Modifier.height(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Each half takes weight 1f, so amount and quantity split the row width
                        // equally and a long value ellipsizes inside its half.
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("销额", color = colorLightGray3, fontSize = 13.sp)
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = (if (!bean.sumAmountWan.isNullOrEmpty()) {
                                    // A null or empty amount shows "0.00万" instead of being
                                    // parsed; the value is treated as already in 万 units, so only
                                    // the suffix is added.
                                    bean.sumAmountWan?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                                } else {
                                    "0.00"
                                }) + "万",
                                color = colorLightRed4,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("数量", color = colorLightGray3, fontSize = 13.sp)
                            Spacer(Modifier.width(8.dp))
                            // The quantity is interpolated as it stands, with no formatting,
                            // followed by the 个 unit.
                            Text(
                                text = "${bean.sumQuantity}个",
                                color = colorLightRed4,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                    }


                }

            }


        }


    }
}
