/*
 * Suspending function that fetches brands through the repository's remote data source and returns
 * the result untyped.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl

class FetchBrandsLambda(private val repository: MaterialsRemoteRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.materialsRemoteDataSource.getBrands()
}
