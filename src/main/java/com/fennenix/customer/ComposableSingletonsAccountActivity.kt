/*
 * Holds reusable row contents for account action buttons, each drawing a 15 dp vector icon, a 10
 * dp gap and a 15 sp text label in one shared tint. Because the lambdas are vals of a singleton
 * object, each is created once and reused by every caller, and the caller's button row decides
 * their layout.
 */
package com.fennenix.customer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.drarilin.composedemo.ui.theme.C_606266
import com.drarilin.composedemo.ui.theme.colorPrimary

/**
 * Disable and reset password tint icon and label with C_606266, while enable uses colorPrimary and
 * adds 16 dp spacers before the icon and after the label, so its content is 32 dp wider than it
 * would be without them.
 */
internal object ComposableSingletonsAccountActivity {

    // Content of the "disable account" text button
    val disableButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.icon_tag_lock),
            "lock",
            Modifier.size(15.dp),
            C_606266
        )
        Spacer(Modifier.width(10.dp))
        Text(
            "停用",
            color = C_606266,
            fontSize = 15.sp
        )
    }

    // Content of the "reset password" text button
    val resetPasswordButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            ImageVector.vectorResource(R.drawable.icon_tag_reset_password),
            "lock",
            Modifier.size(15.dp),
            C_606266
        )
        Spacer(Modifier.width(10.dp))
        Text(
            "重置密码",
            color = C_606266,
            fontSize = 15.sp
        )
    }

    // Content of the "enable account" text button, padded on both sides
    val enableButtonContent: @Composable RowScope.() -> Unit = {
        Spacer(Modifier.width(16.dp))
        Icon(
            ImageVector.vectorResource(R.drawable.icon_tag_lock),
            "lock",
            Modifier.size(15.dp),
            colorPrimary
        )
        Spacer(Modifier.width(10.dp))
        Text(
            "启用",
            color = colorPrimary,
            fontSize = 15.sp
        )
        Spacer(Modifier.width(16.dp))
    }
}
