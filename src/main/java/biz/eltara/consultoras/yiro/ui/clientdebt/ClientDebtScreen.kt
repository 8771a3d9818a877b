/*
 * Renders a client debt screen driven entirely by a view model's ClientsState. ClientDebtRoute
 * collects that state, starts the first page load and a screen-view event, and passes view model
 * actions down as plain lambdas to stateless composables. The content shows the total debt, a
 * filter header and a paged client list that is filtered locally by the selected status. Bottom
 * sheets for delete confirmation, filtering and errors are chosen by state flags and opened
 * through the host's showBottomSheet. They are closed by asking the view model to clear
 * isShowingBottomSheet, after which the route calls the host's hideBottomSheet.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.Page
import biz.eltara.consultoras.yiro.model.enums.PopUpType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.ClientsState
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_100
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.components.slate_700
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextH6
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle1
import biz.eltara.consultoras.yiro.ui.components.TextToolbar
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.FilterBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.InformativeErrorModalBottomSheet
import biz.eltara.consultoras.yiro.ui.components.customs.bottomsheet.ModalConfirmationButtonContent
import biz.eltara.consultoras.yiro.ui.components.customs.client.ClientDebtItemComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.toFormattedAmount

/**
 * Connects the view model to the UI. showBottomSheet and hideBottomSheet belong to the hosting
 * sheet, while every other callback forwards to the view model, so the screen's state has a single
 * owner.
 */
@Composable
fun ClientDebtRoute(
    navController: NavController,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    viewModel: ClientDebtViewModel = hiltViewModel()
) {
    // Every new state emission recomposes the route, so the loader, list and sheet branches below
    // always reflect the latest ClientsState.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so this runs once each time the route enters composition, not on every
    // recomposition. The first page is requested before the screen-view event is sent.
    LaunchedEffect(Unit) {
        viewModel.onLoadClientPendingDebt(Page.FIRST)
        viewModel.sendEvent(AnalyticsEvent.Builder().setEventType(TypeEvent.SCREEN_VIEW))
    }

    Scaffold(
        topBar = {
            CustomToolbarBig(
                NavigateUpOrBackHandler(viewModel, navController, context),
                stringResource(R.string.clients_debt_title)
            )
        }
    ) { _ ->
        ClientDebtScreenContent(
            uiState = uiState,
            onAnalyticsEvent = { event -> viewModel.sendEvent(event) },
            onShowFilterBottomSheet = { viewModel.onShowFilterBottomSheet() },
            onUpdateClientDebtSelected = { client -> viewModel.onUpdateClientDebtSelected(client) },
            onLoadNextPage = { viewModel.onLoadNextPage() },
            onNavigateToCollectMoney = NavigateToCollectMoneyHandler(navController)
        )

        // The loader is composed in the same Scaffold content after the list, so it shows
        // alongside whatever list or empty message is already there.
        if (uiState.isLoading) {
            LoaderComponent()
        }

        // The sheets' own hide action calls viewModel.onHideBottomSheet rather than the host's
        // hideBottomSheet. Clearing the flag in state leads to the else branch on the next
        // recomposition, which closes the host sheet.
        if (uiState.isShowingBottomSheet) {
            BottomSheetContent(
                uiState = uiState,
                onAnalyticsEvent = SendEventWithTitleHandler(viewModel),
                showBottomSheet = showBottomSheet,
                hideBottomSheet = { viewModel.onHideBottomSheet() },
                onDeleteClientPayment = { viewModel.onDeleteClientPayment() },
                onUpdateFilter = { filter, month -> viewModel.onUpdateFilter(filter, month) }
            )
        } else {
            // This runs during composition on every recomposition while the flag is false, not
            // only when the flag changes.
            hideBottomSheet()
        }
    }
}

/**
 * Picks which sheet to show from the state flags. The three flags are tested independently rather
 * than as else branches, so more than one sheet request can happen in a single pass.
 */
@Composable
fun BottomSheetContent(
    uiState: ClientsState,
    onAnalyticsEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    showBottomSheet: (@Composable ColumnScope.() -> Unit) -> Unit,
    hideBottomSheet: () -> Unit,
    onDeleteClientPayment: () -> Unit,
    onUpdateFilter: (ClientDebtState, String) -> Unit
) {
    // A new builder is created on each recomposition. Each LaunchedEffect below keeps the builder
    // from the composition in which it started and sets that builder's popup title.
    val event = AnalyticsEvent.Builder()
        .setEventType(TypeEvent.VIEW_POPUP)
        .setPopUpType(PopUpType.CLIENT_DEBT)
        .setContentType(ContentTypeEvent.MODAL)

    if (uiState.isConfirmationBottomSheet) {
        // Reports the popup view once when this branch enters composition. It fires again only if
        // the flag turns off and back on. Unlike the filter sheet, it passes null as the second
        // argument.
        LaunchedEffect(Unit) {
            event.setPopUpTitle("Eliminar deuda")
            onAnalyticsEvent(event, null)
        }
        showBottomSheet {
            val title = stringResource(R.string.clients_debt_confirmation_message_title)
            val message = stringResource(R.string.clients_debt_confirmation_message)
            // The confirm and cancel handlers are rebuilt only when the callback identities
            // change, so the sheet does not get new handler objects on every recomposition.
            val onConfirm = remember(onDeleteClientPayment, onAnalyticsEvent) {
                DeletePaymentContentSelectedHandler(onDeleteClientPayment, onAnalyticsEvent)
            }
            val onCancel = remember(hideBottomSheet, onAnalyticsEvent) {
                HideSheetContentSelectedHandler(hideBottomSheet, onAnalyticsEvent)
            }
            ModalConfirmationButtonContent(title, message, onConfirm, onCancel)
        }
    }

    if (uiState.isFilterBottomSheet) {
        // The title is read once, outside the sheet content, so the analytics event, the dismiss
        // handler and the apply handler all use the same string.
        val popUpTitle = stringResource(R.string.clients_debt_filter_text)
        LaunchedEffect(Unit) {
            event.setPopUpTitle(popUpTitle)
            // The title is sent twice: on the event builder and, prefixed with "::", as the extra
            // argument that onAnalyticsEvent receives.
            onAnalyticsEvent(event, "::$popUpTitle")
        }
        showBottomSheet {
            val onDismiss = remember(onAnalyticsEvent, popUpTitle, hideBottomSheet) {
                PopUpCloseFilterHandler(onAnalyticsEvent, popUpTitle, hideBottomSheet)
            }
            val onApplyFilter = remember(popUpTitle, onAnalyticsEvent, onUpdateFilter) {
                FilterSelectedHandler(popUpTitle, onAnalyticsEvent, onUpdateFilter)
            }
            // The sheet is given the available months and the current month and filter as its
            // starting selection. Applying the filter reports back through onUpdateFilter with the
            // chosen ClientDebtState and month string.
            FilterBottomSheet(
                uiState.lastMonths,
                uiState.monthSelected,
                uiState.filterSelected,
                onDismiss,
                onApplyFilter
            )
        }
    }

    if (uiState.isFail) {
        showBottomSheet {
            // When isFail is set but exception is null, the sheet is still opened, but it has no
            // content.
            uiState.exception?.let { exception ->
                val onAction = remember(onAnalyticsEvent) { FilterAnalyticsHandler(onAnalyticsEvent) }
                InformativeErrorModalBottomSheet(exception, onAction)
            }
        }
    }
}

/**
 * A stateless body: everything it shows comes from uiState, and every user action leaves through
 * the callbacks, which lets the preview below drive it with fixed data.
 */
@Composable
fun ClientDebtScreenContent(
    uiState: ClientsState,
    onAnalyticsEvent: (AnalyticsEvent.Builder) -> Unit,
    onShowFilterBottomSheet: () -> Unit,
    onUpdateClientDebtSelected: (ClientPendingDebtDetail) -> Unit,
    onLoadNextPage: () -> Unit,
    onNavigateToCollectMoney: (ClientPendingDebtDetail) -> Unit
) {
    // ALL and UNDEFINED show every client; any other filter keeps only matching statuses
    val clientDebtList =
        if (uiState.filterSelected != ClientDebtState.ALL && uiState.filterSelected != ClientDebtState.UNDEFINED) {
            // Filtering works only on the clients already loaded. For example, with filterSelected
            // OVERDUE and three loaded clients of which one is overdue, just that one is listed,
            // even if later pages hold more.
            uiState.clients.filter { it.status == uiState.filterSelected.state }
        } else {
            uiState.clients
        }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = fuchsiaBlue_200),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        HeaderTotalDebt(
            modifier = Modifier.padding(top = 32.dp, bottom = 10.dp),
            currency = uiState.currency,
            debtValue = uiState.debtValue
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    color = white,
                    RoundedCornerShape(
                        topEnd = 20.dp,
                        topStart = 20.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            FilterHeader(uiState, onAnalyticsEvent, onShowFilterBottomSheet)
            // When the filtered list is empty, the list component is not composed, so its
            // load-more item is not shown either. NotClientContent replaces it.
            if (clientDebtList.isNotEmpty()) {
                ClientPendingListComponent(
                    clientsPending = clientDebtList,
                    showLoadMoreClientsButton = uiState.showLoadMoreClientButton,
                    onLoadNextPage = onLoadNextPage,
                    onAnalyticsEvent = onAnalyticsEvent,
                    onUpdateClientDebtSelected = onUpdateClientDebtSelected,
                    onNavigateToCollectMoney = onNavigateToCollectMoney
                )
            } else if (!uiState.isLoading) {
                // Skipped while loading, so the "no clients" text does not flash before the first
                // page arrives.
                NotClientContent()
            }
        }
    }
}

/**
 * Lists the already-filtered clients, with an optional trailing row for requesting the next page.
 */
@Composable
fun ClientPendingListComponent(
    clientsPending: List<ClientPendingDebtDetail>,
    showLoadMoreClientsButton: Boolean,
    onLoadNextPage: () -> Unit,
    onAnalyticsEvent: (AnalyticsEvent.Builder) -> Unit,
    onUpdateClientDebtSelected: (ClientPendingDebtDetail) -> Unit,
    onNavigateToCollectMoney: (ClientPendingDebtDetail) -> Unit
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        // Only the index is used from each item. The whole list and the index are passed to
        // ClientPendingItemContent, and the function it returns is invoked with the item scope. No
        // keys are given, so rows are identified by position.
        itemsIndexed(clientsPending) { index, _ ->
            ClientPendingItemContent(
                clientsPending,
                clientsPending,
                onAnalyticsEvent,
                onNavigateToCollectMoney,
                onUpdateClientDebtSelected
            )(this, index)
        }

        if (showLoadMoreClientsButton) {
            // Appended after the last client only when the state allows more pages. Tapping it
            // calls onLoadNextPage.
            item { ClientPendingLoadMoreItem(onLoadNextPage)(this) }
        }
    }
}

@Composable
fun FilterHeader(
    state: ClientsState,
    onAnalyticsEvent: (AnalyticsEvent.Builder) -> Unit,
    onShowFilterBottomSheet: () -> Unit = {},
) {
    // Shows a tappable filter icon followed by the name of the current filter.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click handler is remembered against both callbacks, so it is recreated only when one
        // of them changes.
        val onClick = remember(onAnalyticsEvent, onShowFilterBottomSheet) {
            FilterButtonClick(onAnalyticsEvent, onShowFilterBottomSheet)
        }

        Icon(
            painter = painterResource(R.drawable.ic_filter_yiro_sdk),
            contentDescription = "icono filtro",
            modifier = Modifier
                .size(32.dp)
                .background(color = fuchsiaBlue_100, shape = RoundedCornerShape(100))
                .padding(6.dp)
                .clickable(onClick = onClick),
            tint = fuchsiaBlue_800
        )

        TextSubtitle1(
            modifier = Modifier.padding(start = 12.dp, end = 16.dp),
            text = state.filterSelected.spanishName,
            color = slate_700
        )
    }
}

/**
 * The message resource can be overridden; by default it shows the "no clients" text from R.string.
 */
@Composable
fun NotClientContent(
    messageResource: Int = R.string.clients_debt_message_dont_have_clients
) {
    TextBody2(
        text = stringResource(messageResource),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.TopCenter)
            .padding(24.dp)
    )
}

/**
 * Shows the total debt title above the amount. The amount is currency followed by debtValue passed
 * through toFormattedAmount, both fed into the pay_debt_actual_amount format string.
 */
@Composable
fun HeaderTotalDebt(
    modifier: Modifier = Modifier,
    currency: String,
    debtValue: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        TextToolbar(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.clients_debt_total),
            color = fuchsiaBlue_800,
            textAlign = TextAlign.Center
        )

        TextH6(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            text = stringResource(
                R.string.pay_debt_actual_amount,
                currency,
                debtValue.toFormattedAmount()
            ),
            color = fuchsiaBlue_800,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Renders the content with fixed sample state: one overdue client, currency "S/", debt "750.00"
 * and the load-more button enabled. All callbacks are no-ops.
 */
@Composable
fun ClientsScreenContentPreview() {
    val client = ClientPendingDebtDetail(
        fullName = "John Doe",
        expirationDate = "2024-07-07T22:39:12.693Z",
        currencyCode = "S/",
        amount = 100.0,
        status = ClientDebtState.OVERDUE.state
    )

    IndigoTheme {
        ClientDebtScreenContent(
            uiState = ClientsState(
                currency = "S/",
                debtValue = "750.00",
                clients = listOf(client),
                showLoadMoreClientButton = true
            ),
            onAnalyticsEvent = {},
            onShowFilterBottomSheet = {},
            onUpdateClientDebtSelected = {},
            onLoadNextPage = {},
            onNavigateToCollectMoney = {}
        )
    }
}

/**
 * Renders one debt row on its own, as the only item (index 0 of itemCount 1), with no-op
 * callbacks.
 */
@Composable
fun TransactionItemPreview() {
    val client = ClientPendingDebtDetail(
        fullName = "John Doe",
        expirationDate = "2024-07-07T22:39:12.693Z",
        currencyCode = "S/",
        amount = 100.0,
        status = ClientDebtState.OVERDUE.state
    )
    IndigoTheme {
        ClientDebtItemComponent(
            item = client,
            index = 0,
            itemCount = 1,
            onAnalyticsEvent = {},
            onCollectOptionClick = {},
            onDeleteOptionClick = {},
        )
    }
}
