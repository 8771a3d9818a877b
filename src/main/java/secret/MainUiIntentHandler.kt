/*
 * Applies one main-screen UI intent to Compose states owned by the caller, so composables that
 * read those states recompose with the new values. A message intent fills the snackbar states,
 * shows a short snackbar and suspends until it leaves the screen, then clears the view model's
 * snackbar flag. Bottom sheet intents only write states and return at once. The suspend path means
 * a caller that handles intents one at a time reaches the next intent only after the snackbar is
 * gone.
 */
package secret

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.oblavan.baseline.ui.main.intents.MainUIIntent
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.AlternativeReplacementBottomSheetData
import com.oblavan.capabilities.util.BestEarningsBottomSheetData
import com.oblavan.capabilities.util.enums.BottomSheetTypeEnum
import com.oblavan.capabilities.util.enums.SnackBarType

/**
 * Each MutableState parameter is written and never read, so the caller decides how the values are
 * shown; mainViewModel is used only to reset snackBarVisibility.
 */
suspend fun MainUiIntentHandler(
    intent: MainUIIntent,
    snackbarHostState: SnackbarHostState,
    messageState: MutableState<String>,
    imageUrlState: MutableState<String?>,
    imageDrawableState: MutableState<Int?>,
    imageSizeState: MutableState<Dp?>,
    snackBarTypeState: MutableState<SnackBarType?>,
    bottomSheetTitleState: MutableState<String>,
    bottomSheetSubTitleState: MutableState<String>,
    bottomSheetButtonLabelState: MutableState<String>,
    bottomSheetSubDescriptionState: MutableState<String?>,
    bottomSheetTypeState: MutableState<BottomSheetTypeEnum>,
    bottomSheetImageState: MutableState<Int>,
    bottomSheetIconTintState: MutableState<Color?>,
    bottomSheetOnClickState: MutableState<(() -> Unit)?>,
    bottomSheetSecondaryButtonLabelState: MutableState<String>,
    bottomSheetOnSecondaryCtaClickState: MutableState<(() -> Unit)?>,
    alternativeReplacementDataState: MutableState<AlternativeReplacementBottomSheetData>,
    bestEarningsDataState: MutableState<BestEarningsBottomSheetData>,
    mainViewModel: MainViewModel
) {
    // Intent kinds not listed fall into the empty else branch and change no state.
    when (intent) {
        is MainUIIntent.ShowMessage -> {
            // These states are set before showSnackbar, which suspends, so they already hold this
            // intent's values while the snackbar is on screen.
            messageState.value = intent.message
            imageUrlState.value = intent.imageUrl
            imageDrawableState.value = intent.imageDrawable
            imageSizeState.value = intent.imageSize
            snackBarTypeState.value = intent.snackBarType

            // showSnackbar suspends until this snackbar is dismissed, times out or its action
            // runs; if another snackbar is showing, the call first waits its turn.
            val snackBarResult = snackbarHostState.showSnackbar(
                intent.message,
                duration = SnackbarDuration.Short
            )
            // Both results clear snackBarVisibility the same way, so how the snackbar ended makes
            // no difference here.
            when (snackBarResult) {
                SnackbarResult.ActionPerformed -> {
                    mainViewModel.snackBarVisibility.value = false
                }

                SnackbarResult.Dismissed -> {
                    mainViewModel.snackBarVisibility.value = false
                }
            }
        }

        is MainUIIntent.ShowBottomSheet -> {
            // Ten states are copied field by field from bottomSheetData, including the two click
            // callbacks; nothing here opens or closes a sheet.
            bottomSheetTitleState.value = intent.bottomSheetData.bottomSheetTitle
            bottomSheetSubTitleState.value = intent.bottomSheetData.bottomSheetSubTitle
            bottomSheetButtonLabelState.value = intent.bottomSheetData.bottomSheetButtonLabel
            bottomSheetSubDescriptionState.value =
                intent.bottomSheetData.bottomSheetSubDescription
            bottomSheetTypeState.value = intent.bottomSheetData.bottomSheetType
            bottomSheetImageState.value = intent.bottomSheetData.bottomSheetImage
            bottomSheetIconTintState.value = intent.bottomSheetData.iconTint
            // The callbacks are stored as values, so a later ShowBottomSheet replaces them rather
            // than adding to them.
            bottomSheetOnClickState.value = intent.bottomSheetData.onClick
            bottomSheetSecondaryButtonLabelState.value =
                intent.bottomSheetData.bottomSheetSecondaryButtonLabel
            bottomSheetOnSecondaryCtaClickState.value =
                intent.bottomSheetData.onSecondaryCTAClick
        }

        is MainUIIntent.ShowAlternativeReplacementBottomSheet -> {
            // Builds one new AlternativeReplacementBottomSheetData from nine fields of the intent
            // and replaces the whole state value in a single write, unlike the per-field states
            // above.
            alternativeReplacementDataState.value = AlternativeReplacementBottomSheetData(
                bottomSheetTitle = intent.bottomSheetData.bottomSheetTitle,
                bottomSheetSubTitle = intent.bottomSheetData.bottomSheetSubTitle,
                bottomSheetOriginalImage = intent.bottomSheetData.bottomSheetOriginalImage,
                bottomSheetReplacementImage = intent.bottomSheetData.bottomSheetReplacementImage,
                bottomSheetOriginalProductName = intent.bottomSheetData.bottomSheetOriginalProductName,
                bottomSheetReplacementProductName = intent.bottomSheetData.bottomSheetReplacementProductName,
                onClick = intent.bottomSheetData.onClick,
                onDismiss = intent.bottomSheetData.onDismiss,
                isCancelCTAVisible = intent.bottomSheetData.isCancelCTAVisible
            )
        }

        is MainUIIntent.ShowBestEarningsBottomSheet -> {
            // The best earnings sheet follows the same pattern: fourteen fields, four of them
            // callbacks, are copied into a fresh BestEarningsBottomSheetData that replaces the
            // state value once.
            bestEarningsDataState.value = BestEarningsBottomSheetData(
                oldPrice = intent.bottomSheetData.oldPrice,
                oldProfit = intent.bottomSheetData.oldProfit,
                newPrice = intent.bottomSheetData.newPrice,
                newProfit = intent.bottomSheetData.newProfit,
                headerMessage = intent.bottomSheetData.headerMessage,
                previousAddedImageUrl = intent.bottomSheetData.previousAddedImageUrl,
                existingOfferImageUrl = intent.bottomSheetData.existingOfferImageUrl,
                existingOfferDescription = intent.bottomSheetData.existingOfferDescription,
                bestEarningOfferImageUrl = intent.bottomSheetData.bestEarningOfferImageUrl,
                bestEarningOfferDescription = intent.bottomSheetData.bestEarningOfferDescription,
                onClick = intent.bottomSheetData.onClick,
                onDismiss = intent.bottomSheetData.onDismiss,
                onCloseClick = intent.bottomSheetData.onCloseClick,
                onViewMoreClick = intent.bottomSheetData.onViewMoreClick
            )
        }

        else -> {}
    }
}
