package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

/**
 * Requests the next Visa counter from the security endpoint of the configured payment URL.
 */
suspend fun PaymentDataRepositoryImpl.fetchVisaNextCounterNumber(counterUrl: String) =
    apiService.getVisaNextCounter(
        corelationIdHeaderKey = counterUrl,
        paymentVisaCounter = "${remoteConfig.remoteConfigState.value.visaPaymentUrl.orEmpty()}/api.security/v1/security",
    )
