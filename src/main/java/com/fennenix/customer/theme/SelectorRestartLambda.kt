package com.fennenix.customer.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Recomposition restart block; re-invokes the composable through [selectorRestart]. */
class SelectorRestartLambda(
    val modifier: Modifier,
    val padding: PaddingValues,
    val state: MutableState<*>,
    val label: String,
    val options: Array<String>,
    val selected: MutableState<*>,
    val background: Long,
    val contentColor: Long,
    val shape: Shape,
    val border: BorderStroke,
    val onSelect: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Any?> {
  /**
   * The three captured changed values stay fixed once this block is built and are passed as stored
   * on every call, while composer and force come from each invocation. The order must match
   * selectorRestart.
   */
  override fun invoke(
      composer: Composer,
      force: Int,
  ): Any? = selectorRestart(
      modifier,
      padding,
      state,
      label,
      options,
      selected,
      background,
      contentColor,
      shape,
      border,
      onSelect,
      changed,
      changed1,
      changed2,
      composer,
      force,
  )
}
