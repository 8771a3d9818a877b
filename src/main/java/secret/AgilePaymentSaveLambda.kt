/*
 * Passes the agile payment save request straight to the repository's data source and returns its
 * result.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.model.agile.AgilePaymentSaveRequest

suspend fun agilePaymentSaveLambda(impl: PaymentDataRepositoryImpl, request: AgilePaymentSaveRequest) =
    impl.dataSource.saveAgilePayment(request)
