/*
 * Holds fixed composable lambdas that the customer order screen passes as content slots: white
 * bold button labels, blank box contents, a spacer item for a lazy list, and small black quantity
 * step labels. Each value is a val on a singleton object, so it is created once and the same
 * lambda instance is returned on every read. None takes parameters or reads state, so the drawn
 * output never changes between calls.
 */
package com.fennenix.customer

import android.graphics.Typeface
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsCustomerOrderActivity {
    /**
     * The selected-goods and next-step labels share white, 15sp, centered styling. Their boldness
     * comes from wrapping the platform's default bold Typeface in a FontFamily rather than from a
     * fontWeight argument.
     */
    @Suppress("unused")
    internal val selectedGoodsButtonContent: @Composable RowScope.() -> Unit = {
        Text("已选商品", color = Color.White, fontSize = 15.sp, fontFamily = FontFamily(Typeface.DEFAULT_BOLD), textAlign = TextAlign.Center)
    }

    @Suppress("unused")
    internal val nextStepButtonContent: @Composable RowScope.() -> Unit = {
        Text("下一步", color = Color.White, fontSize = 15.sp, fontFamily = FontFamily(Typeface.DEFAULT_BOLD), textAlign = TextAlign.Center)
    }

    /**
     * Draws nothing; it gives a box slot a content argument with no visible output.
     */
    @Suppress("unused")
    internal val emptyBoxContent: @Composable BoxScope.() -> Unit = {
    }

    @Suppress("unused")
    internal val otherEmptyBoxContent: @Composable BoxScope.() -> Unit = {
    }

    /**
     * Adds 70dp of blank vertical space at whatever position the lazy list places this item.
     */
    @Suppress("unused")
    internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(70.dp))
    }

    /**
     * Unlike the other labels, this text sets no colour, size or font, so it takes the surrounding
     * LocalContentColor and LocalTextStyle.
     */
    @Suppress("unused")
    internal val addMoreGoodsButtonContent: @Composable RowScope.() -> Unit = {
        Text("+继续添加商品")
    }

    /**
     * Identical to `batchMinusLabel`; editing one does not update the other.
     */
    @Suppress("unused")
    internal val goodsMinusLabel: @Composable RowScope.() -> Unit = {
        Text("一", color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }

    /**
     * Identical to `batchPlusLabel`; keep both in step.
     */
    @Suppress("unused")
    internal val goodsPlusLabel: @Composable RowScope.() -> Unit = {
        Text("十", color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }

    /**
     * Uses the same 12sp semibold black styling as the goods step labels, but is a separate
     * instance.
     */
    @Suppress("unused")
    internal val batchMinusLabel: @Composable RowScope.() -> Unit = {
        Text("一", color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }

    @Suppress("unused")
    internal val batchPlusLabel: @Composable RowScope.() -> Unit = {
        Text("十", color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
    }
}
