/*
 * Wraps the given components in a view-more-details navigation intent and passes it to the
 * navigation callback.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.order.quickview.intent.QuickViewIntent

internal class ViewMoreNavigator(private val onNavigate: (QuickViewIntent) -> Unit) :
    (Components) -> Unit {
    override fun invoke(components: Components) {
        onNavigate(QuickViewIntent.NavigateToViewMoreDetailsScreen(components))
    }
}
