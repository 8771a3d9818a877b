// halfExpand() is internal to the material module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend lambda that moves the given modal bottom sheet into its half-expanded state.
 */
@OptIn(ExperimentalMaterialApi::class)
class HalfExpandSheetSuspend(
    val sheetState: ModalBottomSheetState,
): suspend (CoroutineScope) -> Unit {
    /**
     * Cancelling the calling coroutine also cancels the sheet move.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.halfExpand()
    }
}
