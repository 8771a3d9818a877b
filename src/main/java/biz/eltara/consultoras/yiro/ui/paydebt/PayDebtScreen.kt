/*
 * Runs the debt-payment flow. A route composable collects two state flows from a view model, fires
 * a screen-view event and a data load once, and passes both states and the view model's methods to
 * a stateless screen. The screen shows the current debt, an amount field with validation, and a
 * button that logs an analytics event and requests an OTP. The OTP sheet is shown or hidden from
 * state through injected bottom-sheet callbacks, and payment starts when the OTP state becomes
 * valid.
 */
package biz.eltara.consultoras.yiro.ui.paydebt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.model.state.PayDebtState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.CurrencyInputText
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody1
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_300
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.ErrorScreen
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.LoaderScreen
import biz.eltara.consultoras.yiro.ui.components.customs.moneyinput.CurrencyVisualTransformationComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.formatDateBackToText
import biz.eltara.consultoras.yiro.util.getCurrencySymbol
import biz.eltara.consultoras.yiro.util.toFormattedAmount

/**
 * The view model comes from Hilt by default, scoped to the current navigation entry, so its state
 * survives recomposition. phoneNumber is not read here; it is only handed on to the sheet content.
 */
@Composable
fun PayDebtRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    phoneNumber: String,
    viewModel: PayDebtViewModel = hiltViewModel()
) {
    // collectAsState recomposes on each emission, and both values are read directly by the screen
    // and its effects.
    val uiState by viewModel.uiState.collectAsState()
    val uiOtpState by viewModel.uiOtpState.collectAsState()

    // Keyed on Unit, so this runs when the route enters composition and not on later
    // recompositions. The screen-view event is sent before the load starts.
    LaunchedEffect(Unit) {
        viewModel.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
        viewModel.onLoadData()
    }

    // The payment callback gives the view model a PayDebtRouteNavigateLambda built from
    // navController, so navigation after payment is triggered from the view model side.
    PayDebtScreen(
        uiState = uiState,
        uiOtpState = uiOtpState,
        phoneNumber = phoneNumber,
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
        sendEvent = viewModel::sendEvent,
        onUpdatePayValue = viewModel::onUpdatePayValue,
        onSendOtp = viewModel::onSendOtp,
        onValidateOtp = viewModel::onValidateOtp,
        onUpdateError = viewModel::onUpdateError,
        onBackPressed = { navController.navigateUp() },
        onPayDebt = {
            viewModel.onPayDebt(PayDebtRouteNavigateLambda(navController))
        }
    )
}

/**
 * All data arrives in uiState and uiOtpState, and every action leaves through a callback. That is
 * why the preview can pass empty lambdas.
 */
@Composable
fun PayDebtScreen(
    uiState: PayDebtState,
    uiOtpState: OtpState,
    phoneNumber: String,

    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    sendEvent: (event: AnalyticsEvent.Builder, eventLabel: String?) -> Unit,
    onUpdatePayValue: (newValue: String) -> Unit,
    onSendOtp: (isResend: Boolean, phoneNumber: String) -> Unit,
    onValidateOtp: (otpCode: String) -> Unit,
    onUpdateError: () -> Unit,
    onBackPressed: () -> Unit,
    onPayDebt: (payValue: String) -> Unit
) {
    // This lambda is rebuilt on every recomposition and captures the current uiState and
    // uiOtpState. The sheet content therefore reflects the state at the moment the sheet is shown,
    // and the effect below refreshes it by calling the lambda again.
    val toggleBottomSheet: (Boolean) -> Unit = { shouldShow ->
        if (shouldShow) {
            showBottomSheet {
                // A new instance is built from the captured state each time the sheet is shown,
                // and its Content is drawn inside the sheet's ColumnScope.
                PayDebtToggleSheetContent(
                    uiState,
                    sendEvent,
                    uiOtpState,
                    phoneNumber,
                    onValidateOtp,
                    hideBottomSheet,
                    onSendOtp
                ).run { Content() }
            }
        } else hideBottomSheet()
    }

    val isShowingBottomSheet = uiState.isShowingBottomSheet

    // Keyed on both the sheet flag and the whole OTP state, so it reruns on any new uiOtpState.
    // Each run re-applies sheet visibility.
    LaunchedEffect(isShowingBottomSheet, uiOtpState) {
        toggleBottomSheet(isShowingBottomSheet)
    }

    // Keyed on the validity flag only, so onPayDebt runs once each time the OTP becomes valid,
    // with the payValue captured at launch.
    LaunchedEffect(uiOtpState.isOtpValid) {
        // This also fires on first composition if isOtpValid is already true. A change from true
        // to false and back to true fires it again.
        if (uiOtpState.isOtpValid) onPayDebt(uiState.payValue)
    }

    // This covers the data load and the OTP request. The full-screen payment loader further down
    // is separate and driven by isLoadingPayment.
    if (uiState.isLoading || uiState.isLoadingOtp) LoaderComponent()

    Scaffold(
        topBar = {
            CustomToolbarBig(
                { event, eventLabel ->
                    sendEvent(event, eventLabel)
                    // The toolbar's analytics event is logged before navigating up, so it is sent
                    // while this screen is still active.
                    onBackPressed()
                },
                stringResource(R.string.pay_debt_screen_title)
            )
        }
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            // The same resource is the payment button's text, so the analytics label and the
            // button copy name the same action.
            val eventLabel = stringResource(R.string.dashboard_body_debt_to_pay_title)
            DebtBoxPayDebt(uiState)

            // The value passed in here is the transformed amount from PayBoxPayDebt: it goes into
            // the analytics label and is the amount onSendOtp keeps for the payment.
            PayBoxPayDebt(uiState, onUpdatePayValue) { buttonCopy ->
                sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT), "botón | $buttonCopy | $eventLabel")
                onSendOtp(true, buttonCopy)
            }
        }
    }

    // The payment loader takes priority over the error screen. The error screen needs both a
    // non-null exception and isErrorPayment, and an exception alone adds nothing to the UI.
    if (uiState.isLoadingPayment) {
        LoaderScreen(true, R.string.pay_debt_loader_title)
    } else if (uiState.exception != null) {
        if (uiState.isErrorPayment) {
            // Dismissing goes through onUpdateError rather than navigation, so leaving the error
            // screen depends on the view model updating state.
            ErrorScreen(
                actualScreenName = Screen.PayDebt.screenName,
                goToPreviousScreen = { onUpdateError() },
                errorTitle = R.string.error_screen_title_ups,
                hasSubtitle = false,
                errorMessage = R.string.error_debt_payment_failed_message,
                buttonTitle = R.string.button_try_again_yiro_sdk,
                errorImage = R.drawable.ic_yiro_oops_yiro_sdk
            )
        }
    }
}

@Composable
fun PayBoxPayDebt(
    uiState: PayDebtState,
    onUpdatePayValue: (String) -> Unit,
    onPayDebt: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextBody2(
            text = stringResource(R.string.pay_debt_input_title),
            textAlign = TextAlign.Center
        )

        // The transformation is also a key of the remember below. Whether the cached filtered text
        // survives recomposition therefore depends on how its instances compare for equality.
        val visualTransformation = CurrencyVisualTransformationComponent(true)

        // The minimum check runs first, so an amount both below the minimum and above the balance
        // shows the minimum message. Both isError and button enablement test this message for
        // emptiness.
        val errorMessage = if (uiState.isAmountLowerThanMin()) {
            stringResource(R.string.error_input_debt_lower_than_minimum_limit)
        } else if (uiState.isAmountHigherThanBalance()) {
            stringResource(R.string.error_input_debt_higher_than_balance)
        } else {
            stringResource(R.string.empty_value)
        }

        CurrencyInputText(
            textValue = uiState.payValue,
            currency = uiState.currency,
            visualTransformation = visualTransformation,
            isError = errorMessage.isNotEmpty(),
            onTextChanged = onUpdatePayValue,
            errorMessage = errorMessage
        )

        // The display transformation is applied to the raw payValue, so the button sends the
        // formatted text the field shows rather than the raw input. The result is cached while its
        // keys stay equal.
        val filteredValue = remember(uiState.payValue, visualTransformation) {
            visualTransformation.filter(text = AnnotatedString(uiState.payValue))
        }.text.text

        // The button is enabled only with no validation message and a non-empty payValue. An
        // untouched empty field keeps it disabled.
        FilledButton(
            modifier = Modifier.padding(top = 32.dp),
            buttonText = stringResource(R.string.dashboard_body_debt_to_pay_title),
            isEnabled = errorMessage.isEmpty() && uiState.isPayValueNotEmpty()
        ) {
            // Oculta el keyboard
            keyboardController?.hide()
            // Ejecuta el evento para mostrar las opciones de pago
            onPayDebt(filteredValue)
        }
    }
}

@Composable
fun DebtBoxPayDebt(
    uiState: PayDebtState
) {
    Column(
        modifier = Modifier
            .background(
                color = fuchsiaBlue_300,
                shape = RoundedCornerShape(10.dp)
            )
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // While loading, all three texts are blank, so no values from the default or partial state
        // are shown.
        TextBody1(
            text = if (uiState.isLoading) "" else stringResource(R.string.pay_debt_box_title),
            color = fuchsiaBlue_800,
            textAlign = TextAlign.Center
        )

        // The amount string is formatted from the resource with the currency symbol and the
        // formatted debt value as its arguments.
        TextH6(
            modifier = Modifier.padding(vertical = 8.dp),
            text = if (uiState.isLoading) "" else stringResource(
                R.string.pay_debt_actual_amount,
                uiState.currency.getCurrencySymbol(),
                uiState.debtValue.toFormattedAmount()
            ),
            textAlign = TextAlign.Center
        )

        // The expiration date is converted to display text before it is inserted into the resource
        // string.
        TextBody2(
            text = if (uiState.isLoading) "" else stringResource(
                R.string.pay_debt_box_exp_date,
                uiState.debtExpirationDate.formatDateBackToText()
            ),
            color = fuchsiaBlue_800,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The preview uses default-constructed states and no-op callbacks. The screen's effects still run
 * on composition, so they call these empty lambdas instead of a view model.
 */
@Composable
fun PayDebtPreview() {
    IndigoTheme {
        PayDebtScreen(
            uiState = PayDebtState(),
            uiOtpState = OtpState(),
            phoneNumber = "",
            showBottomSheet = {},
            hideBottomSheet = {},
            sendEvent = { _, _ -> },
            onUpdatePayValue = {},
            onSendOtp = { _, _ -> },
            onValidateOtp = {},
            onUpdateError = {},
            onBackPressed = {},
            onPayDebt = {}
        )
    }
}
