/*
 * Suspends until the held bottom sheet state finishes expanding; the coroutine scope argument is
 * not used.
 */
package secret

import androidx.compose.material.BottomSheetState

import kotlinx.coroutines.CoroutineScope

internal class BottomSheetExpander(
    private val state: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.expand()
    }
}
