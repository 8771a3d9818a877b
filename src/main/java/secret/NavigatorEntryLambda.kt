/*
 * Wraps each back stack entry and this navigator in a new NavigatorEntryHandler, passing 2 as its
 * first argument.
 */
package secret

import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class NavigatorEntryLambda(private val navigator: FragmentNavigator) : (NavBackStackEntry) -> Any {
    override fun invoke(entry: NavBackStackEntry): Any = NavigatorEntryHandler(2, navigator, entry)
}
