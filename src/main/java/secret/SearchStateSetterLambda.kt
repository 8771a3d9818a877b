/*
 * Sets the shared expanded state to true; calling it again changes nothing.
 */
package secret

import androidx.compose.runtime.MutableState

class SearchStateSetterLambda(private val expandedState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedState.value = true
    }
}
