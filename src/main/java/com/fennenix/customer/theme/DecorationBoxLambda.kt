package com.fennenix.customer.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer

/** Decoration around an inner text field; forwards to [decorationBoxBody]. */
class DecorationBoxLambda(
    val color: Long,
    val shape: RoundedCornerShape,
    val onClick: Function1<*, *>,
    val text: String,
    val onSelect: Function1<*, *>,
    val title: String,
) : Function3<Function2<*, *, *>, Composer, Int, Any?> {
  /**
   * Passes the captured values before innerTextField, composer and changed. The order must match decorationBoxBody's
   * parameters.
   */
  override fun invoke(
      innerTextField: Function2<*, *, *>,
      composer: Composer,
      changed: Int,
  ): Any? = decorationBoxBody(color, shape, onClick, text, onSelect, title, innerTextField, composer, changed)
}
