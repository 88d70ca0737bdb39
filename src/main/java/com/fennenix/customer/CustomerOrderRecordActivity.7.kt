package com.fennenix.customer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennenix.customer.data.Count
import com.fennenix.customer.data.CustomerOrderParentBean
import com.fennenix.customer.data.OrderStateBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.viewmodel.OrderListUpdModel
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultListCall
import com.platform.comm.util.DateTimeUtil
import com.platform.comm.util.JToast

class CustomerOrderRecordActivity : BaseActivity() {

    // 日期选择相关
    private var stDate = DateTimeUtil.getCurrentDate()
    private var enDate = DateTimeUtil.getCurrentDate()

    /**
     * Must be assigned before queryHistory runs or gets a reply, or access throws.
     */
    private lateinit var mOrderListUpdModel: OrderListUpdModel

    // 接收审批数据的回调
    private lateinit var onDataLoadedListener: OnDataLoadedListener
    // 定义一个回调接口
    interface OnDataLoadedListener {
        fun onSuccess(data: List<OrderStateBean>)
    }

    private var tabCounts = mutableListOf<Count>()

    private fun queryHistory(customerKey: String) {
        // Tab 4 is sent as status "99"; every other tab sends its position as text.
        HttpManager.instance?.requestGet(
            URLManager.QUERY_CUSTOMER_ORDER_HISTORY, mutableMapOf(
                "startDate" to stDate,
                "endDate" to enDate,
                "processStatus" to if (mOrderListUpdModel.tabPosition == 4) "99" else mOrderListUpdModel.tabPosition.toString(),
                "customerKey" to customerKey
            ),
            object : OnHttpResultCall<CustomerOrderParentBean>() {
                override fun onCall(results: CustomerOrderParentBean?, id: Int) {
                    // Counts are cleared on every response so counts from an earlier query never
                    // stay on the tabs.
                    tabCounts = mutableListOf()
                    if (results != null && results.count.isNotEmpty()) tabCounts =
                        results.count.toMutableList()
                    // A missing list still updates the model and refreshes, so the screen shows no
                    // rows rather than the previous ones.
                    if (results?.list == null) {
                        mOrderListUpdModel.updateList(mutableListOf())
                        refreshData()
                        return
                    }
                    mOrderListUpdModel.updateList(results.list.toMutableList())
                    refreshData()
                }

                override fun onErr(e: Exception?, id: Int) {
                    super.onErr(e, id)
                    // Failure also empties the list before refreshing.
                    mOrderListUpdModel.updateList(mutableListOf())
                    refreshData()
                }
            })
    }

    @Composable
    fun smallStateButton(
        textColor: Color,
        backgroundColor: Color,
        text: String,
        endCompent: Dp,
        up: Boolean,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .padding(end = endCompent)
                .background(backgroundColor, RoundedCornerShape(4.dp))
                .height(28.dp)
                .wrapContentWidth()
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Row(modifier = Modifier.padding(horizontal = 6.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                Text(
                    text,
                    color = textColor,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(end = 4.dp)
                )
                // Throws if manufacturer is null; the arrow icon shows only for type 2.
                if (PDApplication.manufacturer!!.type == 2) Image(
                    painter = painterResource(if (up) R.mipmap.ic_wihte_double_up else R.mipmap.ic_wihte_double_down),
                    contentDescription = ""
                )
            }
        }
    }

    private fun selectOrderApprovalList(orderNumber: String) {
        HttpManager.instance?.request(URLManager.SELECT_ORDER_APPROVAL_LIST, mutableMapOf(
            "orderNumber" to orderNumber,
        ), object : OnHttpResultListCall<OrderStateBean>("data") {
            override fun onCall(results: MutableList<OrderStateBean>?, id: Int) {
                if (results == null || results.isEmpty()) {
                    onDataLoadedListener.onSuccess(mutableListOf())
                    JToast.showShort(this@CustomerOrderRecordActivity, "暂无审批信息")
                } else {
                    // 找到最后一个 approvalState 为 2 的元素的位置，且不超过最后一个索引
                    var indexToStopAt = -1
                    // The labelled return only skips to the next element, so the loop keeps going
                    // and the index of the last approvalState 2 wins.
                    results.forEachIndexed { index, orderStateBean ->
                        if (orderStateBean.approvalState != null && orderStateBean.approvalState == 2) {
                            // The cut point is the match index plus one, capped at the last index.
                            // With 5 items and the last 2 at index 1 this gives 2; at index 4 it
                            // stays 4.
                            indexToStopAt = (index + 1).coerceAtMost(results.size - 1)
                            return@forEachIndexed
                        }
                    }
                    // 如果找到终点元素，则裁剪列表；如果没有找到，返回整个列表
                    val reduceList = if (indexToStopAt != -1) {
                        // The end index is exclusive, so 2 keeps items 0 and 1 and 4 keeps items 0
                        // to 3. A single item whose state is 2 yields an empty list.
                        results.subList(0, indexToStopAt)
                    } else {
                        results
                    }
                    // 调用回调
                    onDataLoadedListener.onSuccess(reduceList)
                }
            }
        })
    }
}
