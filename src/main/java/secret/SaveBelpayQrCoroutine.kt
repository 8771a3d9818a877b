/*
 * Suspending pass-through that saves Belpay QR details via the repository's data source and
 * returns its result untyped.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl
import com.oblavan.payment.model.belpay.BelpayQRSaveRequest

internal suspend fun saveBelpayQrCoroutine(
    repository: PaymentDataRepositoryImpl,
    req: BelpayQRSaveRequest
): Any? =
    repository.dataSource.saveBelpayQRDetails(req)
