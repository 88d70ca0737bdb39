/*
 * Draws one row of a lazy list of AnalyseDataBean entries, and what it draws depends on
 * activity.dataAnalysisViewModel.tabPosition. The row at index 0 adds a white block with rounded
 * top corners: column labels when tabPosition is not 0, or a plain 12dp strip when it is. Every
 * row hands its card body to the activity's itemCardOne or itemCardTwo. The last row adds a
 * matching block with rounded bottom corners, so the rows read as one white card. In tab 2 the
 * last row also shows a loading or end-of-list line, and other rows in tab 0 end with a thin
 * divider.
 */
package com.fennenix.customer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.AnalyseDataBean
import com.drarilin.composedemo.ui.theme.colorLightGray6

/**
 * Content of one row in the analysis list: header above the first item,
 * the item card, and either a divider or the list footer below it.
 */
internal class DataAnalysisItemContent(
    private val items: List<AnalyseDataBean>,
    private val activity: DataAnalysisActivity,
    private val analyseList: State<List<AnalyseDataBean>>,
) {

    /**
     * Called once per lazy-list index. It reads the view model's tabPosition, staffIsLoading,
     * staffHasMore and staffPageSize on every call, so the header, card and footer all follow the
     * current tab.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // index must be within items, or this throws.
        val item = items[index]
        // Only the first row draws the top block, so the list gets exactly one top edge.
        if (index == 0) {
            if (activity.dataAnalysisViewModel.tabPosition != 0) {
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .background(
                            Color.White, RoundedCornerShape(
                                topStart = 6.dp, topEnd = 6.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(15.dp))
                    Text(text = "排序", fontSize = 13.sp, color = colorLightGray6)
                    Spacer(modifier = Modifier.width(12.dp))
                    // The label's weight(1f) fills the free width, so the later labels sit at the
                    // right of the row.
                    Text(
                        text = if (activity.dataAnalysisViewModel.tabPosition == 2) {
                            "姓名"
                        } else {
                            "区域"
                        },
                        fontSize = 13.sp,
                        color = colorLightGray6,
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f)
                    )
                    // The extra column appears only in tab 1, so tab 1 has four labels and tab 2
                    // has three.
                    if (activity.dataAnalysisViewModel.tabPosition == 1) {
                        Spacer(modifier = Modifier.width(30.dp))
                        Text(text = "本月合作", fontSize = 13.sp, color = colorLightGray6)
                    }
                    Spacer(modifier = Modifier.width(30.dp))
                    // This label and the next switch together: tab 1 gets the pair of
                    // coverage-style labels and every other tab gets the sales pair.
                    Text(
                        text = if (activity.dataAnalysisViewModel.tabPosition == 1) {
                            "已合作/总家数"
                        } else {
                            "销量"
                        }, fontSize = 13.sp, color = colorLightGray6
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = if (activity.dataAnalysisViewModel.tabPosition == 1) {
                            "覆盖率"
                        } else {
                            "销额"
                        },
                        fontSize = 13.sp,
                        color = colorLightGray6
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                }
            } else {
                // In tab 0 there are no column labels, but the 12dp strip still gives the rounded
                // top edge.
                Spacer(
                    modifier = Modifier
                        .height(12.dp)
                        .fillMaxWidth()
                        .background(
                            Color.White,
                            RoundedCornerShape(
                                topStart = 6.dp, topEnd = 6.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        )
                )
            }

        }

        // Tab 0 uses the single-argument card. Other tabs also pass the index and tab, so
        // itemCardTwo can vary by position and tab.
        if (activity.dataAnalysisViewModel.tabPosition == 0) {
            activity.itemCardOne(item)
        } else {
            activity.itemCardTwo(index, activity.dataAnalysisViewModel.tabPosition, item)
        }

        // The last-row test reads the size of analyseList's current value, not items. A footer is
        // drawn only when index equals that size minus one.
        if (index == analyseList.value.size - 1) {
            Spacer(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 6.dp,
                            bottomEnd = 6.dp
                        )
                    )
            )

            // Only tab 2 gets a status line below the bottom block.
            if (activity.dataAnalysisViewModel.tabPosition == 2) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // While staff data is loading, the loading text replaces the end message.
                    if (activity.dataAnalysisViewModel.staffIsLoading) {
                        Text(text = "加载中...", fontSize = 13.sp, color = colorLightGray6)
                    } else {
                        // The end message needs both no more pages and more entries than one page.
                        // For example, with staffPageSize 20, a list of 20 never shows it, but a
                        // list of 21 shows it once staffHasMore is false.
                        if (!activity.dataAnalysisViewModel.staffHasMore && analyseList.value.size > activity.dataAnalysisViewModel.staffPageSize) {
                            Text(text = "没有更多了", fontSize = 13.sp, color = colorLightGray6)
                        }
                    }
                }
            }

        } else {
            // In tab 0, each row except the last ends with a 0.5dp grey divider inside white
            // padding, so cards are separated without breaking the white background.
            if (activity.dataAnalysisViewModel.tabPosition == 0) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(15.dp, 8.dp, 15.dp, 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(Color(0xFFD8D8D8))
                    )
                }
            }
        }

    }
}
