package secret

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedIntCallback(
    delayMillis: Long,
    callback: ((Int, () -> Unit, () -> Unit) -> Unit)?,
    textState: MutableState<String>,
    visibleState: MutableState<Boolean>,
) {
    delay(delayMillis)
    // The text is parsed only when callback is non-null; non-numeric text skips the callback.
    // The last argument resets both states.
    callback?.invoke(
        textState.value.toIntOrNull() ?: return,
        { Unit },
        { textState.value = ""; visibleState.value = false },
    )
}
