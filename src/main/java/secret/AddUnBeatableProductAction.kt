/*
 * Holds every argument for one call to HomeViewModel.addUnBeatableProduct and makes that call when
 * invoked from a coroutine.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import com.oblavan.home.viewmodels.HomeViewModel
import kotlin.jvm.internal.Ref

internal class AddUnBeatableProductAction(
    private val viewModel: HomeViewModel,
    private val tag: String,
    private val product: SpecialOfferedProduct,
    private val position: Int,
    private val flag: Boolean,
    private val elementRef: Ref.ObjectRef<String>,
    private val limit: Int,
    private val products: List<ProductCUVOpcion>?,
    private val onDone: () -> Unit,
) {
    suspend operator fun invoke() {
        // elementRef.element is read now, not when this object was built, so the latest value
        // written into the shared reference is the one passed.
        viewModel.addUnBeatableProduct(tag, product, position, flag, elementRef.element, limit, products, onDone)
    }
}
