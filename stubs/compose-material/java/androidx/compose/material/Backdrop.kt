// Stand-in for Compose Material (androidx.compose.material, M2): the backdrop state the callers read and switch.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

enum class BackdropValue { Concealed, Revealed }

/** Holds the panel's value; reveal/conceal switch it at once (no animation). */
@ExperimentalMaterialApi
class BackdropScaffoldState(initialValue: BackdropValue) {
    var currentValue by mutableStateOf(initialValue)
        private set
    val isConcealed: Boolean get() = currentValue == BackdropValue.Concealed

    suspend fun reveal() { currentValue = BackdropValue.Revealed }
    suspend fun conceal() { currentValue = BackdropValue.Concealed }
}

@ExperimentalMaterialApi
@Composable
fun rememberBackdropScaffoldState(initialValue: BackdropValue): BackdropScaffoldState =
    remember { BackdropScaffoldState(initialValue) }
