/*
 * Hides a dialog by setting its shared visibility state to false.
 */
package secret

import androidx.compose.runtime.MutableState

class HideDialogAction (private val state: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
