package com.fennenix.customer

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.OrderStateBean
import com.fennenix.customer.theme.VerticalDashedLine
import com.drarilin.composedemo.ui.theme.c_36c476
import com.drarilin.composedemo.ui.theme.c_e33d3d
import com.drarilin.composedemo.ui.theme.c_ff8c25
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5

class CustomerOrderRecordActivity : BaseActivity() {

    @Composable
    private fun stateView(bean: OrderStateBean, isContinue: Boolean) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(Modifier.height(1.dp))
                    // The same approvalState mapping is repeated for the label and the colour
                    // below, so change all three together. Null means the initial application
                    // entry (green tick), 0 is pending, and 1 is approved only when handState is
                    // 1, otherwise still pending. Any other value counts as rejected.
                    val drawableId = when (bean.approvalState) {
                        1 -> if (bean.handState == 1) R.mipmap.ic_green_dui else R.mipmap.ic_yellow_deng
                        0 -> R.mipmap.ic_yellow_deng
                        null -> R.mipmap.ic_green_dui
                        else -> R.mipmap.ic_red_ju
                    }

                    Image(
                        painter = painterResource(id = drawableId),
                        contentDescription = "",
                        modifier = Modifier.width(16.dp).height(16.dp)
                    )
                    // When isContinue is false, the icon column ends at the icon with no line
                    // leading to another entry.
                    if (isContinue) {
                        // Connector to the next entry; taller when a remark line is shown
                        VerticalDashedLine(
                            Modifier
                                .height(if (!TextUtils.isEmpty(bean.remark)) 52.dp else 34.dp)
                                .padding(top = 2.dp, bottom = 2.dp),
                            colorLightGray3,
                            1.dp,
                            2.dp,
                            2.dp
                        )
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(Modifier.width(5.dp))
                        val title = bean.approvalName + "（" + bean.approvalTypeName + "）"
                        // Must stay in step with the icon choice above and the colour below. For
                        // example, approvalState 1 with handState 0 shows "待审批" in the pending
                        // colour.
                        val stateName = when (bean.approvalState) {
                            1 -> if (bean.handState == 1) "审批通过" else "待审批"
                            0 -> "待审批"
                            null -> "发起申请"
                            else -> "驳回"
                        }
                        // Green for approved or initiated, orange for pending, red for any other
                        // state, matching the icon colours.
                        val stateColor = when (bean.approvalState) {
                            1 -> if (bean.handState == 1) c_36c476 else c_ff8c25
                            0 -> c_ff8c25
                            null -> c_36c476
                            else -> c_e33d3d
                        }

                        // Weight 1 lets the title take the spare width, so the state label stays
                        // at the end of the row however long the title is.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = colorLightGray5, fontSize = 14.sp, textAlign = TextAlign.Start
                        )

                        Text(
                            text = stateName,
                            color = stateColor, fontSize = 14.sp, textAlign = TextAlign.Center
                        )
                    }
                    Spacer(Modifier.height(5.dp))
                    Text(
                        modifier = Modifier.padding(start = 5.dp),
                        text = bean.createTime.toString(),
                        color = colorLightGray3, fontSize = 12.sp, textAlign = TextAlign.Start
                    )
                    // This uses the same empty check as the connector height, so the line grows by
                    // exactly the space this remark row takes.
                    if (!TextUtils.isEmpty(bean.remark)) {
                        Spacer(Modifier.height(5.dp))
                        Text(
                            modifier = Modifier.padding(start = 5.dp),
                            text = "备注：" + bean.remark,
                            color = colorLightGray3, fontSize = 12.sp, textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
    }

}
