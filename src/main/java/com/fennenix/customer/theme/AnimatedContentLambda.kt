package com.fennenix.customer.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Animated content block; forwards the captured values to [animatedContentBody]. */
class AnimatedContentLambda(
    val modifier: Modifier,
    val label: String,
    val state: MutableState<*>,
    val onChange: Function1<*, *>,
    val hint: String,
    val onSubmit: Function1<*, *>,
) :
    Function4<AnimatedVisibilityScope, MutableState<*>, Composer, Int, Any?> {
    /**
     * Passes the captured values first, then scope, visible, composer and changed in the order received. The order must
     * stay aligned with animatedContentBody's parameter list.
     */
    override fun invoke(
        scope: AnimatedVisibilityScope,
        visible: MutableState<*>,
        composer: Composer,
        changed: Int,
    ): Any? = animatedContentBody(
        modifier,
        label,
        state,
        onChange,
        hint,
        onSubmit,
        scope,
        visible,
        composer,
        changed,
    )
}
