/*
 * Suspends on the repository's data source to fetch the agile configuration and returns its
 * result.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

suspend fun FetchAgileConfigCoroutine(
    recv: PaymentDataRepositoryImpl) =
        recv.dataSource.getAgileConfiguration()
