/*
 * Builds the signed-in home screen and runs an app version check. onCreate reads the loginType
 * extra and sets the content view. refreshData then installs the Compose tree from pushView, and
 * queryVersion fetches version data and may show an update dialog. pushView draws a banner, a
 * header with the stored user name, phone, area and manufacturer, a settings popup (change
 * password, log out) and a list of itemCard entries that start other activities. Logging out
 * clears the stored token, and switchLogin then routes through goIntent with the saved loginType
 * and finishes this activity.
 */
package com.fennenix.customer

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.window.OnBackInvokedDispatcher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.fennenix.customer.activity.StaffDetailActivity
import com.fennenix.customer.data.Constants
import com.fennenix.customer.data.VersionBean
import com.fennenix.customer.net.HttpManager
import com.fennenix.customer.net.URLManager
import com.fennenix.customer.theme.mainStateButton
import com.fennenix.customer.theme.showResetPassword
import com.fennenix.customer.util.goIntent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.drarilin.composedemo.ui.theme.c_1d2129
import com.platform.comm.okhttp.http.OnHttpResultRootCall
import com.platform.comm.okhttp.utils.JsonUtils
import com.platform.comm.util.DateTimeUtil
import com.platform.comm.util.SharedUtils

class MainActivity : BaseActivity() {
    /**
     * Read from the launch intent's "loginType" extra, defaulting to 0, and passed to goIntent by
     * switchLogin on every exit from this screen.
     */
    private var loginType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        // Writes "2" under "First_Flag" in the Constants.SHARED_NAME store every time this
        // activity is created, not only the first time.
        SharedUtils.put(Constants.SHARED_NAME, this, "First_Flag", "2")
        loginType = intent.getIntExtra("loginType", 0)
        // The base content view is set before refreshData, so the Compose binding is applied to a
        // content view that already exists.
        setCustomerContentView()
        refreshData()

        // The request is asynchronous, so the screen is already built when the callback decides
        // whether to show the dialog.
        queryVersion()
    }

    private fun queryVersion() {
        // The path is the DOWNLOAD_VERSION base plus the running versionName. For example,
        // versionName "1.2.0" gives "<base>/rest/v/103-1.2.0-official-android".
        val url = "${URLManager.DOWNLOAD_VERSION.url}/rest/v/103-${PDApplication.versionName}-official-android"
        HttpManager.getInstance()?.requestBaseGet(url, object : OnHttpResultRootCall() {
            override fun onCall(result: String?, id: Int) {
                // A null or empty response ends the check silently, with no dialog and no error.
                if (TextUtils.isEmpty(result)) return
                val versionBean = JsonUtils.fromJson(result, VersionBean::class.java)
                // Only a response with code 200 and a non-null data object is compared, so other
                // codes are ignored.
                if (versionBean.code == 200 && versionBean.data != null) {
                    // The comparison is exact and case-sensitive, and any difference shows the
                    // dialog. For example, local "1.2.0" against remote "1.2.1" shows it, and so
                    // would a remote version lower than the local one.
                    if (!PDApplication.versionName
                            .equals(versionBean.data.version, ignoreCase = false)
                    ) {
                        // The dialog message is the server's description, and the positive button
                        // opens downloadUrl in whatever app handles ACTION_VIEW for that URI.
                        MaterialAlertDialogBuilder(this@MainActivity)
                            .setTitle("版本更新")
                            .setMessage(versionBean.data.description)
                            .setPositiveButton("确认") { dialogInterface: DialogInterface, i: Int ->
                                val uri = Uri.parse(versionBean.data.downloadUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // mContext is asserted non-null here, so a null context throws
                                // when the button is pressed.
                                mContext!!.startActivity(intent)
                                if (versionBean.data.forceUpdate == 0) {
                                    for (activity in PDApplication.activityList) {
                                        activity.finish()
                                    }
                                }
                            }
                            .setCancelable(versionBean.data.forceUpdate != 0)
                            .show()
                    }
                }
            }
        })
    }

    private fun refreshData() {
        val activity = this
        // setComposeBindingView receives a lambda, so pushView is composed with this activity
        // passed in.
        this.setComposeBindingView({
            pushView(activity)
        })
    }

    @Composable
    private fun pushView(activity: MainActivity) {
        // The banner image and the Column are both children of this Box, so the Column's header
        // and cards are drawn over the banner rather than below it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .background(Color.White)
        ) {
            // Both values are read from SharedUtils once and kept by remember, so later changes to
            // the stored values do not show until the composition is recreated. The cast throws if
            // the stored value is not a String.
            val userName =
                remember { mutableStateOf(SharedUtils.get(activity, Constants.USERNAME, "") as String) }
            val phone = remember { mutableStateOf(SharedUtils.get(activity, Constants.PHONE, "") as String) }

            Image(
                bitmap = ImageBitmap.imageResource(R.drawable.ld_banner),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            // The status bar height is used as top padding so the header row starts below the
            // system status bar while the banner still runs behind it.
            val statusBarHeight = getBaseModelView().getStatusBarHeight(activity)
            Column(
                modifier = Modifier.padding(start = 0.dp, top = statusBarHeight, end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The back icon calls switchLogin directly, so it leaves the login screen flow
                    // without removing the stored token, unlike quitLogin.
                    Icon(
                        ImageBitmap.imageResource(R.mipmap.ld_ic_back),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .padding(4.dp)
                            .clickable {
                                switchLogin()
                            },
                        tint = Color.White
                    )
                    Image(
                        painter = painterResource(R.mipmap.home_icon_tx),
                        contentDescription = null,
                        modifier = Modifier
                            .size(31.dp)
                            .clip(CircleShape)
                            .border(1.dp, Color.White, CircleShape)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .weight(1f)
                    ) {
                        // If userArea is non-empty and not "无", the area goes in brackets with no
                        // spaces: name "Ann", area "North" and phone "123" give "Ann[North]123".
                        // Otherwise the text is "Ann 123". PDApplication.info must be non-null
                        // here or composition throws.
                        Text(
                            text = if (!TextUtils.isEmpty(PDApplication.info!!.userArea)
                                && "无" != PDApplication.info!!.userArea
                            ) {
                                userName.value + "[" + PDApplication.info!!.userArea + "]" + phone.value
                            } else {
                                "${userName.value} ${phone.value}"
                            },
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis
                        )

                        // A null manufacturer or a null or empty name both fall back to "无".
                        Text(
                            text = if (TextUtils.isEmpty(PDApplication.manufacturer?.manufacturerName)) {
                                "无"
                            } else {
                                "${PDApplication.manufacturer?.manufacturerName}"
                            },
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    }

                    val showMenu = remember { mutableStateOf(false) }
                    // The outer state is never reassigned. The inner state is what
                    // showResetPassword receives, and the menu opens the dialog by setting
                    // showPassword.value.value.
                    val showPassword = remember { mutableStateOf(mutableStateOf(false)) }
                    Image(
                        bitmap = ImageBitmap.imageResource(R.mipmap.setting),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(12.dp, 12.dp, 0.dp, 12.dp)
                            .clickable {
                                showMenu.value = true
                            }
                    )
                    // The popup exists only while showMenu is true. Selecting either item or
                    // dismissing the popup sets it back to false.
                    if (showMenu.value) {
                        Popup(
                            alignment = Alignment.TopEnd,
                            offset = IntOffset(
                                -8,
                                with(LocalDensity.current) { (getBaseModelView().getStatusBarHeight(activity) + 80.dp).roundToPx() }
                            ),
                            onDismissRequest = { showMenu.value = false }
                        ) {
                            Column(
                                modifier = Modifier
                                    .background(
                                        Color.White,
                                        RoundedCornerShape(6.dp)
                                    )
                                    .width(170.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .clickable {
                                            // The menu closes first, so the password dialog is not
                                            // shown on top of the open popup.
                                            showMenu.value = false
                                            showPassword.value.value = true
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Spacer(modifier = Modifier.width(23.dp))
                                    Image(bitmap = ImageBitmap.imageResource(id = R.mipmap.set_czmm), "")
                                    Text(
                                        text = "修改密码",
                                        modifier = Modifier.padding(12.dp, 12.dp),
                                        fontSize = 16.sp
                                    )
                                }
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .clickable {
                                            showMenu.value = false
                                            // clean defaults to true, so this logout removes the
                                            // token before leaving.
                                            quitLogin(activity)
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Spacer(modifier = Modifier.width(23.dp))
                                    Image(bitmap = ImageBitmap.imageResource(id = R.mipmap.set_tcdl), "")
                                    Text(
                                        text = "退出登录",
                                        modifier = Modifier.padding(12.dp, 12.dp),
                                        fontSize = 16.sp
                                    )
                                }
                            }
                        }
                    }
                    // The lambda handed to showResetPassword logs out through quitLogin, which
                    // clears the token and returns to the login flow.
                    showResetPassword(showPassword.value, true) {
                        quitLogin(activity)
                    }
                }

                // The 249dp top padding starts the first card below the banner area. There is no
                // end padding here because the parent Column already applies end = 24.dp, and
                // start = 24.dp balances it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    contentPadding = PaddingValues(
                        top = 249.dp,
                        start = 24.dp,
                        bottom = 24.dp
                    )
                ) {
                    item {
                        // Only this card passes a button label, "前往". The others use itemCard's
                        // default "查看", except account management, which passes "设置".
                        itemCard(
                            R.mipmap.home_icon_xd,
                            "快速下单",
                            "客户需求精准下单",
                            "前往"
                        ) {
                            startActivityClearTop(
                                activity,
                                CustomerOrderActivity::class.java
                            )
                        }
                    }
                    item {
                        itemCard(R.mipmap.home_icon_ddzt, "订单状态", "订单查询与管理") {
                            startActivityClearTop(
                                activity,
                                CustomerOrderRecordActivity::class.java
                            )
                        }
                    }
                    item {
                        itemCard(R.mipmap.home_icon_kcck, "库存查看", "实时了解最新库存") {
                            startActivityClearTop(
                                activity,
                                StockActivity::class.java
                            )
                        }
                    }

                    item {
                        itemCard(R.mipmap.home_icon_xkhjl, "数据分析", "数据直观好对比") {
                            // A userType of 2 opens StaffDetailActivity directly for the user's
                            // own record. The user's own name and id are passed, both dates are
                            // set to the current date and selectedButton is 0. Every other type
                            // goes to DataAnalysisActivity.
                            if (PDApplication.info!!.userType == 2) {
                                val intent = Intent(activity, StaffDetailActivity::class.java)
                                intent.putExtra("goodsName", PDApplication.info!!.userName)
                                intent.putExtra("manufacturerUserId", PDApplication.info!!.id)
                                intent.putExtra("startDate", DateTimeUtil.getCurrentDate())
                                intent.putExtra("endDate", DateTimeUtil.getCurrentDate())
                                intent.putExtra("selectedButton", 0)
                                // setFlags replaces any flags already on the intent, leaving only
                                // FLAG_ACTIVITY_CLEAR_TOP.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            } else {
                                startActivityClearTop(
                                    activity,
                                    DataAnalysisActivity::class.java
                                )
                            }
                        }
                    }
                    // The account management card is added only when userType is neither 2 nor 4.
                    // The check reads PDApplication.info during composition, so a null info throws
                    // here.
                    if (PDApplication.info!!.userType != 2 && PDApplication.info!!.userType != 4) {
                        item {
                            itemCard(R.mipmap.home_icon_zagl, "账号管理", "员工管理一目了然", "设置") {
                                startActivityClearTop(
                                    activity,
                                    AccountActivity::class.java
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * clean is true by default, and every call in this activity uses that default, so each caller
     * clears the token before switchLogin.
     */
    private fun quitLogin(activity: MainActivity, clean: Boolean = true) {
        if (clean) {
            cleanLoginInfo(activity)
        }
        switchLogin()
    }

    private fun switchLogin() {
        // finish runs after goIntent, so the home screen is removed and back does not return to
        // it.
        goIntent(this, loginType)
        finish()
    }

    private fun cleanLoginInfo(activity: MainActivity) {
        // Only the token is removed. The stored username and phone read by pushView stay in
        // SharedUtils.
        SharedUtils.remove(activity, Constants.TOKEN)
    }

    /**
     * Each card is an 80dp rounded, bordered row holding an icon, a title over a grey subtitle,
     * and a trailing button. The Row has no click handler of its own, and onClick is passed only
     * to mainStateButton.
     */
    @Composable
    private fun itemCard(
        pedestalImage: Int,
        title: String,
        name: String,
        buttonText: String = "查看",
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
                .border(
                    border = BorderStroke(0.5.dp, Color(0xFFDCE8FF)),
                    shape = RoundedCornerShape(12.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            Image(
                bitmap = ImageBitmap.imageResource(id = pedestalImage),
                contentDescription = "",
                modifier = Modifier.size(42.dp)
            )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(10.dp, 5.dp, 10.dp, 5.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = c_1d2129,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD)
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(text = name, color = Color(0xFF999999), fontSize = 12.sp)
            }
            mainStateButton(buttonText, 20.dp, onClick)
        }
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        // Each time the dispatcher is requested, the "source" extra is written into this
        // activity's intent before the base dispatcher is returned.
        intent.putExtra("source", "ladan")
        return super.getOnBackInvokedDispatcher()
    }

}
