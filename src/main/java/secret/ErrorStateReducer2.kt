/*
 * Turns any product-details view state into a copy whose first property is
 * ProductDetailsViewStates.Error(false), keeping every other property.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsViewState
import com.oblavan.home.pdp.intent.ProductDetailsViewStates

object ErrorStateReducer : (ProductDetailsViewState) -> ProductDetailsViewState {
    override fun invoke(vs: ProductDetailsViewState) =
        vs.copy(
            ProductDetailsViewStates.Error(false)
        )
}
