/*
 * Feeds snackbar state from SnackBarManager to a handler bound to the main activity.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.SnackBarManager
import kotlinx.coroutines.flow.collectLatest

class SnackBarStateCollector(
    private val activity: MainActivity
) {
    suspend fun collect(): Unit {
        val snackBarState = SnackBarManager.observeSnackBarState()
        // collectLatest cancels unfinished handling when newer state arrives.
        snackBarState.collectLatest(SnackBarDataHandler(activity))
        return Unit
    }
}
