package com.fennenix.customer.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp

/**
 * Bottom pop-up over a 50% black scrim. isShow decides whether anything is composed; the inner
 * visible flag drives the animation and is handed to content so it can close the window.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PopBottomWindow(
	isShow: MutableState<Boolean>,
	content: @Composable AnimatedVisibilityScope.(MutableState<Boolean>) -> Unit
) {
	// Visibility of the animated content; handed to the content so it can close the window
	val visible by remember { mutableStateOf(mutableStateOf(false)) }
	if (isShow.value) {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(Color(0x80000000)),
		) {
			AnimatedVisibility(
				visible = visible.value,
				enter = slideInVertically { -40 } + expandVertically(expandFrom = Alignment.Top) + scaleIn(
					transformOrigin = TransformOrigin(0.5f, 0f)
				) + fadeIn(initialAlpha = 0.3f),
				exit = slideOutVertically() + shrinkVertically() + fadeOut() + scaleOut(targetScale = 1.2f),
				modifier = Modifier.align(Alignment.BottomCenter)
			) {
				content(visible)
			}
		}
	}
	if (isShow.value) {
		// visible starts false and is set true only after first composition, so AnimatedVisibility
		// sees a change and plays the enter animation. The effect reruns each time this branch
		// re-enters composition.
		LaunchedEffect(Unit) {
			visible.value = true
		}
	}
	// Once visible is false, isShow is cleared, which removes the scrim and content.
	if (!visible.value) {
		LaunchedEffect(Unit) {
			isShow.value = false
		}
	}
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun PopSuggestion(
	title: String,
	hint: String,
	isShowPop: MutableState<Boolean>,
	reason: MutableState<String>,
	modifier: Modifier = Modifier
		.background(Color.White, RoundedCornerShape(6.dp))
		.fillMaxWidth()
		.wrapContentHeight(),
	onConfirm: (String) -> Unit,
	onValueChange: (String) -> Unit,
) {
	PopBottomWindow(
		isShow = isShowPop,
		popSuggestionContent(
			title = title,
			hint = hint,
			reason = reason,
			onValueChange = onValueChange,
			confirm = onConfirm,
			modifier = modifier,
		)
	)
}
