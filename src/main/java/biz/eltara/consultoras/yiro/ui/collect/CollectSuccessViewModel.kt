/*
 * Builds the display state for a successful payment collection from navigation arguments, and
 * sends analytics events tagged with the payment flow. All seven arguments are read from
 * SavedStateHandle during construction. Date and amount are formatted once into the initial state,
 * which is exposed read-only as a StateFlow. sendEvent fills a caller-supplied analytics builder
 * with screen, section and previous-section fields, then sends it on the view model's coroutine
 * scope.
 */
package biz.eltara.consultoras.yiro.ui.collect

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.state.CollectPaymentSuccessState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.formatDateDayAndMonth
import biz.eltara.consultoras.yiro.util.toFormattedAmount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CollectSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when a key is absent, so construction fails if any
     * of these arguments is missing from the saved state.
     */
    private val isEffectivePayment: Boolean =
        checkNotNull(savedStateHandle.get<Boolean>("isEffectivePayment"))
    /**
     * Read from the "from" argument key.
     */
    private val chargedTo: String = checkNotNull(savedStateHandle.get<String>("from"))
    private val currency: String = checkNotNull(savedStateHandle.get<String>("currency"))
    private val amount: String = checkNotNull(savedStateHandle.get<String>("amount"))
    private val date: String = checkNotNull(savedStateHandle.get<String>("date"))
    private val providerCode: String = checkNotNull(savedStateHandle.get<String>("providerCode"))
    private val url: String = checkNotNull(savedStateHandle.get<String>("url"))

    /**
     * Nothing in this class writes to the flow again, so collectors only see this value.
     */
    private val mutableUiState = MutableStateFlow(
        CollectPaymentSuccessState(
            chargedTo = chargedTo,
            isEffectivePayment = isEffectivePayment,
            date = date.formatDateDayAndMonth(),
            currency = currency,
            amount = amount.toFormattedAmount(),
            providerCode = providerCode,
            url = url,
        )
    )
    val uiStatePayment: StateFlow<CollectPaymentSuccessState> = mutableUiState.asStateFlow()

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        // Picks the suffix appended to the section name, so card and cash payments report separate
        // sections.
        val flow = if (isEffectivePayment) "pagoEfectivo" else "tarjeta"
        // The builder is filled and sent inside the coroutine, so the work is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch {
            builder
                .setScreenName(Screen.CollectPaymentSuccess.screenName)
                .setScreenClass(Screen.CollectPaymentSuccess.sectionName.plus(flow))
                .setSection(Screen.CollectPaymentSuccess.sectionName.plus(flow))
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}
