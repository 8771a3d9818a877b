/*
 * Forwards each bottom-sheet state to a new BottomSheetCollector, and collectLatest cancels work
 * for an older state once a newer one arrives.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.capabilities.util.BottomSheetManager
import kotlinx.coroutines.flow.collectLatest

suspend fun BottomSheetStateCollector(activity: MainActivity){
    BottomSheetManager.observeBottomSheetState().collectLatest {
        BottomSheetCollector(activity).emit(it)
    }
}
