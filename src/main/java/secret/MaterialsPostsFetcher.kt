/*
 * Fetches posts from the materials API and wraps the outcome in a Resource.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.data.repositories.models.requests.GetPostsRequest

/**
 * On a successful response, a missing body or missing data becomes an empty list, so success never
 * carries null. Any unsuccessful status goes to ResponseErrorMapper with the response, its code
 * and null as the final argument.
 */
suspend fun MaterialsPostsFetcher(
    dataSource: MaterialsRemoteDataSource,
    request: GetPostsRequest,
) = dataSource.materialsApiService.getPosts(request).let { response ->
    response
        .takeIf { it.isSuccessful }
        ?.run { body()?.data ?: emptyList() }
        ?.let(Resource.Companion::success)
        ?: ResponseErrorMapper.toErrorResource<List<PostResponseModel>>(
            response,
            response.code(),
            Resource.Companion,
            null,
        )
}
