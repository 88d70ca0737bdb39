/*
 * Holds shared composable lambdas as vals in singleton objects, so one lambda instance is reused
 * wherever a button label or loading indicator is needed. CommonMethod supplies semibold confirm
 * and cancel labels and a loading card that shows a looping spinner. Dialog supplies 16 sp labels.
 * Each label takes a RowScope, so it fits a button's row content slot.
 */
package com.fennenix.customer.theme

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drarilin.composedemo.ui.theme.colorLightGray3
import com.drarilin.composedemo.ui.theme.colorPrimary

/**
 * CommonMethod 与 Dialog 中复用的 Composable lambda
 */
object ComposableSingletons {

    object CommonMethod {

        /**
         * Takes RowScope as a plain parameter rather than a receiver, which Kotlin still accepts
         * where a RowScope.() -> Unit slot is expected.
         */
        internal val confirmButtonContent = @Composable { rowScope: RowScope ->
            Text(
                text = "确认",
                color = Color.White,
                fontWeight = FontWeight.SemiBold
            )
        }

        internal val cancelButtonContent = @Composable { rowScope: RowScope ->
            Text(
                text = "取消",
                color = colorPrimary,
                fontWeight = FontWeight.SemiBold
            )
        }

        /**
         * Has a ColumnScope receiver so it can be passed directly as a Card's content, as
         * loadingSnackbar does.
         */
        internal val loadingSpinnerContent: @Composable ColumnScope.() -> Unit = {
            var isStop by remember {
                // Starts false so the first frame animates nothing, and the effect below flips it
                // once.
                mutableStateOf(false)
            }
            // 目标值切换为 1 后无限循环重启的进度动画
            val progress: Float by animateFloatAsState(
                targetValue = if (isStop) 1f else 0f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ), label = "progress"
            )
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // One progress value drives both the arc length and its rotation. At 500 ms the
                // arc covers half the circle and is turned 180 degrees. The track is transparent
                // so only the arc shows, and align(Center) overrides the Box's TopStart alignment.
                CircularProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center)
                        .rotate(360 * progress),
                    color = colorPrimary,
                    strokeWidth = 4.dp,
                    trackColor = Color.Transparent,
                    strokeCap = StrokeCap.Round
                )
            }
            LaunchedEffect(key1 = "progress") {
                // The constant key runs this once after the first composition. Moving the target
                // from 0 to 1 starts the 1000 ms linear animation, and Restart repeats it from 0
                // indefinitely.
                isStop = true
            }
        }

        /**
         * Draws a fixed 96 dp dark card holding the spinner, and the snackbar data is not read.
         */
        internal val loadingSnackbar: @Composable (data: SnackbarData) -> Unit = { data ->
            Card(
                modifier = Modifier.size(96.dp),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.DarkGray,
                    contentColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 12.dp
                ),
                content = loadingSpinnerContent
            )
        }
    }

    object Dialog {
        /**
         * Gray 16 sp text sets this apart from the primary-colored cancel label in CommonMethod.
         */
        internal val cancelButtonContent = @Composable { _: RowScope ->
            Text(
                text = "取消",
                fontSize = 16.sp,
                color = colorLightGray3
            )
        }

        internal val confirmButtonContent: @Composable RowScope.() -> Unit = {
            Text(
                text = "确认",
                color = Color.White,
                fontSize = 16.sp
            )
        }

    }

}
