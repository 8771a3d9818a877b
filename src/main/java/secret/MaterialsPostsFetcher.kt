package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import com.oblavan.materials.data.repositories.models.requests.GetPostsRequest

suspend fun MaterialsPostsFetcher(
    dataSource: MaterialsRemoteDataSource,
    request: GetPostsRequest,
) = dataSource.apiService.getPosts(request).let { response ->
    response
        .takeIf { it.isSuccessful }
        ?.run { body()?.data ?: emptyList() }
        ?.let(Resource.Companion::success)
        ?: ResponseErrors.toErrorResource(
            response,
            response.code(),
            Resource.Companion,
            null,
        )
}
