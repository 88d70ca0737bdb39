/*
 * Defines the app's Material 3 theme: two colour schemes built from shared colour constants, and a
 * composable that picks one from the darkTheme flag and passes it, with default typography and
 * shapes, to MaterialTheme around the caller's content.
 */
package com.fennenix.customer.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.drarilin.composedemo.ui.theme.colorAccent
import com.drarilin.composedemo.ui.theme.colorPrimary
import com.drarilin.composedemo.ui.theme.colorPrimaryDark

/**
 * Sets the same five roles to the same values as LightColorPalette, so the two schemes differ only
 * in the roles left to darkColorScheme's and lightColorScheme's defaults, such as onPrimary and
 * surface.
 */
private val DarkColorPalette = darkColorScheme(
    //给出系统缺省的深色主题颜色（在深色主题下生效）
    primary = colorPrimary,
    primaryContainer = colorPrimaryDark,
    secondary = colorAccent,
    tertiary = Color.Red,
    background = Color.White, //整体背景色
)


/** Material 3 default text styles used without a theme lookup. */
val titleMedium = Typography().titleMedium
val bodySmall = Typography().bodySmall

private val LightColorPalette = lightColorScheme(
    //给出缺省的浅色主题颜色
    primary = colorPrimary,
    primaryContainer = colorPrimaryDark,
    secondary = colorAccent,
    tertiary = Color.Red,
    background = Color.White, //整体背景色
)

@Composable
fun ComposeCustomerTheme(
    //darkTheme 由系统是否处于深色主题，跟随系统
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    //创建2种色彩空间，亮色、暗色
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    //系统的主题定制及色彩空间定制
    MaterialTheme(
        colorScheme = colors,
        typography = Typography(),
        shapes = Shapes(),
        content = content,
    )
}
