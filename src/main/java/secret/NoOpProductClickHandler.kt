package secret

import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct

/**
 * Handler for special offered products that does nothing.
 */
internal object NoOpProductClickHandler : (SpecialOfferedProduct, Int) -> Unit {
    /**
     * Ignores the product and its card position on every call.
     */
    override fun invoke(product: SpecialOfferedProduct, cardPosition: Int) = Unit
}
