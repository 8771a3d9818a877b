/*
 * Holds the dashboard screen's state in five mutable StateFlows: dashboard, card, OTP, movements
 * and block modal. Each has a read-only twin that the UI observes. Most public methods launch a
 * coroutine in viewModelScope that collects a use-case flow and passes each emission, or a
 * failure, to a collector or handler object built with this view model. Call order matters for the
 * decrypted card fetch: loadInitialData fills cardInformationEncrypted, and
 * fetchCardInformationDecrypted reads that field to choose the card type. The OTP methods share
 * the OTP state. saveOtp and validateOtp store the entered code, and successSendOtp toggles the
 * card and OTP sheets.
 */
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
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.CardType
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.state.BlockModalState
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.DashboardState
import biz.eltara.consultoras.yiro.model.state.MovementsState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.util.ERROR_NOT_RETRIEVED_DEBT_INFORMATION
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
 * Hilt supplies every constructor argument. The last three are internal rather than private, so
 * other code in the same module can reach them through an instance.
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

    /**
     * Each public flow is the same object as its mutable partner, only typed as read-only
     * StateFlow. Code in this module that holds the instance can write the internal ones.
     */
    internal val mutableUiState = MutableStateFlow(DashboardState())
    val uiState: StateFlow<DashboardState> = mutableUiState

    internal val mutableUiCardState = MutableStateFlow(CardInformationState())
    val uiCardState: StateFlow<CardInformationState> = mutableUiCardState

    internal val mutableUiOtpState = MutableStateFlow(OtpState())
    val uiOtpState: StateFlow<OtpState> = mutableUiOtpState

    internal val mutableUiMovState = MutableStateFlow(MovementsState())
    val uiMovState: StateFlow<MovementsState> = mutableUiMovState

    internal val mutableUiBlockModalState = MutableStateFlow(BlockModalState())
    val uiBlockModalState: StateFlow<BlockModalState> = mutableUiBlockModalState

    fun callDebtBoxes() {
        // Every call launches a new collection, so calling this twice runs two independent
        // collections that both write state.
        viewModelScope.launch {
            // combine emits only after both fetches have emitted at least once. After that it
            // recomputes whenever either one emits again.
            combine(
                fetchClientsDebtUseCase.fetch(),
                fetchDebtUseCase.fetch()
            ) { clientsDebt, debtResult -> DebtBoxesCombiner(this@DashboardViewModel)(clientsDebt, debtResult) }
                .catch { cause -> DebtBoxesErrorHandler(this@DashboardViewModel)(this, cause) }
                .collect(DebtBoxesCollector(this@DashboardViewModel))
        }
    }

    fun fetchCardInformationDecrypted() {
        viewModelScope.launch {
            // If nothing has been loaded yet, or the card type is null, the name becomes empty. No
            // enum constant has an empty name, so the lookup yields null and fetch receives null.
            val cardType = uiCardState.value.cardInformationEncrypted?.cardType.orEmpty()
            // Matching uses the exact constant name, so a lowercase string does not match an
            // uppercase constant.
            val cardTypeEnum = CardType.values().find { it.name == cardType }

            fetchDecryptedCardInformation.fetch(cardTypeEnum)
                .catch { cause -> CardInformationDecryptedErrorHandler()(this, cause) }
                .collect(CardInformationDecryptedCollector(this@DashboardViewModel))
        }
    }

    fun fetchLastNTransactions() {
        viewModelScope.launch {
            // Asks for the last 5 transactions. Unlike the debt and decrypted-card fetches, this
            // chain has no catch operator.
            fetchLastNTransactionsUseCase.fetch(5)
                .collect(LastTransactionsCollector(this@DashboardViewModel))
        }
    }

    fun loadInitialData() {
        viewModelScope.launch {
            // The combine emits only once all four sources have emitted, then again each time any
            // one of them emits. stateIn starts from a fresh CardInformationState with
            // isCardParentLoading true, not from the current state, so the collector sees that
            // value first. StateFlow also skips a result equal to the previous one. The phone is
            // the first comma-separated part of the retrieved string, so "5551234,52" gives
            // "5551234". split always returns at least one element, so a string without a comma is
            // used whole.
            combine(
                retrieveUserNameUseCase.retrieve(),
                fetchCardInformationUseCase.fetch(null),
                fetchBalanceUseCase.fetch(),
                retrievePhoneNumberUseCase.retrieve()
            ) { userName, cardInformation, balance, phoneAnCodeArea ->

                val (phone) = phoneAnCodeArea.split(",")

                // The copy is built from the current card state, so fields not listed here carry
                // over unchanged. Example: card Success with balance Loading gives the card data,
                // balance null, balanceFailed false and isCardParentLoading true.
                // isCardTemporalBlock is reset to false on every emission.
                mutableUiCardState.value.copy(
                    userName = userName,
                    cardInformationEncrypted = (cardInformation as? Result.Success)?.data,
                    cardInformationEncryptedFailed = cardInformation is Result.Error,
                    balance = (balance as? Result.Success)?.data?.availableBalance,
                    balanceFailed = balance is Result.Error,
                    isCardParentLoading = cardInformation is Result.Loading || balance is Result.Loading,
                    isCardTemporalBlock = false,
                    phoneNumber = phone
                )
            }.catch { cause -> LoadInitialDataErrorHandler(this@DashboardViewModel)(this, cause) }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(20000),
                    CardInformationState(isCardParentLoading = true)
                )
                .collect(LoadInitialDataCollector(this@DashboardViewModel))
        }
    }

    fun onInitLoadData() {
        viewModelScope.launch {
            // The collector receives this view model and each emitted value in turn.
            retrieveCardSolutionsUseCase.retrieve()
                .collect(OnInitLoadDataCollector(this@DashboardViewModel))
        }
    }

    /**
     * The block modal shows the request while it runs; a success marks the virtual card as
     * issued.
     */
    fun requestVirtualCard() {
        viewModelScope.launch {
            fetchRequestVirtualCardUseCase.request()
                .collect(RequestVirtualCardCollector(this@DashboardViewModel))
        }
    }

    fun saveOtp(value: String) {
        // update performs an atomic read-modify-write, so a concurrent change to other OTP fields
        // is not overwritten.
        mutableUiOtpState.update { state -> state.copy(otpCode = value) }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder, sectionEnd: String = "") {
        viewModelScope.launch {
            try {
                // Any exception from the analytics action is printed and swallowed, so it never
                // reaches the caller or cancels viewModelScope.
                SendEventAction(builder, sectionEnd, this@DashboardViewModel)()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun sendOtp(isSend: Boolean) {
        viewModelScope.launch {
            // The OTP is requested for OtpProcessCode.SEE_CARD_NUMBER. isSend is passed on to the
            // collector unchanged.
            requestOtpUseCase.sendOtp(OtpProcessCode.SEE_CARD_NUMBER)
                .collect(SendOtpCollector(this@DashboardViewModel, isSend))
        }
    }

    // Shows the debt error on the card state for two seconds, then clears it.
    suspend fun showDebtModalError() {
        val error = YiroException(
            code = ERROR_NOT_RETRIEVED_DEBT_INFORMATION,
            resTitle = R.string.title_default_error_message,
            resMessage = R.string.error_debt_failed
        )

        // The exception is created just above and never thrown, so its stack trace points at this
        // method.
        logger.e("showDebtModalError error: ${error.stackTraceToString()}")

        // The error and the open sheet are set together in one assignment, so the UI never sees
        // one without the other.
        mutableUiCardState.value = uiCardState.value.copy(
            exception = error,
            isShowingBottomSheet = true
        )

        // delay suspends the calling coroutine for 2000 ms without blocking a thread. The caller
        // therefore resumes only after the error has been cleared.
        delay(2000)

        // Clearing uses update on whatever state exists after the wait, so other card fields
        // changed during those two seconds are kept.
        mutableUiCardState.update { state ->
            state.copy(
                exception = null,
                isShowingBottomSheet = false
            )
        }
    }

    fun successSendOtp(isSend: Boolean) {
        // The OTP sheet opens once the code is sent.
        mutableUiCardState.update { cardState -> cardState.copy(isCardParentLoading = false, isShowingBottomSheet = true) }

        // When isSend is true, the stored code is cleared to an empty string. When it is false,
        // only the sent flag changes and the stored code is left as it was.
        if (isSend) {
            mutableUiOtpState.update { otpState -> otpState.copy(otpCode = "", isShowingOtpBottomSheet = true) }
        } else {
            mutableUiOtpState.update { otpState -> otpState.copy(isShowingOtpBottomSheet = false) }
        }
    }

    fun updateIsFlippedCard() {
        // Toggles the flag, so two calls in a row restore the original side.
        mutableUiCardState.update { state -> state.copy(isFlipped = !uiCardState.value.isFlipped) }
    }

    fun validateOtp(value: String) {
        // The entered code is stored before validation starts, so the UI has it while the request
        // runs.
        saveOtp(value)

        viewModelScope.launch {
            // The value passed in is what gets validated, under the same process code used when
            // sending. The result goes to ValidateOtpCollector.
            validateOtpUseCase.validateOtp(value, OtpProcessCode.SEE_CARD_NUMBER)
                .collect(ValidateOtpCollector(this@DashboardViewModel))
        }
    }

}
