package com.fennenix.customer.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.drarilin.composedemo.ui.theme.colorBlackText
import com.drarilin.composedemo.ui.theme.colorLight

/**
 * 下拉选择框
 * @param modifier 按钮修饰符
 * @param padding 外边距
 * @param expanded 是否展开下拉框
 * @param placeholder 未选择时显示的文本
 * @param items 选项列表
 * @param selectPosition 选择项下标
 * @param containerColor 按钮背景色
 * @param contentColor 按钮内容颜色
 * @param shape 按钮形状
 * @param border 按钮边框
 * @param onSelectClick 选择项点击事件
 */
@Composable
fun DropDownPop(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(50.dp),
    padding: PaddingValues = PaddingValues(horizontal = 24.dp),
    expanded: MutableState<Boolean>,
    placeholder: String = "请选择",
    items: Array<String>,
    selectPosition: MutableState<Int>,
    containerColor: Color = Color.Transparent,
    contentColor: Color = Color.Black,
    shape: Shape = RoundedCornerShape(4.dp),
    border: BorderStroke = BorderStroke(0.5.dp, Color(0xFFC9C9C9)),
    onSelectClick: (Int) -> Unit
) {
    // The caller's modifier is applied to the button, not to this Box, which only adds the outer
    // padding.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {

        // Any position outside 0 until items.size, such as -1 or items.size, shows the
        // placeholder, so a negative value means nothing is selected; an empty items array always
        // shows the placeholder.
        val selectedText =
            if (selectPosition.value < items.size && selectPosition.value >= 0) {
                items.get(selectPosition.value)
            } else {
                placeholder
            }

        // 选择项输入框
        OutlinedIconButton(
            onClick = {
                expanded.value = true
            },
            modifier = modifier,
            shape = shape,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = Color.Transparent
            ),
            border = border,
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // 将spacer放到最左边表现为边距
                    Spacer(modifier = Modifier.width(10.dp))
                    // An empty selectedText shows "无" instead of a blank button.
                    Text(
                        text = if (selectedText.isNotEmpty()) selectedText else "无", modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f)
                            .padding(horizontal = 10.dp)
                    )
                    // 根据展开状态切换箭头图标
                    Icon(
                        imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                        contentDescription = "icon",
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
            },
        )

        // 选择框
        if (selectedText.isNotEmpty()) {
            // The menu is only composed when selectedText is non-empty. With an empty placeholder
            // and no selection, or a selected item that is an empty string, clicking sets expanded
            // and flips the arrow but no menu appears.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        color = colorLight,
                        shape = RoundedCornerShape(4.dp)
                    ),
            ) {
                // 添加滚动效果
                val scrollState = rememberScrollState()
                // The list is at least 296dp tall even with one item and at most 400dp; longer
                // lists scroll inside that height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .defaultMinSize(minHeight = 296.dp)
                        .heightIn(max = 400.dp)
                        .verticalScroll(scrollState)
                ) {
                    // The index passed back is the item's position in items, the same range
                    // checked above for selectPosition.
                    items.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = item,
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                    color = colorBlackText,
                                    textAlign = TextAlign.Center
                                )
                            },
                            onClick = {
                                dropDownPopItemClick(
                                    selectPosition = selectPosition,
                                    i = index,
                                    onSelectClick = onSelectClick,
                                    expanded = expanded
                                )
                            },
                            modifier = Modifier.background(Color.White)
                        )

                        // The transparent divider leaves a 0.5dp gap, so the colorLight menu
                        // background shows as a line between the white items.
                        Divider(
                            thickness = 0.5.dp,
                            color = Color.Transparent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * 下拉框选择事件
 */
private fun dropDownPopItemClick(
    selectPosition: MutableState<Int>,
    i: Int,
    onSelectClick: (Int) -> Unit,
    expanded: MutableState<Boolean>
) {
    // The state is written before the callback, so onSelectClick already sees the new
    // selectPosition. The menu closes only after the callback returns; if it throws, expanded
    // stays true.
    selectPosition.value = i
    onSelectClick(i)
    expanded.value = false
}
