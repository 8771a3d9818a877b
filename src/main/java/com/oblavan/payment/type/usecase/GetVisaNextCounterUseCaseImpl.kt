/*
 * Adapts the repository's Visa next-counter stream into VisaNextCounterData, turning each Resource
 * status into a DataStatus with the payload or the error message. The class also holds a payment
 * secret, read from remote config once at construction. invoke and getKey do not depend on each
 * other.
 */
package com.oblavan.payment.type.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.remoteconfig.RemoteConfig
import com.oblavan.core.interactions.webSession.JWTDataContract
import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.data.repository.PaymentDataRepository
import com.oblavan.payment.type.model.VisaNextCounterData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class GetVisaNextCounterUseCaseImpl @Inject constructor(
    private val repository: PaymentDataRepository,
    decrypt: JWTDataContract,
    remoteConfig: RemoteConfig,
) : GetVisaNextCounterUseCase {

    private val jwtDataContract: JWTDataContract = decrypt

    // Payment secret from remote config, empty when it is not set.
    private val paymentSecret = remoteConfig.remoteConfigState.value.paymentSecret ?: ""

    /**
     * Returns the value captured at construction, so later remote-config updates are not seen
     * here.
     */
    fun getKey(): String = paymentSecret

    override suspend fun invoke(authorization: String): Flow<VisaNextCounterData> {
        // The mapping runs only when the flow is collected. Each Resource with one of the four
        // handled statuses becomes exactly one item, so loading and empty states are passed on
        // rather than dropped.
        val result = repository.getVisaNextCounter(authorization).transform {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The cast needs the success payload to be a String or null; any other type
                    // throws ClassCastException and ends the flow.
                    emit(
                        VisaNextCounterData(
                            data = it.data as String?,
                            status = DataStatus.Success
                        )
                    )
                }

                Resource.Status.ERROR -> {
                    // Only the throwable's message is kept, and it is null when the Resource has
                    // no error.
                    emit(
                        VisaNextCounterData(
                            status = DataStatus.Error,
                            error = it.error?.message
                        )
                    )
                }

                Resource.Status.LOADING -> {
                    emit(
                        VisaNextCounterData(
                            status = DataStatus.Loading,
                        )
                    )
                }

                Resource.Status.NONE -> {
                    emit(
                        VisaNextCounterData(
                            status = DataStatus.Empty,
                        )
                    )
                }
            }
        }
        return result
    }
}
