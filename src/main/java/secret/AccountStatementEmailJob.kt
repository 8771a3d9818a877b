package secret

import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.payment.history.viewmodel.PaymentHistoryViewModel

// Requests the account statement for the user's e-mail address and collects the result
suspend fun AccountStatementEmailJob(
    paymentHistoryViewModel: PaymentHistoryViewModel
) {
    // Suspends until the statement flow completes; each emitted result goes to the collector.
    paymentHistoryViewModel.run {
        paymentHistoryUseCase.sendAccountStatementEmail(
            consultoraUtils.getEmail().getValueOrEmpty()
        ).collect(
            PaymentHistoryCollector(
                paymentHistoryViewModel,
                1
            )
        )
    }
}
