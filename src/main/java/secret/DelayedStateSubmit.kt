/*
 * Waits delayMillis, then submits the text as an Int only if it parses; with non-numeric text or a
 * null onSubmit nothing happens.
 */
package secret

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.TextStateAction

suspend fun DelayedStateSubmit(
    delayMillis: Long,
    textState: MutableState<String>,
    onSubmit: ((Int, Any?, TextStateAction) -> Unit)?
) {
    delay(delayMillis)
    if (textState.value.toIntOrNull() != null) {
        onSubmit?.invoke(textState.value.toInt(), null, TextStateAction(textState, 21))
    }
}
