/*
 * Renders a Compose analysis screen with four tabs (product, customer, staff, area). Each tab
 * shows a ranked list of cards over a tab-specific background, with a period or customer-type
 * selector drawn on top while the list sits at its top. onCreate assigns the view model, builds
 * the composition, then requests the customer types and the first analysis page. Tab clicks,
 * period buttons, the date dialog and the customer-type dropdown all lead to queryAnalyseData.
 * That method clears the view model's list, bumps analyseRequestSeq and issues one GET per tab;
 * its callback writes the result back into the LiveData list, which recomposes the screen. On the
 * staff tab, scrolling near the end calls queryStaffMoreData, which appends further pages.
 * Callbacks whose sequence number is out of date are dropped.
 */
package com.fennenix.customer

import android.os.Bundle
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.theme.DropDownPop
import com.fennenix.customer.viewmodel.DataAnalysisViewModel
import com.fennenix.customer.widget.MulDateDialog
import com.drarilin.composedemo.ui.theme.colorLightGray6
import com.platform.comm.util.DateTimeUtil
import java.util.Calendar
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import com.fennenix.customer.data.CustomerMainBean
import com.drarilin.composedemo.ui.theme.color111111
import com.drarilin.composedemo.ui.theme.colorE5F1FFFB
import com.drarilin.composedemo.ui.theme.colorLightGray5
import android.content.Intent
import android.text.TextUtils
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.fennenix.customer.activity.ProductDetailActivity
import com.fennenix.customer.data.AnalyseDataBean
import com.fennenix.customer.theme.AsyImage
import com.fennenix.customer.theme.AsyImageDef
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightRed4
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import com.fennenix.customer.activity.AreaDetailActivity
import com.fennenix.customer.activity.CustomerDetailActivity
import com.fennenix.customer.activity.StaffDetailActivity
import com.drarilin.composedemo.ui.theme.colorLightGray4
import com.drarilin.composedemo.ui.theme.colorLightGray7
import android.graphics.Typeface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.ui.text.font.FontFamily
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultOutListCall
import com.fennenix.customer.data.CustomerTypeBean

/**
 * UI state such as tab, period, dates, list and paging lives in dataAnalysisViewModel. The
 * activity itself keeps only the selected customer type id and the request counter, which ties
 * each network callback to the reload that issued it.
 */
class DataAnalysisActivity : BaseActivity() {
    /**
     * Must be assigned before any tab or card is composed or clicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataAnalysisViewModel: DataAnalysisViewModel

    //客户分组Id
    private var customerTypeId = ""

    // Incremented on each full reload; responses tagged with an older value are ignored.
    private var analyseRequestSeq = 0

    /**
     * The order matters. The view model must exist before refreshView composes anything that reads
     * it, and the two queries go out only after the content is set. Their callbacks then land in
     * LiveData that the composition already observes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataAnalysisViewModel = DataAnalysisViewModel()
        setCustomerContentView()
        refreshView()
        // Fills customerTypes for the dropdown on the customer tab. It runs independently of the
        // analysis request and has no sequence check.
        queryCustomerType()
        // The first load uses whatever tabPosition, dates and customerTypePosition the freshly
        // built view model starts with.
        queryAnalyseData()
    }

    /**
     * Builds the whole screen in a single composition. A status bar, then a white header row with
     * the back icon and the tab row, then a Box that layers the background image, the scrolling
     * list and, on top of both, the period or customer-type header.
     */
    private fun refreshView() {
        setComposeBindingView {
            // The State object is kept, not just its value, because each row's content receives
            // it. The empty initial list means the list is not drawn until the first response
            // arrives.
            val listState = dataAnalysisViewModel.list.observeAsState(emptyList())
            val list by listState
            // Vertical offset of the overlay header inside the Box. The list's top padding is
            // built from it so the first card starts below the header.
            val topHeight: Dp = 66.dp
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        when (dataAnalysisViewModel.tabPosition) {
                            0 -> Color(0xFFE6F2FE)
                            1 -> Color(0xFFDEFAFA)
                            2 -> Color(0xFFFFF4F4)
                            3 -> Color(0xFFE5FCF4)
                            else -> Color(0xFFE6F2FE)
                        }

                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                statusBarView(Color.White)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(Color.White),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        bitmap = ImageBitmap.imageResource(id = R.mipmap.ld_ic_back),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 8.dp, top = 12.dp, bottom = 12.dp, end = 0.dp)
                            .clickable {
                                // Closes the screen directly. No state is saved.
                                finish()
                            },
                        tint = Color.Black
                    )

                    // The tab row is transparent, so the white header row shows through. The
                    // selected index comes straight from the view model, and an out-of-range
                    // tabPosition would index past tabPositions inside the indicator.
                    ScrollableTabRow(
                        selectedTabIndex = dataAnalysisViewModel.tabPosition,
                        containerColor = Color.Transparent,
                        edgePadding = 12.dp,
                        indicator = { tabPositions ->
                            val currentTabPosition =
                                tabPositions[dataAnalysisViewModel.tabPosition]
                            val smoothWidth by animateDpAsState(
                                targetValue = 24.dp,
                                animationSpec = tween(
                                    durationMillis = 250,
                                    easing = FastOutSlowInEasing
                                ), label = ""
                            )
                            val smoothOffset by animateDpAsState(
                                targetValue = currentTabPosition.left + (currentTabPosition.width - 24.dp) / 2,
                                animationSpec = tween(
                                    durationMillis = 250,
                                    easing = FastOutSlowInEasing
                                ), label = ""
                            )

                            TabRowDefaults.Indicator(
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentSize(Alignment.BottomStart)
                                    .offset(x = smoothOffset)
                                    .width(smoothWidth)
                            )
                        },
                        divider = { tabDivider() },
                        tabs = {
                            itemTab(0, "产品分析")
                            itemTab(1, "客户分析")
                            itemTab(2, "员工分析")
                            itemTab(3, "区域分析")
                        },
                    )
                }

                // Children draw in order: the background image first, the list next, and the
                // header last so it sits above the list.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {


                    // Each tab has its own header artwork. Any other position reuses the
                    // product-tab image.
                    val bgResId = when (dataAnalysisViewModel.tabPosition) {
                        0 -> R.mipmap.icon_data_cpfx_bg
                        1 -> R.mipmap.icon_data_khfx_bg
                        2 -> R.mipmap.icon_data_ygfx_bg
                        3 -> R.mipmap.icon_data_qyfx_bg
                        else -> R.mipmap.icon_data_cpfx_bg
                    }
                    Image(
                        bitmap = ImageBitmap.imageResource(resources, bgResId),
                        contentDescription = "bg",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillWidth
                    )

                    // The list state is remembered even when no LazyColumn is shown. The load-more
                    // check and canScrollBackward below read it either way.
                    val lazyState = rememberLazyListState()
                    // With an empty list nothing is drawn here, so only the background and the
                    // header remain visible.
                    if (!list.isNullOrEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = lazyState,
                            contentPadding = PaddingValues(
                                start = 10.dp,
                                end = 10.dp,
                                top = if (dataAnalysisViewModel.tabPosition == 1) (topHeight + 144.dp) else (topHeight + 52.dp),
                                bottom = 16.dp
                            )
                        ) {
                            // Each row is produced by DataAnalysisItemContent. It gets the whole
                            // list, this activity and the observed list state, and the returned
                            // function is called with the item scope and the row index.
                            items(list.size) { index ->
                                DataAnalysisItemContent(list, this@DataAnalysisActivity, listState)(this, index)
                            }
                        }
                    }

                    // 员工分析：列表滑到接近底部时加载更多
                    if (dataAnalysisViewModel.tabPosition == 2) {
                        // True once the last visible row is within three of the end. For example,
                        // with 20 rows loaded and row 17 visible, 17 >= 20 - 3 holds. It also
                        // requires that no staff request is running and that more pages remain.
                        val shouldLoadMore by remember {
                            derivedStateOf {
                                val last = lazyState.layoutInfo.visibleItemsInfo.lastOrNull()
                                last != null && last.index >= lazyState.layoutInfo.totalItemsCount - 3 &&
                                        !dataAnalysisViewModel.staffIsLoading &&
                                        dataAnalysisViewModel.staffHasMore
                            }
                        }
                        // The effect restarts on every change of the flag, so each false-to-true
                        // transition fires at most one page request. queryStaffMoreData repeats
                        // the loading and has-more checks itself.
                        LaunchedEffect(shouldLoadMore) {
                            if (shouldLoadMore) {
                                // queryStaffMoreData advances staffPageNum itself and appends the
                                // next page to the list.
                                queryStaffMoreData()
                            }
                        }
                    }

                    // True only while the list cannot scroll up, that is, at its top or when no
                    // list is shown. The overlay header is drawn only then, so it disappears as
                    // soon as the user scrolls.
                    val animateScaleLarge = if (!lazyState.canScrollBackward) {
                        true
                    } else {
                        false
                    }

                    if (animateScaleLarge) {

                        // Accent colour for the selected period button, matching the tab's theme.
                        // Unselected buttons use colorLightGray6.
                        val colorValue = when (dataAnalysisViewModel.tabPosition) {
                            0 -> Color(0xFF0256FF)
                            1 -> Color(0xFF17B3B9)
                            2 -> Color(0xFFFF3737)
                            3 -> Color(0xFF2CC998)
                            else -> Color(0xFF0256FF)
                        }

                        // Every tab except the customer tab gets the four period buttons. The
                        // customer tab instead gets the summary card and the customer-type
                        // dropdown, because its request carries no dates.
                        if (dataAnalysisViewModel.tabPosition != 1) {
                            Row(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.TopCenter)
                                    .padding(
                                        start = 10.dp,
                                        top = topHeight,
                                        end = 10.dp
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Each preset button follows the same sequence: record which
                                // button is selected, let the view model recompute stDate and
                                // enDate, then reload. Buttons 0, 1 and 2 call
                                // updateSelectCurrentDay, updateSelectWeek and updateSelectMonth
                                // respectively.
                                Button(
                                    onClick = {
                                        dataAnalysisViewModel.selectedButton = 0
                                        dataAnalysisViewModel.updateSelectCurrentDay()
                                        queryData()
                                    },
                                    shape = RoundedCornerShape(3.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.White,
                                        contentColor = if (dataAnalysisViewModel.selectedButton == 0) colorValue else colorLightGray6,
                                    ),
                                    contentPadding = PaddingValues(
                                        vertical = 9.dp,
                                        horizontal = 19.dp
                                    ),
                                    content = {
                                        Text(
                                            text = "最近今",
                                            fontSize = 12.sp
                                        )
                                    }
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                                Button(
                                    onClick = {
                                        dataAnalysisViewModel.selectedButton = 1
                                        dataAnalysisViewModel.updateSelectWeek()
                                        queryData()
                                    },
                                    shape = RoundedCornerShape(3.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.White,
                                        contentColor = if (dataAnalysisViewModel.selectedButton == 1) colorValue else colorLightGray6,
                                    ),
                                    contentPadding = PaddingValues(
                                        vertical = 9.dp,
                                        horizontal = 19.dp
                                    ),
                                    content = {
                                        Text(
                                            text = "最近周",
                                            fontSize = 12.sp
                                        )
                                    },
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                                Button(
                                    onClick = {
                                        dataAnalysisViewModel.selectedButton = 2
                                        dataAnalysisViewModel.updateSelectMonth()
                                        queryData()
                                    },
                                    shape = RoundedCornerShape(3.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.White,
                                        contentColor = if (dataAnalysisViewModel.selectedButton == 2) colorValue else colorLightGray6,
                                    ),
                                    contentPadding = PaddingValues(
                                        vertical = 9.dp,
                                        horizontal = 19.dp
                                    ),
                                    content = {
                                        Text(
                                            text = "最近月",
                                            fontSize = 12.sp
                                        )
                                    },
                                )
                                Spacer(modifier = Modifier.width(7.dp))
                                // Opens the range dialog preset with the current stDate and
                                // enDate, parsed by DateTimeUtil.strToDate. Button 3 is marked
                                // selected as soon as the dialog opens, not when a range is
                                // confirmed.
                                Button(
                                    onClick = {
                                        val sl: Calendar = Calendar.getInstance()
                                        sl.time = DateTimeUtil.strToDate(
                                            dataAnalysisViewModel.stDate
                                        )
                                        val el: Calendar = Calendar.getInstance()
                                        el.time = DateTimeUtil.strToDate(
                                            dataAnalysisViewModel.enDate
                                        )
                                        val mulDateDialog = MulDateDialog(this@DataAnalysisActivity)
                                            .selectedStart(sl)
                                            .selectedEnd(el)
                                            .setOnDoubleDateSelectListener { dialog, startDate, endDate ->
                                                dialog.dismiss()
                                                // The dialog's date strings have every dot replaced
                                                // by a dash before being stored as the request's
                                                // startDate and endDate.
                                                dataAnalysisViewModel.stDate =
                                                    startDate!!.replace(".", "-")
                                                dataAnalysisViewModel.enDate =
                                                    endDate!!.replace(".", "-")
                                                // Reloads only after both dates are stored, so the
                                                // request reads the new range.
                                                queryData()
                                            }
                                        if (!mulDateDialog.isShowing) mulDateDialog.show()
                                        dataAnalysisViewModel.selectedButton = 3
                                    },
                                    shape = RoundedCornerShape(3.dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = Color.White,
                                        contentColor = if (dataAnalysisViewModel.selectedButton == 3) colorValue else colorLightGray6,
                                    ),
                                    contentPadding = PaddingValues(
                                        vertical = 9.dp,
                                        horizontal = 19.dp
                                    ),
                                    content = {
                                        Text(
                                            text = "自定义",
                                            fontSize = 12.sp
                                        )
                                    },
                                )
                            }
                        } else {


                            // The outer state holds the MutableState<Boolean> that is handed to
                            // DropDownPop as its expanded flag. The same inner state object
                            // survives recompositions.
                            val dropDownOpenState = remember {
                                mutableStateOf(
                                    mutableStateOf(
                                        false
                                    )
                                )
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(
                                        start = 10.dp,
                                        end = 10.dp
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Spacer(modifier = Modifier.height(topHeight))
                                // The summary card is composed only once a customer-tab response
                                // has set goodsAnalyseVo. kehuTop relies on this check to read the
                                // value without a null case.
                                if (dataAnalysisViewModel.goodsAnalyseVo.value != null) {
                                    kehuTop()
                                }
                                Spacer(modifier = Modifier.height(8.dp))

                                // Initialised once, from customerTypePosition at first
                                // composition. Later writes to that view-model field do not
                                // replace this remembered state.
                                val customerTypeSelectedState = remember {
                                    mutableStateOf(
                                        mutableStateOf(dataAnalysisViewModel.customerTypePosition)
                                    )
                                }

                                // Holds the names of the customer types, rebuilt on every
                                // recomposition. It shadows the outer list of analysis rows inside
                                // this column.
                                val list = mutableListOf<String>()
                                val customerTypes by dataAnalysisViewModel.customerTypes.observeAsState(
                                    emptyList()
                                )

                                // The dropdown stays hidden until queryCustomerType has delivered
                                // a non-empty list. Item positions in the dropdown match positions
                                // in customerTypes.
                                if (!customerTypes.isNullOrEmpty()) {
                                    for (item in customerTypes) {
                                        list.add(item.name)
                                    }
                                    // Picking an entry stores its position and runs a full reload.
                                    // queryAnalyseData then reads customerTypes at that position
                                    // to build the customerType parameter.
                                    DropDownPop(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight(),
                                        padding = PaddingValues(
                                            horizontal = 0.dp
                                        ),
                                        expanded = dropDownOpenState.value,
                                        placeholder = "请选择客户类别",
                                        items = list.toTypedArray(),
                                        selectPosition = customerTypeSelectedState.value,
                                        containerColor = Color.White,
                                        contentColor = colorLightGray6,
                                        shape = RoundedCornerShape(6.dp),
                                        border = BorderStroke(0.dp, Color.Transparent),
                                        onSelectClick = { position ->
                                            dataAnalysisViewModel.customerTypePosition = position
                                            queryAnalyseData()
                                        })
                                }

                            }

                        }

                    }

                }
            }
        }
    }

    // Customer-analysis header card: cooperation, customer and coverage figures from the view model.
    @Composable
    private fun kehuTop(){
        // Four figure columns separated by equal-weight spacers, so the leftover width is split
        // evenly into three gaps. Each column shows a label over a number with a small unit.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = colorE5F1FFFB,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(
                    start = 12.dp,
                    top = 16.dp,
                    end = 12.dp,
                    bottom = 14.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "本月已合作",
                    color = colorLightGray6,
                    fontSize = 12.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The forced read is covered by the goodsAnalyseVo check that guards the call
                    // to kehuTop.
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.monthCooperationCount.toString(),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "家",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "累计已合作",
                    color = colorLightGray6,
                    fontSize = 13.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.cooperationCount.toString(),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "家",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "总客户数",
                    color = colorLightGray6,
                    fontSize = 13.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.customerCount.toString(),
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "家",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.wrapContentWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "覆盖率",
                    color = colorLightGray6,
                    fontSize = 13.sp
                )
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // saleRatio is already a string, so it is shown exactly as the server sent it,
                    // followed by a separate percent sign.
                    Text(
                        text = dataAnalysisViewModel.goodsAnalyseVo.value!!.saleRatio,
                        modifier = Modifier.align(Alignment.Bottom),
                        color = color111111,
                        fontSize = 20.sp
                    )
                    Text(
                        text = "%",
                        modifier = Modifier
                            .padding(bottom = 2.dp)
                            .align(Alignment.Bottom),
                        color = colorLightGray5,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }

    // One card of the analysis list; tapping it opens the product detail for the selected period.
    @Composable
    fun itemCardOne(bean: AnalyseDataBean) {
        // The card spans the full width on a white background. Its horizontal padding applies
        // inside the clickable area, so the whole card responds to taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = Color.White)
                .padding(horizontal = 15.dp, vertical = 0.dp)
                .clickable {
                    // The detail screen receives the product name and id, plus the current stDate,
                    // enDate and selectedButton, so it opens on the same period shown here.
                    startActivity(Intent(this, ProductDetailActivity::class.java).apply {
                        putExtra("goodsName", bean.goodsName)
                        putExtra("goodsId", bean.goodsId)
                        putExtra("startDate", dataAnalysisViewModel.stDate)
                        putExtra("endDate", dataAnalysisViewModel.enDate)
                        putExtra("selectedButton", dataAnalysisViewModel.selectedButton)
                    })
                }
        ) {
            Text(
                text = bean.goodsName.toString(),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = Color.White),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With an image the thumbnail is tappable and opens showImage. Without one, a 50dp
                // default placeholder keeps the text column aligned.
                if (!bean.goodsImg.isNullOrEmpty()) {


                    AsyImage(
                        size = 50.dp,
                        goodsImg = bean.goodsImg,
                        onClick = {
                            if (!TextUtils.isEmpty(bean.goodsImg)) {
                                showImage(bean.goodsImg)
                            }
                        }
                    )
                } else {
                    AsyImageDef(size = 50.dp)
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                ) {


                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("规格", color = colorLightGray3, fontSize = 13.sp)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = bean.goodsSpecification.toString(),
                            color = colorLightGray3,
                            fontSize = 13.sp
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("厂家", color = colorLightGray3, fontSize = 13.sp)
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = bean.manufacturer.toString(),
                            color = colorLightGray3,
                            fontSize = 13.sp
                        )
                    }


                    Spacer(Modifier.height(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("销额", color = colorLightGray3, fontSize = 13.sp)
                            Spacer(Modifier.width(8.dp))
                            // A null or empty sumAmountWan shows "0.00万". Otherwise the string is
                            // parsed as a Double and formatted by PDApplication.formatAmountDouble
                            // before the 万 unit is appended.
                            Text(
                                text = (if (!bean.sumAmountWan.isNullOrEmpty()) {
                                    bean.sumAmountWan?.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                                } else {
                                    "0.00"
                                }) + "万",
                                color = colorLightRed4,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                        // Sales amount and quantity share the row through equal weights, so each
                        // gets half the width and ellipsizes when too long.
                        Row(
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text("数量", color = colorLightGray3, fontSize = 13.sp)
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = "${bean.sumQuantity}个",
                                color = colorLightRed4,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                    }


                }

            }


        }


    }

    // Draws one analysis card: a rank badge, the name, the counts and the sale ratio bar,
    // and opens a detail screen when the card is tapped.
    @Composable
    fun itemCardTwo(index: Int,sourceType:Int, bean: AnalyseDataBean) {
        // The row layout is the same for every tab. Only the click target, the extras and the
        // texts depend on sourceType: 1 for customers, 2 for staff, 3 for areas.
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight().background(color = Color.White)
            .clickable {
                // Every branch below replaces this intent with an explicit one. For any other
                // sourceType, this action-only intent is started with just the date extras.
                var intent = Intent().setAction("your.custom.action")
                when (sourceType) {
                    //客户
                    1 -> {
                        // The customer detail screen receives the city under the goodsName key,
                        // the city's counts and ratio, and the customerTypeId that the last
                        // customer-tab reload stored.
                        intent = Intent(this@DataAnalysisActivity, CustomerDetailActivity::class.java)
                        intent.putExtra(
                            "goodsName", bean.cityName
                        )
                        intent.putExtra("cityId", bean.cityId)
                        intent.putExtra(
                            "monthCooperationCount", bean.monthCooperationCount
                        )
                        intent.putExtra(
                            "cooperationCount", bean.cooperationCount
                        )
                        intent.putExtra(
                            "customerCount", bean.customerCount
                        )
                        intent.putExtra("saleRatio", bean.saleRatio)
                        intent.putExtra("customerTypeId", customerTypeId)
                    }
                    //员工
                    2 -> {
                        // The staff id is sent as a string and the staff name as goodsName.
                        intent = Intent(this@DataAnalysisActivity, StaffDetailActivity::class.java)
                        intent.putExtra(
                            "goodsName", bean.userName
                        )
                        intent.putExtra(
                            "manufacturerUserId", bean.manufacturerUserId.toString()
                        )
                    }
                    //地区
                    3 -> {
                        // The area detail screen receives the area name as goodsName along with
                        // its customer, goods, quantity and amount figures.
                        intent = Intent(this@DataAnalysisActivity, AreaDetailActivity::class.java)
                        intent.putExtra(
                            "goodsName", bean.userArea
                        )
                        intent.putExtra(
                            "customerCount", bean.customerCount
                        )
                        intent.putExtra(
                            "goodsCount", bean.goodsCount
                        )
                        intent.putExtra(
                            "sumQuantity", bean.sumQuantity
                        )
                        intent.putExtra(
                            "sumAmountWan", bean.sumAmountWan
                        )
                    }
                }
                // Added to every intent after the when, so each detail screen gets the same period
                // and selected button as this screen.
                intent.putExtra("startDate", dataAnalysisViewModel.stDate)
                intent.putExtra("endDate", dataAnalysisViewModel.enDate)
                intent.putExtra("selectedButton", dataAnalysisViewModel.selectedButton)
                startActivity(intent)
            },verticalAlignment = Alignment.CenterVertically) {

            Spacer(modifier = Modifier.width(12.dp))
            // A fixed 32dp box keeps names aligned whether or not a rank badge is drawn.
            Box(modifier = Modifier
                .size(32.dp), contentAlignment = Alignment.TopCenter) {
                // Ranks 1 to 99 get a badge. From index 99 on, the box stays empty.
                if (index < 99) {
                    Image(
                        ImageBitmap.imageResource(
                            id = when (index) {
                                0 -> {
                                    R.mipmap.all_icon_first
                                }
                                1 -> {
                                    R.mipmap.all_icon_second
                                }
                                2 -> {
                                    R.mipmap.all_icon_three
                                }
                                else -> {
                                    R.mipmap.all_icon_other
                                }
                            }
                        ),
                        contentDescription = "",
                        modifier = Modifier.align(alignment = Alignment.Center),
                        contentScale = ContentScale.Inside
                    )
                    // The top three use distinct icons. From the fourth on, the generic icon
                    // carries the rank number. For example, index 5 shows "6" at 14sp, and index 9
                    // shows "10" at 12sp so two digits fit.
                    if (index > 2) {
                        Text(
                            text = (index + 1).toString(),
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .padding(bottom = 4.dp),
                            fontSize = if ((index + 1) > 9) {
                                12.sp
                            } else {
                                14.sp
                            },
                            color = colorLightGray6,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 10.dp, end = 12.dp, top = 10.dp, bottom = 10.dp
                ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is the staff name on tab 2, the area on tab 3, and the city name
                    // otherwise. It takes a weighted share of the row.
                    Text(
                        text = when (sourceType) {
                            2 -> bean.userName
                            3 -> bean.userArea
                            else -> bean.cityName
                        }.toString(), modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f, true),
                        fontSize = 13.sp, color = Color.Black
                    )
                    // Only customer rows show the monthly count, for example "3家", in its own
                    // weighted cell. It is followed by the cumulative count with a slash and the
                    // total customers, as in "12家/40家".
                    if (sourceType == 1) {
                        Text(
                            text = "${bean.monthCooperationCount}家",
                            modifier = Modifier
                                .wrapContentHeight()
                                .weight(1f, true),
                            fontSize = 14.sp,
                            color = colorLightRed4
                        )
                    }
                    if (sourceType == 1) {
                        Text(
                            text = "${bean.cooperationCount}家/",
                            fontSize = 14.sp,
                            color = colorLightRed4
                        )
                    }
                    // The count column switches between customer totals in 家 and quantities in 个.
                    Text(
                        text =
                        if (sourceType == 1){
                            "${bean.customerCount}家"
                        }else{
                            "${bean.sumQuantity}个"
                        }, fontSize = 14.sp, color = colorLightGray4, textAlign = TextAlign.Center
                    )
                    // The right-hand figure is the sale ratio with a percent sign for customer
                    // rows. Other rows show the formatted amount in 万, falling back to "0.00" when
                    // sumAmountWan is null or empty.
                    Text(
                        text =
                        if (sourceType == 1){
                            bean.saleRatio + "%"
                        }else{
                            val value =  if (bean.sumAmountWan.isNullOrEmpty()) "0.00" else bean.sumAmountWan.toDoubleOrNull()?.let { PDApplication.formatAmountDouble(it) }
                            "$value"+"万"
                        },
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f, true),
                        fontSize = 14.sp,
                        color = colorLightRed4,
                        textAlign = TextAlign.Right
                    )
                }
                // Only customer rows draw the coverage bar: an 8dp grey track with a gradient
                // fill.
                if (sourceType==1){
                    Spacer(modifier = Modifier.height(8.dp))
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorLightGray7)
                            .height(8.dp)
                    ) {
                        if (bean.saleRatio.isNotEmpty()) {
                            val startColor = when (sourceType) {
                                2 -> Color(0xFFFFE7BE) // 橙色
                                else -> Color(0xFF41D6FF) // 蓝色
                            }
                            val endColor = when (sourceType) {
                                2 -> Color(0xFFFF7070)
                                else -> Color(0xFF21E5A6)
                            }
                            val gradientBrush = Brush.horizontalGradient(
                                colors = listOf(startColor, endColor)
                            )
                            // The fill width is the track width times the ratio as a percentage.
                            // On a 300px track, a saleRatio of "45" fills 300 * 0.45 = 135px from
                            // the left.
                            val fillWidth =
                                size.width * (bean.saleRatio.toFloatOrNull()!! / 100.0f)
                            drawRect(
                                brush = gradientBrush,
                                size = Size(fillWidth, size.height)
                            )
                        }
                    }
                }
            }
        }

    }

    // No line under the tabs: the white header row closes the bar.
    @Composable
    private fun tabDivider() {
    }

    /**
     * Entry point for the period buttons and the date dialog. It performs the same full reload as
     * a tab change.
     */
    private fun queryData() {
        queryAnalyseData()
    }

    // One tab of the analysis header; selecting it resets the period selection and reloads the data.
    @Composable
    private fun itemTab(tabIndex: Int, text: String?) {
        // Clicking a tab switches tabPosition, resets the selection to button 0 with its period,
        // and reloads. A tab change therefore never keeps a custom range.
        val selected = dataAnalysisViewModel.tabPosition == tabIndex
        Tab(
            selected = selected,
            onClick = {
                dataAnalysisViewModel.tabPosition = tabIndex
                dataAnalysisViewModel.selectedButton = 0
                dataAnalysisViewModel.updateSelectCurrentDay()
                queryAnalyseData()
            },
            modifier = Modifier.height(40.dp)
        ) {
            Text(
                text = text.toString(),
                color = if (dataAnalysisViewModel.tabPosition == tabIndex) {
                    // The selected tab's text takes the theme's primary colour. The others are
                    // grey.
                    MaterialTheme.colorScheme.primary
                } else {
                    colorLightGray4
                },
                fontSize = 15.sp,
                fontFamily = FontFamily(
                    Typeface.DEFAULT_BOLD
                ),
            )
        }
    }

    // Resets the list and paging state, then requests the analysis data for the selected tab,
    // picking the endpoint and query parameters from the tab and the selected customer type.
    private fun queryAnalyseData() {
        // Clearing the list and the summary first means the previous tab's rows are never drawn
        // with the new tab's layout while waiting. Staff paging restarts at page 1 with nothing
        // pending.
        dataAnalysisViewModel.list.value = emptyList()
        dataAnalysisViewModel.goodsAnalyseVo.value = null
        dataAnalysisViewModel.staffPageNum = 1
        dataAnalysisViewModel.staffTotal = 0
        dataAnalysisViewModel.staffHasMore = false
        dataAnalysisViewModel.staffIsLoading = false
        // Captured before the request. Any later reload or tab switch advances analyseRequestSeq,
        // so this request's callback will see a mismatch and do nothing.
        val requestSeq = ++analyseRequestSeq
        // Parameters per tab: the customer tab sends only the customer type, the staff tab sends
        // dates plus paging, and the product and area tabs send just the date range.
        val map: MutableMap<String, String> = when (dataAnalysisViewModel.tabPosition) {
            // A position of -1 means no type is chosen, so the request goes out with no parameters
            // at all.
            1 -> if (dataAnalysisViewModel.customerTypePosition != -1) {
                // Stored so that customer-row clicks can pass the same type id to
                // CustomerDetailActivity.
                customerTypeId = dataAnalysisViewModel.customerTypes.value!![dataAnalysisViewModel.customerTypePosition]?.id.toString()
                mutableMapOf(
                    "customerType" to dataAnalysisViewModel.customerTypes.value!![dataAnalysisViewModel.customerTypePosition]?.id.toString()
                )
            } else {
                mutableMapOf()
            }

            2 -> mutableMapOf(
                "startDate" to dataAnalysisViewModel.stDate,
                "endDate" to dataAnalysisViewModel.enDate,
                "pageNum" to dataAnalysisViewModel.staffPageNum.toString(),
                "pageSize" to dataAnalysisViewModel.staffPageSize.toString()
            )

            else -> mutableMapOf(
                "startDate" to dataAnalysisViewModel.stDate,
                "endDate" to dataAnalysisViewModel.enDate
            )
        }

        // Product and area responses arrive as a bare list. Customer and staff responses arrive
        // wrapped in CustomerMainBean, which carries info, list and total.
        when (dataAnalysisViewModel.tabPosition) {
            0, 3 -> HttpManager.getInstance()?.requestGet(
                if (dataAnalysisViewModel.tabPosition == 3) URLManager.ANALYSE_DATA_AREAS else URLManager.ANALYSE_DATA_GOODS,
                map.toMutableMap(),
                object : OnHttpResultOutListCall<AnalyseDataBean>() {
                    override fun onCall(t: MutableList<AnalyseDataBean>?, id: Int) {
                        // A stale response, from before the latest reload, is dropped without
                        // touching the list.
                        if (requestSeq != analyseRequestSeq) return
                        dataAnalysisViewModel.list.value = t
                    }
                })

            else -> HttpManager.getInstance()?.requestGet(
                when (dataAnalysisViewModel.tabPosition) {
                    1 -> URLManager.ANALYSE_DATA_CUSTOMERS
                    2 -> {
                        // The loading flag is set while the URL argument is evaluated, before the
                        // request is issued. This keeps the scroll trigger from firing a page
                        // request during the first load.
                        dataAnalysisViewModel.staffIsLoading = true
                        URLManager.ANALYSE_DATA_USERS
                    }

                    else -> URLManager.ANALYSE_DATA_GOODS
                },
                map.toMutableMap(),
                object : OnHttpResultCall<CustomerMainBean?>() {
                    override fun onCall(
                        t: CustomerMainBean?,
                        id: Int
                    ) {
                        if (requestSeq != analyseRequestSeq) return
                        // The branch reads tabPosition at callback time. The sequence check above
                        // ensures the tab has not changed since the request was made.
                        if (dataAnalysisViewModel.tabPosition == 1) {
                            dataAnalysisViewModel.goodsAnalyseVo.value = t!!.info
                            dataAnalysisViewModel.list.value = t.list
                        } else if (dataAnalysisViewModel.tabPosition == 2) {
                            dataAnalysisViewModel.staffIsLoading = false
                            if (t != null && t.list != null) {
                                dataAnalysisViewModel.staffTotal = t.total
                                dataAnalysisViewModel.list.value = t.list
                                // More pages exist while the rows received fall short of the
                                // server's total. For example, with 20 rows and total 45 it stays
                                // true; after a later page brings the count to 45 it turns false.
                                dataAnalysisViewModel.staffHasMore = t.list!!.size < t.total
                            } else {
                                dataAnalysisViewModel.staffHasMore = false
                            }
                        } else {
                            dataAnalysisViewModel.list.value = t!!.list
                        }
                    }
                })
        }
    }

    // Loads the next page of staff data and appends it to the current list.
    fun queryStaffMoreData() {
        // Both checks are needed: scrolling can fire the trigger again while a page is still in
        // flight, or after the last page has arrived.
        if (dataAnalysisViewModel.staffIsLoading) return
        if (!dataAnalysisViewModel.staffHasMore) return
        dataAnalysisViewModel.staffIsLoading = true
        // The page number is advanced before sending, so the request asks for the next unseen
        // page. A reload resets it to 1.
        dataAnalysisViewModel.staffPageNum += 1
        // The counter is read, not incremented, so a page response still counts as current. If a
        // reload happens before the response arrives, it is discarded.
        val requestSeq = analyseRequestSeq
        val map = mutableMapOf(
            "startDate" to dataAnalysisViewModel.stDate,
            "endDate" to dataAnalysisViewModel.enDate,
            "pageNum" to dataAnalysisViewModel.staffPageNum.toString(),
            "pageSize" to dataAnalysisViewModel.staffPageSize.toString()
        )
        HttpManager.getInstance()
            ?.requestGet(URLManager.ANALYSE_DATA_USERS, map.toMutableMap(), object : OnHttpResultCall<CustomerMainBean>() {
                override fun onCall(response: CustomerMainBean?, id: Int) {
                    if (requestSeq != analyseRequestSeq) return
                    dataAnalysisViewModel.staffIsLoading = false
                    // The current list is copied and extended, and the new list is assigned to the
                    // LiveData, so observers get a new value and recompose with the appended rows.
                    response?.list?.let {
                        val customers =
                            dataAnalysisViewModel.list.value?.toMutableList() ?: mutableListOf()
                        customers.addAll(it)
                        dataAnalysisViewModel.list.value = customers
                        dataAnalysisViewModel.staffTotal = response.total
                        dataAnalysisViewModel.staffHasMore =
                            customers.size < response.total
                    } ?: also {
                        dataAnalysisViewModel.staffHasMore = false
                    }
                }
            })
    }

    /**
     * Requests the customer categories for channel "2" and stores them unchanged. The dropdown
     * builds its entries from this list, and queryAnalyseData indexes into it.
     */
    private fun queryCustomerType() {
        HttpManager.getInstance()
            ?.requestGet(URLManager.ANALYSE_DATA_CUSTOMERS_TYPE, mutableMapOf("customerChannel" to "2"),
                object : OnHttpResultOutListCall<CustomerTypeBean>() {
                    override fun onCall(response: MutableList<CustomerTypeBean>?, id: Int) {
                        // A null response clears customerTypes, which hides the dropdown again.
                        dataAnalysisViewModel.customerTypes.value = response
                    }
                })
    }
}
