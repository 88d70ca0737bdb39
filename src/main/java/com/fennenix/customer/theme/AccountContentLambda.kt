package com.fennenix.customer.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fennenix.customer.data.AccountUseBean

/** Account content block; forwards the captured values to [accountContentBody]. */
class AccountContentLambda(
    val accountBean: AccountUseBean,
    val items: List<*>,
    val onConfirm: Function0<*>,
    val state: MutableState<*>,
    val state1: MutableState<*>,
    val state2: MutableState<*>,
) : Function2<Composer, Int, Any?> {
    /**
     * Forwards the six captured values, then composer and changed, to accountContentBody. Reordering either
     * side breaks the positional match.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any? = accountContentBody(
        accountBean,
        items,
        onConfirm,
        state,
        state1,
        state2,
        composer,
        changed,
    )
}
