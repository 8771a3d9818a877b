package secret

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AnchorChangeHandler
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import kotlinx.coroutines.CoroutineScope

// Full-size BoxWithConstraints that hosts the bottom sheet body.
fun ModalBottomSheetContent4(
    scrimColor: Long,
    dismissAction: ModalBottomSheetAction,
    sheetState: SheetState,
    flags: Int,
    modifier: Modifier,
    anchorChangeHandler: AnchorChangeHandler,
    sheetFlags: Int,
    callback: ModalBottomSheetCallback,
    shape: Shape,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    dragHandle: Function2<*, *, *>,
    content: Function3<*, *, *, *>,
    scope: CoroutineScope,
): @Composable () -> Unit = {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The body is a prebuilt lambda object, invoked with this scope and the current composer.
        ModalBottomSheetBoxContent(scrimColor, dismissAction, sheetState, flags, modifier, anchorChangeHandler,
                sheetFlags, callback, shape, containerColor, contentColor, tonalElevation, dragHandle, content, scope)
                .invoke(this, currentComposer, 0)
    }
}
