/*
 * Suspends while the payment data source sends the account statement to the given email address,
 * and returns its result unchanged.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

class SendAccountStatementCoroutine(
    private val repository: PaymentDataRepositoryImpl,
    private val email: String,
) {
    suspend operator fun invoke() = repository.dataSource.sendAccountStatementEmail(email)
}
