/*
 * Declares top-level Compose Color constants for the theme package, each built from a 32-bit
 * 0xAARRGGBB literal. Some names hold the same value under different spellings, such as
 * colorPrimary and c_3768f5, or colorLightGray7 and colorBackground. These are separate values, so
 * changing one leaves the other as it was.
 */
package com.drarilin.composedemo.ui.theme

import androidx.compose.ui.graphics.Color

val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
val colorPrimaryDark = Color(0xFF0288D1)
val colorPrimary = Color(0xFF3768F5)
val colorAccent = Color(0xFF536DFE)
val colorLight = Color(0xFFF4F2EE)
val colorLightGray = Color(0xFF979797)
val colorLightGray2 = Color(0xFFC9C9C9)
val colorLightGray3 = Color(0xFF999999)
val colorLightGray4 = Color(0xFF666666)
val colorLightGray5 = Color(0xFF333333)
val colorLightGray6 = Color(0xFF767676)
val colorLightGray7 = Color(0xFFF4F4F4)
val colorLightGrayLine = Color(0xFFE0E0E0)
val colorLightRed = Color(0xFFFF697B)
val colorLightRed2 = Color(0xFFFF2A2A)
val colorLightRed3 = Color(0xFFE33D3D)
val colorLightRed4 = Color(0xFFE80000)
val colorLightRed5 = Color(0xFFEA0000)
val color111111 = Color(0xFF111111)
/**
 * The alpha byte 0xE5 is 229 of 255, about 90% opacity, unlike the fully opaque 0xFF entries.
 */
val colorE5F1FFFB = Color(0xE5F1FFFB)
val colorBackground = Color(0xFFF4F4F4)
val colorBlue = Color(0xFF4976F5)
val c_3768f5 = Color(0xFF3768F5)
/**
 * This has the same RGB as c_3768f5 but alpha 0x0D, which is 13 of 255 or about 5% opacity, giving
 * a faint tint.
 */
val c_0d3768f5 = Color(0x0D3768F5)
val c_f5f7fe = Color(0xFFF5F7FE)
val colorBlackText = Color(0xFF333333)
val colorBlackText1 = Color(0xFF1A1A1A)
val colorYellowState = Color(0xFFFF8C25)
val c_fa = Color(0xFFFAFAFA)
val c_36c476 = Color(0xFF36C476)
val c_e33d3d = Color(0xFFE33D3D)
val c_ff8c25 = Color(0xFFFF8C25)
val c_909399 = Color(0xFF909399)
val c_606266 = Color(0xFF606266)
val c_4483FF = Color(0xFF4483FF)
val c_1d2129 = Color(0xFF1d2129)
val black_bdbdbd = Color(0xFFBDBDBD)

/** Capitalised twins of the values above; JvmName keeps their getters apart from the originals. */
@get:JvmName("getColorPrimaryTwin") val ColorPrimary = colorPrimary
@get:JvmName("getColorBackgroundTwin") val ColorBackground = colorBackground
@get:JvmName("getColorBlackTextTwin") val ColorBlackText = colorBlackText
@get:JvmName("getColorLightGray2Twin") val ColorLightGray2 = colorLightGray2
@get:JvmName("getColorLightGray3Twin") val ColorLightGray3 = colorLightGray3
@get:JvmName("getColorLightGray4Twin") val ColorLightGray4 = colorLightGray4
@get:JvmName("getColorLightGray5Twin") val ColorLightGray5 = colorLightGray5
@get:JvmName("getColorYellowStateTwin") val ColorYellowState = colorYellowState
/**
 * Without the JvmName, C_606266 and c_606266 would both compile to a getter named getC_606266 and
 * clash on the JVM.
 */
@get:JvmName("getC_606266Twin") val C_606266 = c_606266
