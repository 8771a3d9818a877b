/*
 * Forwards an authorization-code exchange to the repository's data source and returns whatever
 * getAgilePaymentAuth yields.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

suspend fun AgilePaymentAuthSuspend(repository: PaymentDataRepositoryImpl, clientId: String, clientSecret: String, authorizationCode: String, redirectUri: String) = repository.dataSource.getAgilePaymentAuth(clientId, clientSecret, authorizationCode, redirectUri)
