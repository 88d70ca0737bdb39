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

@Composable
fun showResetPassword(isVisibleState: MutableState<Boolean>, isModify: Boolean, callback: () -> Unit) {
    val newPassword = remember {
        mutableStateOf("")
    }
    val repeatNewPassword = remember {
        mutableStateOf("")
    }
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
                CustomerBorderInputText(
                    content = newPassword.value,
                    placeholder = "请输入新密码",
                    onValueChange = {
                        setNewPassword(newPassword, it)
                    },
                    onValueChangeText = {
                        setNewPassword(newPassword, it)
                    },
                    image = ImageBitmap.imageResource(R.mipmap.password),
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
                Spacer(Modifier.height(16.dp))
                CustomerBorderInputText(
                    content = repeatNewPassword.value,
                    placeholder = "请再次输入新密码",
                    onValueChange = {
                        setRepeatPassword(repeatNewPassword, it)
                    },
                    onValueChangeText = {
                        setRepeatPassword(repeatNewPassword, it)
                    },
                    image = ImageBitmap.imageResource(R.mipmap.password),
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
                Spacer(Modifier.height(16.dp))
                PrimaryButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp), {
                        if (TextUtils.isEmpty(newPassword.value)) {
                            BaseActivity.showToast("新密码不能为空")
                            return@PrimaryButton
                        } else if (TextUtils.isEmpty(repeatNewPassword.value)) {
                            BaseActivity.showToast("二次密码不能为空")
                            return@PrimaryButton
                        } else if (newPassword.value != repeatNewPassword.value) {
                            BaseActivity.showToast("密码不一致")
                            return@PrimaryButton
                        }
                        if (isModify) {
                            HttpManager.instance?.requestGet(
                                URLManager.APP_LOGIN_UPDATE_PASSWORD,
                                mutableMapOf("userId" to PDApplication.info!!.id),
                                UpdatePasswordCallback(callback)
                            )
                        } else {
                            HttpManager.instance?.requestGet(
                                URLManager.APP_LOGIN_SET_PASSWORD,
                                mutableMapOf("newPassword" to newPassword.value, "repeatPassword" to repeatNewPassword.value),
                                SetPasswordCallback(callback)
                            )
                        }
                    }, text = "确认修改"
                )
                Text(
                    text = "取消登录", modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                        .clickable {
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

private fun setNewPassword(status: MutableState<String>, textFieldValue: String) {
    status.value = textFieldValue
}

private fun setRepeatPassword(status: MutableState<String>, textFieldValue: String) {
    status.value = textFieldValue
}
