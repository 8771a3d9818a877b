/*
 * Animates the given bottom sheet to its fixed target value, suspending until the animation ends.
 */
package secret

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue

class BottomSheetAnimateSuspend(
    private val sheetState: BottomSheetState,
    private val targetValue: BottomSheetValue
) {

    suspend operator fun invoke() {

        sheetState.animateTo(targetValue)
    }
}
