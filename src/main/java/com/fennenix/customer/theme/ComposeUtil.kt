/*
 * Declares a composable that takes an image URL, an optional placeholder string and the usual
 * image layout and drawing options.
 */
package com.fennenix.customer.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale

/**
 * alpha and filter have no defaults, so each caller must pass them, while the other options may be
 * left out.
 */
@Composable
fun GlideAsyncUrlImage(
    url: String,
    placeholder: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    alpha: Float,
    filter: ColorFilter?,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
}
