/*
 * Runs the start-screen checks of the registry flow by merging a blacklist lookup and a document
 * validation into one loading and error state for the UI. onInitOnboarding starts the checks and
 * writes each merged state into mutableUiState, which uiState exposes read-only. onUpdateException
 * edits the same state, so a cleared or set exception persists across later merged emissions. The
 * class also tags and sends analytics events for the start screen and hands off a WhatsApp
 * message.
 */
package biz.eltara.consultoras.yiro.ui.registry.start

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchBlackListUseCase
import biz.eltara.consultoras.yiro.domain.usecase.biometric.FetchValidateDocumentUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.share.SendWhatsappMessageUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.state.StartState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ERROR_FAILED_BLACKLIST_DOCUMENT_VALIDATION
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.YiroException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class StartViewModel @Inject constructor(
    private val blackListUseCase: FetchBlackListUseCase,
    private val validateDocumentUseCase: FetchValidateDocumentUseCase,
    private val whatsappMessageUseCase: SendWhatsappMessageUseCase,
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val previousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

    /**
     * Single source of truth for the screen; every method that changes state writes here.
     */
    private val mutableUiState: MutableStateFlow<StartState> = MutableStateFlow(StartState())
    val uiState: StateFlow<StartState> = mutableUiState

    /**
     * Each call launches another collection in viewModelScope. stateIn begins with isLoading true,
     * and its values are copied into mutableUiState, so the UI sees loading until combine has a
     * value from both use cases. Combine then re-emits whenever either flow emits.
     */
    fun onInitOnboarding(onUserValid: () -> Unit) {
        viewModelScope.launch {
            blackListUseCase
                .blackList()
                .combine(validateDocumentUseCase.validate()) { blackListResult, validateDocumentResult ->

                    val isUserBlocked = (blackListResult as? Result.Success)?.data
                    // Any result that is not a Success, or has null data, counts as not valid.
                    val isDocumentValid =
                        (validateDocumentResult as? Result.Success)?.data ?: false

                    // An Error from either flow aborts the combine body, and the catch below turns
                    // it into an exception state.
                    if (blackListResult is Result.Error || validateDocumentResult is Result.Error) {
                        throw YiroException()
                    }

                    // Runs on every merged emission where both hold, for example Success(true)
                    // with Success(true). Loading or null data skips it.
                    if (isDocumentValid && isUserBlocked == true) {
                        onUserValid.invoke()
                    }

                    // Copies the current state so an exception set through onUpdateException
                    // survives. isLoading stays true while either input is still Loading.
                    mutableUiState.value.copy(
                        isLoading = blackListResult is Result.Loading || validateDocumentResult is Result.Loading
                    )
                }
                .catch {
                    logger.e("Combine catch emitted! ${it.stackTraceToString()}")
                    // Replaces the whole state and keeps the thrown error as cause. After catch
                    // the flow completes, so later emissions from the use cases are no longer
                    // received.
                    emit(
                        StartState(
                            isLoading = false,
                            exception = YiroException(ERROR_FAILED_BLACKLIST_DOCUMENT_VALIDATION, cause = it)
                        )
                    )
                }
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(20_000),
                    initialValue = StartState(isLoading = true)
                ).collect { state ->
                    mutableUiState.value = state
                }
        }
    }

    /**
     * Passing null clears the error.
     */
    fun onUpdateException(exception: YiroException?) {
        mutableUiState.update { it.copy(exception = exception) }
    }

    /**
     * The builder is changed in place. Screen name, class and section always come from
     * Screen.Start, overriding whatever the caller set.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            builder
                .setScreenName(Screen.Start.screenName)
                .setScreenClass(Screen.Start.sectionName)
                .setSection(Screen.Start.sectionName)
                .setPreviousSection(previousSectionUseCase.getPreviousSection())
            sendEventUseCase.sendEvent(builder.build())
        }
    }

    fun sendWhatsAppMsg(context: Context) {
        // Runs directly on the caller's thread with a fixed number string, outside any coroutine.
        whatsappMessageUseCase.invoke("51900000000", context = context)
    }
}
