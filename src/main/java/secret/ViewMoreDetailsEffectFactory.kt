/*
 * Builds the navigation effect that opens the view-more-details screen, carrying over the intent's
 * component.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewNavEffect

internal class ViewMoreDetailsEffectFactory(val intent: QuickViewIntent) :
    () -> QuickViewNavEffect.OpenViewMoreDetailsScreen {
    override fun invoke(): QuickViewNavEffect.OpenViewMoreDetailsScreen {
        // Any intent other than NavigateToViewMoreDetailsScreen makes this cast throw
        // ClassCastException.
        val component = (intent as QuickViewIntent.NavigateToViewMoreDetailsScreen).component
        return QuickViewNavEffect.OpenViewMoreDetailsScreen(component)
    }
}
