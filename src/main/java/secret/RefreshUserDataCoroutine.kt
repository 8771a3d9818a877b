/*
 * Invoking this fetches refresh data for the stored user id from the repository's remote source.
 */
package secret

import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl

class RefreshUserDataCoroutine(
    val repository: RefreshDataRepoImpl,
    val userId: String
) {
    suspend operator fun invoke() = repository.refreshDataRemoteDataSource.getUserRefreshData(userId)
}
