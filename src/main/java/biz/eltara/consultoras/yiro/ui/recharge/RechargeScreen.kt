/*
 * Builds the recharge-amount screen. RechargeRoute reads state from RechargeViewModel, logs a
 * screen view and starts the initial load once, and shows a loader or an error bottom sheet
 * depending on that state. RechargeScreen checks the typed amount against lower and upper bounds
 * and shows the matching error. When the amount is valid, the button logs a click and asks the
 * view model to generate a recharge. On success, the route navigates to the success screen with
 * the provider code and the QR text as path segments.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.ProviderPaymentCode
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.RechargeState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledButton
import biz.eltara.consultoras.yiro.ui.components.CurrencyInputText
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.moneyinput.CurrencyVisualTransformationComponent
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.isPayValueHigherThanMaximum
import biz.eltara.consultoras.yiro.util.isPayValueLowerThanMinimum
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun RechargePreview() {
    IndigoTheme {
    }
}

@Composable
fun RechargeRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    viewModel: RechargeViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // The Unit key makes this run once when the route enters composition, not on each
    // recomposition. It runs again only if the route leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        viewModel.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
        viewModel.onLoadInitData()
    }

    RechargeScreen(
        uiState = uiState,
        onUpdatePayValue = viewModel::onUpdatePayValue,
        onCollectPayment = { providerCode, amount ->
            viewModel.onGenerateRecharge(providerCode, amount) { response ->
                navController.navigate("${Screen.RechargeSuccess.route}/${response.providerPaymentCode}/${URLEncoder.encode(response.qr, StandardCharsets.UTF_8.toString())}")
            }
        },
        sendEvent = viewModel::sendEvent
    )

    // Loading is checked before error, so while both are true only the loader shows and the sheet
    // is neither shown nor hidden. Any other state hides the sheet, so it closes once the error
    // clears.
    when {
        uiState.isLoading -> {
            LoaderComponent()
        }

        uiState.isError -> {
            // This runs on every recomposition while isError holds, not just once per error.
            showBottomSheet {
                // If isError is set but exception is null, the sheet opens with no content.
                uiState.exception?.let {
                    InformativeErrorModalBottomSheet(it) { builder ->
                        builder.setDestinationPage(Screen.Recharge.screenName)
                        // The error sheet fills in the rest of the builder, and this adds the
                        // recharge screen as the destination before sending the event.
                        viewModel.sendEvent(builder)
                    }
                }
            }
        }

        else -> hideBottomSheet()
    }
}

@Composable
fun RechargeScreen(
    uiState: RechargeState,
    onUpdatePayValue: (payValue: String) -> Unit,
    onCollectPayment: (providerPaymentCode: ProviderPaymentCode, payValue: String) -> Unit,
    sendEvent: (builder: AnalyticsEvent.Builder) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val buttonText = stringResource(R.string.recharge_screen_title)
    val visualTransformation = CurrencyVisualTransformationComponent(true)

    // Checks run in order: empty, below minimum, above maximum. The first match picks the message.
    // isError below depends only on whether the chosen text is non-empty.
    val errorPayValue = when {
        uiState.payValue.isEmpty() -> {
            stringResource(R.string.empty_value)
        }

        uiState.payValue.isPayValueLowerThanMinimum() -> {
            // The bounds in the messages, 1.0 and 4950.0, are fixed here and are not read from the
            // validation functions.
            stringResource(
                R.string.error_message_minimum_amount,
                1.0
            )
        }

        uiState.payValue.isPayValueHigherThanMaximum() -> {
            stringResource(
                R.string.error_message_maximum_amount,
                4950.0
            )
        }

        else -> stringResource(R.string.empty_value)
    }

    Column(
        modifier = Modifier
            .fillMaxSize() // Ocupa todo el espacio disponible
            .background(fuchsiaBlue_200)
            .padding(
                top = 24.dp,
                start = 20.dp,
                end = 20.dp
            ),

        verticalArrangement = Arrangement.Top, // Organiza elementos en la parte superior
    ) {

        CurrencyInputText(
            textValue = uiState.payValue,
            textTitle = stringResource(id = R.string.recharge_amount_input_title),
            visualTransformation = visualTransformation,
            onTextChanged = onUpdatePayValue,
            isError = errorPayValue.isNotEmpty(),
            errorMessage = errorPayValue
        )

        // Texto del monto ya formateado por la transformación visual
        val transformedText = remember(uiState.payValue, visualTransformation) {
            // onCollectPayment receives this formatted display text, not the raw digits kept in
            // uiState.payValue.
            visualTransformation.filter(AnnotatedString(uiState.payValue))
        }.text.text

        FilledButton(
            onClick = {
                if (uiState.isPayValueNotEmpty() &&
                    !uiState.payValue.isPayValueLowerThanMinimum() &&
                    !uiState.payValue.isPayValueHigherThanMaximum()) {
                    // The click event is sent before the recharge request, so it is logged even if
                    // the request later fails.
                    sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent(buttonText)
                        .setDestinationPage(Screen.RechargeSuccess.screenName)
                    )
                    // The provider code is always EFFECTIVE_PAYMENT; this screen offers no other
                    // choice.
                    onCollectPayment(
                        ProviderPaymentCode.EFFECTIVE_PAYMENT,
                        transformedText
                    )
                    // The keyboard controller can be null when none is available, so this hide
                    // call is skipped in that case.
                    keyboardController?.hide()
                }
            },
            modifier = Modifier
                .padding(top = 24.dp),
            buttonText = buttonText
        )
    }
}
