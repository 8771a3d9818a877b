/*
 * Suspends until the sheet's swipeable state finishes animating to the target value at the given
 * velocity.
 */
package secret

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

class SheetAnimateSuspendLambda(
    private val sheetState: SheetState,
    private val targetValue: SheetValue,
    private val velocity: Float
) {
    suspend fun animate() = sheetState.swipeableState.animateTo(targetValue, velocity)
}
