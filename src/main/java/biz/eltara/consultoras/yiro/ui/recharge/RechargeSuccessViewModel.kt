/*
 * Backs the recharge success screen: navigation arguments for the provider code and URL are read
 * once from SavedStateHandle at construction and copied into the UI state by onLoadInitData. Until
 * that call, uiState holds a default RechargeSuccessState. sendEvent stamps an analytics builder
 * with this screen's identity and the previous section, then sends it.
 */
package biz.eltara.consultoras.yiro.ui.recharge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.RechargeSuccessScreenParameter
import biz.eltara.consultoras.yiro.model.state.RechargeSuccessState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RechargeSuccessViewModel @Inject constructor(
    private val logger: ILogger,
    savedStateHandle: SavedStateHandle,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {
    /**
     * Only this class writes the state; collectors see it through the read-only uiState.
     */
    private val mutableUiState = MutableStateFlow(RechargeSuccessState())
    val uiState: StateFlow<RechargeSuccessState> = mutableUiState
    /**
     * Each argument is null when navigation did not supply it.
     */
    private val providerCode: String? =
        savedStateHandle.get<String>(RechargeSuccessScreenParameter.PROVIDER_CODE.value)
    private val url: String? = savedStateHandle.get<String>(RechargeSuccessScreenParameter.URL.value)

    fun onLoadInitData() {
        logger.d("RechargeSuccessViewModel, onLoadInitData, providerCode: $providerCode, url: $url")
        // The provider code becomes an empty cipCode when missing, while urlQr keeps a null URL.
        mutableUiState.update { currentState ->
            currentState.copy(
                cipCode = providerCode.orEmpty(),
                urlQr = url
            )
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        // Runs in viewModelScope, so pending sends are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val rechargeSuccess: Screen = Screen.RechargeSuccess
            // Screen class and section both take the screen's sectionName.
            val screenBuilder = builder
                .setScreenName(rechargeSuccess.screenName)
                .setScreenClass(rechargeSuccess.sectionName)
                .setSection(rechargeSuccess.sectionName)
            val previousSection = getPreviousSectionUseCase.getPreviousSection()
            screenBuilder.setPreviousSection(previousSection)
            sendEventUseCase.sendEvent(builder.build())
        }
    }
}
