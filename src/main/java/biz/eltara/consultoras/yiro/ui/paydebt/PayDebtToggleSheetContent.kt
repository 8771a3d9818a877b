/*
 * Shows one of three bottom-sheet bodies for the pay-debt flow, chosen from the current pay-debt
 * and OTP state, followed by a spacer sized to the navigation bar. An error in the pay-debt state
 * takes priority over everything else. Without an error, the OTP entry modal appears when the OTP
 * state asks for it. Otherwise a short informative message is shown. All state and callbacks come
 * in through the constructor, and the class reads them only while composing.
 */
package biz.eltara.consultoras.yiro.ui.paydebt

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.model.state.PayDebtState
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet

/**
 * Holds no state of its own, so what is drawn changes only when a new instance is built with new
 * state or callbacks; Content must be called from a Column's scope.
 */
internal class PayDebtToggleSheetContent(
    private val uiState: PayDebtState,
    private val sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    private val uiOtpState: OtpState,
    private val phoneNumber: String,
    private val onValidateOtp: (String) -> Unit,
    private val hideBottomSheet: () -> Unit,
    private val onSendOtp: (Boolean, String) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        // Reading the exception into a local lets the null check smart-cast it to non-null for the
        // call below.
        val exception = uiState.exception
        // Checked first, so when an exception and isShowingOtpBottomSheet are both set, only the
        // error sheet is shown.
        if (exception != null) {
            InformativeErrorModalBottomSheet(
                exception = exception,
                sendEvent = remember(sendEvent) { PayDebtToggleSheetSendLambda(sendEvent) }
            )
        } else if (uiOtpState.isShowingOtpBottomSheet) {
            BottomSheetOtpModal(
                otpValue = uiOtpState.otpCode,
                phoneNumber = phoneNumber,
                leftButtonName = R.string.button_close_yiro_sdk,
                rightButtonName = R.string.button_verify_yiro_sdk,
                openResendSheet = PayDebtToggleSheetOtpFalseLambda(
                    onSendOtp = onSendOtp,
                    uiState = uiState
                ),
                onClickValidate = onValidateOtp,
                isLoading = uiOtpState.isOtpLoading,
                exception = uiOtpState.exception,
                sendEvent = remember(sendEvent) { PayDebtToggleSheetPopUpLambda(sendEvent) },
                onClickBack = remember(hideBottomSheet) { PayDebtToggleSheetHideLambda(hideBottomSheet) }
            )
        } else {
            // Fallback when there is no error and no OTP sheet is requested.
            InformativeModalBottomSheet(
                modalBodyText = stringResource(id = R.string.code_validation_modal_title_forwarded)
            )
        }
        // Added after whichever branch ran, so the sheet content always ends with space equal to
        // the system navigation bar inset.
        Spacer(
            modifier = Modifier
                .navigationBarsPadding()
        )
    }
}
