/*
 * Builds a Compose screen that lists account movements and filters them by month. MovementsRoute
 * reads state from a Hilt view model, sends a screen-view analytics event and hands the view-model
 * calls down as lambdas. MovementsScreen asks for 25 transactions once. It wraps its content in
 * MovementsMonthFilter, which loads the month list and reports selections. MovementsComponent then
 * shows loading, error, list or empty content from the state flags. The list filters rows by month
 * name on the client and reports through onUpdateExistMovements whether any rows remain.
 */
package biz.eltara.consultoras.yiro.ui.movements

import biz.eltara.consultoras.yiro.ui.components.customs.movements.TransactionItem
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Transaction
import biz.eltara.consultoras.yiro.model.enums.ContentTypeEvent
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.MovementsState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.ui.components.LoaderComponent
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.TextSubtitle2
import biz.eltara.consultoras.yiro.ui.components.customs.dropdown.DropdownMenuComponent
import biz.eltara.consultoras.yiro.ui.components.customs.toolbars.CustomToolbarBig
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_200
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme
import biz.eltara.consultoras.yiro.util.DateTimeHelper
import biz.eltara.consultoras.yiro.util.capitalizeWords

@Composable
fun MovementsComponent(
    uiState: MovementsState,
    fetchTransactions: suspend (Int) -> Unit,
    onLoadNextPage: () -> Unit,
    onUpdateExistMovements: (Boolean) -> Unit
) {
    // The order of the branches decides the result when several flags are set: isLoading wins over
    // isError, and isError wins over existTransactions. The last branch is the negation of the
    // third, so one branch always matches.
    when {
        uiState.isLoading -> MovementsLoadingContent()
        // The retry gets the suspend fetch unchanged, and MovementsErrorContent calls it with a
        // fixed limit of 25.
        uiState.isError -> MovementsErrorContent(onTryAgain = fetchTransactions)
        uiState.existTransactions -> MovementsListComponent(
            movements = uiState.lastTransactionList,
            filterByMonth = uiState.monthSelected,
            showLoadMoreMovementsButton = uiState.showLoadMoreMovementsButton,
            onLoadNextPage = onLoadNextPage,
            onUpdateExistMovements = onUpdateExistMovements
        )
        !uiState.existTransactions -> NotMovementsContent(
            titleResource = null,
            messageResource = R.string.movements_message_dont_have_transactions_this_month
        )
    }
}

@Composable
fun MovementsLoadingContent() {
    LoaderComponent()
}

@Composable
fun MovementsErrorContent(
    onTryAgain: suspend (Int) -> Unit,
) {
    // A flag drives the retry. A click sets it to true, which restarts the keyed effect, and the
    // effect calls onTryAgain(25) and then resets the flag. Clicking again while the fetch runs
    // sets true over true, so the key does not change and no second fetch starts.
    var callFetchTransacions by remember { mutableStateOf(false) }

    LaunchedEffect(key1 = callFetchTransacions, ) {
        if (callFetchTransacions) {
            onTryAgain(25)
            // Resetting to false restarts the effect once more, but the guard above makes that run
            // do nothing.
            callFetchTransacions = false
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top
    ) {
        TextBody2(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            text = stringResource(id = R.string.movements_error_message_something_is_happening_try_again_latter),
            textAlign = TextAlign.Center
        )

        // The underlined text is the retry control, and clicking it only flips the flag read by
        // the effect above.
        TextBody2(
            modifier = Modifier.clickable { callFetchTransacions = true },
            text = stringResource(id = R.string.title_try_again_error_yiro),
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline
        )
    }
}

@Composable
fun MovementsListComponent(
    movements: List<Transaction>,
    filterByMonth: String = "",
    showLoadMoreMovementsButton: Boolean = false,
    onLoadNextPage: () -> Unit,
    onUpdateExistMovements: (Boolean) -> Unit
) {
    // An empty month shows every movement. Otherwise a row stays only if DateTimeHelper's month
    // name for its date equals monthSelected exactly. For example, with monthSelected "" all 10
    // rows show, while a name that matches no row leaves 0.
    val resultingMovements = if (filterByMonth.isEmpty()) movements else {
        movements.filter { movement ->
            with(DateTimeHelper) { movement.dateTimeMovement.getMonthAsName() } == filterByMonth
        }
    }

    // Keying on the boolean makes the effect run only when emptiness flips, not on every
    // recomposition. If 5 rows drop to 0 after a filter, false is reported once.
    LaunchedEffect(resultingMovements.isNotEmpty()) {
        onUpdateExistMovements(resultingMovements.isNotEmpty())
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(white, RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp))
    ) {
        // Each row gets its index and the size of the filtered list, not the size of the full
        // list.
        itemsIndexed(resultingMovements) { index, movement ->
            TransactionItem(item = movement, index = index, itemCount = resultingMovements.size)
        }

        // The load-more entry is added as the last lazy item only when the state asks for it.
        if (showLoadMoreMovementsButton) {
            item {
                LoadMoreMovementsButton {
                    onLoadNextPage()
                }
            }
        }
    }
}

@Composable
fun MovementsMonthFilter(
    uiState: MovementsState,
    sendEvent: (AnalyticsEvent.Builder) -> Unit,
    fetchMonths: suspend () -> Unit,
    onUpdateMonth: (String) -> Unit,
    onUpdateExistMovements: (Boolean) -> Unit,
    movementsResult: @Composable () -> Unit,
) {
    // The Unit key fetches the months once each time this composable enters composition, not on
    // recompositions.
    LaunchedEffect(key1 = Unit) { fetchMonths() }

    Column(
        modifier = Modifier.background(fuchsiaBlue_200),
        verticalArrangement = Arrangement.Top
    ) {
        // The menu lists uiState.lastMonths and shows the selected month through capitalizeWords,
        // while filtering above compares the raw monthSelected. On selection it updates the month,
        // reports that movements exist, and sends an analytics event whose selected content is the
        // prefix joined with the chosen month.
        DropdownMenuComponent(
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
            itemsList = uiState.lastMonths,
            menuTitle = stringResource(id = R.string.movements_month_dropdown_title),
            itemSelected = uiState.monthSelected.capitalizeWords(),
            onItemSelected = {
                onUpdateMonth(it)
                onUpdateExistMovements(true)
                sendEvent(
                    AnalyticsEvent.Builder()
                        .setEventType(TypeEvent.SELECT_CONTENT)
                        .setContentType(ContentTypeEvent.BUTTON)
                        .setSelectedContent("filtrar_historial::$it")
                        .setDestinationPage(Screen.CollectPaymentSuccess.screenName)
                )
            }
        )

        // This inner panel has rounded top corners and hosts the slot content, so the month
        // dropdown stays above the results.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .fillMaxHeight()
                .background(white, RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            movementsResult()
        }
    }
}

@Composable
fun MovementsRoute(
    navController: NavController,
    viewModel: MovementsViewModel = hiltViewModel(),
) {
    // The context is used only for the fallback back press below.
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()

    // The screen-view event carries only its type and is sent once each time the route enters
    // composition.
    LaunchedEffect(key1 = Unit) {
        val viewEvent = AnalyticsEvent.Builder()
            .setEventType(TypeEvent.SCREEN_VIEW)

        viewModel.sendEvent(viewEvent)
    }

    // Each callback forwards straight to the view model. For back, navigateUp returns false when
    // there is no entry to pop, and the activity's back dispatcher is then used. If the context is
    // not a ComponentActivity, nothing happens.
    MovementsScreen(
        uiState = state,
        sendEvent = { event, destination -> viewModel.sendEvent(event, destination) },
        fetchTransactions = { limit -> viewModel.fetchLastNTransactions(limit) },
        onLoadNextPage = { viewModel.onLoadNextPage() },
        fetchMonths = { viewModel.fetchLastThreeMonths() },
        onUpdateMonth = { month -> viewModel.onUpdateMonthSelected(month) },
        onUpdateExistMovements = { exist -> viewModel.onUpdateExistMovements(exist) },
        onBackPressed = { if (!navController.navigateUp()) { (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() } },
    )
}

@Composable
fun MovementsScreen(
    uiState: MovementsState,
    sendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    fetchTransactions: suspend (Int) -> Unit,
    onLoadNextPage: () -> Unit,
    fetchMonths: suspend () -> Unit,
    onUpdateMonth: (String) -> Unit,
    onUpdateExistMovements: (Boolean) -> Unit,
    onBackPressed: () -> Unit
) {
    // Toolbar exit sends the toolbar's event with its own destination first and then navigates
    // back.
    Scaffold(
        topBar = {
            CustomToolbarBig(
                onExit = { event, destination ->
                    sendEvent(event, destination)
                    onBackPressed()
                },
                title = stringResource(R.string.movements_screen_title)
            )
        }
    ) { _ ->
        LaunchedEffect(key1 = Unit) { fetchTransactions(25) }

        // With enabled set to false this handler does not intercept system back, so the default
        // back handling applies.
        BackHandler(enabled = false) { onBackPressed() }

        // Events from the month filter are sent with a null destination. The slot re-reads the
        // same uiState, so the list and the dropdown show one state.
        MovementsMonthFilter(
            uiState = uiState,
            sendEvent = { event -> sendEvent(event, null) },
            fetchMonths = fetchMonths,
            onUpdateMonth = onUpdateMonth,
            onUpdateExistMovements = onUpdateExistMovements,
            movementsResult = {
                MovementsComponent(
                    uiState = uiState,
                    fetchTransactions = fetchTransactions,
                    onLoadNextPage = onLoadNextPage,
                    onUpdateExistMovements = onUpdateExistMovements
                )
            }
        )
    }
}

/**
 * By default both a title and a message are shown. MovementsComponent passes a null title, which
 * leaves only the month-specific message.
 */
@Composable
fun NotMovementsContent(
    titleResource: Int? = R.string.movements_message_dont_have_any_transactions_title,
    messageResource: Int = R.string.movements_message_dont_have_any_transactions_message
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Top
    ) {
        // The title is composed only when a resource id is given, so a null title adds nothing to
        // the column.
        titleResource?.let {
            TextSubtitle2(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
                    .padding(0.dp),
                text = stringResource(id = it),
                textAlign = TextAlign.Center
            )
        }

        // The message is always shown and centered across the full width.
        TextBody2(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
                .padding(0.dp),
            text = stringResource(id = messageResource),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun MovementsPreview() {
    IndigoTheme {
    }
}
