/*
 * Builds a callback that sets the given boolean state back to false each time it runs.
 */
package secret

import androidx.compose.runtime.MutableState

fun ResetStateAction(
    mutableState: MutableState<Boolean>
): () -> Unit =
    { mutableState.value = false }
