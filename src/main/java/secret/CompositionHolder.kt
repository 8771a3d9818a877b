/*
 * Mutable holder pairing a parent and composable content with a disposal flag, an optional
 * composition and an observable visibility state.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CompositionHolder(var parent: Any?, var content: @Composable () -> Unit) {
    var disposed: Boolean = false
    var composition: Composition? = null
    val visibleState: MutableState<Boolean> = mutableStateOf(true)
}
