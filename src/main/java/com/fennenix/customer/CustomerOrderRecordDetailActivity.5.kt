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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.Info
import com.drarilin.composedemo.ui.theme.ColorLightGray3
import com.drarilin.composedemo.ui.theme.ColorLightGray5
import com.drarilin.composedemo.ui.theme.ColorPrimary

class CustomerOrderRecordDetailActivity : BaseActivity() {

    companion object {
        fun jumpTo(activity: AppCompatActivity, orderNumber: String, type: Int) {
            val intent = Intent(activity, CustomerOrderRecordDetailActivity::class.java)
            // CLEAR_TOP reuses an instance already in the task and finishes every activity above
            // it, so detail screens do not stack up.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // These extra keys must match the names this activity reads them back with.
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    // Card with the customer's name, code, type, address and contacts.
    @Composable
    private fun itemCardCustomer(activity: AppCompatActivity, data: Info) {
        val spaceColumnProps =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        val contentPadding = 15.dp
        // Labels share this width so values line up: 15 + 72 + 10 = 97dp from the inner edge of
        // the card on every row.
        val fixedWidth = 72.dp
        val fontSize = 12.sp
        Column(
            Modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(8.dp)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    bitmap = ImageBitmap.imageResource(id = R.mipmap.xd_icon_khxx),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = ColorLightGray5,
                )

                Text(
                    text = "客户信息",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 12.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                    color = ColorLightGray5,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                )
            }
            // Top alignment keeps the label level with the first line of the stacked name, code
            // and type.
            Row(modifier = spaceColumnProps, verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.width(contentPadding))
                Text(
                    text = "客户名称",
                    modifier = Modifier.width(fixedWidth),
                    color = ColorLightGray3,
                    fontSize = fontSize,
                    textAlign = TextAlign.Left,
                )
                Spacer(modifier = Modifier.width(10.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The name, code and type are always shown. toString() on a null value gives
                    // the text "null", so these are never hidden.
                    Text(
                        text = data.customerName.toString(),
                        color = ColorPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                    )
                    fillStr(data.customerCode.toString(), Modifier.wrapContentSize())
                    Spacer(modifier = Modifier.height(4.dp))
                    fillStr(data.customerTypeName.toString(), Modifier.wrapContentSize())
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // isEmpty is true for null or "", so a missing address, contact or phone removes its
            // whole row.
            if (!TextUtils.isEmpty(data.customerAddress)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.width(contentPadding))
                    Text(
                        text = "地址",
                        modifier = Modifier.width(fixedWidth),
                        color = ColorLightGray3,
                        fontSize = fontSize,
                        textAlign = TextAlign.Left,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // The template only runs after the null check above, so it never prints
                    // "null".
                    Text(
                        text = "${data.customerAddress}",
                        modifier = Modifier.weight(1f),
                        color = ColorLightGray5,
                        fontSize = fontSize,
                        textAlign = TextAlign.Start,
                    )
                }
                // Only the address row is followed by a gap. The contact and phone rows sit
                // directly under each other.
                Spacer(modifier = Modifier.height(6.dp))
            }
            if (!TextUtils.isEmpty(data.contactPersonName)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.width(contentPadding))
                    Text(
                        text = "联系人",
                        modifier = Modifier.width(fixedWidth),
                        color = ColorLightGray3,
                        fontSize = fontSize,
                        textAlign = TextAlign.Left,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = "${data.contactPersonName}",
                        modifier = Modifier.weight(1f),
                        color = ColorLightGray5,
                        fontSize = fontSize,
                        textAlign = TextAlign.Start,
                    )
                }
            }
            if (!TextUtils.isEmpty(data.contactMobile)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.width(contentPadding))
                    Text(
                        text = "电话",
                        modifier = Modifier.width(fixedWidth),
                        color = ColorLightGray3,
                        fontSize = fontSize,
                        textAlign = TextAlign.Left,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // Weight fills the row, which pushes the phone icon to the right end.
                    Text(
                        text = "${data.contactMobile}",
                        modifier = Modifier.weight(1f),
                        color = ColorLightGray5,
                        fontSize = fontSize,
                        textAlign = TextAlign.Start,
                    )
                    if (!TextUtils.isEmpty(data.contactMobile)) {
                        Image(
                            bitmap = ImageBitmap.imageResource(id = R.mipmap.ld_phone),
                            contentDescription = "",
                            modifier = Modifier
                                .requiredSizeIn(minWidth = 32.dp, minHeight = 32.dp)
                                .clickable {
                                    callPhone(
                                        data.contactMobile.toString(),
                                        object : BaseActivity.OnEnableCallListener {}
                                    )
                                },
                            contentScale = ContentScale.Inside,
                        )
                        // Keeps the icon 26dp from the right edge of the card content.
                        Spacer(modifier = Modifier.width(26.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
