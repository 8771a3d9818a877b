/*
 * Builds the send-money flow in Jetpack Compose: a route that ties SendMoneyViewModel to a
 * stateless transfer form, plus a set of bottom sheets chosen by flags in TransferState. Data
 * moves one way. The route collects uiState and uiOtpState, the form and sheets render them, and
 * user actions go back to the view model as method references. The route also picks which loader
 * and which sheets appear. After a successful transfer it navigates to the voucher screen, with
 * the voucher fields packed into the route path. Analytics events are built with
 * AnalyticsEvent.Builder and passed up through sendEvent.
 */
package biz.eltara.consultoras.yiro.ui.sendmoney

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.AmountErrorType
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.model.state.TransferState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.PhoneInputText
import biz.eltara.consultoras.yiro.ui.components.CurrencyInputText
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.BottomSheetOtpModal
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalConfirmationButtonContent
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalInformativeButtonContent
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.LoaderScreen
import biz.eltara.consultoras.yiro.ui.components.customs.moneyinput.CurrencyVisualTransformationComponent
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Entry point that owns the view model. It collects both state flows, renders the form, adds a
 * loader or the bottom sheets on top according to the flags, and handles navigation. Bottom sheets
 * are hosted by the caller through the showBottomSheet and hideBottomSheet lambdas.
 */
@Composable
fun SendMoneyRoute(
    navController: NavController,
    showBottomSheet: (@Composable (ColumnScope.() -> Unit)) -> Unit,
    hideBottomSheet: () -> Unit,
    model: SendMoneyViewModel = hiltViewModel()
) {
    // collectAsState turns the StateFlows into Compose state, so every new emission recomposes
    // this route and everything it passes state to.
    val uiState by model.uiState.collectAsState()
    val uiOtpState by model.uiOtpState.collectAsState()

    // Keyed on Unit, so initial data is requested once when the route enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { model.onLoadInitData() }

    SendMoneyScreen(
        uiState = uiState,
        onUpdatePhone = model::onUpdatePhone,
        onUpdateAmount = model::onUpdateAmount,
        onValidateUserPhoneNumber = model::onCompareUserPhoneNumber,
        sendEvent = model::sendEvent
    )

    // isLoading is checked first, so the plain loader wins when both loading flags are true. The
    // transfer loader with its title only shows while isLoading is false.
    if (uiState.isLoading) {
        LoaderComponent()
    } else if (uiState.isTransferLoading) {
        LoaderScreen(
            hasTitle = true,
            loaderText = R.string.pay_debt_loader_title
        )

        // This runs in an effect keyed on Unit, so the screen-view event is sent once each time
        // the transfer loader is shown.
        LaunchedEffect(Unit) { model.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW)) }
    }

    // The sheets are only composed while the view model reports a sheet is showing. Otherwise
    // hideBottomSheet runs on each recomposition of this branch, so the host sheet closes as soon
    // as the flag drops.
    if (uiState.isShowingBottomSheet) {
        SendMoneyScreenBottomSheets(
            uiState = uiState,
            uiOtpState = uiOtpState,
            showBottomSheet = showBottomSheet,
            hideBottomSheet = hideBottomSheet,
            sendOtp = model::onSendOtp,
            validateOtp = model::onValidateOtp,
            onSendMoney = model::onSendMoney,
            onBackPressed = { navController.navigate(Screen.Dashboard.route) },
            onUpdateShowingBottomSheet = model::onUpdateShowingBottomSheet,
            sendEvent = model::sendEvent
        )
    } else {
        hideBottomSheet()
    }

    // Keyed on isSuccessTransfer, so navigation is attempted only when that flag changes, and only
    // a change to true navigates.
    LaunchedEffect(uiState.isSuccessTransfer) {
        if (uiState.isSuccessTransfer) {
            // The voucher fields become path segments in a fixed order. paidTo and
            // transactionDateTime go through Uri.encode so characters like spaces or slashes
            // cannot break the segments. popUpTo SendMoney with inclusive removes this form from
            // the back stack, so Back from the voucher does not return to it.
            navController.navigate(
                route = Screen.TransferVoucher.route + "/${uiState.transferData.voucherState.verificationNumber}"
                  + "/${Uri.encode(uiState.transferData.voucherState.paidTo)}/${uiState.transferData.voucherState.currency}"
                  + "/${uiState.transferData.voucherState.amount}/${Uri.encode(uiState.transferData.voucherState.transactionDateTime)}"
            ) { popUpTo(Screen.SendMoney.route) { inclusive = true } }
        }
    }
}

/**
 * Stateless form. It reads everything from uiState and reports edits and the send action through
 * callbacks, so it can be composed without a view model.
 */
@Composable
fun SendMoneyScreen(
    uiState: TransferState,
    onUpdatePhone: (String) -> Unit,
    onUpdateAmount: (String) -> Unit,
    onValidateUserPhoneNumber: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val nextText = stringResource(id = R.string.transfer_action_send)

    // Despite its name, this is true only when an amount has been typed and isValidAmount returns
    // an error type. It is passed as isError to the amount field. For example, a non-blank amount
    // with MAXIMUM gives true, while a blank amount gives false whatever the check says.
    val amountIsValid = uiState.transferData.transferAmount.isNotBlank()
        && uiState.isValidAmount() != null

    // The same-account error is checked before the unregistered-user error, so only one message
    // shows. An empty string means no phone error.
    val phoneNumberTextError =
        if (uiState.isItselfUserPhoneNumber)
            stringResource(id = R.string.transfer_error_message_sendmoney_to_same_account)
        else if (uiState.isFailFetchUser)
            stringResource(id = R.string.transfer_error_message_unregistered_user)
        else ""

    // The error type is mapped to a localized message. MINIMUM and MAXIMUM pass 1.0 and 4950.0 as
    // the format argument of their messages, and any other result, including null, gives no
    // message.
    val transferAmountError: String? = when (uiState.isValidAmount()) {
        AmountErrorType.MINIMUM -> stringResource(
            id = R.string.error_message_minimum_amount,
            1.0
        )

        AmountErrorType.MAXIMUM -> stringResource(
            id = R.string.error_message_maximum_amount,
            4950.0
        )

        AmountErrorType.NOT_ENOUGH_MONEY -> stringResource(id = R.string.error_message_not_enough_money,)
        else -> null
    }

    // A new builder is created on each composition. The effect below sets the content type and the
    // selected content on it before sending.
    val eventBuilder = AnalyticsEvent.Builder()
        .setEventType(TypeEvent.SELECT_CONTENT)

    // This sits in an effect keyed on the error state, so the error event is sent once each time an
    // amount error or a failed user lookup appears or changes. The amount error takes precedence
    // over the phone error.
    LaunchedEffect(amountIsValid, transferAmountError, uiState.isFailFetchUser, phoneNumberTextError) {
    // The branch runs when an amount error exists. Its text goes into the event as "error::"
    // followed by the message.
    if(amountIsValid){
        eventBuilder
            .setContentType(ContentTypeEvent.MESSAGE)
            .setSelectedContent("error::${transferAmountError}")
        sendEvent(eventBuilder)
    }else if(uiState.isFailFetchUser){
        eventBuilder
            .setContentType(ContentTypeEvent.MESSAGE)
            .setSelectedContent("error::${phoneNumberTextError}")
        sendEvent(eventBuilder)
    }
    }

    Column(
        modifier = Modifier.fillMaxSize()
            .background(fuchsiaBlue_200)
            .verticalScroll(rememberScrollState())
            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because && binds tighter than ||, a blank phone always counts as valid, so no error
        // shows before typing. Otherwise the number must be a valid phone, registered, and not the
        // user's own.
        PhoneInputText(
            textTitle = stringResource(id = R.string.transfer_do_yo_want_transfer_money),
            phone = uiState.transferData.contactPhone,
            textPlaceholder = uiState.transferData.countryPhoneCode + " " + stringResource(id = R.string.phone_format),
            trailingIcon = R.drawable.ic_search_group_yiro_sdk,
            isValid = uiState.transferData.contactPhone.isBlank()
                || uiState.transferData.isValidPhone
                && !uiState.isFailFetchUser && !uiState.isItselfUserPhoneNumber,
            errorMessage = phoneNumberTextError,
            onTextChanged = { newText -> onUpdatePhone(newText) },
            onClickedIcon = {}
        )

        // The amount display is formatted by CurrencyVisualTransformationComponent, while the raw
        // text is what goes to onUpdateAmount. A null error message is shown as an empty string.
        CurrencyInputText(
            modifier = Modifier.padding(top = 24.dp),
            textValue = uiState.transferData.transferAmount,
            textTitle = stringResource(id = R.string.transfer_input_amount_title),
            textPlaceholder = "",
            visualTransformation = CurrencyVisualTransformationComponent(true),
            isError = amountIsValid,
            errorMessage = transferAmountError ?: "",
            onTextChanged = {
                Logger.d("Amount: $it")
                onUpdateAmount(it)
            }
        )

        FilledButton(
            modifier = Modifier.padding(top = 62.dp),
            buttonText = nextText,
            onClick = {
                if (uiState.isFormValid) {
                    keyboardController?.hide()
                    onValidateUserPhoneNumber()

                    sendEvent(
                        AnalyticsEvent.Builder()
                            .setEventType(TypeEvent.SELECT_CONTENT)
                            .setContentType(ContentTypeEvent.BUTTON)
                            .setSelectedContent(nextText)
                            .setDestinationPage(Screen.TransferVoucher.screenName)
                    )
                }
            })
    }
}

/**
 * Chooses which sheet content to hand to showBottomSheet from the TransferState flags. Each flag
 * is checked independently, so several true flags lead to several showBottomSheet calls in this
 * order.
 */
@Composable
fun SendMoneyScreenBottomSheets(
    uiState: TransferState,
    uiOtpState: OtpState,
    showBottomSheet: (@Composable (ColumnScope.() -> Unit)) -> Unit,
    hideBottomSheet: () -> Unit,
    onBackPressed: () -> Unit,
    sendOtp: (OtpShippingType) -> Unit,
    validateOtp: (String) -> Unit,
    onSendMoney: () -> Unit,
    onUpdateShowingBottomSheet: (Boolean) -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
){
    // Show bottom sheets
    if (uiState.isOtpSentFail){
        // A default YiroException drives the generic error sheet. Its analytics events are tagged
        // with the send-money screen as destination before being passed up.
        showBottomSheet {
            InformativeErrorModalBottomSheet(
                exception = YiroException(),
                sendEvent = {
                    it.setDestinationPage(Screen.SendMoney.screenName)
                    sendEvent(it)
                }
            )
        }
    }
    if(uiState.isOtpSentSuccessfully){
        showBottomSheet {
            // Only the last four characters of the user's phone are shown. Resend requests a
            // FORWARDING OTP. Back hides the sheet and clears the showing flag in the view model,
            // so the route does not compose the sheets again.
            BottomSheetOtpModal(
                otpValue = uiOtpState.otpCode,
                phoneNumber = uiState.userPhoneNumber.takeLast(4),
                leftButtonName = R.string.button_close_yiro_sdk,
                rightButtonName = R.string.button_verify_yiro_sdk,
                openResendSheet = { sendOtp(OtpShippingType.FORWARDING) },
                onClickValidate = { otp -> validateOtp(otp) },
                isLoading = uiOtpState.isOtpLoading,
                exception = uiOtpState.exception,
                sendEvent = {
                    it.setPopUpType(PopUpType.SEND_MONEY)
                    sendEvent(it)
                },
                onClickBack = {
                    hideBottomSheet()
                    onUpdateShowingBottomSheet(false)
                },
            )
        }
    }
    if(uiState.isOtpReSent){
        showBottomSheet {
            ModalConfirmationButtonContent(
                modalTitle = stringResource(id = R.string.otp_success_title),
                modalBodyText = stringResource(id = R.string.otp_success_body),
                acceptOnClick = {},
                cancelOnClick = {}
            )
        }
    }
    // Accept starts the transfer through onSendMoney. Cancel only clears the showing flag, which
    // makes the route hide the sheet.
    if(uiState.showTransferConfirmationMessage){
        showBottomSheet {
            ModalConfirmationButtonContent(
                modalTitle = stringResource(id = R.string.transfer_confirmation_message_title),
                modalBodyText = stringResource(id = R.string.transfer_confirmation_message_content),
                acceptOnClick = { onSendMoney() },
                cancelOnClick = { onUpdateShowingBottomSheet(false) }
            )
        }
    }
    // The button text is resolved here, outside the sheet lambda. The same string is then used for
    // the button title.
    if (uiState.isFailTransfer){
        val textButton = stringResource(id = R.string.button_back_to_home_yiro_sdk)
        showBottomSheet {
            // Keyed on Unit inside the sheet content, so the popup-view event is sent once each
            // time this content enters composition.
            LaunchedEffect(Unit) {
                val eventBuilder = AnalyticsEvent.Builder()
                    .setEventType(TypeEvent.VIEW_POPUP)
                    .setPopUpType(PopUpType.SEND_MONEY)
                    .setPopUpTitle("Transferencia declinada")
                    .setContentType(ContentTypeEvent.MODAL)
                sendEvent(eventBuilder)
            }
            // On the button tap, a button-modal event carrying the selected content is sent first.
            // The sheet is then hidden and onBackPressed navigates to the dashboard, in that
            // order.
            ModalInformativeButtonContent(
                modalTitle = stringResource(id = R.string.transfer_declined_text),
                modalBodyText = stringResource(id = R.string.text_error_message_try_later_please),
                bodyAlign = TextAlign.Center,
                modalButtonTitle = textButton,
                onClick = {
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.VIEW_POPUP)
                        .setContentType(ContentTypeEvent.BUTTON_MODAL)
                        .setSelectedContent(it)
                        .setDestinationPage(Screen.SendMoney.screenName)
                        .setPopUpType(PopUpType.SEND_MONEY)
                        .setPopUpTitle("Transferencia declinada")
                        .apply {
                            sendEvent(this)
                        }
                    hideBottomSheet()
                    onBackPressed()
                }
            )
        }
    }
}

@Preview
@Composable
fun TransferDetailsPreview() {
    IndigoTheme {
    }
}
