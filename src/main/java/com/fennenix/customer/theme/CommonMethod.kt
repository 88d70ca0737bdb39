/*
 * Reusable Compose UI pieces for the customer app: two form dialogs for password reset and account
 * add/edit, several styled buttons and a switch, image loaders, emoji-filtering text inputs, a
 * date picker dialog, an animated bottom pop-up, dashed lines, a dropdown selector and a snackbar
 * toggle. Nearly all of them are stateless and take their visible or selected state as a
 * MutableState owned by the caller. The caller opens a dialog by setting that flag to true, and
 * the composable writes false back on dismiss or cancel. Both form dialogs build their fields with
 * CustomerBorderInputText, check the values when the button is pressed, show a toast for the first
 * failing check, and otherwise send the values through HttpManager with a callback. PopSuggestion
 * builds its body with popSuggestionContent and hands it to PopBottomWindow, which runs the enter
 * and exit animation through a second visibility state of its own.
 */
package com.fennenix.customer.theme

import android.graphics.Typeface
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.fennenix.customer.BaseActivity
import com.fennenix.customer.PDApplication
import com.fennenix.customer.R
import com.fennenix.customer.data.Constants
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.drarilin.composedemo.ui.theme.colorLightGray4
import com.platform.comm.util.SharedUtils
import com.fennenix.customer.data.AccountUseBean
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.getValue
import com.drarilin.composedemo.ui.theme.colorLightGray2
import com.drarilin.composedemo.ui.theme.colorLightGray3
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.unit.Dp
import com.drarilin.composedemo.ui.theme.colorPrimary
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.drarilin.composedemo.ui.theme.colorBackground
import com.drarilin.composedemo.ui.theme.black_bdbdbd
import androidx.compose.material3.SelectableDates
import java.util.regex.Pattern
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import com.drarilin.composedemo.ui.theme.colorLightGray5
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.TransformOrigin
import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Canvas
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.drarilin.composedemo.ui.theme.ColorBackground
import com.drarilin.composedemo.ui.theme.ColorBlackText
import com.drarilin.composedemo.ui.theme.ColorLightGray2
import com.drarilin.composedemo.ui.theme.ColorPrimary
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.ui.graphics.Shape
import com.drarilin.composedemo.ui.theme.colorBlackText
import com.drarilin.composedemo.ui.theme.colorLight
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState

/**
 * Password dialog shown while isVisibleState is true. isModify picks the title, the endpoint and
 * the request parameters. callback is not called here; it is only wrapped in the request callback
 * object, so it runs only as that object decides.
 */
@Composable
fun showResetPassword(isVisibleState: MutableState<Boolean>, isModify: Boolean, callback: () -> Unit) {
    // Both text states are remembered outside the visibility check, so they live as long as this
    // composable does. Text typed before the dialog was closed is still there when it is reopened.
    val newPassword = remember {
        mutableStateOf("")
    }
    val repeatNewPassword = remember {
        mutableStateOf("")
    }
    // The Dialog is composed only while the caller's flag is true. Dismissing it by tapping
    // outside or pressing back writes false, which removes it on the next recomposition.
    if (isVisibleState.value) {
        Dialog(
            onDismissRequest = {
                isVisibleState.value = false
            }
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(6.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title text follows isModify: one label for a voluntary change and another for
                // the forced first-login change.
                Text(
                    text = if (isModify) "修改密码" else "首次登录需修改密码",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 0.dp, vertical = 15.dp),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                    textAlign = TextAlign.Start
                )
                Spacer(Modifier.height(16.dp))
                // The clear icon of CustomerBorderInputText calls onClearClick with an empty
                // string, so reusing the setter empties the field. PasswordVisualTransformation
                // masks only what is drawn; the state still holds the plain text.
                CustomerBorderInputText(
                    value = newPassword.value,
                    hint = "请输入新密码",
                    onValueChange = {
                        setNewPassword(newPassword, it)
                    },
                    onClearClick = {
                        setNewPassword(newPassword, it)
                    },
                    icon = ImageBitmap.imageResource(R.mipmap.password),
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
                // Same 16dp gap as between the other rows.
                Spacer(Modifier.height(16.dp))
                // Confirmation field; it uses the same mask and clear behaviour as the field
                // above.
                CustomerBorderInputText(
                    value = repeatNewPassword.value,
                    hint = "请再次输入新密码",
                    onValueChange = {
                        setRepeatPassword(repeatNewPassword, it)
                    },
                    onClearClick = {
                        setRepeatPassword(repeatNewPassword, it)
                    },
                    icon = ImageBitmap.imageResource(R.mipmap.password),
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
                // Gap before the confirm button.
                Spacer(Modifier.height(16.dp))
                // PrimaryButton gets its arguments by position: the modifier, then the click
                // lambda, then the named text.
                PrimaryButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp), {
                        // Checks run in order: new password empty, repeat empty, then mismatch.
                        // Only the first failing check shows a toast, and the early return sends
                        // no request. For example, "abc" and "abd" pass both empty checks and stop
                        // at the mismatch toast.
                        if (TextUtils.isEmpty(newPassword.value)) {
                            // Toast for an empty new-password field.
                            BaseActivity.showToast("新密码不能为空")
                            return@PrimaryButton
                        } else if (TextUtils.isEmpty(repeatNewPassword.value)) {
                            // Toast for an empty repeat field.
                            BaseActivity.showToast("二次密码不能为空")
                            return@PrimaryButton
                        } else if (newPassword.value != repeatNewPassword.value) {
                            // Toast when the two entries differ.
                            BaseActivity.showToast("密码不一致")
                            return@PrimaryButton
                        }
                        // The modify path sends userId taken from PDApplication.info, and the `!!`
                        // throws if info is null. The first-login path sends only the two
                        // passwords. If HttpManager.instance is null, the safe call skips the
                        // request and gives no feedback.
                        if (isModify) {
                            HttpManager.instance?.request(
                                URLManager.APP_LOGIN_UPDATE_PASSWORD,
                                mutableMapOf("userId" to PDApplication.info!!.id, "newPassword" to newPassword.value, "repeatPassword" to repeatNewPassword.value),
                                ShowResetPasswordCallback1(callback)
                            )
                        } else {
                            // The first-login path uses its own endpoint and its own callback
                            // class, both wrapping the same caller callback.
                            HttpManager.instance?.request(
                                URLManager.APP_LOGIN_SET_PASSWORD,
                                mutableMapOf("newPassword" to newPassword.value, "repeatPassword" to repeatNewPassword.value),
                                ShowResetPasswordCallback2(callback)
                            )
                        }
                    }, text = "确认修改"
                )
                // Cancel text below the button.
                Text(
                    text = "取消登录", modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                        .clickable {
                            // Closes the dialog before any token handling. In modify mode the
                            // click does nothing else.
                            isVisibleState.value = false
                            // Cancelling the first-login reset also drops the stored login token
                            if (!isModify) SharedUtils.remove(
                                PDApplication.instance,
                                Constants.TOKEN
                            )
                        }, color = colorLightGray4, fontSize = 13.sp
                )
            }
        }
    }
}

/**
 * Writes the field text into the given state. The dialog recomposes with the new value because the
 * field reads newPassword.value.
 */
private fun setNewPassword(status: MutableState<String>, textFieldValue: String) {
    status.value = textFieldValue
}

/**
 * Same write as setNewPassword, used for the repeat field.
 */
private fun setRepeatPassword(status: MutableState<String>, textFieldValue: String) {
    status.value = textFieldValue
}

/**
 * Account add/edit dialog. bean == null means add mode, a non-null bean means edit mode.
 * alertDialog is owned by the caller and is both the open flag and a key for resetting the form.
 */
@Composable
fun addAccount(
    regionList: List<RegionListItemBean>,
    bean: AccountUseBean? = null,
    alertDialog: MutableState<Boolean>,
    onCall: () -> Unit
) {
    // Form text is remembered here and passed down as state. accountDialogContent reads and writes
    // it without owning it.
    val userName = remember {
        mutableStateOf("")
    }
    val phoneNumber = remember {
        mutableStateOf("")
    }
    // Prefill the form from the account being edited, if any, each time the dialog opens
    LaunchedEffect(bean, alertDialog.value) {
        // The effect is keyed on bean and alertDialog.value, so it runs again whenever either
        // changes, including on close. Opening edit for a bean with userName "Li" fills "Li";
        // opening add afterwards clears the field to "".
        userName.value = bean?.userName ?: ""
        phoneNumber.value = bean?.phoneNumber ?: ""
    }

    // The Dialog exists only while the flag is true. Dismissing it outside writes false, and the
    // effect above then resets the fields.
    if (alertDialog.value) {
        Dialog(onDismissRequest = { alertDialog.value = false }) {
            // The region list, the refresh callback and the two text states are forwarded
            // unchanged.
            accountDialogContent(bean, regionList, onCall, alertDialog, userName, phoneNumber)
        }
    }

}

/**
 * Receives all its state from the caller. addAccountShow is only written by the cancel text. The
 * two text states are read and written by the fields and read again when the button is pressed.
 */
@Composable
/**
 * 账号新增/编辑内容
 */
fun accountDialogContent(
    accountBean: AccountUseBean?,
    regionList: List<RegionListItemBean>?,
    refresh: () -> Unit,
    addAccountShow: MutableState<Boolean>,
    addAccountNameTextState: MutableState<String>,
    addAccountPhoneTextState: MutableState<String>
) {
    // White rounded card that holds title, region row, two fields, button and cancel text.
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White, shape = RoundedCornerShape(6.dp))
    ) {
        // Title text depends only on whether an account bean was passed.
        Text(
            text = if (null != accountBean) "编辑账号" else "新增账号",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 0.dp, vertical = 15.dp),
            color = Color.Black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
            textAlign = TextAlign.Start,
        )
        // Collects areaName values in order and finds the index whose name equals the bean's
        // userArea. If no name matches, or in add mode, the index stays 0. If names repeat, the
        // last match wins. For names [A, B, C] and userArea "B", regionIndex is 1.
        val items = mutableListOf<String>()
        var regionIndex = 0
        // A null or empty regionList leaves items empty and regionIndex 0.
        if (null != regionList && regionList.isNotEmpty()) {
            var regionIdx = 0
            regionList.forEach {
                items.add(it.areaName)
                if (null != accountBean && !TextUtils.isEmpty(accountBean.userArea) && accountBean.userArea == it.areaName) {
                    regionIndex = regionIdx
                }
                regionIdx++
            }
        }
        // remember keeps the state from the first composition, so a later change of regionList or
        // accountBean does not move this index.
        val selectIndex by remember { mutableStateOf(mutableStateOf(regionIndex)) }
        // Also fixed at first composition. With no items it falls back to "" instead of indexing
        // an empty list.
        val selectRegion by remember { mutableStateOf(if (items.isNotEmpty()) items[selectIndex.value] else "") }
        // Remembered flag that starts as false.
        val editMode by remember { mutableStateOf(mutableStateOf(false)) }
        Spacer(modifier = Modifier.height(16.dp))
        // Bordered row with the same 50dp height, 24dp side padding and border as the input
        // fields, so it lines up with them. It shows fixed grey text.
        Row(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(horizontal = 24.dp)
                .border(0.5.dp, colorLightGray2, RoundedCornerShape(6.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed grey label inside the region row.
            Text(
                text = "无",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                style = LocalTextStyle.current.copy(
                    color = colorLightGray3,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start
                )
            )
        }
        // Gap before the name field.
        Spacer(modifier = Modifier.height(16.dp))
        // maxLength 10 is enforced inside CustomerBorderInputText. A paste that makes the text
        // longer is cut to 10 characters, and a keystroke past 10 is ignored.
        CustomerBorderInputText(
            modifier = Modifier.padding(horizontal = 24.dp),
            value = addAccountNameTextState.value,
            hint = "请输入员工姓名",
            onValueChange = {
                addAccountNameTextState.value = it
            },
            onClearClick = {
                addAccountNameTextState.value = it
            },
            maxLength = 10
        )
        // Gap before the phone field.
        Spacer(modifier = Modifier.height(16.dp))
        // numberOnly strips every non-digit character and switches to the number keyboard. With
        // maxLength 11, typing "138-0013-8000" keeps only the digits, "13800138000".
        CustomerBorderInputText(
            modifier = Modifier.padding(horizontal = 24.dp),
            value = addAccountPhoneTextState.value,
            hint = "请输入手机号",
            onValueChange = {
                addAccountPhoneTextState.value = it
            },
            onClearClick = {
                addAccountPhoneTextState.value = it
            },
            maxLength = 11,
            numberOnly = true
        )
        // Gap before the confirm button.
        Spacer(modifier = Modifier.height(16.dp))
        // Button text follows add/edit mode like the title does.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = if (null != accountBean) "确认编辑" else "确认新增",
            onClick = {
                if (TextUtils.isEmpty(addAccountNameTextState.value)) {
                    // Toast for an empty name; the return keeps the request from being sent.
                    BaseActivity.showToast("用户名不能为空")
                    return@PrimaryButton
                }
                if (TextUtils.isEmpty(addAccountPhoneTextState.value)) {
                    // Toast for an empty phone number; the return keeps the request from being
                    // sent.
                    BaseActivity.showToast("手机号不能为空")
                    return@PrimaryButton
                }
                val paramsMap = if (null != accountBean){
                    // Edit-mode parameter map.
                    mutableMapOf(
                        "userId" to accountBean.id,
                        "userName" to addAccountNameTextState.value,
                        "phoneNumber" to addAccountPhoneTextState.value
                    )
                } else {
                    // Add-mode parameter map.
                    mutableMapOf(
                        "userName" to addAccountNameTextState.value,
                        "phoneNumber" to addAccountPhoneTextState.value
                    )
                }
                HttpManager.instance?.requestGet(
                    if (null != accountBean) URLManager.APP_ACCOUNT_UPDATE else URLManager.APP_ACCOUNT_SAVE,
                        paramsMap.toMutableMap(),
                    object : HttpCallback<AddAccountBean>() {
                        // Shows the fixed success toast in both modes, then calls refresh so the
                        // caller can reload.
                        override fun onSuccess(data: AddAccountBean?, msg: String?) {
                            showToast("新增成功")
                            refresh.invoke()
                        }
                        // Passes the server message, which may be null, to showToastSafe.
                        override fun onError(code: Int, msg: String?, isNotify: Boolean) {
                            showToastSafe(msg)
                        }
                    }
                )
        })
        // Cancel text whose label follows add/edit mode.
        Text(
            text = if (null != accountBean) "取消编辑" else "取消新增",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 18.dp, bottom = 36.dp)
                .clickable {
                    // Hides the dialog. The form text is not cleared here; addAccount's effect
                    // does that when the flag changes.
                    addAccountShow.value = false
                },
            color = colorLightGray4,
            fontSize = 14.sp
        )
    }
}

/**
 * Pill-shaped button: the corner radius of 14dp is half of the 28dp height, so the ends are fully
 * round. The end padding is applied before the background, so it leaves a gap outside the pill.
 */
@Composable
// 작은 크기의 버튼
fun smallStateButton(textColor:Color, backgroundColor:Color, text:String, endPaddingValue:Dp, onClick:()->Unit){
    // Width follows the text plus 16dp on each side.
    Box(modifier = Modifier
        .padding(end = endPaddingValue)
        .background(backgroundColor, shape = RoundedCornerShape(14.dp))
        .height(28.dp)
        .wrapContentWidth()
        .clickable(onClick = {onClick()}),
        contentAlignment = Alignment.Center)
    {
        // Label drawn inside the pill.
        Text(text = text, modifier = Modifier.padding(horizontal = 16.dp), color =  textColor, fontSize = 14.sp)
    }
}

/**
 * Pill button drawn with two outlines. The 0.5dp padding between them moves the inner shape in,
 * and its 13.5dp radius, which is 14 minus 0.5, keeps its curve parallel to the outer one.
 */
@Composable
// 메인컬러인 버튼
fun mainStateButton(text:String, endPaddingValue:Dp, onClick:()->Unit){
    // Order matters: padding, fixed height, outer border, inset, inner border, fill, then the
    // click area. So the whole bordered pill is clickable, while the end padding lies outside it.
    Box(modifier = Modifier
        .padding(end = endPaddingValue)
        .height(28.dp)
        .wrapContentWidth()
        .border(BorderStroke(0.5.dp, Color(0xFFDCE8FF)), shape = RoundedCornerShape(14.dp))
        .padding(0.5.dp)
        .border(BorderStroke(0.5.dp, Color(0xFFECF2FF)), shape = RoundedCornerShape(13.5.dp))
        .background(Color(0xFFECF2FF), shape = RoundedCornerShape(13.5.dp))
        .clickable(onClick = {onClick()}),
        contentAlignment = Alignment.Center)
    {
        // Fixed text colour and 12sp size; only the text and the end padding can be set by the
        // caller.
        Text(text = text, modifier = Modifier.padding(horizontal = 16.dp), color =  Color(0xFF4483FF), fontSize = 12.sp)
    }
}

/**
 * Outlined pill with an 80dp minimum width and zero content padding, so short labels still get the
 * same width and the text is centred without the Material default insets.
 */
@Composable
// 버튼 상태표 작은 테두리 표시버튼
fun smallStateBorderButton(textColor:Color = colorPrimary, borderColor:Color = colorPrimary, text:String, endPaddingValue:Dp, onClick:()->Unit){
    // Border width and colour come from the parameters. The button itself has its default shape.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .padding(end = endPaddingValue)
            .defaultMinSize(minWidth = 80.dp)
            .height(28.dp),
        border = BorderStroke(0.5.dp, borderColor),
        contentPadding = PaddingValues(0.dp)
    ){
        // Label inside the outlined button.
        Text(text = text, color = textColor, fontSize = 13.sp)
    }
}

/**
 * Back icon and title placed in one full-width Box. The title is centred on the whole width rather
 * than on the space beside the icon, so its position does not depend on the icon's size.
 */
@Composable
fun BackVector(needTitle: Boolean = true, backColor: Color, leftClick: () -> Unit, titleText: String? = null) {
    Box(modifier = Modifier.fillMaxWidth()) {
        //相对布局placeHolder

        Row {

            // The clickable area is the icon plus 1dp padding. The let block only invokes
            // leftClick.
            Box(
                modifier = Modifier
                    .padding(1.dp)
                    .clickable { leftClick.let { it.invoke() } },
                contentAlignment = Alignment.Center
            ) {
                // Back arrow tinted with backColor.
                Icon(
                    tint = backColor,
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }


        }
        // A null titleText with needTitle true draws an empty Text. needTitle false draws nothing.
        if (needTitle) Text(text = titleText ?: "", style = titleMedium, modifier = Modifier.align(Alignment.Center))
    }

}


/**
 * Stateless switch: isChecked comes from the caller, and a tap only reports !isChecked. It
 * visually flips only when the caller passes the new value back. Every size is a fraction of size;
 * for 50dp the track is 32dp high and the thumb is 27.5dp.
 */
@Composable
fun SwitchButton(isChecked: Boolean, size: Dp, endPadding: Dp, onCheckedChangeListener: ((Boolean) -> Unit)) {
    // Track colour depends only on isChecked.
    val color = if (isChecked) {
        colorPrimary
    } else {
        Color(0xFFD2D5DB)
    }

    // Thumb start padding animates between 12% and 58% of size. For size 50dp it moves from 6dp to
    // 29dp, so the thumb slides to the right when checked.
    val padding: Dp by animateDpAsState(
        targetValue = if (isChecked) (size * 0.58f) else (size * 0.12f),
        label = "switchButtonPadding"
    )

    // Track card with the caller's end padding and a height of 64% of size.
    Card(
        modifier = Modifier
            .padding(end = endPadding)
            .width(size)
            .height(size * 0.64f),
        shape = RoundedCornerShape(400.dp),
        colors = CardDefaults.cardColors(
            containerColor = color
        )
    ) {
        // The thumb is the only clickable part; taps on the rest of the track do nothing.
        Row(
            modifier = Modifier
                .padding(top = size * 0.04f, start = padding, end = size * 0.04f)
                .size(size * 0.55f)
                .clip(CircleShape)
                .background(Color.White)
                .clickable {
                    // Reports the opposite of the current value and leaves the state to the
                    // caller.
                    onCheckedChangeListener.invoke(!isChecked)
                }
        ) {}
    }

}

@Composable
fun RowScope.appTopView (leftClick: () -> Unit, topContainerColor: Color, onBackContent: String? = null, onEndContent: @Composable() () -> Unit? = {  }, titleText: String? = null) {

    topContainerColor.let { container ->
    }



}

/**
 * Round 48dp avatar loaded asynchronously. Only a null headUrl falls back to the fixed default
 * image address; an empty string is passed to the loader as it is.
 */
@Composable
fun ChatHead(modifier: Modifier, headUrl: String?) {
    // Fallback address used when headUrl is null.
    val url = headUrl ?: "https://img.soogif.com/ajwBmUtZPqj6rYxlXUtYWcfgIEbRStUG_s.gif"
    // Outer Box takes the caller's modifier; the image inside always has the fixed 48dp size.
    Box(modifier = modifier){
        // The image is cropped to fill the circle, so non-square pictures lose their edges rather
        // than being letterboxed.
        Image(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
            painter = rememberAsyncImagePainter(url),
            contentDescription = "",
            contentScale = ContentScale.Crop)
    }
}

fun basicLoginView(title: String, isShow: Boolean, colorText: Color, onClick: () -> Unit) {

}

/**
 * Filled counterpart of smallStateBorderButton, with the same 80dp minimum width, 28dp height and
 * zero content padding.
 */
@Composable
fun smallStateFillButton(contentColor: Color = colorPrimary, containerColor: Color = colorPrimary, text: String, endPadding: Dp, onClick: () -> Unit) {
    // Content and container colours both default to colorPrimary, so callers need to override at
    // least one of them for the label to stand out.
    Button(modifier = Modifier
        .padding(end = endPadding)
        .defaultMinSize(minWidth = 80.dp)
        .height(28.dp),
        colors = ButtonDefaults.buttonColors(contentColor = contentColor, containerColor = containerColor),
        contentPadding = PaddingValues(0.dp),
        onClick = { onClick.invoke() }) {
        // Label inside the filled button.
        Text(
            text = text,
            fontSize = 13.sp
        )
    }
}

/**
 * Fixed 80dp version of AsyImage.
 */
@Composable
fun AsyImage80(goodsImg: String, onClick: () -> Unit) {
    // Only the first image of a comma-separated list is shown
    val url = if (goodsImg.contains(",")) goodsImg.split(",")[0] else goodsImg
    // Delegates to AsyImage, which applies the same first-entry split again; for a URL without a
    // comma both splits return the input unchanged.
    AsyImage(80.dp , url, { onClick.invoke() })
}

/**
 * Loads a remote image with Coil at a square size. For a comma-separated list only the text before
 * the first comma is used: "a.jpg,b.jpg" gives "a.jpg", and ",b.jpg" gives an empty model string.
 */
@Composable
fun AsyImage(size: Dp, goodsImg: String, onClick: () -> Unit) {
    val url = if (goodsImg.contains(",")) goodsImg.split(",")[0] else goodsImg
    // ContentScale.Inside scales an image down to fit but never enlarges it, so a small picture
    // sits centred on the rounded background.
    AsyncImage(model = url.toString(),
        contentDescription = "",
        modifier = Modifier
            .size(size)
            .background(colorBackground, RoundedCornerShape(6.dp))
            .clickable(onClick = { onClick.invoke() }),
        contentScale = ContentScale.Inside)
}

/**
 * Local placeholder drawn with the same 80dp size, background and corner radius as AsyImage80, so
 * either can take the same slot.
 */
@Composable
fun AsyImageDef80() {
    // Placeholder bitmap used in place of a missing image.
    val defImg = ImageBitmap.imageResource(R.mipmap.icon_no_image)
    Image(bitmap = defImg, contentDescription = "", contentScale = ContentScale.Inside,
        modifier = Modifier
        .size(80.dp)
        .background(colorBackground, RoundedCornerShape(6.dp))
        )
}

/**
 * Placeholder for any size, matching AsyImage.
 */
@Composable
fun AsyImageDef(size: Dp) {
    // Same placeholder bitmap as AsyImageDef80.
    val defImg = ImageBitmap.imageResource(R.mipmap.icon_no_image)
    Image(bitmap = defImg, contentDescription = "", contentScale = ContentScale.Inside,
        modifier = Modifier
            .size(size)
            .background(colorBackground, RoundedCornerShape(6.dp))
    )
}

/**
 * Returns a newly compiled Pattern on each call. The input composables call it on every
 * recomposition and use find(), so one matching character anywhere in the text rejects the whole
 * edit.
 */
fun checkEmojiText(): Pattern {
    return Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
}

/**
 * Stateless single-line search field. The text comes from value, and each accepted edit is
 * reported through onValueChange. Both the IME search action and the search icon call
 * onSearchClick with the value of the current composition.
 */
@Composable
fun CustomerSearchText(value: String, hint: String, onValueChange: (String) -> Unit,
                       modifier: Modifier = Modifier, onSearchClick: (String) -> Unit,
                       onClearClick: (String) -> Unit, backgroundColor: Color,
                       shape: RoundedCornerShape = RoundedCornerShape(6.dp)){
    // Pattern rebuilt on each recomposition.
    val emojiPattern = checkEmojiText()
    // An edit whose text contains a matching character is never reported, so the field keeps its
    // previous value. A paste that mixes ordinary text with such a character is dropped as a
    // whole.
    BasicTextField(
        value = value, onValueChange =
        {
            if (!emojiPattern.matcher(it).find()) onValueChange.invoke(it)
        },
        modifier = modifier,
        textStyle = LocalTextStyle.current.copy(color = colorLightGray5, fontSize = 14.sp,textAlign= TextAlign.Start),
        interactionSource = remember { MutableInteractionSource() },
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search), keyboardActions = KeyboardActions(onSearch = { onSearchClick.invoke(value) }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                Modifier
                    .background(
                        backgroundColor,
                        shape
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {


                // Leading search icon; tapping it searches just like the keyboard action.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = "search", tint = colorPrimary,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .clickable { onSearchClick.invoke(value) }
                )
                // Empty value: the hint fills the row and the inner field follows it in the same
                // Row. Non-empty value: the field takes the remaining weight and a clear icon
                // follows it.
                if (value.isEmpty()) Row(verticalAlignment = Alignment.CenterVertically) {
                    // Hint for an empty field, cut to one line with an ellipsis.
                    Text(
                        hint,
                        style = bodySmall.copy(color = black_bdbdbd, fontSize = 14.sp),
                        modifier = Modifier
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The editable field must be placed even when empty, otherwise the field could
                    // not receive input.
                    innerTextField()
                }else Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                    // Inner weighted row so the text field shrinks before the clear icon does.
                    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.weight(1f)) {
                        // Editable text for the non-empty case.
                        innerTextField()
                    }
                    // The clear icon reports an empty string. The caller has to store it for the
                    // field to empty.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "search", tint = colorPrimary,
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(16.dp)
                            .clickable { onClearClick.invoke("") }
                    )
                }
            }

        })
}

/**
 * onDismiss and onConfirm are called from inside other lambdas, so they must be crossinline.
 * dateValidator is captured by the SelectableDates handed to rememberDatePickerState, so it has to be noinline.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
inline fun DatePickerEntry(
    initialSelectedDateMillis: Long? = null,
    initialDisplayMode: DisplayMode = DisplayMode.Picker,
    yearRange: IntRange = DatePickerDefaults.YearRange,
    showModeToggle: Boolean = true,
    noinline dateValidator: (Long) -> Boolean = { true },
    crossinline onDismiss: ()->Unit,
    crossinline onConfirm: (Long?) -> Unit
) {

    // Only dates for which dateValidator returns true can be chosen. The default accepts every
    // date. The validator receives UTC milliseconds.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedDateMillis,
        initialDisplayMode = initialDisplayMode,
        yearRange = yearRange,
        selectableDates = object : SelectableDates { override fun isSelectableDate(utcTimeMillis: Long) = dateValidator(utcTimeMillis) }
    )
    // Reading the state here makes the dialog recompose on every new selection, so the confirm
    // lambda always captures the latest value. It is null until a date is picked, unless
    // initialSelectedDateMillis was given.
    val selectedDate = datePickerState.selectedDateMillis

    // Neither button closes anything by itself. The caller must stop composing DatePickerEntry
    // from its onDismiss or onConfirm to hide the dialog.
    DatePickerDialog(
        onDismissRequest = { onDismiss.invoke() },
        confirmButton = {
            TextButton(onClick = {
                onConfirm.invoke(selectedDate)
            }) {
                // Confirm button label.
                Text(
                    text = "确定 ",
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                )
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss.invoke() }) {
                // Dismiss button label.
                Text(
                    text = "取消 ",
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                )
            }
        }
    ) {
        // Picker bound to the remembered state, so the selection survives recomposition.
        DatePicker(
            state = datePickerState,
        )
    }
}

/**
 * Stateless bordered single-line input used by both dialogs. Each edit passes through an emoji
 * check, an optional digit filter and a length limit before onValueChange sees it, and an edit
 * that fails is not reported at all.
 */
@Composable
fun CustomerBorderInputText(
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onClearClick: (String) -> Unit,
    maxLength: Int = Int.MAX_VALUE,
    numberOnly: Boolean = false,
    icon: ImageBitmap? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    modifier: Modifier = Modifier
) {
    // Shared size for the input text and the hint, so both line up.
    val fontSize = 15.sp
    // Pattern recompiled on each recomposition, as in CustomerSearchText.
    val checkEmoji = checkEmojiText()
    var options = keyboardOptions
    // Only the keyboard type is replaced; imeAction and the other caller options are kept.
    if (numberOnly) {
        options = options.copy(keyboardType = KeyboardType.Number)
    }

    // Remembered so the same interaction source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Text style for the typed text.
    val mTextStyle =
        LocalTextStyle.current.copy(
            fontSize = fontSize,
            color = colorLightGray5,
            textAlign = TextAlign.Start
        )
    // Length handling after filtering, for maxLength 11: an 8-digit value plus a pasted 13-digit
    // text is cut to its first 11 digits. If the value already has 11 characters, a longer edit is
    // ignored, because value.length < maxLength is false.
    BasicTextField(
        value = value,
        onValueChange = {
            //过滤 emoji 表情
            if (checkEmoji.matcher(it).find()) return@BasicTextField
            //过滤非数字
            var filterChars = it
            if (numberOnly) {
                // Keeps only characters for which Character.isDigit is true, in order: "13a8 9"
                // becomes "1389". Character.isDigit also accepts digits from other Unicode
                // scripts.
                var filterText = ""
                it.toCharArray().forEach { char ->
                    if (Character.isDigit(char)) {
                        filterText += char
                    }
                }
                filterChars = filterText
            }
            if (filterChars.length > maxLength) {
                if (value.length < maxLength) {
                    onValueChange(filterChars.substring(0, maxLength))
                }
            } else
                onValueChange(filterChars)
        },
        modifier = modifier,
        textStyle = mTextStyle,
        keyboardOptions = options,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .border(0.5.dp, colorLightGray2, RoundedCornerShape(6.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With no icon, a 20dp spacer keeps the text start the same distance from the
                // border.
                if (icon != null) {
                    Image(
                        bitmap = icon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .size(14.dp),
                        contentScale = ContentScale.FillBounds,
                        alignment = Alignment.Center
                    )
                } else {
                    Spacer(Modifier.width(20.dp))
                }

                // The hint Text and the inner field share one Box, so the hint is drawn under the
                // caret at the same start position.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The hint is shown only while value is empty; otherwise an empty Text keeps
                    // the layout stable.
                    val showValue = if (value.isEmpty()) hint else ""
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = showValue,
                        style = LocalTextStyle.current.copy(
                            fontSize = fontSize,
                            color = colorLightGray3,
                            textAlign = TextAlign.Start
                        )
                    )
                    // Inner field placed over the hint.
                    innerTextField()
                }

                // Clear icon appears only when there is text. remember keyed on onClearClick keeps
                // the same click lambda until the caller passes a different callback.
                if (value.isNotEmpty()) {
                    val onLayoutClick = remember(onClearClick) {
                        {
                            onClearClick("")
                        }
                    }
                    // Clear icon tinted grey and drawn at its natural size.
                    Image(
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .clickable(onClick = onLayoutClick),
                        imageVector = Icons.Filled.Clear,
                        contentDescription = "",
                        contentScale = ContentScale.None,
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(colorLightGray3)
                    )
                }

            }
        })
}

/**
 * Bottom sheet driven by two flags: the caller's isShow and the internal visible, which is handed
 * to content. When isShow is true, an effect sets visible to true. Writing false to visible from
 * content runs the exit animation, and the effect under the last check then writes false to
 * isShow.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PopBottomWindow(
	isShow: MutableState<Boolean>,
	content: @Composable AnimatedVisibilityScope.(MutableState<Boolean>) -> Unit
) {
	// Visibility of the animated content; handed to the content so it can close the window
	val visible by remember { mutableStateOf(mutableStateOf(false)) }
	// Full-screen scrim drawn only while isShow is true; content is aligned to the bottom.
	if (isShow.value) {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(Color(0x80000000)),
		) {
			// Enter starts the content 40px above its place, expands it from the top, scales it up
			// from the top centre and fades it in from 0.3 alpha. Exit slides, shrinks, fades and
			// scales it to 1.2.
			AnimatedVisibility(
				visible = visible.value,
				enter = slideInVertically { -40 } + expandVertically(expandFrom = Alignment.Top) + scaleIn(
					transformOrigin = TransformOrigin(0.5f, 0f)
				) + fadeIn(initialAlpha = 0.3f),
				exit = slideOutVertically() + shrinkVertically() + fadeOut() + scaleOut(targetScale = 1.2f),
				modifier = Modifier.align(Alignment.BottomCenter)
			) {
				// content receives the internal visibility state, which is how its buttons close
				// the window.
				content(visible)
			}
		}
	}
	// LaunchedEffect keyed on Unit runs once each time this branch enters composition, not on
	// every recomposition.
	if (isShow.value) {
		LaunchedEffect(Unit) {
			visible.value = true
		}
	}
	// Also keyed on Unit, so it runs once each time visible turns false and this branch enters
	// composition.
	if (!visible.value) {
		LaunchedEffect(Unit) {
			isShow.value = false
		}
	}
}

/**
 * Wires a title, text input and confirm callback into PopBottomWindow. reason is owned by the
 * caller and must be updated from onValueChange for typing to show.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PopSuggestion(
	title: String,
	hint: String,
	isShowPop: MutableState<Boolean>,
	reason: MutableState<String>,
	modifier: Modifier = Modifier
		.background(Color.White, RoundedCornerShape(6.dp))
		.fillMaxWidth()
		.wrapContentHeight(),
	onConfirm: (String) -> Unit,
	onValueChange: (String) -> Unit,
) {
	// The content lambda is built once per recomposition from the current arguments.
	PopBottomWindow(
		isShow = isShowPop,
		popSuggestionContent(
			title = title,
			hint = hint,
			reason = reason,
			onValueChange = onValueChange,
			confirm = onConfirm,
			modifier = modifier,
		)
	)
}

/**
 * Bottom pop-up with a title, a multi-line input field and cancel / confirm buttons.
 * Confirm hides the pop-up and passes the current text to [confirm].
 */
fun popSuggestionContent(
    title: String,
    hint: String?,
    reason: MutableState<String>,
    onValueChange: (String) -> Unit,
    confirm: (String) -> Unit,
    modifier: Modifier
): @Composable AnimatedVisibilityScope.(MutableState<Boolean>) -> Unit = {
    Column(modifier = modifier) {
        // Bold title at the top of the sheet.
        Text(
            text = title,
            modifier = Modifier.padding(16.dp, 20.dp),
            color = ColorBlackText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The field shows only reason.value, so onValueChange must write the new string back
        // into reason or typing will not appear.
        TextField(
            value = reason.value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .padding(horizontal = 12.dp),
            placeholder = { Text("$hint") },
            interactionSource = remember { MutableInteractionSource() },
            shape = RoundedCornerShape(4.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = ColorBackground,
                unfocusedContainerColor = ColorBackground,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        // Cancel and confirm buttons share the width equally through weight(1f); an 8dp spacer
        // separates them.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(top = 12.dp)
        ) {
            // it is the visibility state supplied by PopBottomWindow. Cancel only hides the sheet,
            // and reason keeps its text for the next opening.
            Button(
                onClick = { it.value = false },
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .padding(start = 12.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                border = BorderStroke(0.5.dp, ColorPrimary)
            ) {
                // Cancel label.
                Text(text = "Cancel", color = ColorPrimary)
            }
            // Gap between the two buttons.
            Spacer(modifier = Modifier.width(8.dp))
            // The state is cleared first, then confirm gets the text as it is at click time.
            Button(
                onClick = {
                    it.value = false
                    confirm(reason.value)
                },
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(end = 12.dp)
                    .weight(1f),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPrimary)
            ) {
                // Confirm label.
                Text(text = "Confirm")
            }
        }
        // White strip that adds 8dp below the buttons at the bottom of the sheet.
        Spacer(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .height(8.dp)
        )
    }
}

/**
 * Loads a drawable through AppCompatResources, which also handles vector drawables, and wraps it
 * as a Compose Painter that is remembered for this composition.
 */
@Composable
fun drawablePainter(context: Context, id: Int): Painter {
    return rememberDrawablePainter(drawable = AppCompatResources.getDrawable(context, id))
}


@Composable
fun DotLine(modifier: Modifier = Modifier
    .fillMaxWidth()
    .height(0.5.dp)) {
    // Dash pattern in pixels: 10px drawn, then 10px skipped, starting at phase 0.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    val color = ColorLightGray2
    // The line is drawn along the top edge, y = 0, across the full width, with the default stroke
    // width.
    Canvas(modifier = modifier) {
        drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), pathEffect = pathEffect)
    }
}

// Draws a dashed line down the height of its parent.

@Composable
fun VerticalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Gray,
    strokeWidth: Dp = 1.dp,
    dashLength: Dp = 5.dp,
    gapLength: Dp = 2.dp
) {
    // The canvas fills the parent's height and is only as wide as the stroke. The parent needs a
    // bounded height for fillMaxHeight to give a visible line.
    Canvas(modifier = modifier
        .fillMaxHeight()
        .width(strokeWidth)) {
        // Dash lengths are converted to pixels inside the draw scope. At density 2, the defaults
        // of 5dp and 2dp become 10px and 4px.
        val pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashLength.toPx(), gapLength.toPx()),
            0f
        )
        // Centre of the stroke-wide canvas, so the stroke fills it exactly.
        val x = size.width / 2
        // Vertical line from the top to the bottom of the canvas.
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect
        )
    }

}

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
    // Box that applies the outer padding around the button and anchors the menu to it.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {

        // An index outside 0 until items.size shows the placeholder. The default -1 convention, or
        // an empty items array, therefore shows "请选择".
        val selectedText =
            if (selectPosition.value < items.size && selectPosition.value >= 0) {
                // Text of the selected item.
                items.get(selectPosition.value)
            } else {
                // Fallback text when nothing valid is selected.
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
                    // An empty item text or an empty placeholder is shown as the fixed fallback
                    // text instead of a blank button.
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
            // Composed only while the chosen text is non-empty. With the default placeholder this
            // holds for every out-of-range index, so the menu can still open before a selection.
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
                // Height is at least 296dp and at most 400dp. Longer lists scroll inside that
                // space instead of growing the menu.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .defaultMinSize(minHeight = 296.dp)
                        .heightIn(max = 400.dp)
                        .verticalScroll(scrollState)
                ) {
                    // Every item calls dropDownPopItemClick with its own index.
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

                        // Transparent 0.5dp divider used only as spacing between items.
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
    // selectPosition.value, and the menu is closed last.
    selectPosition.value = i
    // Callback receives the chosen index.
    onSelectClick(i)
    // Collapses the menu after the selection is reported.
    expanded.value = false
}

// Shows an indefinite snackbar while [show] is true and dismisses the current one otherwise.
@Composable
fun snackProgress(show: Boolean) {
    // Remembered so the same host keeps its snackbar across recompositions.
    var snackbarHostState = remember { SnackbarHostState() }
    // The host is centred in a Box that wraps its content.
    Box(Modifier, contentAlignment = Alignment.TopStart) {
        // Host that renders the current snackbar with the default Material 3 Snackbar.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.Center),
            snackbar = { data -> Snackbar(snackbarData = data) },
        )
        // Each LaunchedEffect has a constant key, so it runs once each time its branch enters
        // composition. Switching show from true to false cancels the showing coroutine and runs
        // the dismiss effect.
        if (show) {
            LaunchedEffect("Toast") {
                // An indefinite snackbar stays until it is dismissed; showSnackbar suspends for
                // that whole time.
                snackbarHostState.showSnackbar(
                    message = "成功提示",
                    duration = SnackbarDuration.Indefinite
                )
            }
        } else {
            LaunchedEffect("dismiss") {
                // Dismisses the snackbar currently shown, if there is one; with none shown the
                // safe call does nothing.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
    }
}
