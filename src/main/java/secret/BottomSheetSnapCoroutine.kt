// snapTo is internal to the material module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that moves the sheet straight to target with snapTo, which skips the settling
 * animation, so the sheet lands there at once.
 */
class BottomSheetSnapCoroutine(
    private val state: BottomSheetState,
    private val target: BottomSheetValue,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.snapTo(target)
    }
}
