/*
 * Suspending action that moves a ModalBottomSheetState directly to targetValue with snapTo,
 * without animating, so it must run in a coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class ModalSheetSnapper(
    private val sheetState: ModalBottomSheetState,
    private val targetValue: ModalBottomSheetValue,
) {
    suspend operator fun invoke() {
        sheetState.snapTo(targetValue)
    }
}
