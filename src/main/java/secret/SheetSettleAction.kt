/*
 * Suspending callback that ignores its scope and passes targetValue to sheetState.settle.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterial3Api
private class SheetSettleAction(
    private val sheetState: SheetState,
    private val targetValue: Float) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.settle(targetValue)
    }
}
