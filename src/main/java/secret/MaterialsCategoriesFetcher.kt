/*
 * Fetches material categories by calling the repository's remote data source directly, returning
 * whatever getCategories returns.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl

class MaterialsCategoriesFetcher(
    val repository: MaterialsRemoteRepositoryImpl
) {
    suspend operator fun invoke() = repository.materialsRemoteDataSource.getCategories()
}
