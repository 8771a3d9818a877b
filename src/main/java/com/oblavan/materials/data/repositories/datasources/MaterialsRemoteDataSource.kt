/*
 * Turns each `MaterialsApiService` call into a `Resource`, running the call inside `withContext`
 * on the injected dispatcher. Every method follows the same steps: call the service, read `data`
 * from the response envelope, and return `Resource.Success` only when the HTTP call succeeded and
 * `data` is non-null. Otherwise it returns `Resource.Error` carrying the response's status
 * message. Exceptions thrown by the service call are not caught here and reach the caller.
 */
package com.oblavan.materials.data.repositories.datasources

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.data.repositories.datasources.apiservice.MaterialsApiService
import com.oblavan.materials.data.repositories.models.BrandResponseModel
import com.oblavan.materials.data.repositories.models.CategoryResponseModel
import com.oblavan.materials.data.repositories.models.PostQuantityResponseModel
import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.data.repositories.models.TagResponseModel
import com.oblavan.materials.data.repositories.models.TypeResponseModel
import com.oblavan.materials.data.repositories.models.requests.GetPostsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Built by injection. `materialsApiService` is public, so callers can also reach the raw service.
 */
class MaterialsRemoteDataSource @Inject constructor(
    val materialsApiService: MaterialsApiService,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) {

    suspend fun getBrands(): Resource<List<BrandResponseModel>> {
        // The caller suspends until the request finishes on `ioCoroutineDispatcher`.
        return withContext(ioCoroutineDispatcher) {
            val response = materialsApiService.getBrands()
            // Retrofit gives a null `body()` for non-2xx responses. A successful response can
            // still carry an envelope whose `data` is null.
            val data = response.body()?.data
            // A 200 response with null `data` also becomes `Resource.Error`, so callers never
            // receive a `Success` holding null.
            if (response.isSuccessful && data != null) Resource.Success(data) else Resource.Error(response.message())
        }
    }

    /**
     * Uses the service default `Activo=true`, so only categories the server marks active are
     * requested.
     */
    suspend fun getCategories(): Resource<List<CategoryResponseModel>> {
        return withContext(ioCoroutineDispatcher) {
            val response = materialsApiService.getCategories()
            val data = response.body()?.data
            if (response.isSuccessful && data != null) Resource.Success(data) else Resource.Error(response.message())
        }
    }

    /**
     * The request object is sent as the POST body rather than as query parameters.
     */
    suspend fun getPosts(request: GetPostsRequest): Resource<List<PostResponseModel>> {
        return withContext(ioCoroutineDispatcher) {
            val response = materialsApiService.getPosts(request)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) Resource.Success(data) else Resource.Error(response.message())
        }
    }

    suspend fun getPostQuantity(): Resource<List<PostQuantityResponseModel>> {
        return withContext(ioCoroutineDispatcher) {
            val response = materialsApiService.getPostQuantity()
            val data = response.body()?.data
            if (response.isSuccessful && data != null) Resource.Success(data) else Resource.Error(response.message())
        }
    }

    /**
     * Returns a single post, not a list. A missing post with a successful status still yields
     * `Resource.Error`.
     */
    suspend fun getPostById(postId: Int): Resource<PostResponseModel> {
        return withContext(ioCoroutineDispatcher) {
            val response = materialsApiService.getPostById(postId)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) Resource.Success(data) else Resource.Error(response.message())
        }
    }

    /**
     * Relies on the service default `Activo=true`, the same as `getCategories`.
     */
    suspend fun getTypes(): Resource<List<TypeResponseModel>> {
        return withContext(ioCoroutineDispatcher) {
            val response = materialsApiService.getTypes()
            val data = response.body()?.data
            if (response.isSuccessful && data != null) Resource.Success(data) else Resource.Error(response.message())
        }
    }

    /**
     * `brandId` is sent as the `Campania` query parameter.
     */
    suspend fun getTagsByCampaign(brandId: String): Resource<List<TagResponseModel>> {
        return withContext(ioCoroutineDispatcher) {
            val response = materialsApiService.getTagsByCampaign(brandId)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) Resource.Success(data) else Resource.Error(response.message())
        }
    }
}
