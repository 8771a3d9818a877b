/*
 * Handles Home's back click by dropping the Home analytics section, then popping the navigation
 * back stack.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack

class HomeBackClickHandler(private val navController: NavController) : () -> Unit {
  override fun invoke() {
    AnalyticsSectionStack.removeIfLast(AnalyticsSections.Screen.Home())
    navController.popBackStack()
  }
}
