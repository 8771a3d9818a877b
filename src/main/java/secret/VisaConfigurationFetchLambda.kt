/*
 * Suspend function object that loads the Visa configuration through the repository's data source
 * and returns it untyped.
 */
package secret

import com.oblavan.payment.data.repository.PaymentDataRepositoryImpl

class VisaConfigurationFetchLambda(
    private val repository: PaymentDataRepositoryImpl,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.dataSource.getVisaConfiguration()
    }
}
