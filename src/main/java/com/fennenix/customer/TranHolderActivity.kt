/*
 * Routing screen that shows a Compose placeholder, checks the stored token and user JSON, then
 * passes its own launching intent to either the splash or the main screen and finishes itself.
 */
package com.fennenix.customer

import android.os.Bundle
import android.text.TextUtils
import com.fennenix.customer.data.Constants
import com.platform.comm.util.SharedUtils

class TranHolderActivity : BaseActivity() {
    private var loginType = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        super.onCreate(savedInstanceState)
        loginType = intent.getIntExtra("loginType", 0)
        setCustomerContentView()
        setComposeBindingView { TranHolderActivityPorts(){} }
        val token = SharedUtils.get(
            this,
            Constants.TOKEN,
            ""
        ) as String
        val userInfo = SharedUtils.get(this, Constants.LOGIN_INFO_USER, "") as String
        // Without a saved token and user go to the splash screen, otherwise straight to the main screen
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userInfo)) {
            // The incoming intent is reused, so its extras, such as loginType, reach the target
            // activity.
            intent.setClass(this@TranHolderActivity, SplashScreenActivity::class.java)
        } else {
            intent.setClass(this@TranHolderActivity, MainActivity::class.java)
        }
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back never returns to it.
        finish()
    }
}
