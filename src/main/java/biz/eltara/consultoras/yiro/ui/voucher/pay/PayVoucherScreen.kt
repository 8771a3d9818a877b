/*
 * Shows a payment voucher for a given debt. The route composable gets a Hilt view model, collects
 * its state, and on first composition logs a screen view and hands the debt to the model. The
 * screen layer maps the system back action to the dashboard, adds a loader while the state is
 * loading, and builds the save action. That action logs a button selection and opens a
 * caller-owned bottom sheet that closes itself. The content layer stacks the title, the voucher
 * and a back-to-home button on a gradient background.
 */
package biz.eltara.consultoras.yiro.ui.voucher.pay

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Debt
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.VoucherState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.FilledWhiteButton
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.LoaderScreen
import biz.eltara.consultoras.yiro.ui.components.customs.voucher.PayDebitVoucher
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import kotlinx.coroutines.delay

@Composable
fun PayVoucherRoute(
    navController: NavController,
    debtInfo: Debt,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    model: PayVoucherViewModel = hiltViewModel()
) {
    val uiState by model.uiState.collectAsState()

    // Keyed on Unit, so it runs once when the route enters composition and not on recomposition. A
    // different debtInfo passed later does not reach saveData again.
    LaunchedEffect(Unit) {
        model.sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SCREEN_VIEW)
        )

        // Runs after the screen-view event has been sent, within the same coroutine.
        model.saveData(debtInfo)
    }

    PayVoucherScreen(
        navController = navController,
        uiState = uiState,
        showBottomSheet = showBottomSheet,
        hideBottomSheet = hideBottomSheet,
        sendEvent =  { analyticsBuilder: AnalyticsEvent.Builder ->
            model.sendEvent(analyticsBuilder)
        }
    )
}

@Composable
fun PayVoucherScreen(
    navController: NavController,
    uiState: VoucherState,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {

    // Overrides the default back behaviour by navigating to the dashboard route, the same target
    // as the back-to-home button.
    BackHandler {
        navController.navigate(Screen.Dashboard.route)
    }

    // The loader is added next to the content, not in place of it, so the content below is still
    // composed while loading.
    if (uiState.isLoading) {
        LoaderScreen()
    }

    // Read here in composable scope because stringResource cannot be called inside the plain click
    // lambda. The same text labels the analytics event as the selected content.
    val buttonTitle = stringResource(id = R.string.button_save_yiro_sdk)

    val onSaveVoucher = {
        sendEvent(
            AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent(buttonTitle)
                .setDestinationPage(Screen.Dashboard.screenName)
        )

        showBottomSheet {
            InformativeModalBottomSheet(
                modalBodyText = stringResource(id = R.string.recharge_modal_qr_saved_title)
            )

            // Starts when the sheet content is composed, waits 3000 ms, then calls
            // hideBottomSheet. If the sheet leaves composition sooner, the coroutine is cancelled
            // and hideBottomSheet is not called from here.
            LaunchedEffect(Unit) {
                delay(3_000)
                hideBottomSheet()
            }
        }
    }

    PayVoucherScreenContent(
        navController = navController,
        uiState = uiState,
        onSaveVoucher = onSaveVoucher
    )
}

@Composable
fun PayVoucherScreenContent(
    navController: NavController,
    uiState: VoucherState,
    onSaveVoucher: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.bg_purple_gradient_yiro_sdk),
                contentScale = ContentScale.FillBounds
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextSubtitle1(
            text = stringResource(id = R.string.voucher_title),
            color = Color.White,
            textAlign = TextAlign.Center
        )

        // The voucher's own button triggers onSaveVoucher, which logs the selection and shows the
        // confirmation sheet.
        PayDebitVoucher(
            uiState = uiState,
            onButtonPressed = onSaveVoucher
        )

        // Used for the horizontal insets only; the bottom inset is set separately to 24.dp.
        val padding = 20.dp
        // Navigates to the dashboard route without sending an analytics event, unlike the save
        // action.
        FilledWhiteButton(
            modifier = Modifier.padding(
                start = padding,
                end = padding,
                bottom = 24.dp
            ),
            buttonText = stringResource(id = R.string.button_back_to_home_yiro_sdk),
            onClick = {
                navController.navigate(Screen.Dashboard.route)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VoucherScreenPreview() {
    IndigoTheme {

    }
}
