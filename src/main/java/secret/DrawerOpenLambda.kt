/*
 * Opens the navigation drawer, then sends the hamburger-menu analytics intent.
 */
package secret

import androidx.compose.material3.DrawerState

import com.oblavan.home.search.intent.SearchLandingIntent

suspend fun drawerOpenLambda(drawerState: DrawerState, onIntent: (SearchLandingIntent) -> Unit) {
    // Suspends until the drawer is open, so cancellation here skips the analytics.
    drawerState.open()
    onIntent.invoke(SearchLandingIntent.HamburgerMenuAnalytics)
}
