/*
 * Fetches a post by id through the data source's API service. It returns a success Resource with
 * the body's data, or an error Resource mapped from the failed response and its HTTP code.
 */
package secret

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import com.oblavan.materials.data.repositories.models.PostResponseModel

val fetchPost: suspend MaterialsRemoteDataSource.(Int) -> Resource<PostResponseModel> =
  { postId ->
    val response = materialsApiService.getPostById(postId)
    if (response.isSuccessful) {
      // A missing body or missing data falls back to an empty model
      val body = response.body()?.data ?: PostResponseModel()
      Resource.success(body)
    } else {
      ResponseErrorMapper.toErrorResource<PostResponseModel>(response, response.code(), Resource.Companion, null)
    }
  }
