package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl

// Loads the material types through the repository's remote data source.
class TypesFetcher2(val repository: MaterialsRemoteRepositoryImpl) {
    suspend fun getTypes(): Any? {
        // The result is untyped Any?, so callers must cast it to the expected type.
        return repository.materialsRemoteDataSource.getTypes()
    }
}
