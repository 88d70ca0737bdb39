package com.fennenix.customer

import android.graphics.Typeface
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennenix.customer.data.ActivityInfoVO
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5

class CustomerOrderRecordDetailActivity : BaseActivity() {

    // Gift line of a sale order: optional gift label, gift image, goods name,
    // specification, quantity and manufacturer.
    @Composable
    private fun saleOrderChildResult(vo: ActivityInfoVO) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 15.dp,
                        end = 0.dp,
                        bottom = 7.dp,
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // TextUtils.isEmpty is true for both null and "", so no label is drawn in
                    // either case. The surrounding Row still lays out with its 15dp top and 7dp
                    // bottom padding, so the vertical gap remains.
                    if (!TextUtils.isEmpty(vo.ksoaZhaiy)) {
                        payGive(
                            vo.ksoaZhaiy.toString(),
                            colorLightGray5,
                            Modifier.padding(0.dp)
                        )
                    }
                }
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // size comes before padding, so the padding eats into the 50dp box and the
                    // rounded background covers only the inner 40dp x 38dp area (50 - 10 by 50 -
                    // 12). Swapping the order would grow the box to 60dp x 62dp and shift the
                    // background.
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .padding(
                                start = 10.dp,
                                top = 12.dp,
                            )
                            .background(
                                color = colorBackground,
                                shape = RoundedCornerShape(6.dp)
                            )
                    ) {
                        val bitmap = ImageBitmap.imageResource(id = R.mipmap.ld_zengp)
                        Image(
                            bitmap = bitmap,
                            contentDescription = "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Inside
                        )
                    }
                    Column(modifier = Modifier) {

                        Row(
                            modifier = Modifier.padding(
                                start = 12.dp,
                                top = 0.dp,
                                end = 12.dp,
                                bottom = 4.dp,
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // weight(1f, true) makes the name take all width left over in the row,
                            // which keeps the quantity pinned to the end instead of being pushed
                            // off by a long name. A null goodsSpbh or goodsName is concatenated as
                            // the text "null".
                            Text(
                                text = "(" + vo.goodsSpbh + ") " + vo.goodsName,
                                color = colorLightGray3,
                                modifier = Modifier.weight(1f, true),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Typeface.DEFAULT_BOLD)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "x" + vo.quantity,
                                color = Color.Black,
                                fontSize = 16.sp
                            )
                        }

                        Row(
                            modifier = Modifier.padding(
                                start = 12.dp,
                                top = 0.dp,
                                end = 12.dp,
                                bottom = 4.dp,
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Kotlin's toString() on a null value yields "null" rather than
                            // throwing, and the same holds for manufacturer below.
                            Text(
                                text = vo.goodsSpecification.toString(),
                                color = colorLightGray3,
                                modifier = Modifier.weight(1f, true),
                                fontSize = 12.sp
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // This label sits in the same end column as the quantity above, and
                            // its 8dp spacer matches the one before the quantity.
                            Text(
                                text = "赠品数量",
                                color = colorLightGray3,
                                fontSize = 10.sp
                            )
                        }

                        Text(
                            text = vo.manufacturer.toString(),
                            modifier = Modifier.padding(
                                start = 12.dp,
                                top = 0.dp,
                                end = 12.dp,
                                bottom = 15.dp,
                            ),
                            color = colorLightGray3,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}
