/*
 * Adapts a four-argument product content callback into a three-argument one by binding a fixed
 * product. The success callback is wrapped in an action type and code chosen by kind.
 */
package secret

import com.oblavan.capabilities.presentation.model.product.Product
import unnamed.ActionWrapper

internal class ProductLoadCallbackLambda(
    private val content: (Product, Int, List<Any?>, Any) -> Unit,
    private val product: Product,
    private val kind: Int,
) : (Int, List<Any?>, () -> Unit) -> Unit {
    override fun invoke(
        callbackIndex: Int,
        imageUrls: List<Any?>,
        onContentLoadSuccess: () -> Unit,
    ) {
        // Kinds 0 and 1 both use ActionWrapper, each with its own code. Any other kind uses
        // IndexedAction.
        when (kind) {
            0 -> content(product, callbackIndex, imageUrls, ActionWrapper(onContentLoadSuccess, 29))
            1 -> content(product, callbackIndex, imageUrls, ActionWrapper(onContentLoadSuccess, 15))
            else -> content(product, callbackIndex, imageUrls, IndexedAction(onContentLoadSuccess, 21))
        }
    }
}
