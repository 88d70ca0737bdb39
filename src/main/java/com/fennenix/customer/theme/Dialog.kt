/*
 * Shows a modal hint dialog with a bold centered title, a scrollable gray message and two
 * equal-width buttons, all driven by the caller's MutableState<Boolean>. The caller sets the state
 * to true to show it. Every close path, the system dismiss request and each button, writes false
 * back to that same state, so the next recomposition removes the dialog. Nothing reports which
 * button was pressed.
 */
package com.fennenix.customer.theme

import android.graphics.Typeface
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorLightGray4

@Composable
fun CustomerHintDialog(alertDialog: MutableState<Boolean>, title: String, message: String) {
    // The dialog is rendered only while the shared flag is true, so flipping it from outside shows
    // or hides the dialog with no other call needed.
    if (alertDialog.value) {
        // The dismiss request from a back press or outside tap clears the flag; without this
        // lambda the dialog would stay on screen, because its visibility depends only on the flag.
        Dialog({ alertDialog.value = false }) {
            // Padding comes before background, so the white rounded card is drawn 24dp inside the
            // dialog window rather than filling it edge to edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
                    .background(Color.White, shape = RoundedCornerShape(6.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = 12.dp, vertical = 15.dp)
                        .fillMaxWidth(),
                    color = Color.Black, fontSize = 16.sp,
                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD),
                    textAlign = TextAlign.Center
                )
                // Remembered so the message keeps its scroll offset across recompositions while
                // the dialog stays open.
                val scrollState = rememberScrollState()
                // With verticalScroll, a message taller than the space it gets can be scrolled.
                // Because padding follows verticalScroll, the 12dp and 8dp inset lies inside the
                // scrolled content.
                Text(
                    text = message,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = colorLightGray4, fontSize = 13.sp,
                )
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    // Both buttons reuse this one weight(1f) modifier, so they split the row width
                    // left after the 10dp spacer into equal shares.
                    val buttonWeight = Modifier.weight(1f)
                    TextButton(
                        onClick = { alertDialog.value = false },
                        modifier = buttonWeight,
                        border = BorderStroke(.5.dp, colorLightGray3)
                    ) {
                        Text(text = "取消", color = colorLightGray4, fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Like the first button, it only clears the flag, so the state alone cannot
                    // show which of the two closed the dialog.
                    TextButton(
                        onClick = { alertDialog.value = false },
                        modifier = buttonWeight, colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary, contentColor = Color.White
                        )
                    ) {
                        Text(text = "确定", fontSize = 14.sp)
                    }
                }
            }
        }
    }
}
