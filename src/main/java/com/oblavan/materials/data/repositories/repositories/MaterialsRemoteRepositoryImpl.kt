/*
 * Implements the materials repository over a remote data source. Each method wraps one data source
 * call in makeSafeApiCall and returns the resulting resource flow inside the matching mapped flow,
 * which converts response models into domain models. The data source call sits in a lambda, so
 * when it runs is left to makeSafeApiCall rather than decided here. All methods share the injected
 * context, which serves as the receiver for makeSafeApiCall, and none of them keeps state between
 * calls.
 */
package com.oblavan.materials.data.repositories.repositories

import android.content.Context
import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.capabilities.network.rest.helpers.makeSafeApiCall
import com.oblavan.materials.data.repositories.datasources.MaterialsRemoteDataSource
import com.oblavan.materials.domain.converters.toDataModel
import com.oblavan.materials.domain.models.BrandModel
import com.oblavan.materials.domain.models.CategoryModel
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.domain.models.PostQuantityModel
import com.oblavan.materials.domain.models.TagModel
import com.oblavan.materials.domain.models.TypeModel
import com.oblavan.materials.domain.models.requests.GetPostsRequest
import com.oblavan.materials.domain.repositories.MaterialsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Both dependencies are supplied by injection and are exposed as public vals.
 */
class MaterialsRemoteRepositoryImpl @Inject constructor(
    val context: Context,
    val materialsRemoteDataSource: MaterialsRemoteDataSource,
) : MaterialsRepository {

    override suspend fun getBrands(): Flow<Resource<List<BrandModel>>> {
        // The default brand built from "0" and "MULTIBRAND" is prepended to every mapped brand
        // list, so the list the caller receives always starts with that entry.
        return BrandsMappedFlow(
            BrandModel("0", "MULTIBRAND"),
            context.makeSafeApiCall(
                { materialsRemoteDataSource.getBrands() }
            )
        )
    }

    override suspend fun getCategories(): Flow<Resource<List<CategoryModel>>> {
        return CategoriesMappedFlow(context.makeSafeApiCall(
            { materialsRemoteDataSource.getCategories() }
        ))
    }

    /**
     * The id is captured by the lambda and passed unchanged to the data source; the result is a
     * single post rather than a list.
     */
    override suspend fun getPostById(id: Int): Flow<Resource<PostModel>> {
        return PostByIdMappedFlow(context.makeSafeApiCall(
            { materialsRemoteDataSource.getPostById(id) }
        ))
    }

    override suspend fun getPostQuantity(): Flow<Resource<List<PostQuantityModel>>> {
        return PostQuantityMappedFlow(context.makeSafeApiCall(
            { materialsRemoteDataSource.getPostQuantity() }
        ))
    }

    /**
     * The domain request is converted with toDataModel inside the lambda, so the conversion runs
     * only when makeSafeApiCall invokes it.
     */
    override suspend fun getPosts(request: GetPostsRequest): Flow<Resource<List<PostModel>>> {
        return PostsMappedFlow(context.makeSafeApiCall(
            { materialsRemoteDataSource.getPosts(request.toDataModel()) }
        ))
    }

    /**
     * The campaign string is passed as is to the lookup of tags by campaign.
     */
    override suspend fun getTags(campaign: String): Flow<Resource<List<TagModel>>> {
        return TagsMappedFlow(context.makeSafeApiCall(
            { materialsRemoteDataSource.getTagsByCampaign(campaign) }
        ))
    }

    override suspend fun getTypes(): Flow<Resource<List<TypeModel>>> {
        return TypesMappedFlow(context.makeSafeApiCall(
            { materialsRemoteDataSource.getTypes() }
        ))
    }
}
