/*
 * Click handler that turns a clicked Components item into a navigate-to-view-more-details intent
 * and passes it to the given navigation callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.home.pdp.intent.ProductDetailsIntent

class ViewMoreClickHandler(private val onNavigate: (ProductDetailsIntent) -> Unit) :
    (Components) -> Unit {
    override fun invoke(component: Components) {
        onNavigate(ProductDetailsIntent.NavigateToViewMoreDetailsScreen(component))
    }
}
