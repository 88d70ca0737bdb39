/*
 * Loads one customer order by the order number in the launching intent and draws its detail screen
 * with Jetpack Compose, together with approve and reject actions. onCreate sets the approval role
 * and creates the button model, then sets the base content and calls queryOrderInfo. Each reply is
 * stored in infoVo, and refreshData sets the Compose content again, so every card reads the latest
 * infoVo when it composes. For manufacturer type 2 a second request, isShowApproval, tells the
 * button model whether the approve and reject row may appear. Decisions go out through approval,
 * which closes the screen on reply, or through orderApproval, whose completion block reloads the
 * order through queryOrderInfo.
 */
package com.fennenix.customer

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fennenix.customer.data.GoodDetailBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.viewmodel.OrderDetailBtuModel
import com.platform.comm.okhttp.http.OnHttpResultCall
import android.graphics.Typeface
import android.text.TextUtils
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
import com.fennenix.customer.theme.PopSuggestion
import com.drarilin.composedemo.ui.theme.ColorBackground
import com.drarilin.composedemo.ui.theme.ColorLightGray3
import com.drarilin.composedemo.ui.theme.ColorPrimary
import com.drarilin.composedemo.ui.theme.ColorYellowState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.fennenix.customer.data.Info
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.fennenix.customer.theme.smallStateButton
import com.drarilin.composedemo.ui.theme.colorBlackText1
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5
import com.drarilin.composedemo.ui.theme.colorLightRed5
import androidx.compose.foundation.layout.wrapContentSize
import com.drarilin.composedemo.ui.theme.ColorLightGray5
import com.fennenix.customer.data.GoodListBean
import com.fennenix.customer.theme.AsyImage80
import com.fennenix.customer.theme.AsyImageDef80
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorBlackText
import com.drarilin.composedemo.ui.theme.colorLightGray6
import com.drarilin.composedemo.ui.theme.colorLightGrayLine
import com.drarilin.composedemo.ui.theme.colorLightRed2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import com.fennenix.customer.data.ActivityInfoVO
import androidx.compose.material3.Surface
import com.google.gson.JsonElement
import com.drarilin.composedemo.ui.theme.colorPrimary
import com.platform.comm.util.JToast

/**
 * Detail screen of a customer order record: the status header, the item
 * cards, the approval buttons and the rejection reason popup.
 */
class CustomerOrderRecordDetailActivity : BaseActivity() {
    /**
     * Created in onCreate before any request is sent, so the reply handled in isShowApproval
     * always finds it initialised. pushView reads its showBtu flag to decide whether the
     * manufacturer-side approve and reject row is drawn.
     */
    private lateinit var mOrderDetailBtuModel: OrderDetailBtuModel

    /**
     * Null until the first reply of queryOrderInfo arrives, and every composable reaches it
     * through safe calls, so each one simply draws less while it is null. It is a plain field
     * rather than Compose state, so a new value reaches the screen because refreshData sets the
     * content again, not through recomposition.
     */
    private var infoVo: GoodDetailBean? = null

    /**
     * Computed once in onCreate from userType 4 and never changed afterwards. It only matters on
     * the non-type-2 path of the bottom bar, where the approve and reject row needs it together
     * with processStatus 0.
     */
    private var isApproval = false //是否显示审核状态

    companion object {
        /**
         * Starts the detail screen for one order. orderNumber goes to the detail request and to
         * the edit screen, and type picks the layout. Type 1 gives the success header, the status
         * chips and a return bar, and any other value gives the toolbar with approval or edit
         * actions. FLAG_ACTIVITY_CLEAR_TOP makes Android close the activities above an existing
         * instance of this screen in the task instead of stacking another copy on top.
         */
        fun jumpTo(activity: AppCompatActivity, orderNumber: String, type: Int) {
            activity.startActivity(Intent(activity, CustomerOrderRecordDetailActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("orderNumber", orderNumber)
                putExtra("type", type)
            })
        }
    }

    /**
     * The order of steps matters here. isApproval and the button model are set before
     * setCustomerContentView and before the request, so both are ready whenever the first reply
     * leads to composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! needs PDApplication.info to be set before this screen opens; if it is null,
        // onCreate throws a NullPointerException.
        isApproval = PDApplication.info!!.userType == 4
        mOrderDetailBtuModel = OrderDetailBtuModel()
        setCustomerContentView()
        queryOrderInfo()
    }

    /**
     * Fetches the order detail by GET and rebuilds the screen from the reply. It runs once from
     * onCreate and again after each orderApproval completion, so every decision on that path shows
     * the refreshed status rather than the old one.
     */
    private fun queryOrderInfo() {
        HttpManager.getInstance()?.requestGet(
            URLManager.QUERY_CUSTOMER_ORDER_HISTORY_DETAIL,
            mutableMapOf<String, String>().apply {
                // A missing extra sends an empty order number instead of failing here; what the
                // service answers for it is decided by the service.
                put("orderNumber", intent.getStringExtra("orderNumber").orEmpty())
            },
            object : OnHttpResultCall<GoodDetailBean>() {
                // The reply is stored even when it is null, so a null response drops a previously
                // loaded order and the status, order, customer and goods sections disappear on the
                // next draw.
                override fun onCall(response: GoodDetailBean?, id: Int) {
                    infoVo = response
                    refreshData()
                    // The visibility check is asked only for manufacturer type 2 and only when the
                    // reply has order info. In every other case the button model keeps whatever
                    // value it already held.
                    if (response?.info != null && PDApplication.manufacturer!!.type == 2) {
                        isShowApproval(response.info.orderNumber)
                    }
                }
            }
        )
    }

    /**
     * Sets the Compose content again with a fresh pushView tree. This is how a new infoVo reaches
     * the screen, because infoVo itself is not observable state.
     */
    private fun refreshData() {
        val activity = this
        setComposeBindingView {
            pushView(activity)
        }
    }

    /**
     * Builds the whole screen from top to bottom. It draws a header or toolbar, then a scrolling
     * list with the status card, the order card, the customer card and the goods rows. Below that
     * comes a bottom bar chosen from type, manufacturer type and processStatus, and finally the
     * rejection popup, which is drawn over the column.
     */
    @Composable
    private fun pushView(activity: AppCompatActivity) {
        // The popup receives the inner states, so they are held inside an outer state.
        val mShowRejectReasonPhone by remember { mutableStateOf(mutableStateOf(false)) }
        // Holds the typed rejection reason. onValueChange below writes to it, and PopSuggestion
        // receives the inner state as its reason.
        val mReasonText by remember { mutableStateOf(mutableStateOf("")) }
        // A missing extra defaults to 0, which takes the toolbar path.
        val type: Int = intent.getIntExtra("type", 0)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Type 1 replaces the toolbar with a white success header. The first spacer is as tall
            // as the status bar height reported by the base model, which pushes the header content
            // below it.
            if (type == 1) {
                Spacer(
                    modifier = Modifier
                        .height(getBaseModelView().getStatusBarHeight(activity))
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
                // The toolbar gets the title and a back action that finishes the activity; the
                // trailing block passed to it is empty.
                setCustomerToolbar("订单详情", { finish() }) {}
            }
            // weight(1f) lets the list take whatever height the header and the bottom bar leave,
            // so the bottom bar stays pinned below the scrolling content.
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                item {
                    Column(Modifier.background(ColorBackground)) {
                        // Status cards are drawn only when the manufacturer type is not 2.
                        // Statuses 0 and 1 are skipped on the type 1 screen, where the success
                        // header already shows a waiting message. Statuses 2, 3 and 99 always
                        // show, and any other processStatus value draws no card.
                        if (PDApplication.manufacturer!!.type != 2) {
                            infoVo?.info?.let { info ->
                                when (info.processStatus) {
                                    0 -> {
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

                                    // Status 1 uses the same waiting colour, gradient and icon as
                                    // status 0 with a different message, and it is likewise hidden
                                    // on the type 1 screen.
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

                                    // For status 2 an empty remark falls back to a default tail. A
                                    // remark of "" gives text ending in 请等待出库, while a remark "x"
                                    // gives 已开票，x.
                                    2 -> {
                                        processStatusCard(
                                            info,
                                            "已开票，${if (TextUtils.isEmpty(info.remark)) "请等待出库" else info.remark}",
                                            Color(0xFF4976F5),
                                            listOf(Color(0xFFF1F4FF), Color.White),
                                            R.mipmap.ddxq_icon_ykp
                                        )
                                    }

                                    // Status 3 follows the status 2 pattern with green colours and
                                    // its own default tail for an empty remark.
                                    3 -> {
                                        processStatusCard(
                                            info,
                                            "已出库，${if (TextUtils.isEmpty(info.remark)) "请等待收货" else info.remark}",
                                            Color(0xFF25C570),
                                            listOf(Color(0xFFF3FFF6), Color.White),
                                            R.mipmap.ddxq_icon_yck
                                        )
                                    }

                                    // An empty remark leaves the message ending in the colon with
                                    // nothing after it.
                                    99 -> {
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
                        // The horizontal padding keeps the two info cards 8dp in from the screen
                        // edges, while the grey background behind them stays full width.
                        Column(Modifier.padding(horizontal = 8.dp)) {
                            Spacer(modifier = Modifier.height(8.dp))
                            // Both item cards are drawn only when infoVo and its info are
                            // present. The status cards above also use safe calls.
                            infoVo?.info?.let { info ->
                                itemCardOrder(activity, info)
                                Spacer(modifier = Modifier.height(8.dp))
                                // The order card comes first and the customer card follows after
                                // an 8dp gap. Both receive the same non-null info taken from
                                // infoVo.
                                itemCardCustomer(activity, info)
                            }
                        }
                    }
                }
                // itemsIndexed adds one list item per good, so saleOrderActives receives the
                // position it needs for the corners and the section title. A null or empty goods
                // list adds neither rows nor the footer.
                infoVo?.goodsList?.let {
                    if (it.isNotEmpty()) {
                        itemsIndexed(it) { index, item ->
                            saleOrderActives(item, index)
                        }
                        // The footer text is right aligned with 16dp of end padding and sits
                        // directly under the last good.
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
                // On the type 1 screen the bottom is always a full-width return bar that just
                // finishes this screen, whatever the order status.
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
                // This is the manufacturer type 2 path. A null order also passes this check
                // because null is not equal to 99, but the status test further in then draws
                // nothing.
                if (PDApplication.manufacturer!!.type == 2 && infoVo?.info?.processStatus != 99) {
                    // The flag is set by the isShowApproval reply. Before that reply arrives, the
                    // row shows only if the model's initial value allows it.
                    if (mOrderDetailBtuModel.showBtu) {
                        // In effect this is true only for processStatus 0 or 1, because a status
                        // of 1 already implies that the info is not null.
                        if (infoVo?.info != null && infoVo?.info?.processStatus == 0 || infoVo?.info?.processStatus == 1) {
                            Row(
                                modifier = Modifier
                                    .background(color = Color.White),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Rejecting needs a reason, so this button only opens the popup.
                                // The request itself is sent from the popup's onConfirm.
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
                                // Approve sends approval state 1 with the remark shown on the
                                // button. approval then shows a toast and finishes the screen, so
                                // nothing is reloaded here.
                                Button(
                                    onClick = {
                                        infoVo?.let {
                                            // The info check guards the !! that follows; without
                                            // order info the click does nothing.
                                            if (it.info != null) {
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
                            // The white 8dp strip gives the buttons a bottom margin on the same
                            // white background as their row.
                            Spacer(
                                modifier = Modifier
                                    .background(Color.White)
                                    .fillMaxWidth()
                                    .height(8.dp)
                            )
                        }
                    }
                } else {
                    // This is the path for other manufacturer types. The approve and reject row
                    // needs processStatus 0 and the isApproval role. Status 99 gets the edit bar
                    // instead, and any other status gets no bottom bar.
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
                                                // Approve on this path uses orderApproval with state
                                                // 1. The block passed last calls queryOrderInfo, so
                                                // the screen fetches the order again and redraws
                                                // with the new status.
                                                orderApproval(
                                                    it.info!!.orderNumber,
                                                    1,
                                                    "通过"
                                                ) {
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
                        // The edit bar appears only for a rejected order, status 99, on the
                        // non-type-2 path. It opens CustomerOrderActivity for the same order.
                        if (infoVo?.info != null && infoVo?.info?.processStatus == 99) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(50.dp)
                                    .background(color = ColorPrimary)
                                    .clickable {
                                        // The order number comes from the launching intent, not
                                        // from infoVo. Without the extra the bar is still drawn,
                                        // but a click does nothing.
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
        // The popup shows while the inner state is true and edits the reason through mReasonText.
        // On confirm, manufacturer type 2 sends approval state 2 and the screen closes on the
        // reply. Other types send orderApproval state 0 and then reload.
        PopSuggestion(
            title = "驳回原因",
            hint = "请输入驳回原因(10个字符以内)",
            isShowPop = mShowRejectReasonPhone,
            reason = mReasonText,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(6.dp))
                .fillMaxWidth()
                .wrapContentHeight()
            , onConfirm = { reason ->
                infoVo?.let {
                    if (it.info != null) {
                        if (PDApplication.manufacturer!!.type == 2) {
                            approval(it.info!!.orderNumber, 2, reason)
                        } else {
                            // A reject on this path sends state 0 with the typed reason. The
                            // completion block reloads the order so the rejected status and the
                            // edit bar appear.
                            orderApproval(it.info!!.orderNumber, 0, reason) {
                                queryOrderInfo()
                            }
                        }
                    }
                }
            },
            onValueChange = {
                if (it.length <= 10) {
                    mReasonText.value = it
                } else {
                    // Input longer than 10 characters is cut to its first 10 and a toast is shown.
                    // For example, pasting 13 characters keeps indices 0 to 9 and drops the last
                    // three. The count is in UTF-16 units, because String.length and substring
                    // work on those.
                    mReasonText.value = it.substring(0, 10)
                    showToast("请输入10个字符以内")
                }
            })
    }

    /**
     * Returns the inner state held by a nested state, like the two remembered in pushView. The
     * outer state is left unchanged.
     */
    private fun pushViewBoolState(state: MutableState<MutableState<Boolean>>): MutableState<Boolean> {
        return state.value
    }

    /**
     * Returns the inner string state in the same way.
     */
    private fun pushViewStringState(state: MutableState<MutableState<String>>): MutableState<String> {
        return state.value
    }

    /**
     * Draws a full-width status banner over a vertical gradient that runs through the colours of
     * statusGradient from top to bottom. The parameter named padding carries the icon resource id,
     * which constraintContent receives as iconRes.
     */
    @Composable
    private fun processStatusCard(order: Info, status: String, statusColor: Color, statusGradient: List<Color>, padding: Int) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(statusGradient))
        ) {
            constraintContent(order, padding, status, statusColor)
        }
    }

    // Status icon with the status text beside it, vertically centred on the card.
    @Composable
    private fun ConstraintLayoutScope.constraintContent(order: Info, iconRes: Int, status: String, color: Color) {
        // Two references let the text be placed relative to the icon instead of only to the
        // parent.
        val (icon, text) = createRefs()
        Image(
            bitmap = ImageBitmap.imageResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.constrainAs(icon) {
                // Linking the icon to both parent edges with 20dp margins centres it vertically
                // and leaves 20dp above and below it.
                start.linkTo(parent.start, 24.dp)
                top.linkTo(parent.top, 20.dp)
                bottom.linkTo(parent.bottom, 20.dp)
            }
        )
        Text(
            text = status,
            color = color,
            fontSize = 16.sp,
            fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
            modifier = Modifier.constrainAs(text) {
                // fillToConstraints gives the text exactly the width between 12dp after the icon
                // and 24dp before the card end, so a long status message wraps instead of running
                // off screen. Linking its top and bottom to the icon centres it on the icon.
                start.linkTo(icon.end, 12.dp)
                end.linkTo(parent.end, 24.dp)
                top.linkTo(icon.top)
                bottom.linkTo(icon.bottom)
                width = Dimension.fillToConstraints
            }
        )
    }

    /** Nothing more is done once the dialer has opened. */
    private class ItemCardOrderCallListener : BaseActivity.OnEnableCallListener {
        override fun onEnable() {}
    }

    /**
     * Draws the order information card. Its header has an optional sale type badge and, on the
     * type 1 screen, a status chip. Below come the number, time and orderer rows, an optional
     * drawer row and the amount, and for statuses 2 and 3 also the write-off and real amount rows.
     */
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
                    // saleType 0 shows no badge. A saleType of 1 picks baseline_jia, and every
                    // other non-zero value picks baseline_jian.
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
                    // Chips appear only on the type 1 screen, and each one opens the record list
                    // on a tab. Statuses 0 to 3 map to tabPosition 0 to 3, status 99 maps to
                    // tabPosition 4, and an unknown status draws no chip.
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
            // The drawer row is skipped when drawerName is empty, and its phone icon further needs
            // a non-empty drawerNamePhone.
            if (!TextUtils.isEmpty(info.drawerName)) {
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
                    // The name and the phone are joined with two spaces, with empty parts replaced
                    // by "". A name with no phone therefore ends in two trailing spaces.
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

                    // requiredSizeIn keeps a touch area of at least 32dp square around the small
                    // phone icon. A click passes the number to callPhone with a listener that does
                    // nothing afterwards.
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
                // A null or empty orderAmount prints 0.00; any other value is parsed to Double and
                // formatted by PDApplication.formatAmountDouble. The figure turns dark for
                // statuses 2 and 3, when the real amount row below carries the red figure, and
                // stays red otherwise.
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
                // After the non-empty check the value must also be numerically non-zero, so an
                // amount of "0" or "0.00" hides the invoice write-off row.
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
            // The outbound write-off row follows the same rule: statuses 2 and 3 only, non-empty
            // text, and a numeric value other than zero.
            if ((infoVo?.info?.processStatus == 2 || infoVo?.info?.processStatus == 3) && info.ksoaCkchAmount.length > 0) {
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
                // The real amount shows only for statuses 2 and 3. A null or empty realAmount
                // prints 0.00.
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
            // The closing 15dp spacer sets the gap below the last row, whichever of the optional
            // rows were drawn.
            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    // Card with the customer's name, code, type, address and contacts.
    @Composable
    private fun itemCardCustomer(activity: AppCompatActivity, data: Info) {
        val spaceColumnProps =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        // The 15dp indent, the 72dp label width and the 10dp spacer are shared by every labelled
        // row. So each value starts 97dp (15 + 72 + 10) inside the card's own 8dp padding, and the
        // rows line up.
        val contentPadding = 15.dp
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
                // The name is drawn in the primary colour, with the customer code and type name
                // beneath it as filled chips from fillStr. toString prints whatever those fields
                // hold.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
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
            // The address, contact and phone rows are each skipped when their text is empty. For a
            // customer with none of them, the card shrinks to the header and the name block.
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
                    Text(
                        text = "${data.customerAddress}",
                        modifier = Modifier.weight(1f),
                        color = ColorLightGray5,
                        fontSize = fontSize,
                        textAlign = TextAlign.Start,
                    )
                }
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
                                    // The number is passed as text to callPhone. The anonymous
                                    // listener ignores the callback, just as
                                    // ItemCardOrderCallListener does.
                                    callPhone(
                                        data.contactMobile.toString(),
                                        object : BaseActivity.OnEnableCallListener { override fun onEnable() {} }
                                    )
                                },
                            contentScale = ContentScale.Inside,
                        )
                        Spacer(modifier = Modifier.width(26.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    // Draws one goods row of the order; the first row carries the section title and
    // the first and last rows get rounded corners.
    @Composable
    fun saleOrderActives(bean: GoodListBean, index: Int) {
        // isLast is true only for the final index of infoVo's goods list. A null list gives a null
        // size, so the comparison is false and no row counts as last.
        val isLast = if (index == infoVo?.goodsList?.size?.minus(1)) {
            true
        } else {
            false
        }

        // Corners follow the row's position. With three goods, index 0 gets rounded top corners,
        // index 2 gets rounded bottom corners and index 1 gets none, so the rows read as one card.
        // A single good gets all four corners rounded.
        val topDp = if (index == 0) 8.dp else 0.dp
        val bottomDp = if (isLast) 8.dp else 0.dp
        // The outer column paints the grey page colour with 8dp side margins, so the white inner
        // column looks like a card set in from the edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorBackground)
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        ) {
            // The extra 8dp gap above the first row separates the goods card from the customer
            // card above it.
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
                // The section title is drawn only inside the first row, so it scrolls together
                // with the goods.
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
                    // The 10dp start and top padding come before the background, so the rounded
                    // grey backdrop covers only the image area and not the gap around it.
                    Box(modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                        .background(
                            color = colorBackground, shape = RoundedCornerShape(6.dp)
                        )) {
                        val imageUrl = bean.goodsImg
                        // A null or empty image URL falls back to the default 80 image. Otherwise
                        // the loaded image opens through showImage when clicked, and only if
                        // goodsImg is still non-empty.
                        if (TextUtils.isEmpty(imageUrl)) {
                            AsyImageDef80()
                        } else {
                            AsyImage80(imageUrl) {
                                bean.goodsImg?.let { if (it.isNotEmpty()) showImage(it) }
                            }
                        }
                    }

                    Column(modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)) {
                        // The title puts the goods code in brackets before the name; code A1 and
                        // name B give (A1) B.
                        Text(
                            text = "(${bean.goodsSpbh}) ${bean.goodsName}",
                            modifier = Modifier.padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 4.dp),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                            color = Color.Black
                        )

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
                            // A stock of zero hides the stock text, and the expiry text is skipped
                            // when it is empty, so this row can end up blank.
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
                            // A null or empty price prints 0.00; any other value is parsed and
                            // formatted like the order amount.
                            val pullOrderPrice = if (bean.pullOrderPrice.isNullOrEmpty()) {
                                "0.00"
                            } else {
                                bean.pullOrderPrice?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                            }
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
                        // The status is read from the order, not from the good, so every row on
                        // one screen takes the same branch. Statuses 2 and 3 show the per-good
                        // write-offs and the real amount; all other statuses show bean.amount as
                        // the total.
                        if (processStatus == 2 || processStatus == 3) {
                            val ksoaKpch = bean.ksoaKpch
                            // A write-off quantity of 0 hides its tag row. When the row shows, an
                            // empty amount falls back to 0.00.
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
                            // The outbound write-off row follows the same zero and empty rules as
                            // the invoice row above.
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
                                // The per-good real amount uses the same 0.00 fallback for null or
                                // empty text.
                                val realAmount = if (bean.realAmount.isNullOrEmpty()) {
                                    "0.00"
                                } else {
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
                                // bean.amount is shown as it is provided, without the formatting
                                // applied to the other amounts.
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
                // Only the first activity entry of a good is drawn, under a hairline divider;
                // later entries in the list are not shown.
                if (!activityInfoVOList.isNullOrEmpty()) {
                    Spacer(
                        modifier = Modifier
                            .height(0.5.dp)
                            .fillMaxWidth()
                            .background(colorLightGrayLine)
                    )
                    saleOrderChildResult(activityInfoVOList[0])
                } else {
                    // Without an activity entry, a hairline divider separates this good from the
                    // next. The last good gets no divider because its index equals the list size
                    // minus one.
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
                    // The label chip is drawn only for a non-empty ksoaZhaiy. The row still adds
                    // its 15dp top and 7dp bottom padding when the label is absent.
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
                    // size comes before padding, so the 50dp box leaves the image 40dp of width
                    // and 38dp of height (50 − 10 and 50 − 12). The grey rounded background,
                    // applied after the padding, covers only that inner area.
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
                        // ContentScale.Inside only scales the icon down when it is larger than the
                        // box and never scales it up.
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

                            // weight(1f, true) gives the name all the width the quantity text
                            // leaves, so a long name wraps while the quantity stays at the right
                            // edge.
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

                            Text(
                                text = vo.goodsSpecification.toString(),
                                color = colorLightGray3,
                                modifier = Modifier.weight(1f, true),
                                fontSize = 12.sp
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "赠品数量",
                                color = colorLightGray3,
                                fontSize = 10.sp
                            )
                        }

                        // The manufacturer line's 15dp bottom padding closes the gift block before
                        // the next good begins.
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

    /**
     * Draws a grey rounded chip whose border has the same colour as its fill, so no separate
     * outline is visible around the text.
     */
    @Composable
    private fun payGive(status : String, textColor: Color, modifier: Modifier){
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(3.dp),
            color = Color(0xFFEEEEEE),
            border = BorderStroke(0.5.dp, Color(0xFFEEEEEE)),
        ) {
            Text(
                status,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = textColor,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Draws a small chip with the primary colour behind white 12sp text. The caller's modifier
     * sizes it, and the customer card passes wrapContentSize.
     */
    @Composable
    private fun fillStr(str : String, modifier : Modifier){
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(3.dp),
            color = colorPrimary
        ) {
            Text(
                str,
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Posts a decision on the manufacturer type 2 path. approvalState is 1 with the approve
     * remark, or 2 with the reason typed in the popup, and all three values are sent as strings.
     */
    private fun approval(orderNumber : String, approvalState : Int, remark : String){
        HttpManager.instance?.request(
            URLManager.MANUFACTURER_APPROVAL,
            mutableMapOf(
                Pair("orderNumber",orderNumber),
                Pair("approvalState",approvalState.toString()),
                Pair("remark",remark),
            ),
            object : OnHttpResultCall<JsonElement>(){
                // Whatever t holds, the toast is shown and the screen finishes, so this screen is
                // never redrawn with the new status.
                override fun onCall(t: JsonElement?, code: Int) {
                    JToast.showShort(this@CustomerOrderRecordDetailActivity, "提交成功")
                    finish()
                }
            }
        )
    }

    /**
     * Asks the service whether the approve and reject row may be shown for this order. It is
     * called only from queryOrderInfo, for manufacturer type 2 and when the reply has order info.
     */
    private fun isShowApproval(orderNumber : String){
        HttpManager.instance?.request(
            URLManager.IS_SHOW_APPROVAL,
            mutableMapOf(
                Pair("orderNumber",orderNumber)
            ),
            object : OnHttpResultCall<Boolean>(){
                override fun onCall(t: Boolean?, code: Int) {
                    // A missing answer hides the approval controls
                    if (t != null){
                        // The boolean goes straight to the model, whose showBtu flag pushView
                        // reads when drawing the bottom bar.
                        mOrderDetailBtuModel.updateShow(t)
                    }else {
                        mOrderDetailBtuModel.updateShow(false)
                    }
                }
            }
        )
    }

    /**
     * Holds a title, a name and an icon resource id as an immutable value. Being a data class, it
     * gets equals, hashCode, copy and component functions from those three properties.
     */
    data class FlowBean(
        val title : String,
        val name : String,
        val icon : Int,
    )
}
