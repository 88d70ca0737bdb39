package com.fennenix.customer

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.GoodDetailBean
import com.fennenix.customer.data.GoodListBean
import com.fennenix.customer.theme.AsyImage80
import com.fennenix.customer.theme.AsyImageDef80
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorBlackText
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorLightGray6
import com.drarilin.composedemo.ui.theme.colorLightGrayLine
import com.drarilin.composedemo.ui.theme.colorLightRed2

class CustomerOrderRecordDetailActivity : BaseActivity() {

    /**
     * This stays null until the order detail is set. The row layout reads it for the list size and
     * processStatus.
     */
    private var infoVo: GoodDetailBean? = null

    companion object {
        fun jumpTo(activity: AppCompatActivity, orderNumber: String, type: Int) {
            val intent = Intent(activity, CustomerOrderRecordDetailActivity::class.java)
            // With CLEAR_TOP, if this activity is already in the task, everything above it is
            // cleared. The instance is not simply stacked again.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Whatever reads these extras must use the same "orderNumber" and "type" keys.
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    // Draws one goods row of the order; the first row carries the section title and
    // the first and last rows get rounded corners.
    @Composable
    fun saleOrderActives(bean: GoodListBean, index: Int) {
        // When infoVo or its goodsList is null, the right side is null and never equals index, so
        // no row counts as last and none gets bottom corners. With one item, index 0 is both first
        // and last and gets all four corners.
        val isLast = if (index == infoVo?.goodsList?.size?.minus(1)) {
            true
        } else {
            false
        }

        // Only the first row rounds its top corners and only the last rounds its bottom ones.
        // Together, the stacked rows read as one card.
        val topDp = if (index == 0) 8.dp else 0.dp
        val bottomDp = if (isLast) 8.dp else 0.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorBackground)
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        ) {
            // Spacing and the section header appear once, above the first goods row only.
            if (index == 0) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            Column(
                modifier = Modifier
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(
                            topStart = topDp,
                            topEnd = topDp,
                            bottomStart = bottomDp,
                            bottomEnd = bottomDp
                        )
                    )
                    .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            ) {
                // The "活动商品" title is drawn inside the first row's card rather than as a separate
                // item.
                if (index == 0) {
                    Row(modifier = Modifier.padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)) {
                        Spacer(modifier = Modifier.width(12.dp))

                        Icon(
                            bitmap = ImageBitmap.imageResource(R.mipmap.xd_icon_hdsp),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = colorLightGray5
                        )
                        Text(
                            text = "活动商品",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(start = 12.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                            color = colorLightGray5
                        )
                    }
                }

                Row(modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)) {
                    Box(modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                        .background(
                            color = colorBackground, shape = RoundedCornerShape(6.dp)
                        )) {
                        val imageUrl = bean.goodsImg
                        // A null or empty URL shows the placeholder image, which has no click
                        // action.
                        if (TextUtils.isEmpty(imageUrl)) {
                            AsyImageDef80()
                        } else {
                            AsyImage80(imageUrl) {
                                // Reads goodsImg again and checks it is non-empty before
                                // previewing, so an empty string never reaches showImage.
                                bean.goodsImg?.let { if (it.isNotEmpty()) showImage(it) }
                            }
                        }
                    }

                    Column(modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)) {
                        Text(
                            text = "(${bean.goodsSpbh}) ${bean.goodsName}",
                            modifier = Modifier.padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 4.dp),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                            color = Color.Black
                        )

                        // goodsSpecification is interpolated directly, so a null value is not
                        // skipped here.
                        val inventoryText = bean.goodsSpecification
                        Text(
                            text = "$inventoryText",
                            modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 4.dp),
                            fontSize = 13.sp,
                            color = colorLightGray3
                        )

                        val manufacturer = bean.manufacturer
                        Text(
                            text = "$manufacturer",
                            modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 4.dp),
                            fontSize = 13.sp,
                            color = colorLightGray3
                        )

                        Row(modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)) {
                            val expDate = bean.expiryDate
                            // The expiry label and its 10dp gap are dropped together, so the stock
                            // text does not get a stray leading gap.
                            if (!TextUtils.isEmpty(expDate)) {
                                Text(
                                    "效期：${expDate}",
                                    color = Color.Black,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                            }

                            val stockCount = bean.stockCount
                            // A stock of 0 hides the stock label instead of showing "库存:0".
                            if (stockCount != 0) {
                                Text(
                                    "库存:${stockCount}",
                                    color = Color.Black,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp)
                        ) {
                            val pullOrderPrice = if (bean.pullOrderPrice.isNullOrEmpty()) {
                                "0.00"
                            } else {
                                // Null or empty falls back to "0.00". A non-empty value that does
                                // not parse as a number leaves pullOrderPrice null.
                                bean.pullOrderPrice?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                            }
                            // quantity is shown as it stands, without formatting.
                            Text(text = "下单数量X${bean.quantity}", fontSize = 12.sp, color = colorBlackText)
                            Spacer(modifier = Modifier.width(20.dp))
                            Text(
                                text = "价格￥$pullOrderPrice",
                                fontSize = 12.sp,
                                color = colorBlackText,
                                modifier = Modifier.weight(1f)
                            )
                        }

                        // Status 2 and 3 show the write-off rows and the real amount.
                        val processStatus = infoVo?.info?.processStatus
                        // Any other status, including a null one before infoVo is loaded, takes
                        // the else branch and shows the unformatted bean.amount.
                        if (processStatus == 2 || processStatus == 3) {
                            val ksoaKpch = bean.ksoaKpch
                            // A count of 0 means there is no invoice write-off, so the whole tag
                            // row is left out.
                            if (ksoaKpch != 0) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier.padding(
                                        start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp
                                    )
                                ) {
                                    Image(
                                        contentDescription = "开票冲红",
                                        imageVector = ImageVector.vectorResource(id = R.drawable.icon_tag_kpch),
                                        modifier = Modifier
                                            .width(54.dp)
                                            .height(18.dp),
                                    )
                                    Spacer(modifier = Modifier.width(6.dp))
                                    val ksoaKpchAmount = if (bean.ksoaKpchAmount.isNullOrEmpty()) {
                                        "0.00"
                                    } else {
                                        // Uses the same fallback as the price: null or empty
                                        // becomes "0.00", and an unparsable value becomes null.
                                        bean.ksoaKpchAmount?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                                    }
                                    Text(
                                        text = "数量X${ksoaKpch},-￥$ksoaKpchAmount",
                                        fontSize = 12.sp,
                                        color = colorLightGray6
                                    )
                                }
                            }

                            val ksoaCkch = bean.ksoaCkch
                            // As with ksoaKpch, a zero count hides the outbound write-off row.
                            if (ksoaCkch != 0) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    modifier = Modifier.padding(
                                        start = 12.dp, top = 0.dp, end = 12.dp, bottom = 8.dp
                                    )
                                ) {
                                    Image(
                                        contentDescription = "出库冲红",
                                        imageVector = ImageVector.vectorResource(id = R.drawable.icon_tag_ckch),
                                        modifier = Modifier
                                            .width(54.dp)
                                            .height(18.dp)
                                    )
                                    Spacer(modifier = Modifier.width(6.dp))
                                    val ksoaCkchAmount = if (bean.ksoaCkchAmount.isNullOrEmpty()) {
                                        "0.00"
                                    } else {
                                        // Uses the same null/empty fallback as the other amounts.
                                        bean.ksoaCkchAmount?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                                    }
                                    Text(
                                        text = "数量X${ksoaCkch},-￥$ksoaCkchAmount",
                                        fontSize = 12.sp,
                                        color = colorLightGray6
                                    )
                                }
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 14.dp)
                            ) {
                                val realAmount = if (bean.realAmount.isNullOrEmpty()) {
                                    "0.00"
                                } else {
                                    // Uses the same null/empty fallback. The real amount is
                                    // formatted here, unlike bean.amount in the else branch.
                                    bean.realAmount?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                                }
                                Text(
                                    text = "实际金额￥${realAmount}",
                                    color = colorLightRed2,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        } else {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.padding(
                                    start = 12.dp, top = 0.dp, end = 12.dp, bottom = 14.dp
                                )
                            ) {
                                // bean.amount is interpolated as it stands, without going through
                                // formatAmountDouble.
                                Text(
                                    text = "合计金额￥${bean.amount}",
                                    color = colorLightRed2,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                    }
                }

                val activityInfoVOList = bean.activityInfoVOList
                // A row with activity entries always gets a divider followed by the activity
                // block, even if it is the last row.
                if (!activityInfoVOList.isNullOrEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .height(0.5.dp)
                            .fillMaxWidth()
                            .background(colorLightGrayLine)
                    )
                    // Only the first activity entry is drawn, and the rest of the list is ignored.
                    // The non-empty check above guarantees that index 0 exists.
                    saleOrderChildResult(activityInfoVOList[0])
                } else {
                    // When goodsList is null this falls back to 1, so only index 1 skips the
                    // divider. Otherwise the divider goes under every row except the last, because
                    // the rounded card already ends there.
                    val sizeMinue = infoVo?.goodsList?.size?.minus(1) ?: 1
                    if (index != sizeMinue) {
                        Spacer(
                            modifier = Modifier
                                .height(0.5.dp)
                                .fillMaxWidth()
                                .background(colorLightGrayLine)
                        )
                    }
                }
            }
        }
    }

}
