/*
 * Runs a money transfer screen. It merges transfer data, the user's own phone number and the
 * account balance into one TransferState, checks the recipient, requests and validates a one-time
 * code, and then sends the transfer. Transfer progress is exposed through uiState and code entry
 * through uiOtpState. Each async step collects a flow of Loading, Error or Success results and
 * maps it onto these states. The usual order is onLoadInitData, then onCompareUserPhoneNumber,
 * which leads to onValidatePhoneBelongsYiroUser and, on success, onSendOtp, then onValidateOtp and
 * finally onSendMoney.
 */
package biz.eltara.consultoras.yiro.ui.sendmoney

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import biz.eltara.consultoras.yiro.data.repository.SendMoneyRepository
import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.RetrieveCompletePhoneNumberUseCase
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.UpdateAmountUseCase
import biz.eltara.consultoras.yiro.domain.usecase.sendMoney.UpdatePhoneNumberUseCase
import biz.eltara.consultoras.yiro.model.AnalyticsEvent
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.enums.OtpProcessCode
import biz.eltara.consultoras.yiro.model.enums.OtpShippingType
import biz.eltara.consultoras.yiro.model.enums.TypeEvent
import biz.eltara.consultoras.yiro.model.state.OtpState
import biz.eltara.consultoras.yiro.model.state.TransferState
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

@HiltViewModel
class SendMoneyViewModel @Inject constructor(
  private val logger: ILogger,
  private val updatePhoneNumberUseCase: UpdatePhoneNumberUseCase,
  private val updateAmountUseCase: UpdateAmountUseCase,
  private val repository: SendMoneyRepository,
  private val retrieveCompletePhoneNumberUseCase: RetrieveCompletePhoneNumberUseCase,
  private val fetchBalanceUseCase: FetchBalanceUseCase,
  private val requestOtpUseCase: RequestOtpUseCase,
  private val validateOtpUseCase: ValidateOtpUseCase,
  private val sendEventUseCase: SendEventUseCase,
  private val getPreviousSectionUseCase: GetPreviousSectionUseCase
) : ViewModel() {

  /**
   * Private and writable only here; screens read the same value through uiState.
   */
  private val mutableUiState = MutableStateFlow(TransferState())
  val uiState: StateFlow<TransferState> = mutableUiState

  private val mutableUiOtpState = MutableStateFlow(OtpState())
  val uiOtpState: StateFlow<OtpState> = mutableUiOtpState

  /**
   * Checks the contact phone currently held in transferData. A true result goes straight to
   * onSendOtp with the default SENDING type. A false result sets isFailFetchUser without an
   * exception, while an error also sets the exception.
   */
  fun onValidatePhoneBelongsYiroUser() {
    viewModelScope.launch {
      logger.d("onValidateUser: ${mutableUiState.value.transferData.contactPhone}")
      repository.fetchReceivingUserData(mutableUiState.value.transferData.contactPhone)
        .collect { result ->
          when (result) {
            is Result.Loading -> {
              // Clears isItselfUserPhoneNumber so an earlier self-transfer warning does not stay
              // on screen during the lookup.
              mutableUiState.update { it.copy(isTransferLoading = true, isItselfUserPhoneNumber = false) }
            }
            is Result.Error -> {
              result.logErrorStackTrace(logger)
              mutableUiState.update {
                it.copy(
                  isTransferLoading = false,
                  isFailFetchUser = true,
                  exception = result.exception
                )
              }
              // Keep the error visible for a moment, then clear it
              delay(3000)
              // Only the exception is cleared; isFailFetchUser stays true until onUpdatePhone
              // resets it.
              mutableUiState.update {
                it.copy(
                  exception = null
                )
              }
            }
            is Result.Success<Boolean> -> {
              when (result.data) {
                true -> {
                  mutableUiState.update {
                    it.copy(
                      isTransferLoading = false,
                      isFailFetchUser = false
                    )
                  }
                  // onSendOtp launches its own coroutine, so this collector does not wait for the
                  // code request.
                  onSendOtp()
                }
                false -> {
                  mutableUiState.update { it.copy(isTransferLoading = false, isFailFetchUser = true) }
                }
              }
            }
          }
        }
    }
  }

  /**
   * Combines three flows so any new emission from the repository, the phone number or the balance
   * rebuilds the state. An upstream exception becomes a state carrying that exception with loading
   * turned off. stateIn keeps the upstream active for 20 seconds after the last collector stops.
   */
  fun onLoadInitData() {
    viewModelScope.launch {
      val sendMoneyRepositoryFlow = repository.uiState
      val retrieveCompletePhoneNumberFlow = retrieveCompletePhoneNumberUseCase.retrieve()
      val fetchBalanceFlow = fetchBalanceUseCase.fetch()
      val resultFlow = combine(
        sendMoneyRepositoryFlow,
        retrieveCompletePhoneNumberFlow,
        fetchBalanceFlow
      ) { transferData, phoneNumber, balanceResult ->
        when (balanceResult) {
          is Result.Success -> balanceResult.data.availableBalance
          else -> "0"
        }.let { availableBalance ->
          when (balanceResult) {
            is Result.Success -> logger.d("balance is success")
            else -> logger.d("balance is not success")
          }
          // Copies the state current at emission time, so OTP and bottom sheet flags survive. For
          // example, a balance that is still Loading gives isTransferLoading true and userBalance
          // "0"; a balance Error gives isTransferLoading false and userBalance "0".
          mutableUiState.value.copy(
            isTransferLoading = balanceResult is Result.Loading,
            transferData = transferData,
            userBalance = availableBalance,
            userPhoneNumber = phoneNumber
          )
        }
      }.catch { ex ->
        emit(
          uiState.value.copy(isTransferLoading = false, exception = ex.toYiroException())
        )
      }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(20000),
        TransferState(isTransferLoading = true)
      )
      // The stateIn initial value TransferState(isTransferLoading = true) is also collected and
      // replaces the whole state until combine emits. This flow never completes, so the coroutine
      // lives until viewModelScope is cancelled, and each call adds another collector.
      resultFlow.collect { transferData ->
        logger.d("phoneNumber: ${transferData.userPhoneNumber}")
        mutableUiState.update { transferData }
      }
    }
    // Reads section from uiState at the moment of the call; sendEvent then sets section and screen
    // class again on the same builder.
    sendEvent(
      AnalyticsEvent.Builder()
        .setEventType(TypeEvent.SCREEN_VIEW)
        .setScreenClass(uiState.value.section)
        .setSection(uiState.value.section)
    )
  }

  /**
   * SENDING is the first send and FORWARDING is a resend. Only SENDING turns on the transfer
   * loading flag. On success, SENDING sets isOtpSentSuccessfully, while FORWARDING sets
   * isOtpReSent and, three seconds later, switches to isOtpSentSuccessfully true and isOtpReSent
   * false.
   */
  fun onSendOtp(otpShippingType: OtpShippingType = OtpShippingType.SENDING) {
    viewModelScope.launch {
      requestOtpUseCase
        .sendOtp(OtpProcessCode.TRANSFER_P2P_OTP)
        .collect { result ->
          when (result) {
            is Result.Loading -> {
              mutableUiState.update { it.copy(isTransferLoading = otpShippingType == OtpShippingType.SENDING) }
              // Replaces OtpState as a whole, dropping any earlier code or exception.
              mutableUiOtpState.value = OtpState(isOtpLoading = true)
            }
            is Result.Error -> {
              result.logErrorStackTrace(logger)
              mutableUiState.update { it.copy(isTransferLoading = false, isShowingBottomSheet = true, isOtpSentFail = true) }
              mutableUiOtpState.value = OtpState(isOtpLoading = false, exception = result.exception)
              // After three seconds the bottom sheet closes and the failure flags reset, but
              // uiOtpState keeps its exception.
              delay(3000)
              mutableUiState.update {
                it.copy(
                  isOtpSentFail = false,
                  isShowingBottomSheet = false,
                  exception = null
                )
              }
            }
            is Result.Success -> {
              mutableUiState.value = mutableUiState.value.copy(
                isTransferLoading = false,
                isShowingBottomSheet = true,
                isOtpSentSuccessfully = otpShippingType == OtpShippingType.SENDING,
                isOtpReSent = otpShippingType == OtpShippingType.FORWARDING
              )
              // Empties the entered code so the newly sent code starts from a blank field.
              mutableUiOtpState.value = mutableUiOtpState.value.copy(isOtpLoading = false, otpCode = "")
              delay(3000)
              if (otpShippingType == OtpShippingType.FORWARDING) {
                mutableUiState.update { it.copy(isOtpSentSuccessfully = true, isOtpReSent = false) }
              }
            }
          }
        }
    }
  }

  /**
   * The code is stored through onSaveOtp before validation starts. Success opens the confirmation
   * message in the bottom sheet with isSuccessTransfer false, and the money moves only when
   * onSendMoney is called.
   */
  fun onValidateOtp(otp: String) {
    logger.d("OTP SENT")
    onSaveOtp(otp)
    viewModelScope.launch {
      validateOtpUseCase
        .validateOtp(otp, OtpProcessCode.TRANSFER_P2P_OTP)
        .collect { result ->
          when (result) {
            is Result.Error -> {
              result.logErrorStackTrace(logger)
              mutableUiOtpState.value =
                OtpState(isOtpLoading = false, exception = result.exception)
            }
            is Result.Loading -> {
              mutableUiOtpState.value = OtpState(isOtpLoading = true)
            }
            is Result.Success -> {
              mutableUiState.update { it.copy(isShowingBottomSheet = true, showTransferConfirmationMessage = true, isSuccessTransfer = false) }
              mutableUiOtpState.value =
                OtpState(isOtpLoading = false, isOtpValid = true, exception = null)
            }
          }
        }
    }
  }

  /**
   * Changes only otpCode and keeps the loading flag and exception as they are.
   */
  fun onSaveOtp(value: String) {
    mutableUiOtpState.update { it.copy(otpCode = value) }
  }

  /**
   * Tracks progress with isLoading rather than isTransferLoading. Loading hides the bottom sheet
   * and the confirmation message. An error reopens the sheet with the exception for three seconds,
   * then clears it.
   */
  fun onSendMoney() {
    viewModelScope.launch {
      repository.sendMoney().collect { result ->
        when (result) {
          Result.Loading -> {
            mutableUiState.update { it.copy(isLoading = true, isShowingBottomSheet = false, showTransferConfirmationMessage = false) }
          }
          is Result.Success -> {
            mutableUiState.update { it.copy(isLoading = false, isSuccessTransfer = true) }
          }
          is Result.Error -> {
            result.logErrorStackTrace(logger)
            mutableUiState.update { it.copy(isLoading = false, isFailTransfer = true, exception = result.exception, isShowingBottomSheet = true) }
            delay(3000)
            mutableUiState.update { it.copy(isShowingBottomSheet = false, exception = null, isFailTransfer = false) }
          }
        }
      }
    }
  }

  /**
   * transferData is not changed here; in this class it changes only when the combined flow from
   * onLoadInitData emits.
   */
  fun onUpdatePhone(phone: String) {
    mutableUiState.update { it.copy(isFailFetchUser = false, isOtpSentSuccessfully = false) }
    updatePhoneNumberUseCase.update(phone)
  }

  /**
   * Passes the raw text on unchanged; no flags are reset, unlike onUpdatePhone.
   */
  fun onUpdateAmount(amount: String) {
    updateAmountUseCase.update(amount)
  }

  /**
   * Uses plain string equality. A number that matches except for a prefix or spacing counts as a
   * different recipient and goes on to the lookup.
   */
  fun onCompareUserPhoneNumber() {
    if (uiState.value.userPhoneNumber == uiState.value.transferData.contactPhone) {
      mutableUiState.update { it.copy(isItselfUserPhoneNumber = true) }
    } else {
      onValidatePhoneBelongsYiroUser()
    }
  }

  /**
   * Resets isOtpSentSuccessfully on every call, whether the sheet is opening or closing.
   */
  fun onUpdateShowingBottomSheet(value: Boolean) {
    mutableUiState.update { it.copy(isShowingBottomSheet = value, isOtpSentSuccessfully = false) }
  }

  /**
   * Picks the labels from isTransferLoading at the moment the coroutine runs. While loading, the
   * fixed verifying label is set as both screen class and section, after the SendMoney section is
   * set.
   */
  fun sendEvent(builder: AnalyticsEvent.Builder) {
    viewModelScope.launch {
      when {
        !uiState.value.isTransferLoading -> {
          builder
            .setScreenName(Screen.SendMoney.screenName)
            .setSection(Screen.SendMoney.sectionName)
            .setScreenClass(Screen.SendMoney.sectionName)
            .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
        }
        else -> {
          builder
            .setScreenName(Screen.SendMoney.screenName)
            .setSection(Screen.SendMoney.sectionName)
            .setScreenClass("transferencia::verificando")
            .setSection("transferencia::verificando")
            .setPreviousSection(getPreviousSectionUseCase.getPreviousSection())
        }
      }
      // build is called again for the log, so the logged params come from a second build of the
      // same builder.
      sendEventUseCase.sendEvent(builder.build())
      logger.d("Send Event: ${builder.build().params}")
    }
  }
}
