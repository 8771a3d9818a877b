/*
 * Click handler that asks onAddToCart to set the product's quantity to one above the current text
 * value. It raises the quantity text by one only when the callback runs its success lambda. A
 * product with more than one tono needs a selected tono with a non-empty cuv first; otherwise
 * cuvError is set and nothing is sent. Both variant branches do the same work.
 */
package secret

import com.oblavan.capabilities.presentation.model.addtocart.ProductCUVOpcion
import androidx.compose.runtime.MutableState
import com.oblavan.capabilities.presentation.model.product.Product
import com.oblavan.capabilities.presentation.model.product.Tono
import com.oblavan.capabilities.util.getProductCUVOption

/**
 * selectedTono, quantity and cuvError are Compose state shared with the caller, and quantity.value
 * must parse as an Int or each toInt call throws NumberFormatException.
 */
internal class AddToCartLambda3(
    private val product: Product,
    private val selectedTono: MutableState<Tono>,
    private val onAddToCart: ((Product, Int, List<ProductCUVOpcion>?, () -> Unit) -> Unit)?,
    private val cuvError: MutableState<Boolean>,
    private val quantity: MutableState<String>,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        // Variant 0 and every other variant follow identical steps, differing only in whether the
        // increment is written with + or plus.
        when (variant) {
            0 -> 
            {
                // With zero or one tono no selection is needed, so the request goes out with null
                // options.
                if (product.tonos.size > 1) {
                    if (selectedTono.value.cuv.isNotEmpty()) {
                        // For text "2" this requests 3, and the text becomes "3" only when
                        // onSuccess runs; a null onAddToCart does nothing and sets no error.
                        onAddToCart?.invoke(
                            product,
                            quantity.value.toInt() +
                                1,
                            getProductCUVOption(
                                selectedTono.value
                            ),
                            {
                                quantity.value =
                                    (quantity.value.toInt() + 1).toString()
                            }
                        )
                    } else {
                        // The flag is only ever set to true here, never cleared.
                        cuvError.value = true
                    }
                } else {
                    onAddToCart?.invoke(
                        product,
                        quantity.value.toInt() + 1,
                        null)
                    {
                        quantity.value =
                            (quantity.value.toInt() + 1).toString()
                    }
                }
            }
            else -> 
            {
                // Same tono check as variant 0: several tonos require a selected non-empty cuv.
                if (product.tonos.size > 1) {
                    if (selectedTono.value.cuv.isNotEmpty()) {
                        onAddToCart?.invoke(
                            product,
                            quantity.value.toInt() + 1,
                            getProductCUVOption(
                                selectedTono.value
                            ),
                            {
                                quantity.value =
                                    quantity.value.toInt().plus(1).toString()
                            }
                        )
                    } else {
                        cuvError.value = true
                    }
                } else {
                    // Single-tono products send null options and bump the text on success.
                    onAddToCart?.invoke(
                        product,
                        quantity.value.toInt() + 1,
                        null)
                    {
                        quantity.value =
                            quantity.value.toInt().plus(1).toString()
                    }
                }
            }
        }
    }

}
