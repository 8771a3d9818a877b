/*
 * Dismiss callback that hides the clients screen by setting the flag to false.
 */
package secret

import androidx.compose.runtime.MutableState

class ClientsScreenDismissLambda(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
