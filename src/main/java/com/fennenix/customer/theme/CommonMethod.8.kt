package com.fennenix.customer.theme

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.drarilin.composedemo.ui.theme.ColorBackground
import com.drarilin.composedemo.ui.theme.ColorBlackText
import com.drarilin.composedemo.ui.theme.ColorLightGray2
import com.drarilin.composedemo.ui.theme.ColorPrimary

/**
 * Bottom pop-up with a title, a multi-line input field and cancel / confirm buttons.
 * Confirm hides the pop-up and passes the current text to [onConfirm].
 */
@Composable
fun PopSuggestion(
    show: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    title: String,
    text: MutableState<String>,
    onValueChange: (String) -> Unit,
    hint: String?,
    onConfirm: (String) -> Unit
) {
    PopBottomWindow(show) {
        Column(modifier = modifier) {
            Text(
                text = title,
                modifier = Modifier.padding(16.dp, 20.dp),
                color = ColorBlackText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The field shows only text.value, so onValueChange must write the new string back
            // into text or typing will not appear.
            TextField(
                value = text.value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .padding(horizontal = 12.dp),
                placeholder = { Text("$hint") },
                interactionSource = remember { MutableInteractionSource() },
                shape = RoundedCornerShape(4.dp),
                colors = TextFieldDefaults.textFieldColors(
                    containerColor = ColorBackground,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
            Row(
                modifier = Modifier
                    .background(Color.White)
                    .padding(top = 12.dp)
            ) {
                // Sets the state that PopBottomWindow passes to this block to false. The typed
                // text is not passed on.
                Button(
                    onClick = { it.value = false },
                    modifier = Modifier
                        .wrapContentHeight()
                        .weight(1f)
                        .padding(start = 12.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    border = BorderStroke(0.5.dp, ColorPrimary)
                ) {
                    Text(text = "Cancel", color = ColorPrimary)
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The state is cleared first, then onConfirm gets the text as it is at click time.
                Button(
                    onClick = {
                        it.value = false
                        onConfirm(text.value)
                    },
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(end = 12.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = ColorPrimary)
                ) {
                    Text(text = "Confirm")
                }
            }
            // This adds an 8dp white strip under the buttons.
            Spacer(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(8.dp)
            )
        }
    }
}

@Composable
fun drawablePainter(context: Context, id: Int): Painter {
    // AppCompatResources loads vector drawables the same way on older API levels.
    return rememberDrawablePainter(drawable = AppCompatResources.getDrawable(context, id))
}


@Composable
fun DotLine(modifier: Modifier = Modifier
    .fillMaxWidth()
    .height(0.5.dp)) {
    // The dash lengths are in pixels, not dp: 10px drawn, then a 10px gap, starting at phase 0.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    val color = ColorLightGray2
    Canvas(modifier = modifier) {
        // The line runs along y = 0 with the default hairline stroke, so the modifier's height
        // does not set its thickness.
        drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), pathEffect = pathEffect)
    }
}
