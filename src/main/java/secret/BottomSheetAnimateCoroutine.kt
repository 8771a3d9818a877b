/*
 * Wraps one suspending call that animates a modal bottom sheet to a fixed target value, starting
 * from the given velocity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class BottomSheetAnimateCoroutine(
	private val sheetState: ModalBottomSheetState,
	private val endValue: ModalBottomSheetValue,
	private val initialVelocity: Float
) {
	suspend fun run() {
		sheetState.animateTo(endValue, initialVelocity)
	}
}
