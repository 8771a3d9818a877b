/*
 * Fetches the Visa configuration from the payment repository and re-emits each response as
 * VisaConfigData with its status mapped to DataStatus. On success, eleven fields of the payload
 * are passed through the decrypt contract with a key read from remote config, and the rest of the
 * payload is kept as copied. The key is read once at construction, so the remote config state must
 * already hold RemoteConfigData by then.
 */
package com.oblavan.payment.type.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.capabilities.remoteconfig.data.RemoteConfigData
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.type.model.VisaConfigData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetVisaConfigUseCaseImpl @Inject constructor(
    private val repository: PaymentDataRepository,
    private val decrypt: JWTDataContract,
    remoteConfig: RemoteConfig,
) : GetVisaConfigUseCase {

    /**
     * Read only when the instance is built, so later changes to the remote config state are not
     * seen by this instance; a null paymentSecret falls back to an empty string.
     */
    val key =
        (remoteConfig.remoteConfigState.value as RemoteConfigData).paymentSecret
            ?: ""

    /**
     * The repository call runs when this function is called, but its flow is only collected when
     * the returned flow is collected, and again for each new collector.
     */
    override suspend fun getVisaConfigUseCase(): Flow<VisaConfigData> {
        val flowResult = repository.getVisaConfiguration()
        return flow {
            // Each upstream Resource yields at most one VisaConfigData, in the same order.
            flowResult.collect { result ->
                when (result.status) {
                    // Nested copy calls replace only the listed fields, each decrypted with the
                    // same key; if result.data is null, the emitted data is null yet the status is
                    // still Success.
                    Resource.Status.SUCCESS -> {
                        emit(
                            VisaConfigData(
                                data = result.data?.copy(
                                    data = result.data?.data?.copy(
                                        recurrence = decrypt.decrypt(
                                            result.data?.data?.recurrence,
                                            key
                                        ),
                                        recurrenceAmount = decrypt.decrypt(
                                            result.data?.data?.recurrenceAmount,
                                            key
                                        ),
                                        recurrenceFrecuency = decrypt.decrypt(
                                            result.data?.data?.recurrenceFrecuency,
                                            key
                                        ),
                                        nextCounterUrl = decrypt.decrypt(
                                            result.data?.data?.nextCounterUrl,
                                            key
                                        ),
                                        recurrenceType = decrypt.decrypt(
                                            result.data?.data?.recurrenceType,
                                            key
                                        ),
                                        tokenTarjetaGuardada = decrypt.decrypt(
                                            result.data?.data?.tokenTarjetaGuardada,
                                            key
                                        ),
                                        merchantId = decrypt.decrypt(
                                            result.data?.data?.merchantId,
                                            key
                                        ),
                                        sessionToken = decrypt.decrypt(
                                            result.data?.data?.sessionToken,
                                            key
                                        ),
                                        accessKeyId = decrypt.decrypt(
                                            result.data?.data?.accessKeyId,
                                            key
                                        ),
                                        endPointUrl = decrypt.decrypt(
                                            result.data?.data?.endPointUrl,
                                            key
                                        ),
                                        secretAccessKey = decrypt.decrypt(
                                            result.data?.data?.secretAccessKey,
                                            key
                                        )
                                    )
                                ), status = DataStatus.Success
                            )
                        )
                    }
                    // Error carries no payload, only the status.
                    Resource.Status.ERROR -> {
                        emit(
                            VisaConfigData(
                                status = DataStatus.Error
                            )
                        )
                    }
                    // Loading likewise emits only the status, so collectors can show progress
                    // before data arrives.
                    Resource.Status.LOADING -> {
                        emit(
                            VisaConfigData(
                                status = DataStatus.Loading
                            )
                        )
                    }
                    // NONE emits nothing, so collectors receive no item for that upstream value.
                    Resource.Status.NONE -> {}
                }
            }
        }
    }

}
