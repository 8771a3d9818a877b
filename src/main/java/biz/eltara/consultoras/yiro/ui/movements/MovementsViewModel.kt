/*
 * This view model keeps the movements screen state in one private StateFlow and fills it from a
 * paged transaction fetch, a list of recent months and analytics events. fetchLastNTransactions
 * collects the use case's flow and turns each Loading, Success or Error result into a copy of the
 * state. onLoadNextPage chooses the page after lastPageLoaded and fetches it. The other setters
 * replace single fields, and sendEvent adds screen and section data to a builder before sending
 * it.
 */
package biz.eltara.consultoras.yiro.ui.movements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchLastNTransactionsUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.Page
import biz.eltara.consultoras.yiro.model.state.MovementsState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.DateTimeHelper
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.capitalizeWords
import biz.eltara.consultoras.yiro.util.parseBackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MovementsViewModel @Inject constructor(
	private val fetchLastNTransactionsUseCase: FetchLastNTransactionsUseCase,
	private val sendEventUseCase: SendEventUseCase,
	private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
	private val logger: ILogger
) : ViewModel() {

	private val mutableUiState = MutableStateFlow(MovementsState())
	val uiState: StateFlow<MovementsState> = mutableUiState

	/**
	 * Each call starts a new collection in viewModelScope. Fetches for different pages can
	 * overlap, and each success appends its batch in the order it arrives.
	 */
	fun fetchLastNTransactions(nTransactions: Int = 25, page: Page = Page.FIRST) {
		viewModelScope.launch {
			fetchLastNTransactionsUseCase
				.fetch(nTransactions, page)
				.collect { result ->
					when (result) {
						// Loading state
						Result.Loading -> {
							logger.d("fetchLastTransactions (LOADING)")
							// Loading keeps lastTransactionList, so the items loaded so far stay
							// in state while another page loads.
							mutableUiState.value = mutableUiState.value.copy(isLoading = true, isError = false, existTransactions = false)
						}
						// Success state
						is Result.Success -> {
							logger.d("fetchLastTransactions (SUCCESS): ${result.data}")
							if (result.data.isEmpty()) {
								// An empty batch records the page but leaves the list and
								// showLoadMoreMovementsButton unchanged.
								mutableUiState.value = mutableUiState.value.copy(isLoading = false, isError = false, existTransactions = false, lastPageLoaded = page)
							} else {
								// Each non-empty batch is appended to the list already loaded.
								// More pages are assumed only when this batch holds at least 25
								// items, whatever nTransactions was, and it is not the fourth page:
								// a batch of 25 shows more, a batch of 24 ends paging.
								mutableUiState.update { state ->
									state.copy(
										isLoading = false,
										isError = false,
										existTransactions = true,
										lastTransactionList = state.lastTransactionList + result.data,
										lastPageLoaded = page,
										showLoadMoreMovementsButton = (result.data.size >= 25 && page != Page.FOURTH)
									)
								}
							}
						}
						// Error state
						is Result.Error -> {
							logger.d(result.exception.stackTraceToString())
							// The error keeps the exception for the screen and leaves the list and
							// lastPageLoaded as they were.
							mutableUiState.value =
								mutableUiState.value.copy(
									isLoading = false,
									isError = true,
									existTransactions = false,
									exception = result.exception
								)
						}
					}
				}
		}
	}

	fun fetchLastThreeMonths() {
		val listMonths = DateTimeHelper.getLastThreeMonths()
		// The first entry returned becomes the selected month after capitalizeWords. An empty list
		// would throw here.
		mutableUiState.value = mutableUiState.value.copy(lastMonths = listMonths, monthSelected = listMonths[0].capitalizeWords()
		)
	}

	fun onLoadNextPage() {
		// The page advances one step, so FIRST leads to SECOND. FOURTH and any other value map to
		// FOURTH, so calls after the fourth page request it again.
		val pageValue = when (uiState.value.lastPageLoaded) {
			Page.FIRST -> Page.SECOND
			Page.SECOND -> Page.THIRD
			Page.THIRD -> Page.FOURTH
			else -> Page.FOURTH
		}
		// The requested page is recorded once its fetch succeeds, so a failed fetch can be retried.
		fetchLastNTransactions(page = pageValue)
	}

	fun onUpdateExistMovements(existMovements: Boolean){
		mutableUiState.value = mutableUiState.value.copy(existTransactions = existMovements)
	}

	fun onUpdateMonthSelected(month: String){
		mutableUiState.value = mutableUiState.value.copy(monthSelected = month)
	}

	fun sendEvent(builder: AnalyticsEvent.Builder, backEvent: String? = null) {
		viewModelScope.launch {
			// parseBackEvent is applied to the possibly null backEvent and appended to the section
			// name, for both screen class and section.
			builder
				.setScreenName(Screen.Movements.screenName)
				.setScreenClass(Screen.Movements.sectionName + backEvent.parseBackEvent())
				.setSection(Screen.Movements.sectionName + backEvent.parseBackEvent())
				.setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
			// The destination page is set only when a back event is given, and it uses the same
			// previous section value.
			backEvent?.let {
				builder.setDestinationPage(getPreviousSectionUseCase.getPreviousSection())
			}
			// build runs in the coroutine after all the setters above, so the sent event carries
			// every field set here.
			sendEventUseCase.sendEvent(builder.build())
		}
	}
}
