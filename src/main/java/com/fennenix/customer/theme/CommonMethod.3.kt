package com.fennenix.customer.theme

import android.graphics.Typeface
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.BaseActivity
import com.fennenix.customer.data.AccountUseBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.drarilin.composedemo.ui.theme.colorLightGray2
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray4

/**
 * A null accountBean means add mode and switches the title, button texts, parameters and endpoint.
 * The caller owns the visibility flag and both text states.
 */
@Composable
/**
 * 账号新增/编辑内容
 */
private fun addAccountContent(
    accountBean: AccountUseBean?,
    regionList: MutableList<RegionListItemBean>?,
    refresh: () -> Unit,
    addAccountShow: MutableState<Boolean>,
    addAccountNameTextState: MutableState<String>,
    addAccountPhoneTextState: MutableState<String>
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White, shape = RoundedCornerShape(6.dp))
    ) {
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
        val items = mutableListOf<String>()
        var regionIndex = 0
        // regionIndex stays 0 when nothing matches, so the first region is the default. If several
        // areas share the name, the last one wins.
        if (null != regionList && regionList.isNotEmpty()) {
            var regionIdx = 0
            regionList.forEach {
                items.add(it.areaName)
                // An empty userArea never matches, even against an empty areaName.
                if (null != accountBean && !TextUtils.isEmpty(accountBean.userArea) && accountBean.userArea == it.areaName) {
                    regionIndex = regionIdx
                }
                regionIdx++
            }
        }
        // The outer state is only a holder, so selectIndex is the inner MutableState<Int>, and
        // remember seeds it with regionIndex on the first composition only; a later accountBean or
        // regionList does not move it.
        val selectIndex by remember { mutableStateOf(mutableStateOf(regionIndex)) }
        // Also fixed at first composition. With no regions it is "", and the index is always in
        // range because regionIndex only comes from positions in items.
        val selectRegion by remember { mutableStateOf(if (items.isNotEmpty()) items[selectIndex.value] else "") }
        val editMode by remember { mutableStateOf(mutableStateOf(false)) }
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(Color.Transparent)
                .padding(horizontal = 24.dp)
                .border(0.5.dp, colorLightGray2, RoundedCornerShape(6.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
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
        Spacer(modifier = Modifier.height(16.dp))
        CustomerBorderInputText(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = addAccountNameTextState.value,
            hint = "请输入员工姓名",
            valueChange = {
                addAccountNameTextState.value = it
            },
            valueChangeChecked = {
                addAccountNameTextState.value = it
            },
            maxLength = 10
        )
        Spacer(modifier = Modifier.height(16.dp))
        CustomerBorderInputText(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = addAccountPhoneTextState.value,
            hint = "请输入手机号",
            valueChange = {
                addAccountPhoneTextState.value = it
            },
            valueChangeChecked = {
                addAccountPhoneTextState.value = it
            },
            maxLength = 11,
            number = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            prText = if (null != accountBean) "确认编辑" else "确认新增",
            onclick = {
                if (TextUtils.isEmpty(addAccountNameTextState.value)) {
                    BaseActivity.showToast("用户名不能为空")
                    return@PrimaryButton
                }
                if (TextUtils.isEmpty(addAccountPhoneTextState.value)) {
                    BaseActivity.showToast("手机号不能为空")
                    return@PrimaryButton
                }
                val paramsMap = if (null != accountBean){
                    mutableMapOf(
                        "userId" to accountBean.id,
                        "userName" to addAccountNameTextState.value,
                        "phoneNumber" to addAccountPhoneTextState.value
                    )
                } else {
                    mutableMapOf(
                        "userName" to addAccountNameTextState.value,
                        "phoneNumber" to addAccountPhoneTextState.value
                    )
                }
                HttpManager.instance?.requestGet(
                    if (null != accountBean) URLManager.APP_ACCOUNT_UPDATE else URLManager.APP_ACCOUNT_SAVE,
                        paramsMap.toMutableMap(),
                    object : HttpCallback<AddAccountBean>() {
                        override fun onSuccess(data: AddAccountBean?, msg: String?) {
                            showToast("新增成功")
                            refresh.invoke()
                        }
                        override fun onError(code: Int, msg: String?, isNotify: Boolean) {
                            showToastSafe(msg)
                        }
                    }
                )
        })
        Text(
            text = if (null != accountBean) "取消编辑" else "取消新增",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 18.dp, bottom = 36.dp)
                .clickable {
                    // Only hides the panel; the name and phone states belong to the caller and
                    // keep their text.
                    addAccountShow.value = false
                },
            color = colorLightGray4,
            fontSize = 14.sp
        )
    }
}
