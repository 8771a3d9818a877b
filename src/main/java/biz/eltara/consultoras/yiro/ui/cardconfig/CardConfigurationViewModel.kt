/*
 * Drives a card configuration screen: it loads the card, balance, phone number and physical card
 * status, and publishes them through a card StateFlow alongside a separate OTP StateFlow.
 * Revealing card data and toggling a temporary block are both gated by an OTP. The caller first
 * sets the process with onUpdateCallProcess, then calls onSendOtp, then onValidateOtp. A
 * successful validation dispatches to fetchCardInformationDecrypted or toggleTemporalBlockCard
 * according to that process. Both state flows are written from several concurrently launched
 * coroutines, each of which copies the current value when it updates.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchCardInformationUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchDecryptedCardInformationUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchToggleBlockCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrievePhyCardStatusUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.CardType
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.enums.blockStateNot
import biz.eltara.consultoras.yiro.model.state.CardConfigurationProcess
import biz.eltara.consultoras.yiro.model.state.CardInformationState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.toYiroException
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
import biz.eltara.consultoras.yiro.util.logErrorStackTrace

/**
 * Hilt supplies the logger and use cases; each use case exposes a suspending or Flow-returning
 * call whose Result emissions drive the state updates below.
 */
@HiltViewModel
class CardConfigurationViewModel @Inject constructor(
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val retrievePhyCardStatusUseCase: RetrievePhyCardStatusUseCase,
    private val fetchCardInformationUseCase: FetchCardInformationUseCase,
    private val fetchDecryptedCardInformation: FetchDecryptedCardInformationUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val fetchBalanceUseCase: FetchBalanceUseCase,
    private val retrievePhoneNumberUseCase: RetrievePhoneNumberUseCase,
    private val fetchToggleBlockCardUseCase: FetchToggleBlockCardUseCase
) : ViewModel() {

    // -- Card State --------------------------------------------------------------------

    private val mutableCardState: MutableStateFlow<CardInformationState> =
        MutableStateFlow(CardInformationState())
    /**
     * The getter hands out the mutable flow typed as read-only, so the UI can collect it while
     * only this class writes to it; methods below also read its current value directly.
     */
    val uiCardState: StateFlow<CardInformationState>
        get() = mutableCardState

    // -- Otp State ---------------------------------------------------------------------

    private val mutableOtpState: MutableStateFlow<OtpState> = MutableStateFlow(OtpState())
    /**
     * Holds OTP input, loading, validity and error state separately from the card state, so OTP
     * updates do not overwrite card fields.
     */
    val uiOtpState: StateFlow<OtpState>
        get() = mutableOtpState

    // -- Card Operations --------------------------------------------------------------
    fun chosseBlockOrUnBlockCard(stateRequested: Boolean): BlockCardReasons {
        // toggleTemporalBlockCard passes the block state it wants: true maps to a preventive
        // block, false to lifting one.
        return if (stateRequested) BlockCardReasons.PREVENTIVE_BLOCK
        else BlockCardReasons.UNBLOCK_PREVENTIVE
    }

    fun fetchCardInformationDecrypted() {
        viewModelScope.launch {
            // The card type comes from the encrypted information set by onInitLoadData; before
            // that data arrives, an empty string is used.
            val cardType =
                uiCardState.value.cardInformationEncrypted?.cardType ?: ""
            // Matches by exact enum name, so an empty or unknown type becomes null and is passed
            // to the use case as null.
            val cardTypeEnum = CardType.values().firstOrNull { it.name == cardType }
            fetchDecryptedCardInformation.fetch(cardTypeEnum)
                .catch {
                    emit(
                        Result
                            .Error(it.toYiroException())
                    )
                }
                .collect { result ->
                    when {
                        result == Result.Loading -> {
                            mutableCardState.update {
                                it.copy(isCardParentLoading = true, isShowingBottomSheet = false)
                            }
                        }

                        result is Result.Error -> {
                            result.logErrorStackTrace(logger)
                            mutableCardState.update {
                                // The error stays in the state with the bottom sheet shown; unlike
                                // the OTP and block paths, nothing here clears it later.
                                it.copy(isCardParentLoading = false, exception = result.exception, isShowingBottomSheet = true)
                            }
                        }

                        // On success the card is flipped to show the decrypted side; the flip
                        // reads uiCardState.value rather than the lambda's argument.
                        result is Result.Success -> mutableCardState.update {
                            it.copy(
                                isCardParentLoading = false,
                                cardInformationDecrypted = result.data,
                                isFlipped = !uiCardState.value.isFlipped,
                                isShowingBottomSheet = false
                            )
                        }
                    }
                }
        }
    }

    /**
     * Clears the loader and shows the card bottom sheet; isSend then decides whether the OTP sheet
     * opens with an emptied code or is hidden.
     */
    fun handleSuccessSendOtp(isSend: Boolean) {
        mutableCardState.update {
            it.copy(isCardParentLoading = false, isShowingBottomSheet = true)
        }
        if (isSend) {
            mutableOtpState.update {
                it.copy(
                    otpCode = "",
                    isShowingOtpBottomSheet = true
                )
            }
        } else {
            mutableOtpState.update {
                it.copy(
                    isShowingOtpBottomSheet = false
                )
            }
        }
    }

    // -- UseCase Operations -----------------------------------------------------------
    fun onInitLoadData() {
        // Each call launches a new collector in viewModelScope, so calling this again adds another
        // one.
        viewModelScope.launch {
            val phyCardStatusFlow = retrievePhyCardStatusUseCase.retrieve()
            val cardInformationFlow = fetchCardInformationUseCase.fetch(null)
            val balanceFlow = fetchBalanceUseCase.fetch()
            val phoneNumberFlow = retrievePhoneNumberUseCase.retrieve()
            // combine emits nothing until all four flows have emitted at least once, then re-emits
            // whenever any of them changes. A non-success card or balance result yields null or an
            // empty balance. For example, a Success whose blockType code equals the
            // preventive-block code gives isCardTemporalBlock = true, while an Error gives false.
            combine(
                phyCardStatusFlow,
                cardInformationFlow,
                balanceFlow,
                phoneNumberFlow
            ) { phyCardStatus, cardInformationResult, balanceResult, phoneNumber ->
                mutableCardState.value.copy(
                    isCardParentLoading = false,
                    physicalCardStatus = phyCardStatus,
                    cardInformationEncrypted = (cardInformationResult as? Result.Success)?.data,
                    balance = (balanceResult as? Result.Success)?.data?.availableBalance ?: "",
                    phoneNumber = phoneNumber,
                    isCardTemporalBlock = (cardInformationResult as? Result.Success)
                        ?.data?.blockType?.code == BlockCardReasons.PREVENTIVE_BLOCK.code
                )
            }.catch { e ->
                logger.e("Combine catch emitted! ${e.stackTraceToString()}")
                    // When a flow throws, only the last known card information, phone number and
                    // balance survive. The emitted state is otherwise fresh, so callProcess,
                    // physical card status and the block flag fall back to their defaults, and the
                    // combined flow then completes.
                    val cardInformationEncrypted = uiCardState.value.cardInformationEncrypted
                    val phoneNumber = uiCardState.value.phoneNumber
                    val balance = uiCardState.value.balance
                    emit(
                        CardInformationState(
                            isCardParentLoading = false,
                            cardInformationEncrypted = cardInformationEncrypted,
                            balance = balance,
                            phoneNumber = phoneNumber
                        )
                    )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 20_000),
                initialValue =  CardInformationState(isCardParentLoading = true),
            ).collect {
                // The first value collected is the stateIn initial value, so the whole card state
                // is replaced by a default loading state before any combined data arrives.
                mutableCardState.value = it
            }
        }
    }

    fun onSendOtp(isSend: Boolean) {
        // Only BLOCK_CARD selects the lock or unlock code here, and any other process requests the
        // see-card-number code. onValidateOtp instead checks for DECRYPT_DATA, so the two defaults
        // differ for any other process.
        val otpProcessCode = if (CardConfigurationProcess.BLOCK_CARD == uiCardState.value.callProcess) {
            OtpProcessCode.TEMPORAL_LOCK_UNLOCK_CARD
        } else {
            OtpProcessCode.SEE_CARD_NUMBER
        }
        viewModelScope.launch {
            requestOtpUseCase.sendOtp(otpProcessCode).collect { result ->
                when {
                    // Starting a new request also clears any earlier OTP error.
                    result == Result.Loading -> {
                        mutableCardState.update {
                            it.copy(isCardParentLoading = true, isShowingBottomSheet = false)
                        }
                        mutableOtpState.update {
                            it.copy(exception = null)
                        }
                    }
                    result is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        mutableCardState.update {
                            it.copy(isCardParentLoading = false, exception = result.exception, isShowingBottomSheet = true)
                        }
                        // The error is shown for 3000 ms and then cleared. Because delay suspends
                        // inside collect, later emissions from this flow wait until it ends.
                        delay(3000)
                        mutableCardState.update {
                            it.copy(exception = null, isShowingBottomSheet = false)
                        }
                    }
                    result is Result.Success -> {
                        // handleSuccessSendOtp reacts to isSend right away, but after 2000 ms the
                        // OTP sheet is opened with an empty code either way. With isSend = false,
                        // for example, the sheet is first hidden and then shown 2 s later.
                        handleSuccessSendOtp(isSend)
                        delay(2000)
                        mutableOtpState.update {
                            it.copy(otpCode = "", isShowingOtpBottomSheet = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called before onSendOtp and onValidateOtp, since both choose their OTP process code
     * from this value.
     */
    fun onUpdateCallProcess(callProcess: CardConfigurationProcess) {
        mutableCardState.update {
            it.copy(callProcess = callProcess)
        }
    }

    fun onValidateOtp(value: String) {
        // The entered code is stored before validation starts, so the UI keeps it during loading
        // and on failure.
        saveOtp(value)
        val otpProcessCode = if (mutableCardState.value.callProcess == CardConfigurationProcess.DECRYPT_DATA) {
            OtpProcessCode.SEE_CARD_NUMBER
        } else {
            OtpProcessCode.TEMPORAL_LOCK_UNLOCK_CARD
        }
        viewModelScope.launch {
            validateOtpUseCase.validateOtp(value, otpProcessCode).collect { result ->
                when {
                    result == Result.Loading -> {
                        mutableOtpState.update {
                            it.copy(isOtpLoading = true, exception = null)
                        }
                    }
                    // A failed validation marks the OTP invalid and keeps the exception in the OTP
                    // state, not in the card state.
                    result is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        mutableOtpState.update {
                            it.copy(isOtpLoading = false, isOtpValid = false, exception = result.exception)
                        }
                    }
                    result is Result.Success -> {
                        mutableOtpState.update {
                            it.copy(isOtpLoading = false, isOtpValid = true)
                        }
                        // Hides the card sheet before the follow-up operation, which sets its own
                        // loading and sheet flags.
                        mutableCardState.update {
                            it.copy(
                                isShowingBottomSheet = false
                            )
                        }
                        // The follow-up depends on callProcess as it stands at this moment.
                        // DECRYPT_DATA reveals the card number. BLOCK_CARD requests the current
                        // isCardTemporalBlock value after it passes through blockStateNot.
                        when (uiCardState.value.callProcess) {
                            CardConfigurationProcess.DECRYPT_DATA -> {
                                fetchCardInformationDecrypted()
                            }
                            CardConfigurationProcess.BLOCK_CARD -> {
                                toggleTemporalBlockCard(uiCardState.value.isCardTemporalBlock.blockStateNot())
                            }
                        }
                    }
                }
            }
        }
    }

    fun saveOtp(value: String) {
        mutableOtpState.update {
            it.copy(otpCode = value)
        }
    }

    fun sendEvent(builder: AnalyticsEvent.Builder) {
        viewModelScope.launch {
            // Every event is tagged with this screen; the screen class and section both take the
            // section name.
            val screen: Screen = Screen.CardConfiguration
            val eventBuilder = builder
                .setScreenName(screen.screenName)
                .setScreenClass(screen.sectionName)
                .setSection(screen.sectionName)
            // The previous section comes from a suspending call after the screen fields are set,
            // which is why this runs inside a coroutine.
            val previousSection = getPreviousSectionUseCase.getPreviousSection()
            eventBuilder.setPreviousSection(previousSection)
            sendEventUseCase.sendEvent(builder.build())
        }
    }

    fun toggleTemporalBlockCard(stateRequested: Boolean) {
        // The reason is chosen synchronously, before the coroutine starts, from the requested
        // block state.
        val reasons = chosseBlockOrUnBlockCard(stateRequested)
        viewModelScope.launch {
            fetchToggleBlockCardUseCase.blockCard(reasons).collect { result ->
                when {
                    result == Result.Loading -> {
                        mutableCardState.update {
                            it.copy(isCardParentLoading = true, isShowingBottomSheet = false)
                        }
                    }

                    result is Result.Error -> {
                        result.logErrorStackTrace(logger)
                        // On failure, isCardTemporalBlock is set to stateRequested passed through
                        // blockStateNot. The error is shown for 3000 ms and then cleared.
                        mutableCardState.update {
                            it.copy(
                                isCardParentLoading = false,
                                exception = result.exception,
                                isShowingBottomSheet = true,
                                isCardTemporalBlock = stateRequested.blockStateNot()
                            )
                        }
                        delay(3000)
                        mutableCardState.update {
                            it.copy(exception = null, isShowingBottomSheet = false)
                        }
                    }

                    // On success, the requested block state is recorded, isToggleBlockSuccess is
                    // raised and the OTP sheet is closed. After 3000 ms the success flag and the
                    // card sheet are reset.
                    result is Result.Success -> {
                        mutableCardState.update {
                            it.copy(
                                isCardParentLoading = false,
                                isShowingBottomSheet = true,
                                isCardTemporalBlock = stateRequested,
                                isToggleBlockSuccess = true
                            )
                        }
                        mutableOtpState.update {
                            it.copy(isShowingOtpBottomSheet = false)
                        }
                        delay(3000)
                        mutableCardState.update {
                            it.copy(isShowingBottomSheet = false, isToggleBlockSuccess = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the card side without fetching anything; the decrypted path flips it on success as
     * well.
     */
    fun updateIsFlippedCard() {
        mutableCardState.update {
            it.copy(isFlipped = !uiCardState.value.isFlipped)
        }
    }
}
