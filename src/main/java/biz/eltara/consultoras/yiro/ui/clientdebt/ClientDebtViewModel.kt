/*
 * Holds the screen state for clients with pending debt and drives loading, paging, filtering,
 * payment deletion and analytics. Every change is written to mutableUiState, which the UI reads
 * through uiState. onLoadClientPendingDebt combines the total-amount flow with one page of debt
 * details, merges the result into state and then runs onApplyFilters to narrow the list by debt
 * state and month. onUpdateFilter, onLoadNextPage and a successful onDeleteClientPayment all end
 * in a load. The bottom-sheet methods only toggle flags in the same state.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchClientsDebtUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.ClientDebtState
import biz.eltara.consultoras.yiro.model.enums.Page
import biz.eltara.consultoras.yiro.model.state.ClientsState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.DateTimeHelper
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.parseBackEvent
import biz.eltara.consultoras.yiro.util.toYiroException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClientDebtViewModel @Inject constructor(
    private val logger: ILogger,
    private val fetchClientsDebtUseCase: FetchClientsDebtUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) :
    ViewModel() {

    /**
     * Single mutable state for the screen; uiState returns this same instance typed as a read-only
     * StateFlow.
     */
    private val mutableUiState = MutableStateFlow(ClientsState())
    val uiState: StateFlow<ClientsState>
        get() = mutableUiState

    /**
     * Keeps a handle on the running load so onLoadClientPendingDebt can cancel it before starting
     * another, which stops an older page from overwriting a newer one.
     */
    private var loadJob: Job? = null

    /**
     * Filters the clients already held in state and writes the result back, so repeated calls can
     * only narrow the list and never restore clients dropped by an earlier call. Months are
     * matched by comparing the two month-name strings produced by DateTimeHelper.
     */
    fun onApplyFilters() {
        when (uiState.value.filterSelected) {
            // Without a concrete debt state only the month is filtered
            ClientDebtState.UNDEFINED, ClientDebtState.ALL -> {
                mutableUiState.update { mutableState ->
                    val filteredClientsByState = mutableState
                        .clients
                        .filter { client ->
                            with(DateTimeHelper) { client.expirationDate.getMonthAsName() } ==
                                    with(DateTimeHelper) { uiState.value.monthSelected.toMonthName() }
                        }.toList()

                    mutableState.copy(clients = filteredClientsByState)
                }
            }
            else -> {
                // With a concrete debt state, a client is kept only if its status equals
                // filterSelected.state and its month name matches the selected month.
                mutableUiState.update { mutableState ->
                    val filteredClientsByState =
                        mutableState
                            .clients
                            .filter { it.status == uiState.value.filterSelected.state }
                            .filter { client ->
                                with(DateTimeHelper) { client.expirationDate.getMonthAsName() } ==
                                        with(DateTimeHelper) { uiState.value.monthSelected.toMonthName() }
                            }
                            .toList()

                    mutableState.copy(clients = filteredClientsByState)
                }
            }
        }

        // Logged after the update, so the size shown is the size of the filtered list.
        logger.d("ClientsViewModel: onApplyFilters: ClientsSize: ${uiState.value.clients.size}")
        logger.d("ClientsViewModel: onApplyFilters: Clients: ${uiState.value.clients}")
    }

    /**
     * Stores both filter values before loading, because the load reads them from uiState. It
     * reloads from Page.FIRST, which replaces the list instead of appending to it.
     */
    fun onUpdateFilter(debtState: ClientDebtState, month: String) {
        mutableUiState.value = mutableUiState.value.copy(filterSelected = debtState, monthSelected = month)
        onLoadClientPendingDebt(Page.FIRST)
    }

    /**
     * Opens the confirmation sheet and stores the chosen debt. onDeleteClientPayment later reads
     * its chargeId, so this must be called first.
     */
    fun onUpdateClientDebtSelected(clientDebt: ClientPendingDebtDetail) {
        mutableUiState.update {
            it.copy(isShowingBottomSheet = true, isConfirmationBottomSheet = true, clientDebtSelected = clientDebt)
        }
    }

    /**
     * Clears both sheet variants together with the visibility flag, so the next sheet that opens
     * starts with no stale type flag.
     */
    fun onHideBottomSheet() {
        mutableUiState.value = mutableUiState.value.copy(
            isFilterBottomSheet = false,
            isConfirmationBottomSheet = false,
            isShowingBottomSheet = false
        )
    }

    fun onShowFilterBottomSheet() {
        mutableUiState.update {
            it.copy(isFilterBottomSheet = true, isShowingBottomSheet = true)
        }
    }

    fun onDeleteClientPayment() {
        viewModelScope.launch {
            // chargeId is read once, when the call starts.
            fetchClientsDebtUseCase.deleteClientPayment(uiState.value.clientDebtSelected.chargeId)
                .collect { result ->
                    when (result) {
                        is Result.Error -> {
                            logger.d(result.exception.stackTraceToString())
                            mutableUiState.update {
                                it.copy(
                                    isFail = true,
                                    isLoading = false,
                                    exception = result.exception,
                                    isShowingBottomSheet = true
                                )
                            }
                            // Keeps the error visible for 3 seconds before clearing it. The delay
                            // suspends this collector for that time.
                            delay(3000L)
                            mutableUiState.update {
                                it.copy(isFail = false, exception = null, isShowingBottomSheet = false)
                            }
                        }
                        Result.Loading -> {
                            mutableUiState.update {
                                it.copy(
                                    isLoading = true
                                )
                            }
                        }
                        is Result.Success -> {
                            // Reloads from the first page so the list is rebuilt after the
                            // deletion.
                            onLoadClientPendingDebt(Page.FIRST)
                        }
                    }
                }
        }
    }

    fun onLoadNextPage() {
        // Advances one page at a time and stops at FOURTH, so calling this at FOURTH requests
        // FOURTH again.
        val page = when (uiState.value.lastPageLoaded) {
            Page.FIRST -> Page.SECOND
            Page.SECOND -> Page.THIRD
            Page.THIRD -> Page.FOURTH
            Page.FOURTH -> Page.FOURTH
        }

        // Records the page before the load starts; the load sets lastPageLoaded again when it
        // emits.
        mutableUiState.update {
            it.copy(lastPageLoaded = page)
        }

        onLoadClientPendingDebt(page)
    }


    fun onLoadClientPendingDebt(page: Page) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Snapshot taken when the job starts. Later pages are appended to this list, so
            // appending builds on what was shown when the load began.
            val previousClients = uiState.value.clients
            combine(
                fetchClientsDebtUseCase.fetch(), fetchClientsDebtUseCase.fetchDetails(
                    uiState.value.filterSelected,
                    uiState.value.monthSelected, page = page
                )
            ) { filters, result ->
                var amount = ""
                // amount stays an empty string unless the amount flow has succeeded.
                if (filters is Result.Success) {
                    amount = filters.data.amount.orEmpty()
                }
                var clients = emptyList<ClientPendingDebtDetail>()
                if (result is Result.Success) {
                    clients = result.data.clientsDebt.orEmpty()

                } else if (result is Result.Error) {
                    // Throwing inside the combine transform ends the flow and passes the exception
                    // to the catch below.
                    throw result.exception
                }

                // isLoading stays true while either flow still reports Loading. canLoadMore: a
                // page with 25 or more clients allows the next page, unless it is the fourth (the
                // last), and 24 means the end was reached.
                mutableUiState.value.copy(
                    isLoading = filters is Result.Loading || result is Result.Loading,
                    debtValue = amount,
                    isSuccess = true,
                    clients = clients,
                    showLoadMoreClientButton = clients.size >= 25 && page != Page.FOURTH,
                    lastPageLoaded = page
                )
            }.catch { e ->
                logger.d(e.stackTraceToString())
                // The error snackbar shows for 3 seconds, then is cleared. Both emissions start
                // from the current uiState with no clients of their own: collect keeps the list
                // loaded before this page, so the list and filters survive the failure.
                emit(
                    uiState.value.copy(
                        isFail = true,
                        isLoading = false,
                        exception = e.toYiroException(),
                        isShowingBottomSheet = true,
                        clients = emptyList()
                    )
                )
                // Holds the failure state for 3 seconds before the second emission clears it.
                delay(3000L)
                emit(uiState.value.copy(isFail = false, exception = null, isShowingBottomSheet = false, clients = emptyList()))
            }.stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(20000L),
                initialValue = ClientsState(isLoading = true, isFail = false, isShowingBottomSheet = false)
            ).collect { clients ->
                val months = DateTimeHelper.getLastThreeMonthsWithYear()

                // The merged state comes from the combine copy or from a fresh initial value, so
                // the filter values are taken again from the current state. An empty monthSelected
                // falls back to the first of the last three months. Example: loading SECOND with
                // 30 previous clients and 25 new ones gives 55, while FIRST keeps only the new 25.
                mutableUiState.update {
                    clients.copy(
                        lastMonths = months,
                        filterSelected = it.filterSelected,
                        monthSelected = it.monthSelected.ifEmpty {
                            months.first()
                        },
                        clients = if (page == Page.FIRST) clients.clients else previousClients + clients.clients
                    )
                }
                // Runs after every emission, including stateIn's initial value, so the stored list
                // is always the filtered one.
                onApplyFilters()
            }
        }
    }

    /**
     * Runs in viewModelScope so getPreviousSection can suspend. The parseBackEvent suffix is added
     * to both the screen class and the section, and addSection goes between the section name and
     * that suffix.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, addSection: String = "", backEvent: String? = null) {
        viewModelScope.launch {
            builder
                .setScreenClass(Screen.ClientDebt.screenName + backEvent.parseBackEvent())
                .setScreenName(Screen.ClientDebt.screenName)
                .setSection(Screen.ClientDebt.sectionName + addSection + backEvent.parseBackEvent())
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())

            // Built only after every setter above has run, so the event carries all four values.
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}
