/*
 * On invoke, pushes the Gana screen section onto the analytics stack, then sends the view-more
 * intent.
 */
package secret

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.intent.HomeIntent

class ViewMoreClickAction3(
    private val onIntent: (HomeIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsSectionStack.add(AnalyticsSections.Screen.Gana(true))
        onIntent(HomeIntent.OnViewMoreClick)
    }
}
