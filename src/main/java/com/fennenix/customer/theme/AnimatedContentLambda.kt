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
     * Passes the captured values first, then p1 through p4 in the order received. The order must
     * stay aligned with animatedContentBody's parameter list.
     */
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: MutableState<*>,
        p3: Composer,
        p4: Int,
    ): Any? = animatedContentBody(
        modifier,
        label,
        state,
        onChange,
        hint,
        onSubmit,
        p1,
        p2,
        p3,
        p4,
    )
}
