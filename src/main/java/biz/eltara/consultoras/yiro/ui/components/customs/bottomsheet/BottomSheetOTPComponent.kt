/*
 * Two Compose bottom sheets that ask for a one-time code sent to a phone number and hand it to the
 * caller. One confirms account deletion and the other is a generic two-step check. In each,
 * OTPComponent reports the typed code and a readiness flag through onOtpChange into remembered
 * state, and that state enables the forward button. Each sheet sends one popup-view analytics
 * event when it enters composition, then one select-content event per button tap before or after
 * calling the caller's callback. Two previews at the end render each sheet with placeholder
 * values.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderBottomSheetComponent
import biz.eltara.consultoras.yiro.ui.components.OutlineTransparentButton
import biz.eltara.consultoras.yiro.ui.components.TextErrorMessage
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TwinButtons
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_50
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Sheet for confirming account deletion. The loading flag, the error and the initial code come
 * from the caller, and the sheet only reports the code back through onClickValidate. The caller
 * owns the request and the navigation.
 */
@Composable
fun BottomSheetOtpDeleteAccount(
    otpValue: String,
    phoneNumber: String,
    openResendSheet: () -> Unit,
    onClickValidate: (String) -> Unit,
    isLoading: Boolean,
    exception: YiroException? = null,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onClickBack: () -> Unit
) {
    // The controller can be null, so every hide call below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts false, so the delete button stays disabled until OTPComponent reports a ready state
    // for the typed code.
    var nextEnabled by remember { mutableStateOf(false) }
    // Seeded from otpValue only on first composition; with no remember key, a later change to the
    // otpValue argument does not reset the typed code.
    var otpVal by remember { mutableStateOf(otpValue) }
    val title = stringResource(id = R.string.card_delete_account_otp_modal_title)

    // Keyed on Unit, so the view event fires once per entry into composition and is not repeated
    // when isLoading or exception change and trigger recomposition.
    LaunchedEffect(Unit) {
        sendEvent(
            AnalyticsEvent.Builder().setEventType(TypeEvent.VIEW_POPUP)
                .setPopUpTitle("Verifica tu identidad para eliminar cuenta")
                .setContentType(ContentTypeEvent.MODAL)
        )
    }


    Surface(
        modifier = Modifier.height(IntrinsicSize.Max),
        color = fuchsiaBlue_50,

        ) {
        // The loader is added alongside the column rather than replacing it, so the code field and
        // buttons stay composed while loading.
        if (isLoading) {
            LoaderBottomSheetComponent()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextH6(
                text = title,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                textAlign = TextAlign.Center
            )
            // The title string is formatted with phoneNumber. Taps on resend are recorded with
            // whatever value OTPComponent passes as it, before the caller's openResendSheet runs.
            OTPComponent(
                textComponentTitle = stringResource(R.string.code_validation_subtitle_phone_send, phoneNumber),
                openResendSheet = {
                    sendEvent(
                        AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON_MODAL)
                            .setSelectedContent(it)
                            .setPopUpTitle("Verifica tu identidad para eliminar cuenta")
                            .setDestinationPage("OtpModal")
                    )
                    openResendSheet()
                },
                onOtpChange = { value, state ->
                    nextEnabled = state
                    otpVal = value
                },
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 24.dp)
                    .height(IntrinsicSize.Min)
            )

            // exception defaults to null, so the error text appears only when the caller passes
            // one, for example after a rejected code.
            if (exception != null) {
                TextErrorMessage(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp),
                    exception = exception
                )
            }
            // The weighted spacer takes the leftover height of the column, pushing the two buttons
            // to the bottom of the sheet.
            Spacer(modifier = Modifier.weight(1f))
            // On tap the order is: log the masked code, hide the keyboard, record the event, then
            // submit. A six-digit code logs as six asterisks. The submit comes last, so the event
            // is sent even if onClickValidate navigates away.
            FilledButton(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 24.dp),
                buttonText = stringResource(id = R.string.card_delete_account_button),
                isEnabled = nextEnabled,
                onClick = {
                    // The code itself is masked so it never reaches the log
                    Logger.d("OTP: ${"*".repeat(otpVal.length)}")
                    keyboardController?.hide()
                    sendEvent(
                        AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON_MODAL)
                            .setSelectedContent(it)
                            .setPopUpTitle("Verifica tu identidad para eliminar cuenta")
                            .setDestinationPage("OtpModal")
                    )
                    onClickValidate(otpVal)
                }
            )
            // No isEnabled argument is given, so enablement follows the button's own default. The
            // tap hides the keyboard, records the event and calls onClickBack, leaving otpVal as
            // typed.
            OutlineTransparentButton(
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 12.dp,
                    bottom = 36.dp
                ),
                buttonText = stringResource(R.string.card_delete_account_button_keep),
                onClick = {
                    keyboardController?.hide()
                    sendEvent(
                        AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON_MODAL)
                            .setSelectedContent(it)
                            .setPopUpTitle("Verifica tu identidad para eliminar cuenta")
                            .setDestinationPage("OtpModal")
                    )
                    onClickBack()
                }
            )
        }
    }
}

/**
 * Generic two-step sheet with the same state flow as the deletion sheet. The button labels are
 * string resource ids, so callers can rename both buttons, and the two buttons are drawn by
 * TwinButtons.
 */
@Composable
fun BottomSheetOtpModal(
    otpValue: String,
    phoneNumber: String,
    leftButtonName: Int = R.string.button_previous_yiro_sdk,
    rightButtonName: Int = R.string.button_next_yiro_sdk,
    openResendSheet: () -> Unit,
    onClickValidate: (String) -> Unit,
    isLoading: Boolean,
    exception: YiroException? = null,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    onClickBack: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    var nextEnabled by remember { mutableStateOf(false) }
    var otpVal by remember { mutableStateOf(otpValue) }
    // Kept as a MutableState read through value rather than a delegated var. It starts true, so
    // the previous button is enabled from the first frame.
    val previousEnabled = remember { mutableStateOf(true) }

    // Same one-time view event as the deletion sheet, under this sheet's own popup title.
    LaunchedEffect(Unit) {
        sendEvent(
            AnalyticsEvent.Builder().setEventType(TypeEvent.VIEW_POPUP)
                .setPopUpTitle("Verificación en dos pasos")
                .setContentType(ContentTypeEvent.MODAL)
        )
    }


    Surface(
        modifier = Modifier.height(IntrinsicSize.Max),
        color = fuchsiaBlue_50,

        ) {
        if (isLoading) {
            LoaderBottomSheetComponent()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the deletion sheet, the title gets no side padding or centered alignment
            // here.
            TextH6(
                text = stringResource(id = R.string.code_validation_bottom_sheet_title),
            )
            OTPComponent(
                textComponentTitle = stringResource(R.string.code_validation_subtitle_phone_send, phoneNumber),
                openResendSheet = {
                    sendEvent(
                        AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON_MODAL)
                            .setSelectedContent(it)
                            .setPopUpTitle("Verificación en dos pasos")
                            .setDestinationPage("OtpModal")
                    )
                    openResendSheet()
                },
                onOtpChange = { value, state ->
                    nextEnabled = state
                    otpVal = value
                },
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, top = 24.dp)
                    .height(IntrinsicSize.Min)
            )

            if (exception != null) {
                TextErrorMessage(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp),
                    exception = exception
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            // Both callbacks run the caller's action first and only then hide the keyboard and
            // send the event, the reverse of the deletion sheet's order. If the action removes
            // this sheet, the later steps still run inside the already dispatched lambda. Next is
            // gated by nextEnabled, and previous is gated by previousEnabled.
            TwinButtons(
                modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
                leftButtonName = leftButtonName,
                rightButtonName = rightButtonName,
                onClickPrevious = {
                    onClickBack()
                    keyboardController?.hide()
                    sendEvent(
                        AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON_MODAL)
                            .setSelectedContent(it)
                            .setPopUpTitle("Verificación en dos pasos")
                            .setDestinationPage("OtpModal")
                    )
                },
                onClickNext = {
                    onClickValidate(otpVal)
                    keyboardController?.hide()
                    sendEvent(
                        AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON_MODAL)
                            .setSelectedContent(it)
                            .setPopUpTitle("Verificación en dos pasos")
                            .setDestinationPage("OtpModal")
                    )
                },
                isPreviousEnabled = previousEnabled.value,
                isNextEnabled = nextEnabled
            )
        }
    }
}

/**
 * Renders the deletion sheet with an empty starting code and a placeholder phone. exception is
 * left at its null default, so no error text is drawn.
 */
@Composable
fun PreviewModal() {
    IndigoTheme {
        BottomSheetOtpDeleteAccount(
            otpValue = "",
            phoneNumber = "+51900000000",
            openResendSheet = {},
            onClickValidate = {},
            isLoading = false,
            sendEvent = {},
            onClickBack = {}
        )
    }
}

/**
 * Same placeholders for the two-step sheet, which also uses the default previous and next label
 * resources.
 */
@Composable
fun PreviewModal2() {
    IndigoTheme {
        BottomSheetOtpModal(
            otpValue = "",
            phoneNumber = "+51900000000",
            openResendSheet = {},
            onClickValidate = {},
            isLoading = false,
            sendEvent = {},
            onClickBack = {}
        )
    }
}
