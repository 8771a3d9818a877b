/*
 * Turns the payment repository's Resource streams into screen-level results for the Belpay QR
 * confirmation flow. Configuration responses become BelpayQRConfigurationData, with credential
 * fields decrypted using a secret read from remote config. Save responses become plain booleans.
 * Both methods pass data through Flow.transform, so each upstream item may emit one value or none.
 */
package com.oblavan.payment.qrconfirmation.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.models.BelPayConfigurationDataModel
import com.oblavan.core.models.DocumentType
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.model.belpay.BelpayQRConfigurationData
import com.oblavan.payment.model.belpay.BelpayQRSaveRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class QRConfirmationUseCaseImpl @Inject constructor(
    private val repository: PaymentDataRepository,
    private val decrypter: JWTDataContract,
    private val remoteConfig: RemoteConfig
) : QRConfirmationUseCase {

    /**
     * Loading and Error map to matching DataStatus values, and a successful response becomes a
     * decrypted model. NONE emits nothing, so collectors only ever see Loading, Error or Success.
     */
    override suspend fun getBelpayConfiguration(): Flow<BelpayQRConfigurationData> {
        return repository.getBelpayConfiguration().transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A success with no inner payload is reported as Error. return@transform ends
                    // handling of this item only, and the flow stays open for later items.
                    val belPayConfigurationDataModel = it.data?.data ?: run {
                        emit(BelpayQRConfigurationData(DataStatus.Error))
                        return@transform
                    }
                    try {
                        // The secret is read from the current remote config state each time a
                        // success arrives, not once when the flow is built.
                        val paymentSecret =
                            (remoteConfig.remoteConfigState.value as RemoteConfigData).paymentSecret
                                ?: ""
                        // Only user, password and keyApi are decrypted. The expiration days and
                        // the mapped document list are carried over as received.
                        val belPayModel = BelPayConfigurationDataModel(
                            decrypter.decrypt(
                                belPayConfigurationDataModel.user, paymentSecret
                            ),
                            decrypter.decrypt(
                                belPayConfigurationDataModel.password, paymentSecret
                            ),
                            decrypter.decrypt(
                                belPayConfigurationDataModel.keyApi, paymentSecret
                            ),
                            belPayConfigurationDataModel.expirationDays,
                            belPayConfigurationDataModel.listaDocumentos.map { typeDocument ->
                                DocumentType(
                                    typeDocument.tablsLogicaDatoId,
                                    typeDocument.tablaLogicaID,
                                    typeDocument.codigo,
                                    typeDocument.valor,
                                    typeDocument.valor
                                )
                            }
                        )
                        emit(
                            BelpayQRConfigurationData(
                                DataStatus.Success,
                                belPayModel
                            )
                        )
                    } catch (e: IllegalArgumentException) {
                        // An IllegalArgumentException while building the model becomes an Error
                        // emission instead of ending the flow with an exception.
                        emit(BelpayQRConfigurationData(DataStatus.Error))
                    }
                }
                Resource.Status.ERROR -> {
                    emit(BelpayQRConfigurationData(status = DataStatus.Error))
                }
                Resource.Status.LOADING -> {
                    emit(BelpayQRConfigurationData(status = DataStatus.Loading))
                }
                Resource.Status.NONE -> {}
            }
        }
    }

    /**
     * This emits true only for a success whose response code is exactly the string "1". A code of
     * "0" or a missing payload gives false, and Loading or None emit nothing.
     */
    override suspend fun saveBelpayQRDetails(request: BelpayQRSaveRequest): Flow<Boolean> {
        return repository.saveBelpayQRDetails(request).transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val response = it.data
                    // The safe-call chain makes a null response or null inner data compare
                    // unequal, so the result is false.
                    val status = response?.data?.code == "1"
                    emit(status)
                }
                Resource.Status.ERROR -> {
                    emit(false)
                }
                else -> {}
            }
        }
    }
}
