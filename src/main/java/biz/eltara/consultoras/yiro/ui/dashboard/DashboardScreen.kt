/*
 * Builds the dashboard in Jetpack Compose. DashboardRoute collects five state flows from the Hilt
 * view model and, once, logs a screen view and starts the initial load. It then hands those states
 * and the view-model callbacks to the stateless DashboardScreen. DashboardScreen draws the
 * greeting and the flippable card above a lazy list holding the debt boxes, a movements header and
 * the recent transactions. It also opens or closes an external bottom sheet from the card state.
 * Navigation goes back out through onNavigateNextScreen, and button taps report analytics through
 * sendButtonEvent.
 */
package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.DashboardRoutes
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.BlockModalState
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.DashboardState
import biz.eltara.consultoras.yiro.model.state.MovementsState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody3
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextToolbar
import biz.eltara.consultoras.yiro.ui.components.customs.avatar.CircleAvatar
import biz.eltara.consultoras.yiro.ui.components.customs.card.FlippableCard
import biz.eltara.consultoras.yiro.ui.components.customs.movements.TransactionItem
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_500
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_600
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.movements.MovementsErrorContent
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.capitalizeWords

@Composable
fun DashboardPreview() {
    IndigoTheme {
    }
}

@Composable
fun DashboardRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    viewModel: DashboardViewModel = hiltViewModel()
) {
    // Each collectAsState subscribes to one flow and recomposes this route on every new value, so
    // any of the five states changing re-renders the whole screen below.
    val uiState by viewModel.uiState.collectAsState()
    val uiOtpState by viewModel.uiOtpState.collectAsState()
    val uiCardState by viewModel.uiCardState.collectAsState()
    val uiMovState by viewModel.uiMovState.collectAsState()
    val uiBlockModalState by viewModel.uiBlockModalState.collectAsState()

    // Keyed on Unit, this block runs only when DashboardRoute enters composition, not on
    // recomposition. The screen-view event and the initial load therefore fire once per visit and
    // fire again if the route is composed anew.
    LaunchedEffect(Unit) {
        val builder = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SCREEN_VIEW)

        // Called here with only the builder, while DashboardScreen's sendEvent parameter also
        // takes a string that callers use as a suffix such as "::tarjeta".
        viewModel.sendEvent(builder)

        viewModel.onInitLoadData()
    }
    // The callbacks are passed by position and several share the type () -> Unit, so reordering
    // them still compiles but wires the wrong action to a control.
    DashboardScreen(
        uiState,
        uiOtpState,
        uiCardState,
        uiMovState,
        uiBlockModalState,
        showBottomSheet,
        hideBottomSheet,
        viewModel::onInitLoadData,
        viewModel::requestVirtualCard,
        viewModel::fetchLastNTransactions,
        viewModel::sendOtp,
        viewModel::updateIsFlippedCard,
        viewModel::validateOtp,
        viewModel::sendEvent,
        onNavigateNextScreen = { type ->
            when (type) {
                DashboardRoutes.SEE_ALL_MOVEMENTS -> {
                    navController.navigate(Screen.Movements.route)
                }

                DashboardRoutes.PAY_DEBT -> {
                    // The pay-debt route carries the phone number from the card state as an extra
                    // path segment, giving Screen.PayDebt.route + "/" + phoneNumber.
                    navController.navigate(Screen.PayDebt.route + "/" + uiCardState.phoneNumber)
                }

                DashboardRoutes.CLIENTS_DEBT -> {
                    navController.navigate(Screen.ClientDebt.route)
                }
            }
        }
    )
}

@Composable
fun DashboardScreen(
    uiState: DashboardState,
    uiOtpState: OtpState,
    uiCardState: CardInformationState,
    uiMovState: MovementsState,
    uiBlockModalState: BlockModalState,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    reloadInitData: () -> Unit,
    requestVirtualCard: () -> Unit,
    fetchTransactions: () -> Unit,
    sendOtp: (Boolean) -> Unit,
    isFlipped: () -> Unit,
    onValidateOtp: (String) -> Unit,
    sendEvent: (AnalyticsEvent.Builder, String) -> Unit,
    onNavigateNextScreen: (DashboardRoutes) -> Unit,
) {

    // The sheet content captures the states of the current composition, so the sheet only shows
    // fresh OTP or block-modal data if showBottomSheet is called again after those states change.
    val onToggleSheet: (Boolean) -> Unit = { open ->
        if (open) {
            showBottomSheet {
                DashboardToggleSheetContent(
                    uiCardState,
                    sendEvent,
                    uiOtpState,
                    sendOtp,
                    onValidateOtp,
                    hideBottomSheet,
                    uiState,
                    requestVirtualCard,
                    uiBlockModalState
                )
            }
        } else {
            hideBottomSheet()
        }
    }

    // Consumes the back press while on the dashboard
    BackHandler(true, onBack = {})

    // The effect restarts whenever the sheet flag, the OTP state or the block-modal state changes,
    // which re-shows the sheet with up-to-date content or hides it. It also runs on first
    // composition, where a false flag simply calls hideBottomSheet. When the sheet is closed and a
    // virtual card has been issued, the initial data is reloaded so the card reflects the new
    // state.
    LaunchedEffect(uiCardState.isShowingBottomSheet, uiOtpState, uiBlockModalState) {
        onToggleSheet(uiCardState.isShowingBottomSheet)
        if (!uiCardState.isShowingBottomSheet && uiState.virtualCardIssued) {
            reloadInitData()
        }
    }
    // The loader is emitted as a sibling before the content column rather than in place of it, so
    // the dashboard still composes while the card data loads.
    if (uiCardState.isCardParentLoading) {
        LoaderComponent()
    }
    Column(
        modifier = Modifier
            .background(fuchsiaBlue_200)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            ) {
                CircleAvatar(Modifier, uiCardState.userName, true)
                Column(horizontalAlignment = Alignment.Start) {
                    TextH6(text = stringResource(R.string.dashboard_title_name, uiCardState.userName.capitalizeWords()))
                    TextBody3(text = stringResource(R.string.dashboard_subtitle_welcome))
                }
            }
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                // The card's analytics events are tagged with the "::tarjeta" suffix. Its second
                // action asks for an OTP with true, and isFlipped lets the view model toggle the
                // flipped flag that comes back through uiCardState.
                FlippableCard(
                    uiCardState.isFlipped,
                    uiCardState,
                    { sendEvent(it, "::tarjeta") },
                    { sendOtp(true) },
                    isFlipped
                )
            }
        }
        // The list fills the rest of the height under a white background with rounded top corners.
        // Its first item is the header block and the transaction rows follow it, so all of them
        // scroll together.
        LazyColumn(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .background(white, shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        ) {
            bottomDashboardElements(
                uiMovState.existTransactions,
                uiState,
                { builder -> sendEvent(builder, "") },
                { onNavigateNextScreen(DashboardRoutes.SEE_ALL_MOVEMENTS) },
                onNavigateNextScreen
            )
            movementsComponentExtension(uiMovState, fetchTransactions)

        }
    }
}

@Composable
fun DebtBoxesRow(
    uiState: DashboardState,
    onNavigateNextScreen: (DashboardRoutes) -> Unit,
    sendEvent: (builder: AnalyticsEvent.Builder) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        // weight is only available inside RowScope. Sharing one weighted modifier gives the two
        // boxes equal widths, each taking half the space left after the 16 dp gap.
        val mod = Modifier.weight(1f)
        // Each tap navigates first and then logs a SELECT_CONTENT event naming the destination
        // screen.
        DebtBox(mod, uiState = uiState, onBoxClicked = {
            onNavigateNextScreen(DashboardRoutes.PAY_DEBT)
            sendButtonEvent("pagar_deuda", Screen.PayDebt.screenName, sendEvent)
        })
        DebtCollectBox(mod, uiState = uiState, onBoxClicked = {
            onNavigateNextScreen(DashboardRoutes.CLIENTS_DEBT)
            sendButtonEvent("cobrar_deuda", Screen.ClientDebt.screenName, sendEvent)
        })
    }
}

@Composable
fun SeeAllMovementsRow(
    existTransactions: Boolean,
    goToSeeAllMovements: () -> Unit,
    sendEvent: (builder: AnalyticsEvent.Builder) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val seeAllMovTitle = stringResource(R.string.dashboard_movements_see_all)
        TextSubtitle1(
            text = stringResource(R.string.dashboard_movements_title),
            textAlign = TextAlign.Start,
        )
        TextToolbar(
            modifier = Modifier
                .clickable {
                    // The link is always shown, but without transactions a tap does nothing and
                    // the text uses the lighter fuchsiaBlue_500 instead of fuchsiaBlue_600.
                    if (existTransactions) {
                        goToSeeAllMovements()
                        // The selected content here is the localized link title from resources, so
                        // the logged value follows the device language, unlike the fixed keys used
                        // by the debt boxes.
                        sendButtonEvent(
                            seeAllMovTitle,
                            Screen.Movements.screenName,
                            sendEvent

                        )
                    }
                },
            text = seeAllMovTitle,
            color = if (existTransactions) fuchsiaBlue_600 else fuchsiaBlue_500,
            textAlign = TextAlign.End,
            textDecoration = TextDecoration.Underline
        )
    }
}

/**
 * Everything above the transactions is wrapped in a single lazy item, so the debt boxes and the
 * movements header scroll as one block.
 */
fun LazyListScope.bottomDashboardElements(
    existTransactions: Boolean,
    uiState: DashboardState,
    sendEvent: (builder: AnalyticsEvent.Builder) -> Unit,
    goToSeeAllMovements: () -> Unit,
    onNavigateNextScreen: (DashboardRoutes) -> Unit
) {
    item {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DebtBoxesRow(uiState, onNavigateNextScreen, sendEvent)
            SeeAllMovementsRow(existTransactions, goToSeeAllMovements, sendEvent)
        }
    }
}

/**
 * List items are chosen from the movements state in priority order: loading wins over error, and
 * error wins over showing transactions.
 */
fun LazyListScope.movementsComponentExtension(
    uiMovState: MovementsState,
    fetchTransactions: () -> Unit
) {
    if (uiMovState.isLoading) {
        item {
        }
    } else if (uiMovState.isError) {
        item {
            // The error content retries by calling fetchTransactions, which reaches the view
            // model's fetchLastNTransactions.
            MovementsErrorContent { fetchTransactions() }
        }
    } else {
        if (!uiMovState.existTransactions) {
            item {
            }
        } else if (uiMovState.existTransactions) {
            // Each row receives its index and the list size so TransactionItem knows its position.
            // For example, three transactions give indices 0, 1 and 2, each with an itemCount of
            // 3.
            itemsIndexed(uiMovState.lastTransactionList) { index, trx ->
                TransactionItem(
                    item = trx,
                    index = index,
                    itemCount = uiMovState.lastTransactionList.size,
                    isDashboard = true
                )
            }
        }
    }
    item {
    }
}

/**
 * Builds a SELECT_CONTENT event of content type BUTTON from the button title and the destination
 * screen name, then hands it to sendEvent. For example, "pagar_deuda" with
 * Screen.PayDebt.screenName. The expression body returns whatever sendEvent returns.
 */
fun sendButtonEvent(
    buttonTitle: String,
    destination: String,
    sendEvent: (AnalyticsEvent.Builder) -> Unit
) =
    sendEvent(
        AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SELECT_CONTENT)
            .setContentType(ContentTypeEvent.BUTTON)
            .setSelectedContent(buttonTitle)
            .setDestinationPage(destination)
    )
