/*
 * Fetches personalisation data for the stored refresh page from the repository's remote data
 * source, returning it untyped.
 */
package secret

import com.oblavan.home.refreshdata.data.repository.RefreshDataRepoImpl

class PersonalisationDataFetcher(
    private val repository: RefreshDataRepoImpl,
    private val refreshPage: Int
) {
    suspend fun fetch(): Any? {
        return repository.refreshDataRemoteDataSource.getPersonalisationData(refreshPage)
    }
}
