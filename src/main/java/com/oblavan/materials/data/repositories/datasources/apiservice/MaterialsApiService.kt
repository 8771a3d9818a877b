/*
 * Declares the Retrofit endpoints for shareable material, all under one versioned base path. Each
 * call is `suspend` and returns the raw `Response` wrapping an `ApiResponseModel` envelope, so
 * `MaterialsRemoteDataSource` can check the status before unwrapping `data`. `MaterialsDataModule`
 * creates the implementation with Retrofit.
 */
package com.oblavan.materials.data.repositories.datasources.apiservice

import com.oblavan.capabilities.network.rest.models.ApiResponseModel
import com.oblavan.materials.data.repositories.models.BrandResponseModel
import com.oblavan.materials.data.repositories.models.CategoryResponseModel
import com.oblavan.materials.data.repositories.models.PostQuantityResponseModel
import com.oblavan.materials.data.repositories.models.PostResponseModel
import com.oblavan.materials.data.repositories.models.TagResponseModel
import com.oblavan.materials.data.repositories.models.TypeResponseModel
import com.oblavan.materials.data.repositories.models.requests.GetPostsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MaterialsApiService {

    @GET("api/v1.3/Consultora/Contenido/MaterialCompartible/ObtenerMarcas")
    suspend fun getBrands(
        @Query("Todos") all: Boolean = false,
    ): Response<ApiResponseModel<List<BrandResponseModel>>>

    /**
     * Defaults to `Activo=true`, so callers that pass nothing ask for active categories only.
     */
    @GET("api/v1.3/Consultora/Contenido/MaterialCompartible/ObtenerCategorias")
    suspend fun getCategories(
        @Query("Activo") isActive: Boolean = true,
    ): Response<ApiResponseModel<List<CategoryResponseModel>>>

    /**
     * The only POST here. Retrofit's configured converter serializes the request into the body.
     */
    @POST("api/v1.3/Consultora/Contenido/MaterialCompartible/ObtenerPosts")
    suspend fun getPosts(
        @Body request: GetPostsRequest,
    ): Response<ApiResponseModel<List<PostResponseModel>>>

    /**
     * Takes no parameters. The response is a list, not a single total.
     */
    @GET("api/v1.3/Consultora/Contenido/MaterialCompartible/CantidadPost")
    suspend fun getPostQuantity(): Response<ApiResponseModel<List<PostQuantityResponseModel>>>

    /**
     * `PostId` goes in the query string, and the envelope holds one post instead of a list.
     */
    @GET("api/v1.3/Consultora/Contenido/MaterialCompartible/ObtenerPost")
    suspend fun getPostById(
        @Query("PostId") postId: Int,
    ): Response<ApiResponseModel<PostResponseModel>>

    @GET("api/v1.3/Consultora/Contenido/MaterialCompartible/ObtenerTipos")
    suspend fun getTypes(
        @Query("Activo") isActive: Boolean = true,
    ): Response<ApiResponseModel<List<TypeResponseModel>>>

    /**
     * The Kotlin parameter `brandId` maps to the `Campania` query key. The key, not the parameter
     * name, is what the server receives.
     */
    @GET("api/v1.3/Consultora/Contenido/MaterialCompartible/ObtenerTagsPorCampania")
    suspend fun getTagsByCampaign(
        @Query("Campania") brandId: String = "",
    ): Response<ApiResponseModel<List<TagResponseModel>>>
}
