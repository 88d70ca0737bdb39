package com.fennenix.customer

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.GoodDetailBean
import com.fennenix.customer.theme.PopSuggestion
import com.fennenix.customer.viewmodel.OrderDetailBtuModel
import com.drarilin.composedemo.ui.theme.ColorBackground
import com.drarilin.composedemo.ui.theme.ColorLightGray3
import com.drarilin.composedemo.ui.theme.ColorPrimary
import com.drarilin.composedemo.ui.theme.ColorYellowState

/**
 * Detail screen of a customer order record: the status header, the item
 * cards, the approval buttons and the rejection reason popup.
 */
class CustomerOrderRecordDetailActivity : BaseActivity() {

    companion object {
        fun jumpTo(activity: AppCompatActivity, orderNumber: String, type: Int) {
            val intent = Intent(activity, CustomerOrderRecordDetailActivity::class.java)
            // With FLAG_ACTIVITY_CLEAR_TOP, any activities above an existing instance of this
            // screen in the task are cleared, so repeated jumps do not pile up detail screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    /**
     * This stays null until the order is loaded. Most reads go through safe calls, so the screen
     * renders partially before the data arrives.
     */
    private var infoVo: GoodDetailBean? = null

    /**
     * This gates the approval buttons only for manufacturer types other than 2.
     */
    private var isApproval = false

    private lateinit var mOrderDetailBtuModel: OrderDetailBtuModel

    @Composable
    private fun pushView(activity: AppCompatActivity) {
        // The popup receives the inner states, so they are held inside an outer state.
        val mShowRejectReasonPhone by remember { mutableStateOf(mutableStateOf(false)) }
        val mReasonText by remember { mutableStateOf(mutableStateOf("")) }
        // Type 1 is the post-submit view: a success header, no toolbar, and a single bottom button
        // that finishes. A missing extra reads as 0, which gives the toolbar layout with the
        // approval and edit actions.
        val type: Int = intent.getIntExtra("type", 0)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (type == 1) {
                // This spacer is the height of the status bar, so the white success header starts
                // below it.
                Spacer(
                    modifier = Modifier
                        .height(baseModelView.getStatusBarHeight(activity))
                        .background(color = Color.White)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(32.dp))
                    Image(
                        bitmap = ImageBitmap.imageResource(id = R.mipmap.tjcg_icon_suceeful),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = "下单成功 请耐心等待",
                            color = Color.Black,
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "商家正在审核中…",
                            color = ColorLightGray3,
                            fontSize = 14.sp,
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            } else {
                setCustomerToolbar("订单详情", { finish() }) {}
            }
            // The weight lets the list take only the height left over, so the bottom buttons stay
            // visible under it instead of being pushed off screen.
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                item {
                    Column(Modifier.background(ColorBackground)) {
                        // Manufacturer type 2 never sees a status card. A processStatus outside 0,
                        // 1, 2, 3 and 99 draws no card either.
                        if (PDApplication.manufacturer!!.type != 2) {
                            infoVo?.info?.let { info ->
                                when (info.processStatus) {
                                    0 -> {
                                        // On the type 1 screen the header already says the order
                                        // is under review, so statuses 0 and 1 skip the card
                                        // there. Statuses 2, 3 and 99 always show it.
                                        if (type != 1) {
                                            processStatusCard(
                                                info,
                                                "大区助理审核中,请耐心等待",
                                                ColorYellowState,
                                                listOf(Color(0xFFFFF5EB), Color.White),
                                                R.mipmap.ddxq_icon_shz
                                            )
                                        }
                                    }

                                    1 -> {
                                        if (type != 1) {
                                            processStatusCard(
                                                info,
                                                "开票审核中,请耐心等待",
                                                ColorYellowState,
                                                listOf(Color(0xFFFFF5EB), Color.White),
                                                R.mipmap.ddxq_icon_shz
                                            )
                                        }
                                    }

                                    2 -> {
                                        // An empty remark falls back to the default suffix. For
                                        // example, an empty remark gives "已开票，请等待出库", while remark
                                        // "X" gives "已开票，X".
                                        processStatusCard(
                                            info,
                                            "已开票，${if (TextUtils.isEmpty(info.remark)) "请等待出库" else info.remark}",
                                            Color(0xFF4976F5),
                                            listOf(Color(0xFFF1F4FF), Color.White),
                                            R.mipmap.ddxq_icon_ykp
                                        )
                                    }

                                    3 -> {
                                        processStatusCard(
                                            info,
                                            "已出库，${if (TextUtils.isEmpty(info.remark)) "请等待收货" else info.remark}",
                                            Color(0xFF25C570),
                                            listOf(Color(0xFFF3FFF6), Color.White),
                                            R.mipmap.ddxq_icon_yck
                                        )
                                    }

                                    99 -> {
                                        // With an empty remark, the rejection text ends right
                                        // after the colon.
                                        processStatusCard(
                                            info,
                                            "大区助理驳回：${if (TextUtils.isEmpty(info.remark)) "" else info.remark}",
                                            Color(0xFFE80000),
                                            listOf(Color(0xFFFFF3F3), Color.White),
                                            R.mipmap.ddxq_icon_ybh
                                        )
                                    }
                                }
                            }
                        }
                        Column(Modifier.padding(horizontal = 8.dp)) {
                            Spacer(modifier = Modifier.height(8.dp))
                            // Both item cards assert that infoVo and its info are non-null, so
                            // pushView must only be composed after the order has been loaded. The
                            // status cards above only use safe calls.
                            itemCardOrder(activity, infoVo?.info!!)
                            Spacer(modifier = Modifier.height(8.dp))
                            itemCardCustomer(activity, infoVo?.info!!)
                        }
                    }
                }
                // The goods rows and the total label are added only for a non-empty list. A null
                // or empty goodsList leaves just the header item.
                infoVo?.goodsList?.let {
                    if (it.isNotEmpty()) {
                        itemsIndexed(it) { index, item ->
                            goodListItem(index, item)
                        }
                        item {
                            Text(
                                text = "合计",
                                fontSize = 14.sp,
                                color = ColorLightGray3,
                                textAlign = TextAlign.End,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 16.dp),
                                letterSpacing = 1.sp
                            )
                        }
                    }
                }
            }
            // 底部按钮
            if (type == 1) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(color = ColorPrimary)
                        .clickable {
                            finish()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "返回首页",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                    )
                }
            } else {
                // Manufacturer type 2 gets the approve and reject pair, gated by
                // mOrderDetailBtuModel.showBtu, and never sees the edit button. Status 99 shows
                // nothing to this type.
                if (PDApplication.manufacturer!!.type == 2 && infoVo?.info?.processStatus != 99) {
                    if (mOrderDetailBtuModel.showBtu) {
                        // This evaluates as (info != null && status == 0) || status == 1. A status
                        // of 1 already implies a non-null info, so the buttons appear for status 0
                        // or 1.
                        if (infoVo?.info != null && infoVo?.info?.processStatus == 0 || infoVo?.info?.processStatus == 1) {
                            Row(
                                modifier = Modifier
                                    .background(color = Color.White),
                                verticalAlignment = Alignment.Top
                            ) {
                                Button(
                                    onClick = {
                                        mShowRejectReasonPhone.value = true
                                    },
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f)
                                        .padding(start = 12.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                    border = BorderStroke(0.5.dp, ColorPrimary),
                                    shape = RoundedCornerShape(4.dp),
                                ) {
                                    Text(
                                        text = "驳回",
                                    )
                                }
                                Spacer(modifier = Modifier.width(8.dp))
                                Button(
                                    onClick = {
                                        infoVo?.let {
                                            if (it.info != null) {
                                                // The pass action uses code 1 with the label text as
                                                // its reason. No re-query follows here, unlike the
                                                // orderApproval path.
                                                approval(it.info!!.orderNumber, 1, "通过")
                                            }
                                        }
                                    },
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .padding(end = 12.dp)
                                        .weight(1f),
                                    colors = ButtonDefaults.buttonColors(containerColor = ColorPrimary),
                                    shape = RoundedCornerShape(4.dp),
                                ) {
                                    Text(
                                        text = "通过",
                                    )
                                }
                            }
                            Spacer(
                                modifier = Modifier
                                    .background(Color.White)
                                    .fillMaxWidth()
                                    .height(8.dp)
                            )
                        }
                    }
                } else {
                    // Other manufacturer types get the approve and reject pair only at status 0,
                    // and only when isApproval is set. At status 99 they get the edit button
                    // instead.
                    if (infoVo?.info != null && infoVo?.info?.processStatus == 0) {
                        if (isApproval) {
                            Row(
                                modifier = Modifier
                                    .background(color = Color.White),
                                verticalAlignment = Alignment.Top
                            ) {
                                Button(
                                    onClick = {
                                        mShowRejectReasonPhone.value = true
                                    },
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .weight(1f)
                                        .padding(start = 12.dp),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                                    border = BorderStroke(0.5.dp, ColorPrimary),
                                    shape = RoundedCornerShape(4.dp),
                                ) {
                                    Text(
                                        text = "驳回",
                                    )
                                }
                                Spacer(modifier = Modifier.width(8.dp))
                                Button(
                                    onClick = {
                                        infoVo?.let {
                                            if (it.info != null) {
                                                orderApproval(
                                                    it.info!!.orderNumber,
                                                    1,
                                                    "通过"
                                                ) {
                                                    // The order is re-queried after approval so that
                                                    // processStatus, and with it the buttons shown,
                                                    // match the new state.
                                                    queryOrderInfo()
                                                }
                                            }
                                        }
                                    },
                                    modifier = Modifier
                                        .wrapContentHeight()
                                        .padding(end = 12.dp)
                                        .weight(1f),
                                    colors = ButtonDefaults.buttonColors(containerColor = ColorPrimary),
                                    shape = RoundedCornerShape(4.dp),
                                ) {
                                    Text(
                                        text = "通过",
                                    )
                                }
                            }
                            Spacer(
                                modifier = Modifier
                                    .background(Color.White)
                                    .fillMaxWidth()
                                    .height(8.dp)
                            )
                        }
                    } else {
                        if (infoVo?.info != null && infoVo?.info?.processStatus == 99) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp)
                                    .background(color = ColorPrimary)
                                    .clickable {
                                        // The order number comes from the launch intent, not from
                                        // infoVo. If that extra is missing, the click does
                                        // nothing.
                                        intent.getStringExtra("orderNumber")?.let {
                                            CustomerOrderActivity.jumpTo(activity, it)
                                        }
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "编辑",
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                                )
                            }
                        }
                    }
                }
            }
        }
        // The popup is composed after the Column. Its visibility is driven by
        // mShowRejectReasonPhone, which both reject buttons set to true.
        PopSuggestion(
            title = "驳回原因",
            hintText = "请输入驳回原因(10个字符以内)",
            show = mShowRejectReasonPhone,
            reasonText = mReasonText,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(6.dp))
                .fillMaxWidth()
                .wrapContentHeight()
            , onConfirm = { reason ->
                infoVo?.let {
                    if (it.info != null) {
                        // The rejection path depends on the manufacturer type. Type 2 calls
                        // approval with code 2. Other types call orderApproval with code 0 and
                        // then re-query the order. Approval uses code 1 on both paths.
                        if (PDApplication.manufacturer!!.type == 2) {
                            approval(it.info!!.orderNumber, 2, reason)
                        } else {
                            orderApproval(it.info!!.orderNumber, 0, reason) {
                                queryOrderInfo()
                            }
                        }
                    }
                }
            },
            onReasonTextChange = {
                if (it.length <= 10) {
                    mReasonText.value = it
                } else {
                    // Input over 10 characters is cut to its first 10, and a toast is shown. For
                    // example, a 12-character paste keeps characters 0 to 9. Length counts UTF-16
                    // units, so a character outside the BMP counts as two.
                    mReasonText.value = it.substring(0, 10)
                    showToast("请输入10个字符以内")
                }
            })
    }

}
