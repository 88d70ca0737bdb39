/*
 * Lays out a customer search input bar as one composable lambda: a search icon, the caller's inner
 * text field with a placeholder behind it, and a clear icon at the end, all in a 36dp, full-width
 * row filled with the given colour and shape. The lambda holds no state of its own. The caller
 * passes the current text and gets it back only through two callbacks: `onSearch` when the search
 * icon is tapped, and `onValueChange("")` when the clear icon is tapped.
 */
package com.fennenix.customer.theme

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarilin.composedemo.ui.theme.ColorBlackText
import com.drarilin.composedemo.ui.theme.ColorLightGray3

// 客户搜索输入框
val customerSearchTextInnerField: @Composable (String?, (String) -> Unit, (String) -> Unit, String, RoundedCornerShape, Color, @Composable () -> Unit) -> Unit =
    { placeHolder, onSearch, onValueChange, text, shape, containerColor, innerTextField ->
        Row(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth()
                .background(containerColor, shape),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Tapping this icon is the only way this code fires `onSearch`. It passes the `text`
            // captured at the last composition, so the caller must recompose with the latest value
            // for the search to use it. `ContentScale.None` draws the vector at its own size.
            Image(
                imageVector = Icons.Default.Search,
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clickable { onSearch.invoke(text) },
                alignment = Alignment.Center,
                contentScale = ContentScale.None,
                alpha = DefaultAlpha,
                colorFilter = ColorFilter.tint(ColorBlackText)
            )
            // `weight(1f)` gives this Box all the row width the icons leave over. This keeps the
            // clear icon at the far end, and the field gets narrower when that icon appears.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // Placeholder and inner field share this Box, so the hint only shows while text is
                // empty; a null placeHolder shows no hint.
                Text(
                    text = if (TextUtils.isEmpty(text)) placeHolder.orEmpty() else "",
                    modifier = Modifier.fillMaxWidth(),
                    style = LocalTextStyle.current.copy(color = ColorLightGray3, fontSize = 14.sp, textAlign = TextAlign.Start),
                )
                // The field is drawn after the placeholder `Text`, so it sits on top of it in the
                // same Box.
                innerTextField.invoke()
            }
            // For example, with text "ab" the icon shows. Tapping it sends "", and once the caller
            // passes "" back, the icon goes away and the placeholder comes back.
            if (!TextUtils.isEmpty(text)) {
                // Clearing goes through `onValueChange` rather than any local state, so the caller
                // keeps ownership of the text.
                Image(
                    imageVector = Icons.Default.Clear,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .clickable { onValueChange.invoke("") },
                    alignment = Alignment.Center,
                    contentScale = ContentScale.None,
                    alpha = DefaultAlpha,
                    colorFilter = ColorFilter.tint(ColorLightGray3)
                )
            }
        }
    }
