/*
 * Captures a repository and a stock-out log request body, and each suspending invoke sends that
 * same body to the repository's remote data source for insertion.
 */
package secret

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository
import com.oblavan.order.models.stockout.request.FADStockOutLogRequestBody

internal class InsertStockOutLogLambda2(
  private val repository: OrderRemoteDataRepository,
  private val body: FADStockOutLogRequestBody
) {
  public suspend operator fun invoke() = repository.remoteDataSource.insertFADStockOutLog(body)
}
