/*
 * A suspend call that fetches one post by the captured ID through the remote data source.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl

class FetchPostById(
    private val repository: MaterialsRemoteRepositoryImpl,
    private val postId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.materialsRemoteDataSource.getPostById(postId)
    }
}
