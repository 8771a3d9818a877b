/*
 * Fetches the digital catalog message for one catalog id through the repository's common remote
 * data source.
 */
package secret

import com.oblavan.common.data.repository.remote.digitalcatalog.DigitalCatalogRepositoryImpl

class DigitalCatalogMessageFetcher(
    private val repository: DigitalCatalogRepositoryImpl,
    private val catalogId: String
) {

    suspend operator fun invoke(): Any? {
        return repository.commonRemoteDataSource.getDigitalCatalogMessageData(catalogId)
    }
}
