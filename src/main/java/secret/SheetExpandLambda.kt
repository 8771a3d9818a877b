/*
 * Runs sheetState.expand in the calling coroutine, suspending until that expand call returns.
 */
package secret

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetExpandLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    sheetState.expand()
  }
}
