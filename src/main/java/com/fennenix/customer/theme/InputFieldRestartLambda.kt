package com.fennenix.customer.theme

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.input.VisualTransformation

/** Recomposition restart block; re-invokes the composable through [inputFieldRestart]. */
class InputFieldRestartLambda(
    val value: String,
    val hint: String,
    val onValueChange: Function1<*, *>,
    val onClearClick: Function1<*, *>,
    val maxLength: Int,
    val numberOnly: Boolean,
    val icon: ImageBitmap,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val visualTransformation: VisualTransformation,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Every captured field, including the three changed ints, is passed as stored, so repeated
     * calls reuse the same values and only composer and force differ per call. The order must stay aligned
     * with inputFieldRestart's parameter list.
     */
    override fun invoke(
        composer: Composer,
        force: Int,
    ): Any? = inputFieldRestart(
        value,
        hint,
        onValueChange,
        onClearClick,
        maxLength,
        numberOnly,
        icon,
        keyboardOptions,
        keyboardActions,
        visualTransformation,
        modifier,
        changed,
        changed1,
        changed2,
        composer,
        force,
    )
}
