/*
 * Hides the bonus landing by setting its shared visibility state to false.
 */
package secret

import androidx.compose.runtime.MutableState

class DismissBonusLandingAction(
    val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
    }
}
