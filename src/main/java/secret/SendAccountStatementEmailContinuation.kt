/*
 * Suspends on the payment history use case's sendAccountStatementEmail, passing null as its
 * argument.
 */
package secret

import com.oblavan.payment.history.usecase.PaymentHistoryUseCaseImpl

private class SendAccountStatementEmailContinuation(
    private val useCase: PaymentHistoryUseCaseImpl
) {
    suspend fun run() =
        useCase.sendAccountStatementEmail(null)
}
