/*
 * Runs a navigation action chosen by a code: 0 returns the controller's inflater, or a new
 * NavInflater built from its context and navigator provider; any other code pops the back stack
 * and returns Unit.
 */
package secret

import androidx.navigation.NavController
import androidx.navigation.NavInflater

import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack

class NavControllerAction(
    private val mainNavController: NavController,
    private val action: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when(action) {
            0 -> return mainNavController.inflater ?: NavInflater(
                mainNavController.context,
                mainNavController.navigatorProvider
            )
            else -> {
                this.`navigateBack`()
                return Unit
            }
        }
    }

    private final fun navigateBack() {
        // Code 1 first removes a search-list screen from the top of the analytics section stack,
        // so that stack matches the pop that follows.
        if (action == 1) {
            val lastScreenSection = AnalyticsSectionStack.getLastScreenSection()
            if (lastScreenSection != null && (lastScreenSection is AnalyticsSections.Screen.MiniSearchListPage || lastScreenSection is AnalyticsSections.Screen.SearchListPage)) {
                  AnalyticsSectionStack.removeScreenFromTop(lastScreenSection)
            }
        }
        mainNavController.popBackStack()
    }
}
