package biz.eltara.consultoras.yiro.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchCardInformationUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchDecryptedCardInformationUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchLastNTransactionsUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestVirtualCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchClientsDebtUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchDebtUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrieveUserNameUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveCardSolutionsUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.enums.CardType
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.BlockModalState
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.DashboardState
import biz.eltara.consultoras.yiro.model.state.MovementsState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.YiroException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each public loader launches a new collector in viewModelScope. Calling one twice runs two
 * collectors that write the same state flow.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val retrieveCardSolutionsUseCase: RetrieveCardSolutionsUseCase,
    private val fetchRequestVirtualCardUseCase: FetchRequestVirtualCardUseCase,
    private val retrieveUserNameUseCase: RetrieveUserNameUseCase,
    private val fetchCardInformationUseCase: FetchCardInformationUseCase,
    private val fetchBalanceUseCase: FetchBalanceUseCase,
    private val fetchClientsDebtUseCase: FetchClientsDebtUseCase,
    private val fetchDebtUseCase: FetchDebtUseCase,
    private val retrievePhoneNumberUseCase: RetrievePhoneNumberUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val fetchDecryptedCardInformation: FetchDecryptedCardInformationUseCase,
    private val fetchLastNTransactionsUseCase: FetchLastNTransactionsUseCase,
    internal val sendEventUseCase: SendEventUseCase,
    internal val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    internal val logger: ILogger
) : ViewModel() {

    private val _uiState = MutableStateFlow(DashboardState())
    val uiState: StateFlow<DashboardState> = _uiState

    private val _uiCardState = MutableStateFlow(CardInformationState())
    val uiCardState: StateFlow<CardInformationState> = _uiCardState

    private val _uiOtpState = MutableStateFlow(OtpState())
    val uiOtpState: StateFlow<OtpState> = _uiOtpState

    private val _uiMovState = MutableStateFlow(MovementsState())
    val uiMovState: StateFlow<MovementsState> = _uiMovState

    private val _uiBlockModalState = MutableStateFlow(BlockModalState())
    val uiBlockModalState: StateFlow<BlockModalState> = _uiBlockModalState

    fun callDebtBoxes() {
        viewModelScope.launch {
            // combine emits only after both fetches have emitted at least once. After that it
            // recomputes whenever either one emits again. The stateIn initial value is collected
            // first and replaces the whole state, so fields set earlier (such as cardSolutions) go
            // back to defaults until combine emits.
            combine(
                fetchClientsDebtUseCase.fetch(),
                fetchDebtUseCase.fetch()
            ) { clientsDebt, debtResult ->

                _uiState.value.copy(
                    clientsDebtSolutions = if (debtResult.isSuccess) {
                        // Client debts are shown only when the own-debt fetch succeeds. If that
                        // fetch fails, they are replaced by an empty list even when clientsDebt
                        // holds data.
                        clientsDebt
                    } else {
                        listOf()
                    },
                    debtUiModel = if (debtResult.isSuccess) {
                        debtResult.getOrNull()
                    } else {
                        null
                    },
                    isLoading = false
                )
            }.catch { cause -> _uiState.update { state -> state.copy(isLoading = false, debtException = cause) } }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(20000),
                    DashboardState(isLoading = true)
                )
                .collect { state -> _uiState.value = state }
        }
    }

    fun fetchCardInformationDecrypted() {
        viewModelScope.launch {
            // A missing card type becomes an empty string, which matches no CardType name, so the
            // fetch receives null.
            val cardType = uiCardState.value.cardInformationEncrypted?.cardType.orEmpty()
            val cardTypeEnum = CardType.values().find { it.name == cardType }

            fetchDecryptedCardInformation.fetch(cardTypeEnum)
                .catch { }
                .collect { result ->
                    if (result.isSuccess) {
                        _uiCardState.update { state ->
                            state.copy(
                                isLoading = false,
                                collapseBottomSheet = true,
                                cardInformationDecrypted = result.getOrNull(),
                                isFlipped = true,
                                showOtpScreenVar = false
                            )
                        }
                    } else {
                        // This suspends for two seconds inside collect, so later emissions from
                        // the fetch wait until the error has been cleared.
                        showDebtModalError()
                    }
                }
        }
    }

    fun fetchLastNTransactions() {
        viewModelScope.launch {
            // Requests the last 5 transactions.
            fetchLastNTransactionsUseCase.fetch(5)
                .collect { result ->
                    if (result.isSuccess) {
                        // A successful null result becomes an empty list. A failure keeps the
                        // previous lastTransactions and only sets the exception.
                        _uiMovState.update { state -> state.copy(lastTransactions = result.getOrNull().orEmpty()) }
                    } else {
                        _uiMovState.update { state -> state.copy(transactionsException = result.exceptionOrNull()) }
                    }
                }
        }
    }

    fun loadInitialData() {
        viewModelScope.launch {
            // The phone value must contain a comma. Without one, the destructuring below throws,
            // and the catch stores that as cardInformationEncryptedFailed. Any text after a second
            // comma is dropped.
            combine(
                retrieveUserNameUseCase.retrieve(),
                fetchCardInformationUseCase.fetch(null),
                fetchBalanceUseCase.fetch(),
                retrievePhoneNumberUseCase.retrieve()
            ) { userName, cardInformation, balance, phoneAnCodeArea ->

                val (phone, codeArea) = phoneAnCodeArea.split(",")

                // This copies the current card state at emission time, so fields set by other
                // calls after the stateIn initial value are kept. isCardTemporalBlock is always
                // cleared here.
                _uiCardState.value.copy(
                    usernameIs = userName,
                    cardInformationEncrypted = cardInformation.getOrNull(),
                    balance = balance.getOrNull(),
                    isLoading = false,
                    isCardTemporalBlock = false,
                    phone = phone,
                    codeArea = codeArea
                )
            }.catch { cause -> _uiCardState.update { state -> state.copy(isLoading = false, cardInformationEncryptedFailed = cause) } }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(20000),
                    CardInformationState(isLoading = true)
                )
                .collect { state -> _uiCardState.value = state }
        }
    }

    fun onInitLoadData() {
        viewModelScope.launch {
            retrieveCardSolutionsUseCase.retrieve()
                .collect { result ->
                    result.fold(onSuccess = { state ->

                        _uiState.update { s -> s.copy(cardSolutions = state) }

                    }, onFailure = { state ->

                        _uiState.update { s -> s.copy(showInitMsgError = state) }
                    })
                }
        }
    }

    /**
     * The card-solution action is disabled after a successful request and re-enabled after a
     * failure.
     */
    fun requestVirtualCard() {
        viewModelScope.launch {
            fetchRequestVirtualCardUseCase.request()
                .collect { result ->
                    result.fold(onSuccess = { _ ->
                        _uiState.update { state -> state.copy(enableCardSolutionAction = false) }
                    }, onFailure = {
                        _uiState.update { state -> state.copy(enableCardSolutionAction = true) }
                    })
                }
        }
    }

    fun saveOtp(value: String) {
        _uiOtpState.update { state -> state.copy(exception = value) }
    }

    /**
     * Analytics failures are only printed and never reach any UI state. sectionEnd defaults to an
     * empty string.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, sectionEnd: String = "") {
        viewModelScope.launch {
            try {
                sendEventUseCase.sendAnalytics(builder, sectionEnd)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun sendOtp(isSend: Boolean) {

        viewModelScope.launch {

            requestOtpUseCase.sendOtp(OtpProcessCode.SEE_CARD_NUMBER)
                .collect { result ->

                    if (result.isSuccess) {

                        successSendOtp(isSend = isSend)
                    } else {

                        // Only the OTP loading flag is reset here. The card state then shows the
                        // debt error for two seconds.
                        _uiOtpState.update { state -> state.copy(isLoading = false) }

                        showDebtModalError()

                    }

                }
        }
    }

    // Shows the debt error on the card state for two seconds, then clears it.
    suspend fun showDebtModalError() {
        val error = YiroException(
            errorCode = -2030,
            messageTitleRes = R.string.title_default_error_message,
            messageBodyRes = R.string.error_debt_failed
        )

        logger.e("showDebtModalError error: ${error.stackTraceToString()}")

        _uiCardState.value = uiCardState.value.copy(
            cardInformationEncryptedFailed = error,
            isCardTemporalBlock = true
        )

        // Both fields are reset after 2000 ms, whatever other code set on them in the meantime.
        delay(2000)

        _uiCardState.update { state ->
            state.copy(
                cardInformationEncryptedFailed = null,
                isCardTemporalBlock = false
            )
        }
    }

    fun successSendOtp(isSend: Boolean) {
        // The card stays temporarily blocked after an OTP is sent. Only showDebtModalError and
        // loadInitialData clear it again.
        _uiCardState.update { cardState -> cardState.copy(isLoading = false, isCardTemporalBlock = true) }

        // When isSend is true, the stored code is cleared to an empty string. When it is false,
        // only isOtpSent changes and the stored code is left as it was.
        if (isSend) {
            _uiOtpState.update { otpState -> otpState.copy(exception = "", isOtpSent = true) }
        } else {
            _uiOtpState.update { otpState -> otpState.copy(isOtpSent = false) }
        }
    }

    fun updateIsFlippedCard() {
        _uiCardState.update { state -> state.copy(isFlipped = !uiCardState.value.isFlipped) }
    }

    fun validateOtp(value: String) {

        // The entered code is written to the state's exception field before validation starts, so
        // the UI has it while the request runs.
        saveOtp(value)

        viewModelScope.launch {

            validateOtpUseCase.validateOtp(value, OtpProcessCode.SEE_CARD_NUMBER)
                .collect { result ->

                    if (result.isSuccess) {

                        // On approval the stored code is cleared to null. On rejection below, it
                        // is kept.
                        _uiOtpState.update { state ->
                            state.copy(
                                isLoading = false,
                                approved = true,
                                exception = null
                            )
                        }
                    } else {

                        _uiOtpState.update { state -> state.copy(isLoading = false, approved = false) }
                    }

                }
        }
    }

}
