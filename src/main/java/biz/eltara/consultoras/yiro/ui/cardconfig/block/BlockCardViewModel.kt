/*
 * Runs the block-card screen. It keeps three state flows that the UI observes: card screen, OTP
 * entry and virtual-card modal. Each action launches a coroutine in viewModelScope, collects a
 * use-case flow, and maps Loading, Error and Success onto those states. A card block is reached
 * through onSendOtp, then onValidateOtp, whose success calls permanentBlockCard with the reason
 * stored by onUpdateBlockingReason. Errors on the card state appear in the bottom sheet for three
 * seconds and are then cleared, while requestVirtualCard reports through the modal state.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.block

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestVirtualCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchToggleBlockCardUseCase
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.model.state.BlockCardState
import biz.eltara.consultoras.yiro.model.state.BlockModalState
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.ILogger
import biz.eltara.consultoras.yiro.util.parseBackEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import biz.eltara.consultoras.yiro.util.logErrorStackTrace

@HiltViewModel
class BlockCardViewModel @Inject constructor(
    private val logger: ILogger,
    private val sendEventUseCase: SendEventUseCase,
    private val getPreviousSectionUseCase: GetPreviousSectionUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val retrievePhoneNumberUseCase: RetrievePhoneNumberUseCase,
    private val fetchToggleBlockCardUseCase: FetchToggleBlockCardUseCase,
    private val fetchRequestVirtualCardUseCase: FetchRequestVirtualCardUseCase,
) : ViewModel() {

    /**
     * Only this ViewModel writes the mutable flows. uiState, uiOtpState and uiBlockModalState
     * expose the same instances typed as read-only StateFlow.
     */
    private val blockCardStateFlow: MutableStateFlow<BlockCardState> = MutableStateFlow(BlockCardState())
    val uiState : StateFlow<BlockCardState>
        get() = blockCardStateFlow

    private val otpStateFlow: MutableStateFlow<OtpState> = MutableStateFlow(OtpState())
    val uiOtpState : StateFlow<OtpState>
        get() = otpStateFlow

    private val blockModalStateFlow: MutableStateFlow<BlockModalState> = MutableStateFlow(BlockModalState())
    val uiBlockModalState : StateFlow<BlockModalState>
        get() = blockModalStateFlow


    /**
     * Screen class and section both get the BlockCard section name with the parsed back event
     * appended. The destination page is set to the previous section only when backEvent is
     * non-null, and the event is sent only after all fields are applied.
     */
    fun sendEvent(builder: AnalyticsEvent.Builder, backEvent: String? = null) {
        viewModelScope.launch {
            builder
                .setScreenName(Screen.BlockCard.screenName)
                .setScreenClass(Screen.BlockCard.sectionName.plus(backEvent.parseBackEvent()))
                .setSection(Screen.BlockCard.sectionName.plus(backEvent.parseBackEvent()))
                .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
            backEvent?.let { builder.setDestinationPage(getPreviousSectionUseCase.getPreviousSection()) }
            sendEventUseCase.sendEvent(builder.build())
        }
    }

    fun onHideOtpBottomSheet() {
        blockCardStateFlow.update {
            it.copy(isShowingBottomSheet = false)
        }
    }

    /**
     * Loading is turned on before collecting, and each emitted phone number turns it off. If the
     * flow never emits, isLoading stays true.
     */
    fun onInitLoadData() {
        viewModelScope.launch {
            blockCardStateFlow.update {
                it.copy(isLoading = true)
            }
            retrievePhoneNumberUseCase.retrieve().collect { phoneNumber ->
                blockCardStateFlow.update {
                    it.copy(isLoading = false, userPhoneNumber = phoneNumber)
                }
            }
        }
    }

    fun onSaveOtp(value: String) {
        otpStateFlow.update { it.copy(otpCode = value) }
    }

    /**
     * The process code is always TEMPORAL_LOCK_UNLOCK_CARD. otpShippingType only changes how
     * successSendOtp updates the OTP sheet.
     */
    fun onSendOtp(otpShippingType: OtpShippingType) {
        viewModelScope.launch {
            requestOtpUseCase.sendOtp(otpProcessCode = OtpProcessCode.TEMPORAL_LOCK_UNLOCK_CARD)
                .collect { result ->
                    when (result) {
                        // Hiding the sheet and clearing the old OTP exception means a resend
                        // starts without a stale error showing.
                        Result.Loading -> {
                            blockCardStateFlow.update { it.copy(isLoading = true, isShowingBottomSheet = false) }
                            otpStateFlow.update { it.copy(exception = null) }
                        }

                        is Result.Error -> {
                            // The error is shown in the bottom sheet for 3000 ms and then cleared.
                            // delay suspends this collector, so any later emission from the same
                            // flow waits until the error has been cleared.
                            result.logErrorStackTrace(logger)
                            blockCardStateFlow.update {
                                it.copy(
                                    isLoading = false,
                                    isShowingBottomSheet = true,
                                    exception = result.exception
                                )
                            }
                            // Keep the error visible for a moment, then clear it
                            delay(3000)
                            blockCardStateFlow.update { it.copy(isShowingBottomSheet = false, exception = null) }
                        }

                        is Result.Success -> {
                            // For a type other than SENDING, successSendOtp first closes the OTP
                            // sheet. Two seconds later the next update opens it with an empty code
                            // anyway, so every successful send ends with the OTP sheet open.
                            successSendOtp(otpShippingType)

                            delay(2000)
                            otpStateFlow.update {
                                it.copy(isShowingOtpBottomSheet = true, otpCode = "")
                            }
                        }
                    }
                }
        }
    }

    /**
     * The stored blockingReason is what onValidateOtp later passes to permanentBlockCard. If this
     * is never called, the default from BlockCardState() is used.
     */
    fun onUpdateBlockingReason(blockCardReasons: BlockCardReasons, optionSelected: String) {
        blockCardStateFlow.update {
            it.copy(blockOptionSelected = optionSelected, blockingReason = blockCardReasons)
        }
    }

    /**
     * The code is saved before validation starts, so the entered value stays in state even when
     * validation fails.
     */
    fun onValidateOtp(value: String) {
        onSaveOtp(value)

        viewModelScope.launch {
            validateOtpUseCase
                .validateOtp(value, OtpProcessCode.TEMPORAL_LOCK_UNLOCK_CARD)
                .collect { result ->
                    when (result) {
                        Result.Loading -> otpStateFlow.update {
                            it.copy(isOtpLoading = true, exception = null)
                        }

                        is Result.Error -> {
                            logger.d("onValidateOtp: Error")
                            // isShowingOtpBottomSheet is left unchanged here, so the OTP sheet
                            // stays open with the error and the user can retry.
                            otpStateFlow.update {
                                it.copy(
                                    isOtpLoading = false,
                                    isOtpValid = false,
                                    exception = result.exception
                                )
                            }
                        }

                        is Result.Success -> {
                            // Both sheets are closed before the block request. permanentBlockCard
                            // launches its own coroutine and reads the reason from the current
                            // state value at this moment.
                            otpStateFlow.update {
                                it.copy(isOtpLoading = false, isOtpValid = true, isShowingOtpBottomSheet = false)
                            }
                            blockCardStateFlow.update { it.copy(isShowingBottomSheet = false) }
                            permanentBlockCard(blockCardReasons = blockCardStateFlow.value.blockingReason)
                        }
                    }
                }
        }
    }

    /**
     * This method is also public, so it can be called without OTP validation. Its Loading and
     * Error handling mirrors onSendOtp, including the 3000 ms error display.
     */
    fun permanentBlockCard(blockCardReasons: BlockCardReasons) {
        viewModelScope.launch {
            fetchToggleBlockCardUseCase.blockCard(blockCardType = blockCardReasons).collect { result ->
                when (result) {
                    Result.Loading -> blockCardStateFlow.update {
                        it.copy(isLoading = true)
                    }

                    is Result.Error -> {
                        logger.d("permanentBlockCard: error ${result.exception.stackTraceToString()}")
                        blockCardStateFlow.update {
                            it.copy(isLoading = false, isShowingBottomSheet = true, exception = result.exception)
                        }
                        // Keep the error visible for a moment, then clear it
                        delay(3000)
                        blockCardStateFlow.update { it.copy(isShowingBottomSheet = false, exception = null) }
                    }

                    is Result.Success -> {
                        // Unlike the error branch, success is not cleared after a delay. The sheet
                        // stays open with isBlockSuccess true until another update changes it.
                        blockCardStateFlow.update {
                            it.copy(isLoading = false, isShowingBottomSheet = true, isBlockSuccess = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading and error go to the modal state rather than the card state, so the card sheet is not
     * touched unless the request succeeds.
     */
    fun requestVirtualCard() {
        viewModelScope.launch {
            fetchRequestVirtualCardUseCase.request().collect { result ->
                when (result) {
                    Result.Loading -> blockModalStateFlow.update {
                        it.copy(isModalLoading = true, modalException = null)
                    }
                    is Result.Error -> blockModalStateFlow.update {
                        it.copy(isModalLoading = false, modalException = result.exception)
                    }
                    is Result.Success -> {
                        blockModalStateFlow.update { it.copy(isModalLoading = false, modalException = null) }
                        // On success the card bottom sheet is closed and virtualCardIssued is set.
                        // The modal state is only reset, not closed here.
                        blockCardStateFlow.update { it.copy(isShowingBottomSheet = false, virtualCardIssued = true) }
                    }
                }
            }
        }
    }

    /**
     * Ends card loading and shows the card sheet. SENDING clears any previous code and opens the
     * OTP sheet, while every other shipping type closes the OTP sheet.
     */
    fun successSendOtp(type: OtpShippingType) {
        blockCardStateFlow.update { it.copy(isLoading = false, isShowingBottomSheet = true) }
        when (type) {
            OtpShippingType.SENDING -> otpStateFlow.update {
                it.copy(
                    otpCode = "",
                    isShowingOtpBottomSheet = true
                )
            }

            else -> otpStateFlow.update { it.copy(isShowingOtpBottomSheet = false) }
        }
    }

}
