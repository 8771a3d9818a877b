/*
 * Turns the two product-list streams of ProductDetailsRepo into streams of
 * ProductDetailsDataModel. Both public methods call the repository and map each emitted Resource
 * through toDataModel. That function picks a DataStatus from the Resource status and attaches the
 * chosen product only to a success that has one. The two methods differ only in how they take that
 * product from the response.
 */
package com.oblavan.home.pdp.domain.usecase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepo
import com.oblavan.common.model.pdp.BrillianteRequest
import com.oblavan.common.model.pdp.ProductListRequest
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.core.utils.DataStatus
import com.oblavan.home.pdp.model.ProductDetailsDataModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps the product-details repository states to product-detail screen states; each upstream
 * Resource gives exactly one model.
 */
class ProductDetailsScreenUseCaseImpl @Inject constructor(
    private val repo: ProductDetailsRepo
) : ProductDetailsScreenUseCase {

    /**
     * Here the nested data is itself the product, so a success whose body or data is null becomes
     * Empty.
     */
    override suspend fun getBrillanteProductList(productListRequest: BrillianteRequest): Flow<ProductDetailsDataModel?> =
        repo.getBrillanteProductList(productListRequest).map { toDataModel(it, it.data?.data) }

    /**
     * Only the first product of the answer is shown.
     */
    override suspend fun getProductList(productListRequest: ProductListRequest): Flow<ProductDetailsDataModel?> =
        repo.getProductList(productListRequest).map { toDataModel(it, it.data?.data?.firstOrNull()) }

    /**
     * A success without a product is Empty; NONE is reported the same way.
     */
    private fun toDataModel(resource: Resource<*>, product: ProductListResponseData?): ProductDetailsDataModel =
        when (resource.status) {
            // For getProductList, an empty product list makes firstOrNull() return null, so a
            // success with zero products lands in the else branch.
            Resource.Status.SUCCESS -> if (product != null) {
                ProductDetailsDataModel(dataStatus = DataStatus.Success, productListResponseData = product)
            } else {
                ProductDetailsDataModel(dataStatus = DataStatus.Empty)
            }
            Resource.Status.ERROR -> ProductDetailsDataModel(dataStatus = DataStatus.Error)
            Resource.Status.LOADING -> ProductDetailsDataModel(dataStatus = DataStatus.Loading)
            Resource.Status.NONE -> ProductDetailsDataModel(dataStatus = DataStatus.Empty)
        }
}
