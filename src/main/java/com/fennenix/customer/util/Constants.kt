/*
 * Opens one of two in-app deep links chosen by a number.
 */
package com.fennenix.customer.util

import android.content.Context
import android.content.Intent
import android.net.Uri

const val INTENT_HOME = "caigou://yyt:6666/HomePageActivity"
const val INTENT_LOGIN = "caigou://yyt:6666/AccountLoginActivity"

/**
 * loginType 0 opens INTENT_HOME and 1 opens INTENT_LOGIN, both with the same source extra and
 * CLEAR_TOP flag; any other value starts nothing. setPackage limits resolution to this app.
 */
fun goIntent(context: Context, loginType: Int) {
    when(loginType) {
        0 -> {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(INTENT_HOME))
            intent.putExtra("source", "ladan")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setPackage(context.packageName)
            context.startActivity(intent)
        }
        1 -> {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(INTENT_LOGIN))
            intent.putExtra("source", "ladan")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.setPackage(context.packageName)
            context.startActivity(intent)
        }
    }
}
