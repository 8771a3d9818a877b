/*
 * Loads debt data from the repository's data source, passing the stored refresh flag through.
 */
package secret

import com.oblavan.common.data.repository.remote.debt.DebtRepositoryImpl

class FetchDebtDataLambda(private val repository: DebtRepositoryImpl, private val refresh: Boolean) {
    suspend fun fetch() = repository.dataSource.getDebtData(refresh)
}
