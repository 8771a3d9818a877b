/*
 * Adds a product found through search to the cart via the view model, and tags replacement
 * products in the name it passes on.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion

import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import unnamed.ComposeLayoutHelper

/**
 * Every argument except productName reaches addProduct unchanged, and onDone goes to the view
 * model, which decides when it runs.
 */
suspend fun addSearchProductLambda(viewModel: SearchLandingViewModel, product: Product, cartItems: List<ProductCUVOpcion>?, quantity: Int, isReplacement: Boolean, productName: String, keepOpen: Boolean, isFreeShipping: Boolean, onDone: () -> Unit) {
    // Replacement products carry a marker suffix on their name
    val finalName = if (isReplacement) ComposeLayoutHelper.concat(productName, " :: reemplazo") else productName
    viewModel.addProduct(product, cartItems, quantity, finalName, keepOpen, isFreeShipping, onDone)
}
