/*
 * Shows the receipt of a completed transfer and lets the user share it, start a new transfer or go
 * back to the dashboard. TransferVoucherRoute reports a screen-view event, asks the view model to
 * load the data once, and passes each collected VoucherState to TransactionVoucherScreen. That
 * screen shows a loader while the state is loading and otherwise shows the content with two
 * callbacks: one turns a share action into an analytics event and the other starts a new transfer.
 */
package biz.eltara.consultoras.yiro.ui.voucher.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.VoucherState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextWhiteButton
import biz.eltara.consultoras.yiro.ui.components.customs.fullscreen.LoaderScreen
import biz.eltara.consultoras.yiro.ui.components.customs.voucher.TransactionVoucher

@Composable
fun PreviewVoucher() {
    // The preview builds a NavController from the local context, uses a VoucherState made with no
    // arguments, and ignores every analytics event.
    TransactionVoucherScreen(
        navController = NavController(LocalContext.current),
        uiState = VoucherState(),
        sendEvent = {})
}

@Composable
fun TransactionVoucherScreen(
    navController: NavController,
    uiState: VoucherState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) {
    // While loading, only the loader is composed, so none of the buttons can be pressed.
    if (uiState.isLoading) {
        LoaderScreen()
    } else {
        TransactionVoucherScreenContent(navController, uiState, {
            // The share callback's string becomes the selected content, and the destination page
            // is set to RechargeSuccess's screen name; the Builder is passed on without being
            // built.
            val event = AnalyticsEvent.Builder()
                .setEventType(TypeEvent.SELECT_CONTENT)
                .setContentType(ContentTypeEvent.BUTTON)
                .setSelectedContent(it)
                .setDestinationPage(Screen.RechargeSuccess.screenName)
            sendEvent(event)
        }, {
            navController.navigate(
                route = Screen.SendMoney.route
            ) {
                // Popping SendMoney inclusively removes any existing SendMoney entry and
                // everything above it, so back does not return to this voucher or an older form.
                popUpTo(Screen.SendMoney.route) {
                    inclusive = true
                }
            }
        })
    }
}

@Composable
fun TransactionVoucherScreenContent(
    navController: NavController,
    uiState: VoucherState,
    onShareTransaction: (String) -> Unit,
    onNewTransaction: () -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .paint(painterResource(id = R.drawable.bg_purple_gradient_yiro_sdk), contentScale = ContentScale.FillBounds),
        Arrangement.Center,
        Alignment.CenterHorizontally,
    ) {
        TextSubtitle1(text = stringResource(id = R.string.voucher_title), color = Color.White, textAlign = TextAlign.Center)
        TransactionVoucher(
            uiState = uiState,
            onShareTransaction = onShareTransaction,
            onNewTransaction = onNewTransaction
        )
        // This navigation has no popUpTo, so the voucher stays on the back stack under the
        // dashboard.
        TextWhiteButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            buttonText = stringResource(id = R.string.button_back_to_home_yiro_sdk),
            onClick = {
                navController.navigate(Screen.Dashboard.route)
            })
    }
}

@Composable
fun TransferVoucherRoute(
    navController: NavController,
    viewModel: TransferVoucherViewModel = hiltViewModel()
) {
    // Keyed on Unit, this runs once when the route enters composition and not on recomposition;
    // the screen-view event is sent before the load starts.
    LaunchedEffect(key1 = Unit, block = {
        AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SCREEN_VIEW)
            .let(viewModel::sendEvent)

        viewModel.onLoadInitData()
    })
    // collectAsState recomposes the screen each time the view model emits a new VoucherState.
    TransactionVoucherScreen(
        navController = navController,
        uiState = viewModel.uiState.collectAsState().value,
        sendEvent = viewModel::sendEvent
    )
}
