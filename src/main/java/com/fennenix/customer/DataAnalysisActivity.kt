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
import androidx.compose.foundation.lazy.itemsIndexed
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

class DataAnalysisActivity : BaseActivity() {

    lateinit var dataAnalysisViewModel: DataAnalysisViewModel

    private var customerTypeId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataAnalysisViewModel = DataAnalysisViewModel()
        setCustomerContentView()
        // The Compose content is set before the queries run, so the screen is already observing
        // when their results arrive.
        refreshView()
        queryCustomerType()
        queryAnalyseData()
    }

    private fun refreshView() {
        setComposeBindingView {
            // Starts as an empty list until the queries started in onCreate post data.
            val list by dataAnalysisViewModel.list.observeAsState(emptyList())
            val topHeight: Dp = 66.dp
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        when (dataAnalysisViewModel.tabPosition) {
                            // Background tint per tab; any position outside 0..3 uses tab 0's
                            // tint.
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
                                finish()
                            },
                        tint = Color.Black
                    )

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

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {


                    // Same tab-to-image mapping as the tint. FillWidth scales the image to the
                    // full width and keeps its aspect ratio.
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

                    // Created outside the list and tab conditions, so it is remembered at a stable
                    // position. The same state is kept across tabs, and nothing here resets the
                    // scroll when the tab changes.
                    val lazyState = rememberLazyListState()
                    // With no rows nothing is laid out, so lazyState reports it cannot scroll back
                    // and the filter controls below stay visible.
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
                            itemsIndexed(list) { _, item ->
                                itemView(item)
                            }
                        }
                    }

                    // 员工分析：列表滑到接近底部时加载更多
                    if (dataAnalysisViewModel.tabPosition == 2) {
                        // Remembered without keys, so this derived state keeps reading the
                        // lazyState and view model captured when tab 2 entered composition.
                        val shouldLoadMore by remember {
                            derivedStateOf {
                                val last = lazyState.layoutInfo.visibleItemsInfo.lastOrNull()
                                // True once the last visible row is within the final three. With
                                // 20 rows loaded, that happens when row index 17 appears. A
                                // request already in progress, or no further pages, keeps it
                                // false.
                                last != null && last.index >= lazyState.layoutInfo.totalItemsCount - 3 &&
                                        !dataAnalysisViewModel.staffIsLoading &&
                                        dataAnalysisViewModel.staffHasMore
                            }
                        }
                        // Keyed on the boolean, so the effect restarts only when it flips. A load
                        // is started on each false-to-true change, and no second request is made
                        // while it stays true.
                        LaunchedEffect(shouldLoadMore) {
                            if (shouldLoadMore) {
                                // staffPage is advanced before the call, so the incremented value
                                // is the page requested. It stays advanced whatever the outcome,
                                // since both callbacks are empty.
                                dataAnalysisViewModel.queryStaffAnalyseData(
                                    resetData = false,
                                    page = ++dataAnalysisViewModel.staffPage,
                                    success = {},
                                    failure = {}
                                )
                            }
                        }
                    }

                    // The filters show only while the list is at its very top. They are later
                    // children of the Box, so they draw over the list.
                    val animateScaleLarge = if (!lazyState.canScrollBackward) {
                        true
                    } else {
                        false
                    }

                    if (animateScaleLarge) {

                        // The accent colour follows the same tab order as the background. Unknown
                        // positions fall back to tab 0's colour.
                        val colorValue = when (dataAnalysisViewModel.tabPosition) {
                            0 -> Color(0xFF0256FF)
                            1 -> Color(0xFF17B3B9)
                            2 -> Color(0xFFFF3737)
                            3 -> Color(0xFF2CC998)
                            else -> Color(0xFF0256FF)
                        }

                        // Tab 1 replaces the date range buttons with a customer type dropdown.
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
                                // Each range button records its index in selectedButton. That
                                // index picks the one button shown in the tab's accent colour; the
                                // others use colorLightGray6.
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
                                            .setOnDoubleDateSelectListener { dialog, stringBuilder, stringBuilder2 ->
                                                dialog.dismiss()
                                                // The non-null assertions throw if the dialog passes
                                                // null. Dots are turned into dashes before storing,
                                                // and this is the form handed to strToDate the next
                                                // time the dialog opens.
                                                dataAnalysisViewModel.stDate =
                                                    stringBuilder!!.replace(".", "-")
                                                dataAnalysisViewModel.enDate =
                                                    stringBuilder2!!.replace(".", "-")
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


                            // The outer state only holds the inner one, and the inner one is what
                            // DropDownPop receives. Both are forgotten when this branch leaves
                            // composition, for example on scrolling down or switching tab, so the
                            // open flag restarts at false.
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
                                // kehuTop is drawn only once goodsAnalyseVo holds a value.
                                if (dataAnalysisViewModel.goodsAnalyseVo.value != null) {
                                    kehuTop()
                                }
                                Spacer(modifier = Modifier.height(8.dp))

                                // Seeded from customerTypePosition only when this branch enters
                                // composition. Later changes to the view model value do not reach
                                // it until the branch is composed again.
                                val customerTypeSelectedState = remember {
                                    mutableStateOf(
                                        mutableStateOf(dataAnalysisViewModel.customerTypePosition)
                                    )
                                }

                                // This shadows the outer list of analysis rows. Here it holds
                                // customer type names and is rebuilt on every recomposition.
                                val list = mutableListOf<String>()
                                val customerTypes by dataAnalysisViewModel.customerTypes.observeAsState(
                                    emptyList()
                                )

                                // The dropdown is left out until customer types have loaded.
                                if (!customerTypes.isNullOrEmpty()) {
                                    for (item in customerTypes) {
                                        list.add(item.name)
                                    }
                                    DropDownPop(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight(),
                                        paddingValues = PaddingValues(
                                            horizontal = 0.dp
                                        ),
                                        openState = dropDownOpenState.value,
                                        dropDownText = "请选择客户类别",
                                        dropdownList = list.toTypedArray(),
                                        selectState = customerTypeSelectedState.value,
                                        dropDownColor = Color.White,
                                        selectedItemBgColor = colorLightGray6,
                                        dropShape = RoundedCornerShape(6.dp),
                                        dropBorderStroke = BorderStroke(0.dp, Color.Transparent),
                                        onValueSelected = { position ->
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

}
