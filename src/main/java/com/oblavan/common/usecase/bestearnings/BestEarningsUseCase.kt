/*
 * Declares the contract for sending a product to best-earnings offer replacement; the caller
 * supplies the chosen options and a header message, and receives a success callback.
 */
package com.oblavan.common.usecase.bestearnings

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.capabilities.presentation.model.product.BestEarningsProduct
import com.oblavan.core.utils.emptyValue

interface BestEarningsUseCase {
    suspend fun invokeBestEarnings(
        product: BestEarningsProduct,
        listOfOptions: List<ProductCUVOpcion>?,
        isCUVSearchProduct: Boolean = Boolean.emptyValue(),
        headerMessage: String,
        onSuccess: () -> Unit
    )
}
