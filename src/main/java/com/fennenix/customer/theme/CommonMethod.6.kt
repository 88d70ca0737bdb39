package com.fennenix.customer.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarilin.composedemo.ui.theme.colorLightGray2
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray5

@Composable
fun CustomerBorderInputText(
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onClearClick: (String) -> Unit,
    maxLength: Int = Int.MAX_VALUE,
    numberOnly: Boolean = false,
    icon: ImageBitmap? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    modifier: Modifier = Modifier
) {
    val fontSize = 15.sp
    val checkEmoji = checkEmojiText()
    var options = keyboardOptions
    // numberOnly replaces whatever keyboardType the caller passed in keyboardOptions.
    if (numberOnly) {
        options = options.copy(keyboardType = KeyboardType.Number)
    }

    val interactionSource = remember { MutableInteractionSource() }
    val mTextStyle =
        LocalTextStyle.current.copy(
            fontSize = fontSize,
            color = colorLightGray5,
            textAlign = TextAlign.Start
        )
    BasicTextField(
        value = value,
        onValueChange = {
            //过滤 emoji 表情
            if (checkEmoji.matcher(it).find()) return@BasicTextField
            //过滤非数字
            var filterChars = it
            if (numberOnly) {
                // The Number keyboard alone does not limit the text that arrives here, so
                // non-digits are also stripped from each edit.
                var filterText = ""
                it.toCharArray().forEach { char ->
                    if (Character.isDigit(char)) {
                        // Character.isDigit also accepts non-ASCII digits, so these pass the
                        // filter.
                        filterText += char
                    }
                }
                filterChars = filterText
            }
            if (filterChars.length > maxLength) {
                // Only a field still short of maxLength accepts a truncated edit. When it is
                // already full, an overlong edit is dropped and the value stays as it is. With
                // maxLength 11 and value length 8, pasting to 14 chars keeps the first 11. With
                // value length 11, the paste is ignored.
                if (value.length < maxLength) {
                    // The field shows only `value`, so nothing appears until the caller stores
                    // what is passed here.
                    onValueChange(filterChars.substring(0, maxLength))
                }
            } else
                onValueChange(filterChars)
        },
        modifier = modifier,
        textStyle = mTextStyle,
        keyboardOptions = options,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .border(0.5.dp, colorLightGray2, RoundedCornerShape(6.dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (icon != null) {
                    Image(
                        bitmap = icon,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = 10.dp)
                            .size(14.dp),
                        contentScale = ContentScale.FillBounds,
                        alignment = Alignment.Center
                    )
                } else {
                    // Keeps the text inset from the border when no icon is given.
                    Spacer(Modifier.width(20.dp))
                }

                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The hint Text sits under innerTextField in the same Box. It is always
                    // composed but holds "" once `value` is non-empty.
                    val showValue = if (value.isEmpty()) hint else ""
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = showValue,
                        style = LocalTextStyle.current.copy(
                            fontSize = fontSize,
                            color = colorLightGray3,
                            textAlign = TextAlign.Start
                        )
                    )
                    innerTextField()
                }

                // The clear icon shows only while there is text to clear.
                if (value.isNotEmpty()) {
                    // Keyed on onClearClick so a new callback from the caller replaces the cached
                    // lambda. The clear action always passes "".
                    val onLayoutClick = remember(onClearClick) {
                        {
                            onClearClick("")
                        }
                    }
                    Image(
                        modifier = Modifier
                            .padding(horizontal = 14.dp)
                            .clickable(onClick = onLayoutClick),
                        imageVector = Icons.Filled.Clear,
                        contentDescription = "",
                        contentScale = ContentScale.None,
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(colorLightGray3)
                    )
                }

            }
        })
}
