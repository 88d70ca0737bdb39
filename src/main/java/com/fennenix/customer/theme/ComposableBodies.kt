/*
 * Adapters from loosely typed arguments to the typed composables they mirror. Each function casts
 * its wildcard functions, states and lists back to its target's parameter types, rebuilds Color
 * values from packed Long bits, and runs the target on the supplied Composer with an Int of change
 * flags. Four of them go through invokeComposable. animatedContentBody instead directly calls the
 * content returned by popSuggestionContent. The file-wide suppression covers these unchecked
 * casts, which are not checked against type arguments at the cast itself.
 */
@file:Suppress("UNCHECKED_CAST")

package com.fennenix.customer.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import com.fennenix.customer.data.AccountUseBean

// Bodies the *Lambda classes forward to: each runs the composable it mirrors on the given Composer.
// A composable lambda is a (Composer, Int) function at run time, which is how it is invoked here.

private fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit): Any? =
    (content as (Composer, Int) -> Any?)(composer, changed)

/**
 * The casts below check only the raw types. A state holding the wrong kind of value, for example a
 * MutableState<Int> passed as state1, fails with ClassCastException later, when its value is read
 * as a String.
 */
internal fun accountContentBody(
    accountBean: AccountUseBean, items: List<*>, onConfirm: Function0<*>, state: MutableState<*>,
    state1: MutableState<*>, state2: MutableState<*>, composer: Composer, changed: Int,
): Any? = invokeComposable(composer, changed) {
    accountDialogContent(accountBean, items as List<RegionListItemBean>, onConfirm as () -> Unit,
        state as MutableState<Boolean>, state1 as MutableState<String>, state2 as MutableState<String>)
}

/**
 * The object returned by popSuggestionContent is called as a four-argument function of scope,
 * visible, composer and changed. Any other object there throws ClassCastException before any
 * content runs.
 */
internal fun animatedContentBody(
    modifier: Modifier, label: String, state: MutableState<*>, onChange: Function1<*, *>, hint: String,
    onSubmit: Function1<*, *>, scope: AnimatedVisibilityScope, visible: MutableState<*>, composer: Composer, changed: Int,
): Any? = (popSuggestionContent(label, hint, state as MutableState<String>, onChange as (String) -> Unit,
    onSubmit as (String) -> Unit, modifier) as (AnimatedVisibilityScope, MutableState<*>, Composer, Int) -> Any?)(
    scope, visible, composer, changed)

/**
 * color carries a Color's packed bits as a Long. toULong keeps all 64 bits, so a Long with its
 * sign bit set still rebuilds the same Color.
 */
internal fun decorationBoxBody(
    color: Long, shape: RoundedCornerShape, onClick: Function1<*, *>, text: String, onSelect: Function1<*, *>,
    title: String, innerTextField: Function2<*, *, *>, composer: Composer, changed: Int,
): Any? = invokeComposable(composer, changed) {
    customerSearchTextInnerField(title, onClick as (String) -> Unit, onSelect as (String) -> Unit, text, shape,
        Color(color.toULong()), innerTextField as @Composable () -> Unit)
}

internal fun inputFieldRestart(
    value: String, hint: String, onValueChange: Function1<*, *>, onClearClick: Function1<*, *>, maxLength: Int,
    numberOnly: Boolean, icon: ImageBitmap, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation, modifier: Modifier, changed: Int, changed1: Int, changed2: Int,
    composer: Composer, force: Int,
): Any? = invokeComposable(composer, force) {
    CustomerBorderInputText(value, hint, onValueChange as (String) -> Unit, onClearClick as (String) -> Unit, maxLength,
        numberOnly, icon, keyboardOptions, keyboardActions, visualTransformation, modifier)
}

/**
 * Both colors are rebuilt from their packed Long bits, as in decorationBoxBody. expanded and
 * selectPosition must hold Boolean and Int values for DropDownPop to read them.
 */
internal fun selectorRestart(
    modifier: Modifier, padding: PaddingValues, expanded: MutableState<*>, placeholder: String, items: Array<String>,
    selectPosition: MutableState<*>, containerColor: Long, contentColor: Long, shape: Shape, border: BorderStroke,
    onSelectClick: Function1<*, *>, changed: Int, changed1: Int, changed2: Int, composer: Composer, force: Int,
): Any? = invokeComposable(composer, force) {
    DropDownPop(modifier, padding, expanded as MutableState<Boolean>, placeholder, items,
        selectPosition as MutableState<Int>, Color(containerColor.toULong()), Color(contentColor.toULong()), shape,
        border, onSelectClick as (Int) -> Unit)
}
