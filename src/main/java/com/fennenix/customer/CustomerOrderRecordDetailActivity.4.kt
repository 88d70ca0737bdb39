package com.fennenix.customer

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.GoodDetailBean
import com.fennenix.customer.data.Info
import com.fennenix.customer.theme.smallStateButton
import com.drarilin.composedemo.ui.theme.colorBlackText1
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorLightRed5

// Order detail screen. itemCardOrder lays out the order information card with its
// status button, order rows and amounts; the companion helper starts this screen.
class CustomerOrderRecordDetailActivity : BaseActivity() {

    companion object {
        /**
         * Starts the detail screen and puts orderNumber and type in as extras.
         */
        fun jumpTo(
            activity: AppCompatActivity, orderNumber: String,
            type: Int
        ) {
            val intent = Intent(activity, CustomerOrderRecordDetailActivity::class.java)
            // Activities above an existing instance of this screen in the task are cleared instead
            // of another copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("orderNumber", orderNumber)
            // "type" is read back in itemCardOrder; only the value 1 shows the status button.
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
    /**
     * Holds the loaded order detail. The amount colour and the write-off and actual-amount rows
     * read processStatus from here, not from the info argument. While this is null those rows stay
     * hidden and the amount is drawn in colorLightRed5.
     */
    private var infoVo: GoodDetailBean? = null

    @Composable
    private fun itemCardOrder(activity: AppCompatActivity, info: Info) {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    bitmap = ImageBitmap.imageResource(id = R.mipmap.xd_icon_ddxx),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    tint = colorLightGray5
                )

                // weight(1f) takes the remaining width, so the badge and the status button sit at
                // the right end of the header.
                Text(
                    text = "订单信息",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .padding(
                            start = 12.dp,
                            top = 10.dp,
                            end = 0.dp,
                            bottom = 10.dp
                        ),
                    color = colorLightGray5,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD)
                )
                info.let {
                    // saleType 0 shows no badge, 1 uses baseline_jia, and every other non-zero
                    // value uses baseline_jian.
                    if (it.saleType != 0) {
                        Image(
                            imageVector = ImageVector.vectorResource(
                                id = if (it.saleType == 1) R.drawable.baseline_jia else R.drawable.baseline_jian
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .width(55.dp)
                                .height(20.dp)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }

                // 待审核、审核中、已开票、已出库、已驳回
                if (intent.getIntExtra("type", 0) == 1) {
                    // The status button appears only when this screen was started with extra
                    // "type" equal to 1; a missing extra reads as 0. Here `intent` is this
                    // activity's launch intent.
                    when (info.processStatus) {
                        0 -> {
                            smallStateButton(
                                Color.White, Color(0xFFFF8C25), "待审核", 12.dp
                            ) {
                                val intent2 = Intent(activity, CustomerOrderRecordActivity::class.java)
                                intent2.putExtra("tabPosition",0)
                                startActivity(intent2)
                            }
                        }
                        1 -> {
                            smallStateButton(
                                Color.White, Color(0xFFFF8C25), "审核中", 12.dp
                            ) {
                                val intent2 = Intent(activity, CustomerOrderRecordActivity::class.java)
                                intent2.putExtra("tabPosition",1)
                                startActivity(intent2)
                                // Only the under-review status closes this screen after opening
                                // the list; the other statuses leave it on the back stack.
                                finish()
                            }
                        }
                        2 -> {
                            smallStateButton(
                                Color.White, Color(0xFF4976F5), "已开票", 12.dp
                            ) {
                                val intent2 = Intent(activity, CustomerOrderRecordActivity::class.java)
                                intent2.putExtra("tabPosition",2)
                                startActivity(intent2)
                            }
                        }
                        3 -> {
                            smallStateButton(
                                Color.White, Color(0xFF25C570), "已出库", 12.dp
                            ) {
                                val intent2 = Intent(activity, CustomerOrderRecordActivity::class.java)
                                intent2.putExtra("tabPosition",3)
                                startActivity(intent2)
                            }
                        }
                        99 -> {
                            smallStateButton(
                                Color.White, Color(0xFFE80000), "已驳回", 12.dp
                            ) {
                                val intent2 = Intent(activity, CustomerOrderRecordActivity::class.java)
                                // Rejected status 99 maps to list tab 4, while statuses 0 to 3 map
                                // to tabs 0 to 3. Any other status draws no button.
                                intent2.putExtra("tabPosition",4)
                                startActivity(intent2)
                            }
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                // Trailing spaces pad the label so the values in these rows start at about the
                // same position. Three-character labels get more spaces than four-character ones.
                Text(
                    text = "订单编号    ",
                    color = colorLightGray3,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "${info.orderNumber}",
                    modifier = Modifier
                        .weight(1f),
                    color = colorLightGray5,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    text = "下单时间    ",
                    color = colorLightGray3,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "${info.orderTime}",
                    modifier = Modifier
                        .weight(1f),
                    color = colorLightGray5,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    text = "下单人        ",
                    color = colorLightGray3,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "${info.userName}",
                    modifier = Modifier
                        .weight(1f),
                    color = colorLightGray5,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
            // The whole drawer row is hidden when drawerName is null or empty.
            if (!TextUtils.isEmpty(info.drawerName)) {
                // This row sits 4dp below the previous one, not 8dp like the other rows.
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(15.dp))
                    Text(
                        text = "开票员        ",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The text is the name, two spaces, then the phone. With no phone it ends in
                    // the two spaces.
                    val drawerName = (if (TextUtils.isEmpty(info.drawerName)) "" else info.drawerName) +
                            "  " + (if(TextUtils.isEmpty(info.drawerNamePhone)) "" else info.drawerNamePhone)
                    Text(
                        text = drawerName,
                        modifier = Modifier
                            .weight(1f),
                        color = colorLightGray5,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )

                    // The call icon appears only when a phone number exists. requiredSizeIn keeps
                    // a tap target of at least 32dp, and ContentScale.Inside never enlarges the
                    // bitmap.
                    if (!TextUtils.isEmpty(info.drawerNamePhone)) {
                        Image(
                            bitmap = ImageBitmap.imageResource(id = R.mipmap.ld_phone),
                            contentDescription = "",
                            modifier = Modifier
                                .requiredSizeIn(
                                    minWidth = 32.dp,
                                    minHeight = 32.dp
                                )
                                .clickable {
                                    // Tapping passes the drawer's phone number to callPhone.
                                    callPhone(
                                        "${info.drawerNamePhone}",
                                        ItemCardOrderCallListener()
                                    )
                                },
                            contentScale = ContentScale.Inside,
                        )
                        Spacer(modifier = Modifier.width(26.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(4.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    text = "订单金额    ",
                    color = colorLightGray3,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "￥${if(info.orderAmount.isNullOrEmpty()) "0.00" else info.orderAmount.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }}",
                    modifier = Modifier
                        .weight(1f),
                    color = if (infoVo?.info?.processStatus == 2 || infoVo?.info?.processStatus ==3 ) colorBlackText1 else colorLightRed5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start
                )
            }
            //已开票，已出库，才显示
            if ((infoVo?.info?.processStatus == 2 || infoVo?.info?.processStatus == 3) && info.ksoaKpchAmount.length > 0) {
                if (info.ksoaKpchAmount.toDouble() != 0.0) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(15.dp))
                        Text(
                            text = "开票冲红    ",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        // The minus sign is added here, so a stored "12.5" is shown as "-￥"
                        // followed by the formatted 12.5.
                        Text(
                            text = "-￥${info.ksoaKpchAmount.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }}",
                            modifier = Modifier
                                .weight(1f),
                            color = colorLightRed5,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
            if ((infoVo?.info?.processStatus == 2 || infoVo?.info?.processStatus == 3) && info.ksoaCkchAmount.length > 0) {
                // Same rule as the invoice write-off row: shown only for status 2 or 3 with a
                // non-empty, non-zero amount. A non-numeric amount throws.
                if (info.ksoaCkchAmount.toDouble() != 0.0) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(15.dp))
                        Text(
                            text = "出库冲红    ",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            text = "-￥${info.ksoaCkchAmount.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }}",
                            modifier = Modifier
                                .weight(1f),
                            color = colorLightRed5,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
            //   已开票，已出库，才显示
            if (infoVo?.info?.processStatus == 2 || infoVo?.info?.processStatus == 3) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(15.dp))
                    Text(
                        text = "实际金额    ",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Uses the same fallback as the order amount: null or empty gives "￥0.00",
                    // non-numeric gives "￥null".
                    Text(
                        text = "￥${if(info.realAmount.isNullOrEmpty()) "0.00" else info.realAmount.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }}",
                        modifier = Modifier
                            .weight(1f),
                        color = colorLightRed5,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}
