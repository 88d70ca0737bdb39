/*
 * Decides at launch whether to skip sign-in, and otherwise shows a Compose phone-and-password
 * login screen. loadView checks two saved values: a token and a user-info JSON. If both exist, it
 * goes straight to MainActivity; if either is missing, it builds the form. A successful
 * loginRequest stores the token and hands the LoginUserBean back to pushView. pushView either
 * opens the reset-password dialog or calls saveAndGoNext, which writes the values loadView checks
 * on the next launch.
 */
package com.fennenix.customer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.data.Constants
import com.fennenix.customer.data.LoginUserBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.theme.CustomerBorderInputText
import com.fennenix.customer.theme.PrimaryButton
import com.fennenix.customer.theme.showResetPassword
import com.fennenix.customer.util.goIntent
import com.platform.comm.okhttp.http.OnHttpResultCall
import com.platform.comm.okhttp.utils.JLog
import com.platform.comm.okhttp.utils.JsonUtils
import com.platform.comm.util.SharedUtils

class SplashScreenActivity : BaseActivity() {

    /**
     * Read from the incoming intent and forwarded unchanged to MainActivity and to goIntent; it
     * defaults to 0 when the extra is absent.
     */
    private var loginType = 0
    /**
     * Kept as a field so the reset-password callback, which runs after the dialog closes, can
     * reach the bean from the login call that opened it.
     */
    private var response: LoginUserBean? = null

    /**
     * updateStatusBar runs before super.onCreate, and loginType is set before loadView so any
     * route out of this screen can forward it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        loginType = intent.getIntExtra("loginType", 0)
        loadView()
    }

    private fun loadView() {
        // Both reads default to an empty string, so a never-written key counts as "not logged in".
        val token = SharedUtils[this, Constants.TOKEN, ""] as String
        val userInfo = SharedUtils[this, Constants.LOGIN_INFO_USER, ""] as String
        // A token alone is not enough, because loginRequest saves the token before the
        // reset-password step. Until saveAndGoNext writes LOGIN_INFO_USER, the next launch still
        // lands on this form.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userInfo)) {
            initView()
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("loginType", loginType)
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                // MainActivity cannot return to this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }
    }


    private fun initView() {
        setCustomerContentView()
        setComposeBindingView {
            pushView()
        }
    }



    @Composable
    private fun pushView() {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState).background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Holds the dialog visibility state handed to showResetPassword
            val isForgot by remember { mutableStateOf(mutableStateOf(false)) }
            val password = remember { mutableStateOf("") }
            // Pre-fills the phone field with the number saveAndGoNext stored last time. remember
            // keeps this first value, so later writes to PHONE do not overwrite what the user
            // types.
            val savedPhone = SharedUtils[this@SplashScreenActivity, Constants.PHONE, ""] as String
            val phone = remember { mutableStateOf(savedPhone) }
            Box(
                modifier = Modifier.fillMaxWidth().height(192.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // FillBounds stretches the banner to the full width and the 192dp height of the
                // enclosing Box, ignoring the aspect ratio.
                Image(
                    bitmap = ImageBitmap.imageResource(id = R.drawable.login_welcome),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )

                setCustomerSuperToolbar(
                    "",
                    Color.White,
                    Color.Transparent,
                    remember(this@SplashScreenActivity) { { goIntent(this@SplashScreenActivity, loginType); finish() } }
                ) {
                    // Environment switch button, currently disabled
                    if (false) {
                        Button(onClick = {
                            getBaseModelView().isDev = !getBaseModelView().isDev
                            PDApplication.instance!!.setEnvironment(getBaseModelView().isDev)
                        }) {
                            Text(
                                text = when {
                                    getBaseModelView().isDev -> "切换正式"
                                    else -> "切换测试"
                                }
                            )
                        }
                    }
                }
            }

            // weight(1f) gives this column all the height left under the banner. The footer Box
            // further down fills that height so its text sits at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                CustomerBorderInputText(
                    value = phone.value,
                    hint = "请输入手机号",
                    onValueChange = remember { { phone.value = it } },
                    onClearClick = remember { { phone.value = it } },
                    icon = ImageBitmap.imageResource(id = R.mipmap.ddqr_icon_phone)
                )
                Spacer(modifier = Modifier.height(16.dp))

                CustomerBorderInputText(
                    value = password.value,
                    hint = "请输入密码",
                    onValueChange = remember { { password.value = it } },
                    onClearClick = remember { { password.value = it } },
                    icon = ImageBitmap.imageResource(id = R.mipmap.password),
                    visualTransformation = PasswordVisualTransformation()
                )
                Spacer(modifier = Modifier.height(24.dp))

                PrimaryButton(
                    onClick = remember(this@SplashScreenActivity) {
                        {
                            // onResponse runs only for a non-null response with a non-empty token.
                            // Failed or empty responses leave the form unchanged.
                            loginRequest(phone.value, password.value) {
                                response = it
                                if (it.userInfo != null) {
                                    // A flag value of 0 means the user must set a new password
                                    // first. In that case only the dialog opens; the user data is
                                    // saved later by the dialog's callback. Any other value goes
                                    // straight to saveAndGoNext.
                                    if (response != null && response!!.userInfo != null && 0 == response!!.userInfo.firstUpdatePwdFlag) {
                                        isForgot.value = true
                                    } else {
                                        saveAndGoNext(response!!, phone.value, password.value)
                                    }
                                }
                            }
                        }
                    },
                    text = "登录"
                )
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    Text(
                        text = "示范企业",
                        modifier = Modifier.align(Alignment.BottomCenter),
                        color = Color(0xFF999999),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // Shown while isForgot holds true. The callback finishes the same
                // save-and-navigate step that a normal login takes.
                showResetPassword(
                    isVisibleState = isForgot,
                    isModify = false,
                    callback = remember(this@SplashScreenActivity) {
                        {
                            saveAndGoNext(response!!, phone.value, password.value)
                        }
                    }
                )
            }
        }

    }

    /**
     * Returns true when a field is empty and a toast has been shown. It returns false once the
     * request has been handed to HttpManager, which is before any result arrives.
     */
    private fun loginRequest(
        username: String,
        password: String,
        onResponse: (LoginUserBean) -> Unit
    ): Boolean {
        // Example: an empty phone shows the toast and returns without checking the password or
        // sending anything.
        if (TextUtils.isEmpty(username)) {
            showToast("手机号不能为空")
            return true
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空")
            return true
        }
        val params = mutableMapOf<String, String>()
        params["phoneNumber"] = username
        params["password"] = password

        HttpManager.getInstance()?.request(URLManager.APP_LOGIN,
            params,
            object : OnHttpResultCall<LoginUserBean>() {
                override fun onCall(response: LoginUserBean?, id: Int) {
                    if (response != null && !TextUtils.isEmpty(response.token)) {
                        JLog.d("token received")
                        // The token is written here, before the caller decides between the dialog
                        // and saveAndGoNext, so it is stored even if the user leaves at the
                        // dialog.
                        SharedUtils.put(mContext, Constants.TOKEN, response.token)
                        onResponse(response)
                    }
                }
            })
        return false
    }


    /**
     * Writes the user-info JSON, the manufacturer JSON, the username and the phone. loadView's
     * check reads LOGIN_INFO_USER, and pushView pre-fills from PHONE.
     */
    private fun saveAndGoNext(response: LoginUserBean, username: String, password: String) {
        SharedUtils.put(
            mContext,
            Constants.LOGIN_INFO_USER,
            JsonUtils.objectToJson(response.userInfo)
        )
        SharedUtils.put(
            mContext,
            Constants.LOGIN_INFO_Manufacturer,
            JsonUtils.objectToJson(response.manufacturer)
        )
        // Reads userInfo without a null check, so callers must pass a bean whose userInfo is set;
        // the login click checks this before calling.
        SharedUtils.put(mContext, Constants.USERNAME, response.userInfo.userName)
        SharedUtils.put(mContext, Constants.PHONE, username)
        // Same cleared-stack navigation as loadView's logged-in branch, so both paths into
        // MainActivity behave alike.
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("loginType", loginType)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }




}
