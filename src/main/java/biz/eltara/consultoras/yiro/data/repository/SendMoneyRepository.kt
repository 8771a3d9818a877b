/*
 * Holds the state of one money transfer (amount, contact phone, receiving user and voucher) in a
 * single StateFlow that callers observe through uiState. fetchReceivingUserData looks up and
 * stores the receiver, and sendMoney later reads that stored user and the stored amount, so both
 * must be set before sending. After the transfer call returns, the voucher is built from the
 * response together with the stored state. Both network methods return cold flows that emit
 * Loading first, then either Success or an Error wrapping whatever was thrown.
 */
package biz.eltara.consultoras.yiro.data.repository

import biz.eltara.consultoras.yiro.data.datasource.CardsDataSource
import biz.eltara.consultoras.yiro.data.datasource.UserDataSource
import biz.eltara.consultoras.yiro.model.Result
import biz.eltara.consultoras.yiro.model.SendMoneyRequestUserCardId
import biz.eltara.consultoras.yiro.model.state.TransferDataState
import biz.eltara.consultoras.yiro.model.state.VoucherState
import biz.eltara.consultoras.yiro.network.request.SendMoneyRequest
import biz.eltara.consultoras.yiro.network.response.SendMoneyResponse
import biz.eltara.consultoras.yiro.network.response.UserDetailResponse
import biz.eltara.consultoras.yiro.util.Logger
import biz.eltara.consultoras.yiro.util.formatDateToDayOfWeek
import biz.eltara.consultoras.yiro.util.toYiroException

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Repository to manage money transfers
 */
@ViewModelScoped
class SendMoneyRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val userDataSource: UserDataSource,
    private val cardsDataSource: CardsDataSource,
    private val aesEncryptionRepository: AesEncryptionRepository
) {

    /**
     * Written only inside this class, through update, which applies each copy to the latest value;
     * callers get the read-only uiState view.
     */
    private val mutableUiState = MutableStateFlow(TransferDataState())
    val uiState: StateFlow<TransferDataState> = mutableUiState

    /**
     * Fetch the user data from a phone number for transfers
     */
    suspend fun fetchReceivingUserData(phoneNumber: String = ""): Flow<Result<Boolean>> =
        flow<Result<Boolean>> {
            val userData = userDataSource.fetchSearchUserInformation(phoneNumber)
            // The receiver is stored even when not active; the emitted Boolean is true only when
            // the status code is "ACTIVE", and false when status is null or has any other code.
            onUpdateReceivingUserData(userData)
            emit(Result.Success(userData.status?.code == "ACTIVE"))
        }.onStart {
            // Runs before the block, so collectors always see Loading before the lookup result or
            // error.
            emit(Result.Loading)
        }.catch { error ->
            emit(Result.Error(error.toYiroException()))
        }

    /**
     * Function to update the amount to be sent
     */
    fun onUpdateAmount(amount: String) {
        Logger.d("onUpdateAmount: amount: $amount")
        mutableUiState.update { transferDataState ->
            transferDataState.copy(
                transferAmount = amount
            )
        }
    }

    /**
     * Function to update the phone number of the contact
     */
    fun onUpdatePhone(phoneNumber: String) {
        mutableUiState.update { transferDataState ->
            transferDataState.copy(
                contactPhone = phoneNumber
            )
        }
        Logger.d("onUpdatePhone repository ${mutableUiState.value.contactPhone}")
    }

    /**
     * Function to set the user information to be utilized in the transfer
     */
    fun onUpdateReceivingUserData(userData: UserDetailResponse) {
        mutableUiState.update { transferDataState ->
            transferDataState.copy(
                userForPayment = userData
            )
        }
    }

    /**
     * Function to set the information to be sent to the voucher generation of a transfer
     */
    fun onUpdateVoucherData(
        sendMoneyResponse: SendMoneyResponse,
        receivingUserData: UserDetailResponse
    ) {
        val authCode = sendMoneyResponse.authCode
        // The voucher amount comes from state rather than from the response, so it shows the value
        // last set through onUpdateAmount.
        val transferAmount = mutableUiState.value.transferAmount
        val receivingName = receivingUserData.firstName + " " + receivingUserData.lastName
        val sentDate = sendMoneyResponse.datetime.formatDateToDayOfWeek()
        val voucherData = VoucherState(
            amount = transferAmount,
            verificationNumber = authCode,
            transactionDateTime = sentDate,
            paidTo = receivingName
        )
        mutableUiState.update { transferDataState ->
            transferDataState.copy(
                voucherState = voucherData
            )
        }
    }

    /**
     * Function to send money
     */
    suspend fun sendMoney(): Flow<Result<Boolean>> =
        flow<Result<Boolean>> {
            // The receiver's card id is held encrypted and decrypted here; if cardSolutions is
            // null, the !! throws and catch reports it as Result.Error.
            val decodeEncryptedOrigin =
                aesEncryptionRepository
                    .decrypt(mutableUiState.value.userForPayment.cardSolutions!!.cardId)
            // The sender's own card id goes in the first argument and the decrypted receiver id in
            // the second.
            val cardId = userRepository.getCardId()
            val request = SendMoneyRequest(
                SendMoneyRequestUserCardId(cardId),
                SendMoneyRequestUserCardId(decodeEncryptedOrigin),
                (mutableUiState.value.transferAmount.toDouble()/100).toString()
            )
            val response = cardsDataSource.sendMoney(request)
            // The voucher is only written after sendMoney returns a response, so a failed transfer
            // leaves the previous voucher in place.
            onUpdateVoucherData(response, mutableUiState.value.userForPayment)
            emit(Result.Success(true))
        }.onStart {
            emit(Result.Loading)
        }.catch { error ->
            emit(Result.Error(error.toYiroException()))
        }

}
