/*
 * Shows the captured bottom sheet from a coroutine, suspending until SheetState.show returns.
 */
package secret

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetShowAction(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    this@SheetShowAction.sheetState.show()
  }
}
