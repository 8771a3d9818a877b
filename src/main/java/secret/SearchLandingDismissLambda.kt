/*
 * Hides the search landing sheet by setting its shared visibility state to false.
 */
package secret

import androidx.compose.runtime.MutableState

class SearchLandingDismissLambda(
    private val sheetVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sheetVisibleState.value = false
    }
}
