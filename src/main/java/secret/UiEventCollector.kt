/*
 * Collects the main view model's UI event flow and hands each event to MainUiIntentHandler. Along
 * with each event it passes the snackbar host, every snackbar and bottom-sheet state holder and
 * the view model. The function suspends until the flow completes or the calling coroutine is
 * cancelled, so that coroutine stays busy for the whole time.
 */
package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import com.oblavan.capabilities.util.BestEarningsBottomSheetData
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.capabilities.util.enums.SnackBarType
import kotlinx.coroutines.flow.collectLatest

suspend fun UiEventCollector(snackbarHostState: SnackbarHostState, messageState: MutableState<String>, imageUrlState: MutableState<String?>, imageDrawableState: MutableState<Int?>, imageSizeState: MutableState<Dp?>, snackBarTypeState: MutableState<SnackBarType?>, bottomSheetTitleState: MutableState<String>, bottomSheetSubTitleState: MutableState<String>, bottomSheetButtonLabelState: MutableState<String>, bottomSheetSubDescriptionState: MutableState<String?>, bottomSheetTypeState: MutableState<BottomSheetTypeEnum>, bottomSheetImageState: MutableState<Int>, bottomSheetIconTintState: MutableState<Color?>, bottomSheetOnClickState: MutableState<(() -> Unit)?>, bottomSheetSecondaryButtonLabelState: MutableState<String>, bottomSheetOnSecondaryCtaClickState: MutableState<(() -> Unit)?>, alternativeReplacementDataState: MutableState<AlternativeReplacementBottomSheetData>, bestEarningsDataState: MutableState<BestEarningsBottomSheetData>, viewModel: MainViewModel) {
    // Every state holder is shared with the caller, so the handler's writes reach the caller's
    // composition.
    val flow = viewModel.uiEventFlow
    // collectLatest cancels the handler still running for the previous event when a new one
    // arrives. A slow step, such as showing a snackbar, can therefore be cut short before it
    // finishes writing its states.
    flow.collectLatest { intent ->
        MainUiIntentHandler(intent, snackbarHostState, messageState, imageUrlState, imageDrawableState, imageSizeState, snackBarTypeState, bottomSheetTitleState, bottomSheetSubTitleState, bottomSheetButtonLabelState, bottomSheetSubDescriptionState, bottomSheetTypeState, bottomSheetImageState, bottomSheetIconTintState, bottomSheetOnClickState, bottomSheetSecondaryButtonLabelState, bottomSheetOnSecondaryCtaClickState, alternativeReplacementDataState, bestEarningsDataState, viewModel)
    }
}
