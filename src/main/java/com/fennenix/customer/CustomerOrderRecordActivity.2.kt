package com.fennenix.customer

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennenix.customer.data.Count
import com.fennenix.customer.theme.CustomerSearchText
import com.fennenix.customer.theme.PopSuggestion
import com.fennenix.customer.viewmodel.OrderListUpdModel
import com.fennenix.customer.widget.MulDateDialog
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray4
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorPrimary
import com.platform.comm.util.DateTimeUtil

import java.util.ArrayList
import java.util.Calendar

class CustomerOrderRecordActivity : BaseActivity() {

    /**
     * Plain field rather than Compose state. The screen reflects a change only through refreshData
     * or another recomposition.
     */
    private var isAllChecked = false

    private var isApproval = false

    private lateinit var mOrderListUpdModel: OrderListUpdModel

    /**
     * Start and end both default to the current date, so the first query covers today only and the
     * label reads "今日".
     */
    private var stDate: String? = DateTimeUtil.getCurrentDate()

    private var enDate: String? = DateTimeUtil.getCurrentDate()

    private var tabCounts: List<Count> = ArrayList()

    /**
     * Mirrors the search text so the reload after approve or reject uses the same filter as the
     * screen.
     */
    private var query = ""

    /**
     * Order numbers of the checked processStatus 0 orders. Approve and reject send this list, and
     * it is cleared after each successful call.
     */
    private var orderIds: MutableList<String> = ArrayList()

    // Order screen: toolbar, search and date row, status tabs, order list and approval bar.
    @Composable
    private fun pushView(activity: AppCompatActivity) {
        // The outer state is read through the delegate, so isShowCreateDialog holds the inner
        // MutableState object itself. The approval buttons and PopSuggestion share that object,
        // and either side can open or close the dialog by writing its value.
        val isShowCreateDialog by remember {
            mutableStateOf(mutableStateOf(false))
        }

        // Same nesting as above: rejectReason is the inner MutableState that PopSuggestion shows
        // and onValueChange writes.
        val rejectReason by remember {
            mutableStateOf(mutableStateOf(""))
        }

        // Keyed on the stDate field, so the state is rebuilt when a recomposition sees a new field
        // value. The fields are plain vars, so the date callback writes both the field and this
        // state to update the label.
        val selectedStartDate = remember(stDate) {
            mutableStateOf(stDate)
        }

        val selectedEndDate = remember(enDate) {
            mutableStateOf(enDate)
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            var searchKey by remember {
                mutableStateOf("")
            }

            setCustomerToolbar(
                title = "订单状态",
                onBack = {
                    finish()
                },
                toolbarRight = {

                }
            )

            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .background(color = Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CustomerSearchText(
                    searchKey,
                    if (isApproval) "客户/提交人搜索" else "客户搜索",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 12.dp),
                    onValueChange = {
                        searchKey = it
                        query = it
                    },
                    backgroundColor = Color(0xFFF4F4F4),
                    shape = RoundedCornerShape(6.dp),
                    onSearchKeyEnter = {
                        PDApplication.closeKeyboard(this@CustomerOrderRecordActivity)
                        queryHistory(it)
                    },
                    collectFirstKey = {
                        searchKey = it
                        query = it
                        queryHistory(it)
                    })

                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .height(36.dp)
                        .background(
                            color = Color(0xFFF4F4F4),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clickable {
                            // Both stored dates are parsed so the dialog opens with the current
                            // range preselected.
                            val startCal: Calendar = Calendar.getInstance()
                            startCal.time =
                                DateTimeUtil.strToDate(stDate)
                            val endCal: Calendar = Calendar.getInstance()
                            endCal.time =
                                DateTimeUtil.strToDate(enDate)

                            val dialog: MulDateDialog = MulDateDialog(activity)
                                .selectedStart(startCal)
                                .selectedEnd(endCal)
                                .setOnDoubleDateSelectListener { dialog, start, end ->
                                    dialog.dismiss()
                                    // The dialog returns dates separated by dots; dashes replace
                                    // them before storing, so stDate and enDate stay in the dash
                                    // form they start with. A null start or end throws here.
                                    stDate = start!!.replace(".", "-")
                                    enDate = end!!.replace(".", "-")
                                    selectedStartDate.value = stDate
                                    selectedEndDate.value = enDate
                                    val startArray =
                                        stDate!!.split("-")
                                    val endArray =
                                        enDate!!.split("-")
                                    // Reloads with the local searchKey, so a date change keeps the
                                    // current search text.
                                    queryHistory(searchKey)
                                }
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        bitmap = ImageBitmap.imageResource(R.mipmap.xsmu_icon_rl),
                        contentDescription = "",
                        tint = colorLightGray3
                    )
                    // Shows "今日" only when start and end are the same day and that day is the
                    // current date; any other range shows "日期".
                    Text(
                        text = if (selectedStartDate.value == selectedEndDate.value &&
                            selectedEndDate.value == DateTimeUtil.getCurrentDate()
                        ) "今日" else "日期",
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = colorLightGray5,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                    Icon(
                        imageVector = Icons.Default.ArrowDropDown,
                        contentDescription = "",
                        tint = colorLightGray3
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                }

            }

            val tabPosition = mOrderListUpdModel.tabPosition

            ScrollableTabRow(
                selectedTabIndex = tabPosition,
                edgePadding = 12.dp,
                indicator = { },
                divider = { },
                containerColor = Color.White,
            ) {
                // Maps processStatus to orderCount. If a status appears twice in tabCounts, the
                // later entry wins.
                val countMap = emptyMap<Int, Int>().toMutableMap()
                tabCounts.forEach {
                    countMap[it.processStatus] = it.orderCount
                }

                // The first four tab indexes read processStatus 0 to 3 directly. When tabCounts is
                // empty, every tab shows (0).
                itemTab(
                    0,
                    if (tabCounts.isEmpty()) "待审核(0)" else "待审核" + "(${countMap[0]}" + ")",
                    searchKey
                )

                itemTab(
                    1,
                    if (tabCounts.isEmpty()) "审核中(0)" else "审核中" + "(${countMap[1]}" + ")",
                    searchKey
                )

                itemTab(
                    2,
                    if (tabCounts.isEmpty()) "已开票(0)" else "已开票" + "(${countMap[2]}" + ")",
                    searchKey
                )

                itemTab(
                    3,
                    if (tabCounts.isEmpty()) "已出库(0)" else "已出库" + "(${countMap[3]}" + ")",
                    searchKey
                )

                // Tab index 4 reads processStatus 99, not 4.
                itemTab(
                    4,
                    if (tabCounts.isEmpty()) "已驳回(0)" else "已驳回" + "(${countMap[99]}" + ")",
                    searchKey
                )
            }

            if (mOrderListUpdModel.list.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(mOrderListUpdModel.list.size) { index ->
                        itemCard(
                            activity,
                            mOrderListUpdModel.list[index]
                        )
                    }
                }
            } else {
                emptyView(
                    message = "暂无订单信息",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(colorBackground)
                )
            }

            // The select-all and approve/reject bar appears only in approval mode, on tab 0, and
            // when the list has orders.
            if (isApproval && mOrderListUpdModel.tabPosition == 0) {
                if (mOrderListUpdModel.list.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = Color.White),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(modifier = Modifier.width(12.dp))
                        Image(
                            imageVector = ImageVector.vectorResource(
                                if (isAllChecked) R.drawable.baseline_check
                                else R.drawable.baseline_uncheck
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .size(18.dp)
                                .clickable {
                                    // isAllChecked is a plain field, so this toggle alone does not
                                    // recompose; refreshData runs after every item flag has been
                                    // set.
                                    isAllChecked = !isAllChecked
                                    mOrderListUpdModel.list.forEach {
                                        // Only orders with processStatus 0 are selected or
                                        // cleared, so rows in other statuses keep their flag and
                                        // stay out of orderIds.
                                        if (it.processStatus == 0) {
                                            it.isChecked = isAllChecked
                                            if (it.isChecked) {
                                                // The contains check keeps each order number in
                                                // orderIds at most once, so the count label and the
                                                // joined id string have no duplicates.
                                                if (!orderIds.contains(it.orderNumber)) {
                                                    orderIds.add(it.orderNumber)
                                                }
                                            } else {
                                                if (orderIds.contains(it.orderNumber)) {
                                                    orderIds.remove(it.orderNumber)
                                                }
                                            }
                                        }

                                    }
                                    refreshData()
                                })
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = AnnotatedString("全选"),
                            color = colorLightGray4,
                            fontSize = 15.sp,
                            modifier = Modifier
                                .align(alignment = Alignment.CenterVertically)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        Text(
                            text = AnnotatedString("已选订单数量 " + orderIds.size.toString()),
                            color = colorLightGray4,
                            fontSize = 15.sp,
                            modifier = Modifier
                                .align(alignment = Alignment.CenterVertically)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .background(color = Color.White),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reject does not call the server directly. It only opens the reason
                        // dialog, and the request is sent from PopSuggestion's onDismissRequest.
                        Button(
                            onClick = {
                                if (!orderIds.isNullOrEmpty()) {
                                    isShowCreateDialog.value = true
                                }
                            },
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f)
                                .padding(start = 12.dp),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.Transparent
                            ),
                            border = BorderStroke(0.5.dp, colorPrimary)
                        ) {
                            Text("拒绝")
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Button(
                            onClick = {
                                if (!orderIds.isNullOrEmpty()) {
                                    // Selected order numbers are joined with commas, e.g. ["A1",
                                    // "B2"] becomes "A1,B2".
                                    val ids = TextUtils.join(",", orderIds)
                                    // 1 with the fixed text "通过" means approve. The reject path
                                    // sends 0 with the typed reason.
                                    orderApproval(ids, 1, "通过") {
                                        // Clearing comes before reloading, so the selection count
                                        // starts from zero for the new list. query holds the last
                                        // search text, so the reload keeps the filter.
                                        orderIds.clear()
                                        queryHistory(query)
                                    }
                                }
                            },
                            modifier = Modifier
                                .wrapContentHeight()
                                .padding(end = 12.dp)
                                .weight(1f),
                            shape = RoundedCornerShape(4.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorPrimary
                            )
                        ) {
                            Text("通过")
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .background(color = Color.White)
                            .fillMaxWidth()
                            .height(8.dp)
                    )
                }
            }

            // This dialog is placed inside the Column after the list and the bar. It is driven
            // only by isShowCreateDialog.
            PopSuggestion(
                "驳回原因",
                "请输入驳回原因(10个字符以内)",
                isShowCreateDialog,
                rejectReason,
                Modifier
                    .background(color = Color.White, shape = RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onDismissRequest = {
                    if (!orderIds.isNullOrEmpty()) {
                        val ids = TextUtils.join(",", orderIds)
                        orderApproval(ids, 0, it) {
                            orderIds.clear()
                            queryHistory(query)
                        }
                    }
                },
                onValueChange = {
                    if (it.length <= 10) {
                        rejectReason.value = it
                    } else {
                        rejectReason.value = it.substring(0, 10)
                        showToast("请输入10个字符以内")
                    }
                }
            )
        }
    }

}
