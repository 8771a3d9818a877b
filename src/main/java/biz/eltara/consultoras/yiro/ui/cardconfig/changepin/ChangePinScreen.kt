/*
 * Compose UI for changing a card PIN. The route collects the view model's PIN state and OTP state,
 * logs a screen-view event and calls onInitScreen once, then passes callbacks to the stateless
 * screen. The screen shows two four-digit PIN fields and a button that logs a selection, hides the
 * keyboard and requests an OTP. An effect keyed on the sheet flag and the OTP state picks which
 * bottom sheet the host shows: an error sheet, the OTP modal, or a success or resent notice. When
 * the sheet flag turns false after a successful change, the screen navigates back before hiding
 * the sheet.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.changepin

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ChangePinState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.PasswordInputText
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

@Composable
fun ChangePinPreview() {
    IndigoTheme {
    }
}

@Composable
fun ChangePinRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    viewModel: ChangePinViewModel = hiltViewModel()
) {
    // Each emission of either flow recomposes the route with the new value, so the screen always
    // receives the latest state objects.
    val uiState by viewModel.uiState.collectAsState()
    val uiOtpState by viewModel.uiOtpState.collectAsState()
    val context = LocalContext.current

    // The Unit key runs this once while the route stays composed, so recomposition does not log a
    // second screen view or re-run initialisation; the event is sent before onInitScreen.
    LaunchedEffect(Unit) {
        viewModel.sendEvent(
            AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)
        )
        viewModel.onInitScreen()
    }

    // onBackPressed first tries navigateUp. If that returns false because there is nothing to pop,
    // it falls back to the activity's back dispatcher. If the context is not a ComponentActivity,
    // nothing happens.
    ChangePinScreen(
        uiState = uiState,
        uiOtpState = uiOtpState,
        onSavePin = { pin -> viewModel.onSaveNewPin(pin) },
        onSaveConfirmationPin = { confirmPin -> viewModel.onSaveConfirmationPin(confirmPin) },
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
        onSendOtp = viewModel::onSendOtp,
        onValidateOtp = { otp -> viewModel.onValidateOtp(otp) },
        sendEvent = viewModel::sendEvent,
        onBackPressed = {
            val onBackDispatcher = navController.navigateUp()
            if(!onBackDispatcher) {
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChangePinScreen(
    uiState: ChangePinState,
    uiOtpState: OtpState,
    onSavePin: (String) -> Unit,
    onSaveConfirmationPin: (String) -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    onSendOtp: (Boolean) -> Unit,
    onValidateOtp: (String) -> Unit,
    sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    onBackPressed: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // The sheet lambda captures uiState and uiOtpState as they were at launch. Restarting on these
    // keys is what pushes fresh content. A change only to exception or pinChanged, with the flag
    // still true and the OTP state the same, does not restart it.
    LaunchedEffect(uiState.isShowingBottomSheet, uiOtpState) {
        if (uiState.isShowingBottomSheet) {
            // Priority inside the sheet is: an exception first, then the OTP modal, then the
            // fallback notice.
            showBottomSheet {
                val exception = uiState.exception
                if (exception != null) {
                    // The error sheet's analytics builder is tagged with this screen as
                    // destination and forwarded with a null title.
                    InformativeErrorModalBottomSheet(exception = exception) { builder ->
                        builder.setDestinationPage(Screen.ChangePinCard.screenName)
                        sendEvent(builder, null)
                    }
                } else if (uiOtpState.isShowingOtpBottomSheet) {
                    // Resend calls onSendOtp(false), while the main button passes true. Every OTP
                    // event is tagged with the CHANGE_PIN popup type. Back only hides the sheet
                    // and leaves the view-model state as it is.
                    BottomSheetOtpModal(
                        otpValue = uiOtpState.otpCode,
                        phoneNumber = uiState.phoneNumber,
                        leftButtonName = R.string.button_close_yiro_sdk,
                        rightButtonName = R.string.button_verify_yiro_sdk,
                        openResendSheet = { onSendOtp(false) },
                        onClickValidate = { otp -> onValidateOtp(otp) },
                        isLoading = uiOtpState.isOtpLoading,
                        exception = uiOtpState.exception,
                        sendEvent = {
                            it.setPopUpType(PopUpType.CHANGE_PIN)
                            sendEvent(it, null)
                        },
                        onClickBack = { hideBottomSheet() }
                    )
                } else {
                    ValidationToShowOtherBottomSheets(uiState) { sendEvent(it, null) }
                }
                // Adds bottom space equal to the navigation-bar inset under whichever sheet
                // content was chosen.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        } else {
            // pinChanged is checked before hiding, so closing the sheet after a successful change
            // also leaves the screen. Otherwise the sheet is just hidden.
            if (uiState.pinChanged) onBackPressed()
            hideBottomSheet()
        }
    }

    // The loader is composed only while isLoading is true, and the form below stays composed
    // either way.
    if (uiState.isLoading) LoaderComponent()

    // The Scaffold's content padding is ignored, and the column applies its own fixed padding
    // instead.
    Scaffold(
        topBar = {
            CustomToolbarBig(
                onExit = { builder, title ->
                    onBackPressed()
                    sendEvent(builder, title)
                },
                title = stringResource(
                    R.string.card_change_pin_screen_title
                )
            )
        }) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(fuchsiaBlue_200)
                .padding(top = 24.dp, start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            TextBody2(text = stringResource(R.string.card_change_pin_title))

            // An error is flagged only for a non-empty PIN that isPinValid rejects, so an
            // untouched field shows no error.
            PasswordInputText(
                textTitle = stringResource(R.string.card_change_pin_input_new),
                maxDigits = 4,
                isError = uiState.pinIsNotEmpty(uiState.newPin) && !uiState.isPinValid(uiState.newPin),
                errorMessage = uiState.retrieveNewPinErrorMsg(),
                onTextChanged = { pin -> onSavePin(pin) }
            )

            // Unlike the new-PIN field, the confirmation error comes straight from a state flag
            // rather than being computed here.
            PasswordInputText(
                textTitle = stringResource(R.string.card_change_pin_input_confirm),
                maxDigits = 4,
                isError = uiState.isConfirmationPinError,
                errorMessage = uiState.retrieveConfirmationPinErrorMsg(),
                onTextChanged = { confirmPin -> onSaveConfirmationPin(confirmPin) }
            )

            // Read into a local so the same text serves as a remember key and as the logged
            // selected content.
            val buttonTitle = stringResource(R.string.card_change_pin_button)

            FilledButton(
                buttonText = buttonTitle,
                isEnabled = uiState.isNextEnable,
                onClick = remember(
                    buttonTitle,
                    sendEvent,
                    keyboardController,
                    onSendOtp
                ) {
                    {
                        sendEvent(
                            AnalyticsEvent.Builder()
                                .setEventType(TypeEvent.SELECT_CONTENT)
                                .setContentType(ContentTypeEvent.BUTTON)
                                .setSelectedContent(buttonTitle)
                                .setDestinationPage("OtpModal"), null)
                        // Closes the soft keyboard before the OTP request; a null controller skips
                        // this.
                        keyboardController?.hide()
                        // true marks the first request from this button, as opposed to the resend
                        // path in the OTP modal.
                        onSendOtp(true)
                    }
                }
            )
        }
    }
}

/**
 * Fallback sheet content when there is neither an exception nor an OTP sheet: a success notice
 * once pinChanged is true, otherwise the code-forwarded notice.
 */
@Composable
fun ValidationToShowOtherBottomSheets(
    uiState: ChangePinState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    if (uiState.pinChanged) {
        // Keyed on Unit inside the branch, the success event fires once each time the branch
        // enters composition, not on every recomposition while pinChanged stays true.
        LaunchedEffect(Unit) {
            sendEvent(
                AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.SELECT_CONTENT)
                    .setContentType(ContentTypeEvent.MESSAGE)
                    .setSelectedContent("Actualización exitosa")
                    .setDestinationPage(Screen.ChangePinCard.screenName)
            )
        }
        InformativeModalBottomSheet(modalTitle = stringResource(R.string.title_update_success))
    } else {
        InformativeModalBottomSheet(modalTitle = stringResource(R.string.code_validation_modal_title_forwarded))
    }
}
