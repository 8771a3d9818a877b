/*
 * Completion callback that runs onStart only when the sheet is no longer visible.
 */
package secret

import androidx.compose.material3.SheetState

class SheetDismissHandler(
    private val bottomState: SheetState,
    private val onStart: () -> Unit,
    private val type: Int,
) : (Throwable?) -> Unit {
    /**
     * The throwable is ignored, so a cancelled hide still runs onStart if the sheet ended hidden.
     */
    override fun invoke(throwable: Throwable?) {
        if (!bottomState.isVisible) {
            onStart.invoke()
        }
    }
}
