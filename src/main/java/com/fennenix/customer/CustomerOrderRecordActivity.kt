/*
 * Shows a customer's order history for a date range, split into five status tabs, with a search
 * box and a per-order approval trail. Approval-role users can also tick pending orders and pass or
 * reject them in bulk. queryHistory sends the dates, the tab and the search key to the server,
 * stores the tab counts and rows, and then calls refreshData, which hands pushView to
 * setComposeBindingView to rebuild the screen. Most screen state sits in plain fields rather than
 * Compose state, so every change to them is followed by refreshData or a new query before it shows
 * up. orderIds is shared by the row checkboxes, the select-all box, and the approve and reject
 * actions.
 */
package com.fennenix.customer

import android.os.Bundle
import com.fennenix.customer.data.Count
import com.fennenix.customer.data.OrderStateBean
import com.fennenix.customer.data.UserInfo
import com.fennenix.customer.viewmodel.LogisticsUpdModel
import com.fennenix.customer.viewmodel.OrderListUpdModel
import com.platform.comm.util.DateTimeUtil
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
import com.fennenix.customer.theme.CustomerSearchText
import com.fennenix.customer.theme.PopSuggestion
import com.fennenix.customer.widget.MulDateDialog
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray4
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorPrimary
import java.util.ArrayList
import java.util.Calendar
import android.graphics.Typeface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.ui.text.font.FontFamily
import com.drarilin.composedemo.ui.theme.ColorLightGray4
import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Surface
import androidx.compose.ui.text.font.FontWeight
import com.fennenix.customer.data.CustomerOrderBean
import com.drarilin.composedemo.ui.theme.c_fa
import com.drarilin.composedemo.ui.theme.colorBlackText1
import com.drarilin.composedemo.ui.theme.colorLightGrayLine
import com.drarilin.composedemo.ui.theme.colorLightRed5
import kotlin.ranges.coerceAtMost
import androidx.compose.runtime.MutableState
import com.platform.comm.util.JToast
import androidx.compose.ui.res.painterResource
import com.fennenix.customer.theme.VerticalDashedLine
import com.drarilin.composedemo.ui.theme.c_36c476
import com.drarilin.composedemo.ui.theme.c_e33d3d
import com.drarilin.composedemo.ui.theme.c_ff8c25
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.Dp
import com.fennenix.customer.data.CustomerOrderParentBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultListCall

/**
 * Holds the query filters and the selection as fields and redraws by rebuilding the whole Compose
 * tree through refreshData. The Compose state kept inside composables does not drive the redraw.
 */
class CustomerOrderRecordActivity : BaseActivity() {
    /**
     * Holds the current tab index and the fetched rows. It is created in onCreate before the first
     * queryHistory call, because queryHistory reads tabPosition when it builds its request.
     */
    private lateinit var mOrderListUpdModel: OrderListUpdModel;
    /**
     * Created in onCreate alongside the list model. Nothing else in this class reads it.
     */
    private lateinit var mLogisticsUpdModel: LogisticsUpdModel;

    /**
     * Stores the listener and returns the activity so the call can be chained. The listener is
     * only invoked from selectOrderApprovalList, once per response.
     */
    fun setOnDialogClick(onDataLoadedListener: OnDataLoadedListener): CustomerOrderRecordActivity {
        this@CustomerOrderRecordActivity.onDataLoadedListener = onDataLoadedListener
        return this;
    }

    /**
     * Receives the approval steps of one order. The list is empty when the server returns none,
     * and is otherwise cut after the last rejected step.
     */
    interface OnDataLoadedListener {
        fun onSuccess(data: List<OrderStateBean>)
    }

    /**
     * Null until setOnDialogClick is called. The safe calls in selectOrderApprovalList then do
     * nothing.
     */
    private var onDataLoadedListener: OnDataLoadedListener? = null

    /**
     * The start and end of the queried range both begin as today, so the first load covers only
     * the current day. The date dialog rewrites them with dots replaced by dashes.
     */
    private var stDate: String = DateTimeUtil.getCurrentDate()
    private var enDate: String = DateTimeUtil.getCurrentDate()
    /**
     * Per-status order counts from the last successful response, keyed by processStatus. It is
     * reset on every successful response, and an error response leaves it unchanged.
     */
    private var tabCounts: MutableList<Count> = ArrayList<Count>()
    /**
     * Mirrors the search box text, so onRestart and the post-approval reload run with the same key
     * the user last typed.
     */
    private var query: String = ""
    /** 全选/取消全选状态 */
    private var isAllChecked: Boolean = false
    // true=审批角色 false=非审批角色
    private var isApproval: Boolean = false
    /**
     * 已选中的订单号: the checked processStatus 0 orders. Approve and reject send this list, and
     * it is cleared after each successful call.
     */
    private var orderIds: MutableList<String> = ArrayList<String>()

    /**
     * Reads the role, sets the content view, creates both models, takes the starting tab from the
     * launching intent and fires the first query. The model must exist before queryHistory runs,
     * because the request reads tabPosition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! on the next line throws if PDApplication.info is still null, so the user info
        // must be loaded before this screen opens. Only userType 4 gets the approval controls.
        val info: UserInfo? = PDApplication.info
        // true=审批角色 false=非审批角色
        isApproval = info!!.userType==4;
        setCustomerContentView()

        mOrderListUpdModel = OrderListUpdModel()
        mLogisticsUpdModel = LogisticsUpdModel()
        // An intent without a "tabPosition" extra opens on tab 0. The value is an index from 0 to
        // 4, and index 4 is sent to the server as status 99.
        mOrderListUpdModel.tabPosition = intent.getIntExtra("tabPosition", 0)
        // Uses the empty initial query, so the first load is unfiltered by customer.
        queryHistory(query)
    }

    /**
     * Reloads with the last typed key whenever the activity comes back into view, for example
     * after the detail page closes. Status changes made elsewhere then appear in the list and the
     * tab counts.
     */
    override fun onRestart() {
        super.onRestart()
        queryHistory(query)
    }

    /**
     * The only redraw path for the plain-field state. It passes pushView to setComposeBindingView
     * again, so each call rebuilds the screen from the current field values.
     */
    private fun refreshData() {
        setComposeBindingView {
            pushView(this)
        }
    }

    // Order screen: toolbar, search and date row, status tabs, order list and approval bar.
    @Composable
    private fun pushView(activity: AppCompatActivity) {
        // The delegate unwraps the outer state and yields the inner MutableState<Boolean>. That
        // inner object is handed to PopSuggestion, so both sides read and write the same
        // visibility flag.
        val isShowCreateDialog by remember {
            mutableStateOf(mutableStateOf(false))
        }

        // Same double wrapping as above: rejectReason is a MutableState<String> that is shared
        // with PopSuggestion and capped to 10 characters by onValueChange below.
        val rejectReason by remember {
            mutableStateOf(mutableStateOf(""))
        }

        // Keyed on stDate, so when a rebuild sees a new field value the remembered state restarts
        // from it instead of keeping the old one.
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

            // Local to this composition, while query keeps the same text in a field that survives
            // refreshData rebuilds and onRestart.
            var searchKey by remember {
                mutableStateOf("")
            }

            setCustomerToolbar(
                title = "订单状态",
                onBackClick = {
                    finish()
                },
                content = {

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
                // Typing only updates the text and query. A request is sent only on search or
                // clear, and clearing sends the cleared text as the key.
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
                    onSearchClick = {
                        PDApplication.closeKeyboard(this@CustomerOrderRecordActivity)
                        queryHistory(it)
                    },
                    onClearClick = {
                        searchKey = it
                        query = it
                        queryHistory(it)
                    })

                // A date chip that opens a two-date picker seeded with the current range. A
                // confirmed range triggers a new query with the current search text.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .height(36.dp)
                        .background(
                            color = Color(0xFFF4F4F4),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clickable {
                            // Both calendars are built from the stored strings, so the picker
                            // opens on the range last queried.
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
                                    // The picker's dates use dots while the fields and the request
                                    // use dashes, so each separator is replaced. The !! throws if
                                    // the picker reports a null end of the range.
                                    stDate = start!!.replace(".", "-")
                                    enDate = end!!.replace(".", "-")
                                    selectedStartDate.value = stDate
                                    selectedEndDate.value = enDate
                                    val startArray =
                                        stDate!!.split("-")
                                    val endArray =
                                        enDate!!.split("-")
                                    queryHistory(searchKey)
                                }
                            // Guards against showing the same dialog object twice. A new dialog is
                            // built on every click, so the check only matters for that instance.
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
                    // Reads "今日" only when the range is a single day and that day is the current
                    // date. Any other range, including a single past day, reads "日期".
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

            // Read once for this composition. A tab click changes the model and reloads, and the
            // highlight moves when the rebuild runs.
            val tabPosition = mOrderListUpdModel.tabPosition

            // The empty indicator and divider lambdas draw no underline and no bottom line.
            // Selection shows only through the text colour in itemTab.
            ScrollableTabRow(
                selectedTabIndex = tabPosition,
                edgePadding = 12.dp,
                indicator = { },
                divider = { },
                containerColor = Color.White,
            ) {
                // Turns the count list into a status-to-count map. If a status appears twice, the
                // later entry wins. A status missing from the response shows 0 through the elvis
                // defaults below.
                val countMap = emptyMap<Int, Int>().toMutableMap()
                tabCounts.forEach {
                    countMap[it.processStatus] = it.orderCount
                }

                // Tab indices 0 to 3 map directly to processStatus 0 to 3. With counts {0:5,
                // 99:2}, this tab reads 待审核(5), tabs 1 to 3 read (0) and tab 4 reads 已驳回(2).
                itemTab(
                    0,
                    if (tabCounts.isEmpty()) "待审核(0)" else "待审核" + "(${countMap[0] ?: 0}" + ")",
                    searchKey
                )

                itemTab(
                    1,
                    if (tabCounts.isEmpty()) "审核中(0)" else "审核中" + "(${countMap[1] ?: 0}" + ")",
                    searchKey
                )

                itemTab(
                    2,
                    if (tabCounts.isEmpty()) "已开票(0)" else "已开票" + "(${countMap[2] ?: 0}" + ")",
                    searchKey
                )

                itemTab(
                    3,
                    if (tabCounts.isEmpty()) "已出库(0)" else "已出库" + "(${countMap[3] ?: 0}" + ")",
                    searchKey
                )

                // The fifth tab has index 4 but shows the count for status 99, the same mapping
                // queryHistory uses when it sends processStatus.
                itemTab(
                    4,
                    if (tabCounts.isEmpty()) "已驳回(0)" else "已驳回" + "(${countMap[99] ?: 0}" + ")",
                    searchKey
                )
            }

            // An empty list, whether from no matches, a null response or a request error, shows
            // the empty view in the same weighted slot.
            if (mOrderListUpdModel.list.isNotEmpty()) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(10.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are identified by position because no key is given. State remembered
                    // inside itemCard, such as the expand flag and the checkbox, stays with the
                    // slot index across rebuilds.
                    items(mOrderListUpdModel.list.size) { index ->
                        itemCard(
                            activity,
                            mOrderListUpdModel.list[index]
                        )
                    }
                }
            } else {
                emptyView(
                    hint = "暂无订单信息",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(colorBackground)
                )
            }

            // The bulk approval bar appears only for the approval role, only on the pending tab
            // and only when there are rows.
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
                                    // Only rows with processStatus 0 follow the toggle. Adding
                                    // checks contains first so an id is never listed twice, and
                                    // removing only touches ids that are present.
                                    isAllChecked = !isAllChecked
                                    mOrderListUpdModel.list.forEach {
                                        if (it.processStatus == 0) {
                                            it.isChecked = isAllChecked
                                            if (it.isChecked) {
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
                                    // isAllChecked and orderIds are plain fields, so the box icon
                                    // and the selected count change only after this rebuild.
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
                        // The count is the number of entries in orderIds, so it matches what
                        // approve or reject would send.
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
                        // dialog, and the request is sent from PopSuggestion's onConfirm.
                        Button(
                            onClick = {
                                if (!orderIds.isNullOrEmpty()) {
                                    // With nothing selected the click does nothing and no dialog
                                    // opens.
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
                                    // Selected order numbers are sent as one comma-joined string.
                                    // For example, ids A1 and B2 become "A1,B2", with 1 as the
                                    // decision code and "通过" as the text.
                                    val ids = TextUtils.join(",", orderIds)
                                    // The trailing lambda empties the selection and reloads the
                                    // current tab with the last search key. The reload also
                                    // refreshes the tab counts.
                                    orderApproval(ids, 1, "通过") {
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

            // Shows the reject-reason dialog while isShowCreateDialog is true. onConfirm sends the
            // same comma-joined ids as approve, with decision code 0 and the typed reason as the
            // text.
            PopSuggestion(
                "驳回原因",
                "请输入驳回原因(10个字符以内)",
                isShowCreateDialog,
                rejectReason,
                Modifier
                    .background(color = Color.White, shape = RoundedCornerShape(6.dp))
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onConfirm = {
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
                        // Input of 10 characters or fewer is stored as typed.
                        rejectReason.value = it
                    } else {
                        // Longer input is cut to its first 10 characters and a toast is shown. For
                        // example, a 12-character paste keeps characters 0 to 9.
                        rejectReason.value = it.substring(0, 10)
                        showToast("请输入10个字符以内")
                    }
                }
            )
        }
    }

    // One selectable order tab; clicking it selects the tab and reloads the history.
    @Composable
    private fun itemTab(index: Int, title: String?, customerKey: String) {
        // Both the selected flag and the text colour compare the model's tabPosition with this
        // tab's fixed index from 0 to 4.
        val selected = mOrderListUpdModel.tabPosition == index

        // Clicking sets the tab and queries with the search text captured at composition. The
        // response then redraws the list, the counts and the approval bar.
        Tab(
            modifier = Modifier.height(40.dp),
            selected = selected,
            content = {
                Text(title.toString(),
                    color = if (mOrderListUpdModel.tabPosition == index) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        ColorLightGray4
                    }, fontSize = 15.sp,
                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD)
                )
            },
            onClick = {
                mOrderListUpdModel.tabPosition = index
                queryHistory(customerKey)
            }
        )
    }

    /**
     * Draws one order card: customer, status button, order fields, remarks and the approval list.
     */
    @SuppressLint("UnrememberedMutableState", "CoroutineCreationDuringComposition")
    @Composable
    private fun itemCard(activity: AppCompatActivity,bean: CustomerOrderBean) {
        // Starts from the bean's isHideState and is re-created when that value changes. Toggling
        // show from the status button does not write back to the bean. While show is false and the
        // bean has approval steps, the trail below is drawn.
        var show by remember (bean.isHideState){mutableStateOf(bean.isHideState)}

        // A tap anywhere on the card opens the order detail. The status button and the checkbox
        // have their own click handlers.
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { //点击
                openDetail(activity, bean)
            }
            .background(color = Color.White, shape = RoundedCornerShape(12.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            Spacer(Modifier.width(12.dp))

            // The checkbox appears only for approval users and only on pending rows, matching the
            // rows that select-all changes.
            if (isApproval && bean.processStatus==0){
                val isChecked = remember { mutableStateOf(bean.isChecked) }
                // Copied from the bean on every composition, so a select-all rebuild or an
                // index-reused slot shows the bean's current flag rather than a stale remembered
                // one.
                isChecked.value = bean.isChecked

                val icon = if (isChecked.value) R.drawable.baseline_check else R.drawable.baseline_uncheck

                Image(
                    imageVector = ImageVector.vectorResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 18.dp, end = 12.dp)
                        .size(18.dp)
                        .clickable {
                            // Passes the activity explicitly so toggleChecked can update the
                            // shared orderIds, isAllChecked and the screen.
                            toggleChecked(bean, this@CustomerOrderRecordActivity, isChecked)
                        }
                    ,
                )
            }

            Column(modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(0.dp,0.dp,12.dp,0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //标题
                Row(modifier = Modifier.padding(0.dp, 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = bean.customerName.toString(),
                        modifier = Modifier
                            .weight(1f),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )

                    //订单状态（待审核 0  审核中 1  已开票 2  已出库 3  已驳回 99）
                    when(bean.processStatus){
                        // Each status gets its own label and colour; statuses 0 and 1 share
                        // orange. A status outside 0, 1, 2, 3 and 99 draws no button. In every
                        // branch, an order without approval steps opens the detail on click and
                        // keeps the arrow in the up state, while one with steps toggles show.
                        0 ->{
                            smallStateButton(
                                textColor = Color.White,
                                backgroundColor = Color(0xFFFF8C25),
                                text = "待审核",
                                endCompent = 0.dp,
                                up = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        openDetail(this@CustomerOrderRecordActivity, bean)
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        1 ->{
                            smallStateButton(
                                textColor = Color.White,
                                backgroundColor = Color(0xFFFF8C25),
                                text = "审核中",
                                endCompent = 0.dp,
                                up = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        openDetail(this@CustomerOrderRecordActivity, bean)
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        2 ->{
                            smallStateButton(
                                textColor = Color.White,
                                backgroundColor = Color(0xFF4976F5),
                                text = "已开票",
                                endCompent = 0.dp,
                                up = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        openDetail(this@CustomerOrderRecordActivity, bean)
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        3 ->{
                            smallStateButton(
                                textColor = Color.White,
                                backgroundColor = Color(0xFF25C570),
                                text = "已出库",
                                endCompent = 0.dp,
                                up = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        openDetail(this@CustomerOrderRecordActivity, bean)
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                        99 ->{
                            smallStateButton(
                                textColor = Color.White,
                                backgroundColor = Color(0xFFE80000),
                                text = "已驳回",
                                endCompent = 0.dp,
                                up = if (bean.approvalList.isNullOrEmpty()) true else show,
                                onClick = {
                                    if (bean.approvalList.isNullOrEmpty()) {
                                        openDetail(this@CustomerOrderRecordActivity, bean)
                                    } else {
                                        show = !show
                                    }
                                }
                            )
                        }
                    }
                }

                Spacer(Modifier.background(colorLightGrayLine)
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .padding(12.dp,0.dp)
                )

                Spacer(Modifier.height(8.dp))

                //订单信息
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "订单编号",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(text = bean.orderNumber.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )
                }

                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "发起时间",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(text = bean.orderTime.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )
                }

                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "提  交  人",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(text = bean.userName.toString(),
                        modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start
                    )

                }

                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "订单金额",
                        color = colorLightGray3,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(10.dp))
                    // Null or empty amounts print as 0.00. Otherwise the string is parsed and
                    // formatted by formatAmountDouble. A string that does not parse leaves value
                    // null, and the template then prints ￥null.
                    val value = if(bean.orderAmount.isNullOrEmpty()) "0.00" else bean.orderAmount?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                    // On tabs 2 and 3 the order amount turns dark because the real amount below
                    // takes the red.
                    Text(text = "￥$value",
                        modifier = Modifier.weight(1f),
                        color = if (mOrderListUpdModel.tabPosition ==2||mOrderListUpdModel.tabPosition ==3) colorBlackText1 else colorLightRed5,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start
                    )
                }

                // The real-amount row is only built on the invoiced and shipped tabs, tab indices
                // 2 and 3.
                if (mOrderListUpdModel.tabPosition ==2||mOrderListUpdModel.tabPosition ==3) {

                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = "实际金额",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.width(10.dp))
                        // Same parsing as the order amount: empty or null gives 0.00, and other
                        // strings are parsed and formatted.
                        val value = if(bean.realAmount.isNullOrEmpty()) "0.00" else bean.realAmount?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                        Text(text = "￥$value",
                            color = colorLightRed5,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Start
                        )

                        Spacer(Modifier.width(10.dp))
                        // Compares the raw strings, so "100" and "100.00" count as different and
                        // show the tag. Both values must be non-empty for the tag to be drawn.
                        if (!TextUtils.isEmpty(bean.realAmount) && !TextUtils.isEmpty(bean.orderAmount) && bean.realAmount!=bean.orderAmount){
                            val picture = R.drawable.icon_tag_ych
                            Image(
                                imageVector = ImageVector.vectorResource(id = picture),
                                contentDescription = "有冲红",
                                modifier = Modifier
                                    .width(44.dp)
                                    .height(18.dp)
                            )
                        }
                    }

                }

                //订单备注
                if (!TextUtils.isEmpty(bean.remark)) {
                    Spacer(Modifier.height(4.dp))
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "备注信息",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = bean.remark,
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                if (!TextUtils.isEmpty(bean.orderRemark)) {
                    Spacer(Modifier.height(4.dp))
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "备注信息2",
                            color = colorLightGray3,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = bean.orderRemark,
                            modifier = Modifier.weight(1f),
                            color = Color.Black,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                // Because show starts from isHideState, a false value there means the trail is
                // drawn open. A bean with no steps never draws the section.
                if (!show && !bean.approvalList.isNullOrEmpty()){

                    Spacer(Modifier.height(4.dp))

                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = c_fa,
                    ) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            Text(text = "审批流程",
                                color = colorLightGray5,
                                fontSize = 14.sp
                            )

                            Spacer(Modifier.height(12.dp))

                            // Shows the steps up to and including the last rejected (state 2) step
                            val position = bean.approvalList.orEmpty().withIndex().findLast { it.value.approvalState==2 }
                                ?.index?.plus(1)?.coerceAtMost(bean.approvalList.orEmpty().size) ?: -1

                            // With steps in states [null, 1, 2, 1, 2, 0], the last 2 is at index
                            // 4, so position is 5 and steps 0 to 4 are kept. With no 2 present,
                            // position is -1 and the whole list is kept.
                            val list = (if (position==-1)bean.approvalList else bean.approvalList?.subList(0, position)).orEmpty()

                            // The cap gives this inner list a bounded height inside the outer
                            // LazyColumn, since Compose rejects a nested vertical lazy list whose
                            // height is unbounded.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .heightIn(max = 500.dp)
                            ) {

                                items(list.size) {
                                    // The second argument is false only for the last kept step, so
                                    // no dashed connector is drawn after it.
                                    stateView(list[it],it<list.size-1)
                                }

                            }
                        }
                    }

                }

                Spacer(Modifier.height(12.dp))
            }

        }

    }

    // ========================================================================
    // 导航方法
    // ========================================================================
    /**
     * 跳转到订单详情页面
     * @param activity 当前 Compose Activity 实例
     * @param bean 订单数据
     */
    private fun openDetail(activity: AppCompatActivity, bean: CustomerOrderBean) {
        // Opens the detail by order number alone, with a fixed 0 as the third argument.
        CustomerOrderRecordDetailActivity.jumpTo(activity, bean.orderNumber, 0)
    }

    // ========================================================================
    // 事件处理方法
    // ========================================================================
    /**
     * 切换选中状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleChecked(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // The row's icon state and the bean are flipped together, so the value copied from the
        // bean at the next composition agrees with the click.
        state.value = !state.value
        bean.isChecked = state.value

        // Add and remove mirror each other, so a number is in orderIds exactly while its row is
        // ticked.
        if (activity.orderIds.contains(bean.orderNumber)) {
            activity.orderIds.remove(bean.orderNumber)
        } else {
            activity.orderIds.add(bean.orderNumber)
        }
        // True only when the number of selected ids equals the number of rows in the list. For
        // example, 3 rows with 3 ticked gives true, and 3 rows with 2 ticked gives false. An empty
        // selection is never "all".
        activity.isAllChecked =
            activity.orderIds.isNotEmpty() && activity.orderIds.size == activity.mOrderListUpdModel.list.size
        activity.refreshData()
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalFirst(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // Acts only when the manufacturer type is 2, and the !! throws if no manufacturer is set.
        // An order with steps flips the state and stores it in isHideState. An order without steps
        // gets a toast and no change.
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.isHideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalSecond(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // Same flow as toggleApprovalFirst: type 2 only, flip and store isHideState when steps
        // exist, otherwise toast.
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.isHideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }

    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalThird(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // Same flow as toggleApprovalFirst, with the same state write to isHideState and the same
        // toast when there are no steps.
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.isHideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalFourth(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // Same flow as toggleApprovalFirst, with the same type 2 check and the same handling of an
        // empty step list.
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.isHideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }
    /**
     * 切换审批展开/收起状态
     * @param bean 订单数据
     * @param activity 当前 Compose Activity 实例
     */
    private fun toggleApprovalFifth(
        bean: CustomerOrderBean, activity: CustomerOrderRecordActivity, state: MutableState<Boolean>
    ) {
        // Same flow as toggleApprovalFirst: the type 2 check, then flip and store, or toast when
        // no steps exist.
        if (PDApplication.manufacturer!!.type == 2) {
            if (bean.approvalList != null && !bean.approvalList!!.isEmpty()) {
                state.value = !state.value
                bean.isHideState = state.value
            } else {
                JToast.showShort(activity, "暂无审批信息")
            }
        }
    }

    /**
     * Draws one approval step as an icon column with an optional connector, next to the approver,
     * the step state, the time and the remark.
     */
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
                    // null marks the submitting step and shows green. State 1 is green only once
                    // handState is 1 and yellow before that. State 0 is yellow, and any other
                    // state, such as 2, is red.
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
                        // Concatenation turns a null name or type name into the text "null" inside
                        // the brackets.
                        val title = bean.approvalName + "（" + bean.approvalTypeName + "）"
                        // Uses the same branches as the icon above, so the label and colour always
                        // agree with it. For example, state 1 with handState 0 gives 待审批 in
                        // orange.
                        val stateName = when (bean.approvalState) {
                            1 -> if (bean.handState == 1) "审批通过" else "待审批"
                            0 -> "待审批"
                            null -> "发起申请"
                            else -> "驳回"
                        }
                        val stateColor = when (bean.approvalState) {
                            1 -> if (bean.handState == 1) c_36c476 else c_ff8c25
                            0 -> c_ff8c25
                            null -> c_36c476
                            else -> c_e33d3d
                        }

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
                    // Both null and empty remarks skip the line, which matches the shorter
                    // connector chosen above.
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

    /**
     * Fetches one tab's orders for the stored date range and the given customer key. The tab index
     * becomes processStatus, with 0 to 3 sent as is and 4 sent as "99". Every response or error
     * ends in refreshData.
     */
    private fun queryHistory(customerKey: String) {
        HttpManager.instance?.requestGet(
            URLManager.QUERY_CUSTOMER_ORDER_HISTORY, mutableMapOf(
                "startDate" to stDate,
                "endDate" to enDate,
                "processStatus" to if (mOrderListUpdModel.tabPosition == 4) "99" else mOrderListUpdModel.tabPosition.toString(),
                "customerKey" to customerKey
            ),
            object : OnHttpResultCall<CustomerOrderParentBean>() {
                // A successful response replaces the rows and the counts and clears the selection,
                // so no checked id can refer to a row that is no longer shown.
                override fun onCall(results: CustomerOrderParentBean?, id: Int) {
                    // The rows are new, none checked, so the selection starts over with them.
                    orderIds.clear()
                    isAllChecked = false
                    // Counts are emptied first, so a response without counts makes every tab show
                    // (0).
                    tabCounts = mutableListOf()
                    if (results != null && results.count.isNotEmpty()) tabCounts =
                        results.count.toMutableList()
                    // A null response or a null list shows the empty view but keeps any counts the
                    // response carried.
                    if (results?.list == null) {
                        mOrderListUpdModel.updateList(mutableListOf())
                        refreshData()
                        return
                    }
                    mOrderListUpdModel.updateList(results.list.toMutableList())
                    refreshData()
                }

                // An error empties the list while tabCounts keep their earlier values. orderIds
                // and isAllChecked are also left as they were.
                override fun onErr(e: Exception?, id: Int) {
                    super.onErr(e, id)
                    mOrderListUpdModel.updateList(mutableListOf())
                    refreshData()
                }
            })
    }

    /**
     * Status pill used in the card title. The end padding comes from endCompent, and every caller
     * passes 0 dp.
     */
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
                // The up or down arrow is drawn only when the manufacturer type is 2, and the !!
                // throws if no manufacturer is set. The up argument picks which arrow is drawn.
                if (PDApplication.manufacturer!!.type == 2) Image(
                    painter = painterResource(if (up) R.mipmap.ic_wihte_double_up else R.mipmap.ic_wihte_double_down),
                    contentDescription = ""
                )
            }
        }
    }

    /**
     * Loads one order's approval steps and passes them to onDataLoadedListener, cut after the last
     * rejected step.
     */
    private fun selectOrderApprovalList(orderNumber: String) {
        HttpManager.instance?.request(URLManager.SELECT_ORDER_APPROVAL_LIST, mutableMapOf(
            "orderNumber" to orderNumber,
        ), object : OnHttpResultListCall<OrderStateBean>("data") {
            override fun onCall(results: MutableList<OrderStateBean>?, id: Int) {
                // A null or empty result still calls the listener with an empty list, so the
                // receiver always gets a response, and a toast is shown as well.
                if (results == null || results.isEmpty()) {
                    onDataLoadedListener?.onSuccess(mutableListOf())
                    JToast.showShort(this@CustomerOrderRecordActivity, "暂无审批信息")
                } else {
                    // 找到最后一个 approvalState 为 2 的元素的位置
                    var indexToStopAt = -1
                    // The labelled return only ends the current lambda call and the loop goes on,
                    // so later matches overwrite indexToStopAt and the last state-2 step sets the
                    // cut point.
                    results.forEachIndexed { index, orderStateBean ->
                        if (orderStateBean.approvalState != null && orderStateBean.approvalState == 2) {
                            // The cut point is the match index plus one. With 5 items and the
                            // last 2 at index 1 this gives 2; at index 4 it gives 5.
                            indexToStopAt = (index + 1).coerceAtMost(results.size)
                            return@forEachIndexed
                        }
                    }
                    // 如果找到终点元素，则裁剪列表；如果没有找到，返回整个列表
                    val reduceList = if (indexToStopAt != -1) {
                        // The end index is exclusive, so 2 keeps items 0 and 1 and 5 keeps items 0
                        // to 4. A single item whose state is 2 is kept.
                        results.subList(0, indexToStopAt)
                    } else {
                        results
                    }
                    // 调用回调
                    onDataLoadedListener?.onSuccess(reduceList)
                }
            }
        })
    }
}
