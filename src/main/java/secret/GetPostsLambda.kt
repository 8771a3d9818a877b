/*
 * Fetches posts by converting the domain request to its data model and passing it to the
 * repository's remote data source.
 */
package secret

import com.oblavan.materials.data.repositories.repositories.MaterialsRemoteRepositoryImpl
import com.oblavan.materials.domain.converters.toDataModel
import com.oblavan.materials.domain.models.requests.GetPostsRequest

internal suspend fun GetPostsLambda(
    repository: MaterialsRemoteRepositoryImpl,
    request: GetPostsRequest,
) = repository.materialsRemoteDataSource.getPosts(request.toDataModel())
