/*
 * Shows the account-settings screen. onCreate builds the view model and installs the Compose tree,
 * then fires two GET requests, one for regions and one for the account list. Their callbacks push
 * results into the view model's LiveData, which the Compose tree observes, so each response
 * recomposes the card list and the add/edit dialog. Every card action (enable, stop, delete, reset
 * password) sends a request whose success callback shows a toast and calls queryAccount again, so
 * the list is reloaded from the server rather than edited locally. Long bound-customer text goes
 * through ExpandableInfoRow, which measures once per content value and caches a two-line truncated
 * version with an expand toggle.
 */
package com.fennenix.customer

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.AccountUseBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.theme.RegionListItemBean
import com.fennenix.customer.theme.addAccount
import com.fennenix.customer.viewmodel.AccountViewModel
import com.google.gson.JsonElement
import com.drarilin.composedemo.ui.theme.c_4483FF
import com.drarilin.composedemo.ui.theme.c_606266
import com.drarilin.composedemo.ui.theme.c_909399
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.colorBlackText1
import com.drarilin.composedemo.ui.theme.colorLightRed5
import com.drarilin.composedemo.ui.theme.colorPrimary
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.http.OnHttpResultListCall
import com.platform.comm.okhttp.http.OnHttpResultOutListCall

/**
 * Keeps no list state of its own. Network callbacks feed account and region data into
 * accountViewModel, and the UI writes dialog and selected-row state into it.
 */
class AccountActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any Compose content is installed, because both refreshColumn and
     * the HTTP callbacks read it; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountViewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built directly with its constructor, so this instance lives only as long as this
        // activity object; a recreated activity gets a fresh one and runs both requests again.
        accountViewModel = AccountViewModel()

        setCustomerContentView()

        // This lambda is the screen's root composable. It reads LiveData through observeAsState,
        // so later updates posted from the HTTP callbacks recompose it.
        setComposeBindingView {
            refreshColumn()
        }

        // Regions and accounts are requested independently and neither waits for the other. Until
        // the region response arrives, the dialog receives an empty region list.
        resetRegion()

        queryAccount()

    }
    /**
     * Order inside the Column matters: the toolbar comes first, then the dialog composable, then
     * the LazyColumn that fills the remaining height.
     */
    @Composable
    private fun refreshColumn(){

        Column(modifier = Modifier
            .fillMaxSize()
            .background(colorBackground)) {

            // observeAsState starts from emptyList, so the first frame shows no cards until
            // queryAccount's callback posts the list.
            val list by accountViewModel.list.observeAsState(emptyList())

            // Regions are passed only to the add/edit dialog and are not shown on the cards.
            val regionList by accountViewModel.regionList.observeAsState(emptyList())
            //公共Toolbar
            setCustomerToolbar("账号设置", onBackClick = {
                finish()
            }){
                // Only sets the dialog flag. Whether a row is prefilled depends on itemPosition,
                // which is read below.
                Text(text = "+新增账号", color = colorPrimary, fontSize = 15.sp, modifier = Modifier
                    .clickable {
                        accountViewModel.updateDialogState(true)
                    }
                    .padding(horizontal = 12.dp), fontWeight = FontWeight.Medium)
            }

            // Null makes the dialog open without a prefilled account. It is filled only when
            // itemPosition is not -1, and that index is looked up in the list as observed in this
            // composition; for example, index 3 needs at least four rows.
            var dialogItem :AccountUseBean? = null

            if (accountViewModel.itemPosition != -1){
                dialogItem =  list[accountViewModel.itemPosition]
            }

            //弹窗
            addAccount(regionList.toMutableList(), dialogItem, accountViewModel.dialogState, {
                //关闭弹窗
                accountViewModel.updateDialogState(false)
                // After the dialog closes, the whole list is fetched again, so an add or edit made
                // in the dialog appears only once that request returns.
                queryAccount()
            })

            // PDApplication.info is force-unwrapped, so an info object must exist before this
            // screen composes; a null here throws NullPointerException during composition.
            val phoneNumber = PDApplication.info!!.phoneNumber
            // Rows are 10dp apart with 10dp padding around the whole list. itemsIndexed is given
            // no key, so rows are identified by their position.
            LazyColumn(modifier = Modifier.fillMaxSize(),verticalArrangement = Arrangement.spacedBy(10.dp),contentPadding = PaddingValues(10.dp)){
                itemsIndexed(list) {index,item ->
                    accountItemContent(index, item, this@AccountActivity, phoneNumber)
                }
            }
        }

    }

    /**
     * One account row: a stopped account (status 2) gets itemCardClose, any other itemCardOpen.
     * 编辑 opens the add/edit dialog on this row; the other actions go to the server and reload.
     */
    @Composable
    fun accountItemContent(index: Int, item: AccountUseBean, activity: AccountActivity, phone: String) {
        if (item.status == 2) {
            itemCardClose(item, { activity.updateStatus(item.id, "delFlag", "1") }) { activity.updateStatus(item.id, "status", "1") }
        } else {
            // resetFunction receives the whole bean and forwards its id to resetPassword.
            // stopPassword receives the id string from the card and sends status=2. The trailing
            // lambda is the 编辑 action, which only passes this row's index to the view model.
            itemCardOpen(item, { activity.resetPassword(it.id) }, { activity.updateStatus(it, "status", "2") }) {
                accountViewModel.updateClickItemState(index)
            }
        }
    }

    /**
     * Card for an account that has action buttons. When status is 3, a "me" tag is shown and the
     * edit, stop and reset-password row is hidden.
     */
    @Composable
    fun itemCardOpen(bean: AccountUseBean,resetFunction: (AccountUseBean) -> Unit,stopPassword: (String) -> Unit,editFunction: () -> Unit){
        // Card layout, top to bottom: header with name and phone, a hairline divider, four
        // label/value rows, then a divider and a three-button action bar unless status is 3.
        Column(modifier = Modifier
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .wrapContentHeight()) {

            // The Box lets the me tag overlay the header's top-right corner without taking space
            // from the name and phone row.
            Box(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()) {

                Column {
                    Spacer(modifier = Modifier.height(14.dp))
                    Row(modifier = Modifier.padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(text = bean.userName.toString(), color = colorBlackText1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(text = bean.phoneNumber.toString(), color = colorBlackText1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // Padding is applied before background, so the 0.5dp divider is drawn inset
                    // 15dp from each side.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .padding(horizontal = 15.dp)
                        .background(Color(0xFFEBEBEB)))
                }

                // Status 3 gets the me tag here, and the same value hides the action bar further
                // down, so that row cannot be edited, stopped or reset from this card.
                if (bean.status == 3 ) {
                    Image(imageVector = ImageVector.vectorResource(id = R.drawable.icon_tag_me),
                        contentDescription = "me",
                        modifier = Modifier
                            .height(20.dp)
                            .align(Alignment.TopEnd))
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            Column(modifier = Modifier.padding(horizontal = 14.dp)) {

                Row() {

                    Text(text = "用户类型：", color = c_909399, fontSize = 14.sp,modifier = Modifier.width(96.dp))

                    // Maps userType to a role label. 4, 3 and 1 each have their own text, and any
                    // other value, such as 2 or 0, falls to 普通用户.
                    val userName = when(bean.userType){
                        4-> "大区助理"
                        3-> "大区经理"
                        1-> "管理员"
                        else-> "普通用户"
                    }

                    Text(text = userName, fontSize = 14.sp)
                }

                Spacer(modifier = Modifier.height(10.dp))

                Row() {
                    Text(text = "所属区域：", color = c_909399, fontSize = 14.sp,modifier = Modifier.width(96.dp))
                    // A null or empty area shows --. The template appends a trailing space in both
                    // cases.
                    Text(text = "${if(bean.userArea.isNullOrEmpty()) "--" else bean.userArea} ", color = c_606266, fontSize = 14.sp)
                }

                Spacer(modifier = Modifier.height(10.dp))

                Row() {
                    Text(text = "绑定审核人：", color = c_909399, fontSize = 14.sp,modifier = Modifier.width(96.dp))
                    Text(text = "${if(bean.bindAuditUser.isNullOrEmpty()) "--" else bean.bindAuditUser} ", color = c_606266, fontSize = 14.sp)
                }

                Spacer(modifier = Modifier.height(10.dp))

                // Only this value goes through ExpandableInfoRow, which caps it at two lines with
                // a toggle; the other values are plain Text with no line limit.
                ExpandableInfoRow(label = "绑定客户：", content = if(bean.bindCustomerAuditUser.isNullOrEmpty()) "--" else "${bean.bindCustomerAuditUser} ")

                Spacer(modifier = Modifier.height(10.dp))

            }

            // Skipped for status 3, so that card ends right after the info rows.
            if (bean.status != 3) {

                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 15.dp)
                    .background(Color(0xFFEBEBEB)))

                // Three buttons with equal weight split the width. The spacers between them are
                // 0.5dp rules inset 15dp from top and bottom.
                Row(modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {

                    TextButton(onClick = {
                        editFunction()
                    }, colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        modifier = Modifier.weight(1f)) {
                        Text("编辑")
                    }
                    Spacer(modifier = Modifier
                        .width(0.5.dp)
                        .fillMaxHeight()
                        .padding(vertical = 15.dp)
                        .background(Color(0xFFD8D8D8)))
                    // Passes only the id; accountItemContent turns it into a status=2 request.
                    TextButton(onClick = {
                        stopPassword(bean.id)
                    }, colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        modifier = Modifier.weight(1f), content = ComposableSingletonsAccountActivity.disableButtonContent)
                    Spacer(modifier = Modifier
                        .width(0.5.dp)
                        .fillMaxHeight()
                        .padding(vertical = 15.dp)
                        .background(Color(0xFFD8D8D8)))
                    // Passes the whole bean; accountItemContent takes its id for resetPassword.
                    TextButton(onClick = {
                        resetFunction(bean)
                    }, colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        modifier = Modifier.weight(1f), content = ComposableSingletonsAccountActivity.resetPasswordButtonContent)
                }
            }
        }
    }


    /**
     * Card for a stopped account. It shows the same info rows as itemCardOpen, but its actions are
     * 启用 (enableFunction) and 删除 (function).
     */
    @Composable
    fun itemCardClose(bean: AccountUseBean,function: () -> Unit,enableFunction: () -> Unit){
        // Same header and info rows as itemCardOpen, but without the Box, so this card never shows
        // the me tag.
        Column(modifier = Modifier
            .background(Color.White, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .wrapContentHeight()) {

            Column {
                Spacer(modifier = Modifier.height(14.dp))
                Row(modifier = Modifier.padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = bean.userName.toString(), color = colorBlackText1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = bean.phoneNumber.toString(), color = colorBlackText1, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
                Spacer(modifier = Modifier.height(10.dp))
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 15.dp)
                    .background(Color(0xFFEBEBEB)))
            }

            Spacer(modifier = Modifier.height(10.dp))

            Column(modifier = Modifier.padding(horizontal = 14.dp)) {

                Row() {

                    Text(text = "用户类型：", color = c_909399, fontSize = 14.sp,modifier = Modifier.width(96.dp))

                    val userName = when(bean.userType){
                        4-> "大区助理"
                        3-> "大区经理"
                        1->  "管理员"
                        else-> "普通用户"
                    }

                    Text(text = userName, fontSize = 14.sp)
                }

                Spacer(modifier = Modifier.height(10.dp))

                Row() {
                    Text(text = "所属区域：", color = c_909399, fontSize = 14.sp,modifier = Modifier.width(96.dp))
                    Text(text = "${if(bean.userArea.isNullOrEmpty()) "--" else bean.userArea} ", color = c_606266, fontSize = 14.sp)
                }

                Spacer(modifier = Modifier.height(10.dp))

                Row() {
                    Text(text = "绑定审核人：", color = c_909399, fontSize = 14.sp,modifier = Modifier.width(96.dp))
                    Text(text = "${if(bean.bindAuditUser.isNullOrEmpty()) "--" else bean.bindAuditUser} ", color = c_606266, fontSize = 14.sp)
                }

                Spacer(modifier = Modifier.height(10.dp))

                ExpandableInfoRow(label = "绑定客户：", content = if(bean.bindCustomerAuditUser.isNullOrEmpty()) "--" else "${bean.bindCustomerAuditUser} ")

                Spacer(modifier = Modifier.height(10.dp))

            }

            // This divider uses the darker D8D8D8 shade, which open cards use between their action
            // buttons.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(horizontal = 15.dp)
                .background(Color(0xFFD8D8D8)))

            Row(modifier = Modifier
                .height(52.dp), verticalAlignment = Alignment.CenterVertically){

                Text(text = "当前账号已停用", color = colorLightRed5, fontSize = 15.sp,modifier = Modifier.padding(horizontal = 15.dp))
                // The weighted Spacer pushes 启用 and 删除 to the trailing edge and leaves the 当前账号已停用
                // notice at the start.
                Spacer(modifier = Modifier.weight(1f))

                // Enable goes through the caller as status=1; the delete button below goes through
                // as delFlag=1.
                TextButton(onClick = {
                    enableFunction()
                }, colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    content = ComposableSingletonsAccountActivity.enableButtonContent)

                TextButton(onClick = {
                    function()
                }, colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)) {
                    Text("删除")
                }
            }
        }
    }

    /**
     * Draws a coloured pill for the role. pair[0] is the background and pair[1] the text colour,
     * chosen by the same userType values as the role labels on the cards.
     */
    @Composable
    private fun getUserTag(bean: AccountUseBean){

        // Every branch yields a two-element list, so pair[0] and pair[1] are always in range.
        val pair = when(bean.userType) {
            1 -> listOf(Color(0xFFFFF4EB), Color(0xFFFF8C25))
            3 -> listOf(Color(0xFFECFAF6), Color(0xFF3BD0A1))
            4 -> listOf(Color(0xFFEBFCFF), Color(0xFF4BC9DC))
            else -> listOf(Color(0xFFEEEEEE), Color(0xFF666666))
        }

        Box(modifier = Modifier
            .wrapContentSize()
            .background(pair[0]), contentAlignment = Alignment.Center) {

            val userName = when(bean.userType){
                4-> "大区助理"
                3-> "大区经理"
                1-> "管理员"
                else-> "普通用户"
            }

            Text(text = userName, fontSize = 12.sp, color = pair[1], modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp))
        }
    }

    /**
     * 可展开的信息行组件
     */
    @Composable
    fun ExpandableInfoRow(
        label: String,
        content: String,
        modifier: Modifier = Modifier
    ) {
        // 状态管理
        var expanded by remember { mutableStateOf(false) }
        // The measurement state below is keyed on content but not on width. The measurement runs
        // once for each content value in this composition slot, and its result stays in use after that.
        var isOverflow by remember(content) { mutableStateOf(false) }
        // Switches the row from the invisible measuring Text to the visible display. It is set at
        // the end of the first onTextLayout whether or not the text overflowed.
        var hasMeasured by remember(content) { mutableStateOf(false) } // 标记是否已测量
        // Holds the cut-down content followed by the dots, the toggle label and the icon
        // placeholder. It stays null when the content fits in two lines.
        var measuredTruncatedText by remember(content) { mutableStateOf<AnnotatedString?>(null)
        }

        // 文本测量器
        val textMeasurer = rememberTextMeasurer()
        // Density turns dp widths into pixels so they can be compared with TextMeasurer sizes,
        // which are in pixels.
        val density = LocalDensity.current

        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // 左侧标签
            Text(
                text = label,
                color = c_909399,
                fontSize = 14.sp,
                modifier = Modifier.width(96.dp)
            )

            // BoxWithConstraints supplies the width left after the 96dp label, and the two-line
            // limit is tested against that width.
            BoxWithConstraints(modifier = Modifier.weight(1f)) {
                val maxWidth = this.maxWidth
                // Example: a 250dp slot at density 3 gives 750 px.
                val maxWidthPx = with(density) { maxWidth.toPx() }.toInt()

                // The label is read at composition time. When measurement runs with expanded
                // false, as on first composition, the cached text ends in 展开.
                val toggleText = if (expanded) "收起" else "展开"

                // First pass. A transparent two-line Text is laid out only so that onTextLayout
                // can report overflow. Setting hasMeasured inside that callback triggers a
                // recomposition, and the else branch then draws the visible text.
                if (!hasMeasured) {
                    // 透明文本，仅用于测量内容是否超过两行
                    Text(
                        text = content,
                        color = Color.Transparent,
                        fontSize = 14.sp,
                        modifier = Modifier.width(maxWidth),
                        overflow = TextOverflow.Clip,
                        maxLines = 2,
                        onTextLayout = { layoutResult ->
                            val hasOverflow = layoutResult.hasVisualOverflow
                            isOverflow = hasOverflow
                            if (hasOverflow) {
                                // The suffix budget adds the 14dp icon and a 15dp margin to the
                                // measured width of the dots and toggle text; at density 3 that is
                                // 42 + 45 = 87 px on top of the text width.
                                val iconWidthPx = with(density) { 14.dp.toPx() }.toInt()
                                val paddingPx = with(density) { 15.dp.toPx() }.toInt()
                                // The measured string matches the appended suffix plus one
                                // trailing space.
                                val suffix = "...  $toggleText "
                                val suffixWidthPx = textMeasurer.measure(
                                    text = AnnotatedString(suffix),
                                    style = TextStyle(fontSize = 14.sp)
                                ).size.width + iconWidthPx + paddingPx

                                val firstLineEnd = layoutResult.getLineEnd(0, visibleEnd = true)
                                var secondLineEnd = layoutResult.getLineEnd(1, visibleEnd = true)
                                layoutResult.getLineTop(1)
                                layoutResult.getLineBottom(1)
                                // This is the width the second line may use once the suffix is
                                // reserved. coerceAtLeast(0) keeps it non-negative on very narrow
                                // rows; for example, 750 px minus a 200 px suffix leaves 550 px.
                                val availableWidthPx = (maxWidthPx - suffixWidthPx).coerceAtLeast(0)

                                // 逐字缩短第二行，直到能放下后缀
                                while (secondLineEnd > firstLineEnd) {
                                    textMeasurer.measure(
                                        text = AnnotatedString(content.substring(0, secondLineEnd)),
                                        style = TextStyle(fontSize = 14.sp),
                                        constraints = Constraints(maxWidth = Int.MAX_VALUE)
                                    )
                                    // The second line is measured on its own, from the end of line
                                    // one up to the current cut, with no width limit, giving its
                                    // natural single-line width.
                                    val secondLine = content.substring(firstLineEnd, secondLineEnd)
                                    val secondLineWidth = textMeasurer.measure(
                                        text = AnnotatedString(secondLine),
                                        style = TextStyle(fontSize = 14.sp),
                                        constraints = Constraints(maxWidth = Int.MAX_VALUE)
                                    ).size.width
                                    // Scanning back one character at a time, the loop stops at the
                                    // first cut whose second line fits beside the suffix. If line
                                    // two ends at offset 80 and first fits at 70, the loop
                                    // measures eleven times. If nothing fits, secondLineEnd ends
                                    // equal to firstLineEnd and only the first line is kept.
                                    if (secondLineWidth <= availableWidthPx) {
                                        break
                                    }
                                    secondLineEnd--
                                }

                                // trimEnd drops spaces left at the cut so that the dots follow the
                                // last visible character.
                                val truncatedContent = content.substring(0, secondLineEnd).trimEnd()
                                // This is the shape the display branch and the shrink step expect:
                                // content prefix, the dots and two spaces, the styled toggle, then
                                // the [icon] placeholder that inlineContent maps to the arrow.
                                measuredTruncatedText = buildAnnotatedString {
                                    append(truncatedContent)
                                    append("...  ")
                                    withStyle(SpanStyle(color = c_4483FF)) {
                                        append(toggleText)
                                    }
                                    // The alternate text [icon] occupies the placeholder's place
                                    // in the string, and the shrink step below subtracts its
                                    // length.
                                    appendInlineContent("icon", "[icon]")
                                }
                            }
                            hasMeasured = true
                        }
                    )
                } else {
                    // 构建内联图标
                    val inlineContent = mapOf(
                        "icon" to InlineTextContent(
                            Placeholder(
                                width = 14.sp,  // 与字体大小一致
                                height = 14.sp,
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            // Inline arrow for the [icon] placeholder, 14sp square and centred on
                            // the text. It points up when expanded and right when collapsed.
                            Icon(
                                imageVector = if (expanded) {
                                    Icons.Default.KeyboardArrowUp
                                } else {
                                    Icons.Default.KeyboardArrowRight
                                },
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                tint = c_4483FF
                            )
                        }
                    )

                    // 渲染文本
                    if (expanded) {
                        // 完整文本状态
                        val expandedText = buildAnnotatedString {
                            // The expanded text shows the whole content with no line limit,
                            // followed by the toggle and icon. Tapping anywhere on it collapses
                            // the row again.
                            append(content)
                            append("  ")
                            withStyle(SpanStyle(color = c_4483FF)) {
                                append(toggleText)
                            }
                            appendInlineContent("icon", "[icon]")
                        }

                        Text(
                            text = expandedText,
                            color = c_606266,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .width(maxWidth)
                                .clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() }
                                ) {
                                    // Only expanded flips. The cached truncated text is kept, so
                                    // collapsing goes back to it without measuring again.
                                    expanded = !expanded
                                },
                            overflow = TextOverflow.Clip,
                            inlineContent = inlineContent,
                            maxLines = Int.MAX_VALUE
                        )
                    } else if (isOverflow && measuredTruncatedText != null) {
                        // 使用预计算的截断文本
                        Text(
                            text = measuredTruncatedText!!,
                            color = c_606266,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .width(maxWidth)
                                .clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() }
                                ) {
                                    // Tapping the truncated text expands it. The measurement state
                                    // is keyed on content, so it is not redone on this toggle.
                                    expanded = !expanded
                                },
                            overflow = TextOverflow.Clip,
                            maxLines = 2,
                            inlineContent = inlineContent,
                            onTextLayout = { result ->
                                // 仍然溢出时再缩短截断文本
                                if (result.hasVisualOverflow) {
                                    // Runs when the cached text still overflows two lines in the
                                    // real layout. It builds a shorter version, and the state
                                    // change recomposes this Text, repeating until the text fits
                                    // or keepLength is no longer above 3.
                                    val current = measuredTruncatedText!!
                                    // keepLength is the length of the content prefix inside the
                                    // current text. Example: 60 characters in total, minus 2 for
                                    // 展开, 5 for the dots and spaces and 6 for [icon], leaves 47,
                                    // so the next version keeps content.substring(0, 44).
                                    val keepLength = (current.text.length - toggleText.length - "...  ".length - "[icon]".length).coerceAtLeast(0)
                                    // Each pass drops three more characters. Once keepLength is 3
                                    // or less, the text is left as it is.
                                    if (keepLength > 3) {
                                        // minOf keeps the substring end within the content length.
                                        val truncatedContent = content.substring(0, minOf(keepLength - 3, content.length)).trimEnd()
                                        measuredTruncatedText = buildAnnotatedString {
                                            append(truncatedContent)
                                            append("...  ")
                                            withStyle(SpanStyle(color = c_4483FF)) {
                                                append(toggleText)
                                            }
                                            appendInlineContent("icon", "[icon]")
                                        }
                                    }
                                }
                            }
                        )
                    } else {
                        // 不需要截断
                        Text(
                            text = content,
                            color = c_606266,
                            fontSize = 14.sp,
                            modifier = Modifier.width(maxWidth),
                            overflow = TextOverflow.Clip,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the account list with an empty parameter map. A null response returns early, so the
     * previous list stays on screen; otherwise updateList replaces it and observeAsState
     * recomposes the cards.
     */
    fun queryAccount(){
        HttpManager.instance?.requestGet(URLManager.APP_ACCOUNT_LIST,mutableMapOf<String,String>() , object : OnHttpResultListCall<AccountUseBean>("list") {
            override fun onCall(response: MutableList<AccountUseBean>?, id: Int) {
                response?:return

                accountViewModel.updateList(response)
            }
        })
    }

    fun resetPassword(userId:String){
        // Sends only the userId. onCall does not inspect the JsonElement, so every call to it
        // shows 重置成功 and reloads the list.
        HttpManager.instance?.requestGet(URLManager.APP_LOGIN_UPDATE_PASSWORD,mutableMapOf<String,String>("userId" to userId) , object : OnHttpResultCall<JsonElement>() {
            override fun onCall(response: JsonElement?, id: Int) {

                showToast("重置成功")

                queryAccount()
            }
        })
    }


    /**
     * Sets one status field of an account (status 1 enable / 2 stop, or delFlag 1 to delete), then
     * reloads the list.
     */
    fun updateStatus(userId: String, key: String, value: String) {
        // key and value are sent next to userId, so one endpoint serves enable, stop and delete,
        // and the caller must choose the key for the action. For example, delete sends delFlag=1
        // with the row's userId.
        HttpManager.instance?.requestGet(URLManager.APP_ACCOUNT_STATUS_UPDATE, mutableMapOf(key to value, "userId" to userId), object : OnHttpResultCall<JsonElement>() {
            override fun onCall(response: JsonElement?, id: Int) {
                showToast("修改成功")
                queryAccount()
            }
        })
    }

    /**
     * 获取所属区域
     */
    private fun resetRegion() {
        // The manufacturer config id is appended to the path, so PDApplication.info must be set; a
        // null info throws before the request is sent.
        val url = "/open/api/big/data/manufacturer/pull/order/area/" + PDApplication.info!!.manufacturerConfigId
        HttpManager.instance?.requestGet(url, object : OnHttpResultOutListCall<RegionListItemBean>() {
            override fun onCall(response: MutableList<RegionListItemBean>?, id: Int) {
                // A null response leaves regionList as it was, which is empty on first load, so
                // the dialog gets no regions.
                response ?: return
                accountViewModel.regionList(response)
            }
        })
    }
}
