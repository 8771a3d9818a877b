/*
 * Action that sets the shared visible state to true each time it runs.
 */
package secret

import androidx.compose.runtime.MutableState

class ShowSearchLandingAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
    }
}
