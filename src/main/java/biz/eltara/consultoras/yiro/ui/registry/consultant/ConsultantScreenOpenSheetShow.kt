/*
 * Shows the held modal bottom sheet when invoked. Because this is a suspend function type, callers
 * must run it inside a coroutine, and show() suspends the caller while the sheet animates open.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
private class ConsultantScreenOpenSheetShow(
    private val modalBottomSheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        modalBottomSheetState.show()
    }
}
