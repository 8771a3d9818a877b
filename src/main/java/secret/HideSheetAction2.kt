/*
 * Hides a sheet by setting its visibility state to false.
 */
package secret

import androidx.compose.runtime.MutableState

class HideSheetAction2(
    val sheetVisibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sheetVisibleState.value = false
    }
}
