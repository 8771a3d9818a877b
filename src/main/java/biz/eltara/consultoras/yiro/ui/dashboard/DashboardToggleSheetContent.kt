/*
 * Chooses one bottom-sheet body for the dashboard from three state objects, checking card errors
 * first, then the OTP flag, then a permanent block, with an informative sheet as the fallback.
 * Child sheets get callbacks adapted by the small dashboard wrappers, and a navigation-bar spacer
 * always follows inside the caller's ColumnScope.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.BlockModalState
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.DashboardState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.ui.cardconfig.block.CardBlockedModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet

@Composable
fun ColumnScope.DashboardToggleSheetContent(
    uiCardState: CardInformationState,
    sendEvent: (AnalyticsEvent.Builder, String) -> Unit,
    uiOtpState: OtpState,
    sendOtp: (Boolean) -> Unit,
    onValidateOtp: (String) -> Unit,
    hideBottomSheet: () -> Unit,
    uiState: DashboardState,
    requestVirtualCard: () -> Unit,
    uiBlockModalState: BlockModalState
) {
    // The order of branches sets priority: with an exception set and isShowingOtpBottomSheet true,
    // only the error sheet is shown.
    when {
        uiCardState.exception != null -> {
            InformativeErrorModalBottomSheet(
                exception = uiCardState.exception,
                sendEvent = DashboardDestinationEventBuilder(sendEvent)
            )
        }

        // Resend maps to sendOtp(false), back hides the sheet, and events carry the pop-up type.
        uiOtpState.isShowingOtpBottomSheet -> {
            BottomSheetOtpModal(
                otpValue = uiOtpState.otpCode,
                phoneNumber = uiCardState.phoneNumber,
                leftButtonName = R.string.button_close_yiro_sdk,
                rightButtonName = R.string.button_verify_yiro_sdk,
                openResendSheet = DashboardSendOtpFalse(sendOtp),
                onClickValidate = onValidateOtp,
                isLoading = uiOtpState.isOtpLoading,
                exception = uiOtpState.exception,
                sendEvent = DashboardPopUpEventBuilder(sendEvent),
                onClickBack = DashboardHideSheetAction(hideBottomSheet)
            )
        }

        // This branch is reached only when there is no card error and no OTP sheet is showing.
        uiState.userHasPermanentBlock -> {
            CardBlockedModal(requestVirtualCard, uiBlockModalState, DashboardSendEventBuilderNoTag(sendEvent))
        }

        else -> {
            // The fallback when none of the conditions above hold; it shows only a title from
            // string resources.
            InformativeModalBottomSheet(
                modalTitle = stringResource(id = R.string.code_validation_modal_title_forwarded)
            )
        }
    }
    // Runs after every branch, so each sheet ends with padding that clears the navigation bar.
    Spacer(Modifier.navigationBarsPadding())

}
