/*
 * Declares the materials data contract: posts, post counts, and the categories, types, tags and
 * brands that GetPostsRequest filters by. Every method is suspending and returns a Flow of
 * Resource-wrapped results, so callers collect it instead of reading one value.
 */
package com.oblavan.materials.domain.repositories

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.models.PostQuantityModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.domain.models.requests.GetPostsRequest
import kotlinx.coroutines.flow.Flow

interface MaterialsRepository {
    suspend fun getPosts(request: GetPostsRequest): Flow<Resource<List<PostModel>>>
    suspend fun getPostById(id: Int): Flow<Resource<PostModel>>
    suspend fun getCategories(): Flow<Resource<List<CategoryModel>>>
    suspend fun getTypes(): Flow<Resource<List<TypeModel>>>
    suspend fun getPostQuantity(): Flow<Resource<List<PostQuantityModel>>>
    /**
     * Tags are the only lookup scoped by campaign, which is also the one required field of
     * GetPostsRequest.
     */
    suspend fun getTags(campaign: String): Flow<Resource<List<TagModel>>>
    suspend fun getBrands(): Flow<Resource<List<BrandModel>>>
}
