/*
 * Renders one of two fixed navigation destinations as a composable, chosen by the integer type
 * given at construction. Callers invoke the instance with an animated scope and a back stack
 * entry. invoke forwards to renderContent with a changed mask of 0, and renderContent branches on
 * type. Each branch sets bar and action-button visibility on the held BaseComponentState before it
 * emits CommonScreen, and optional trace events surround that work.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry

import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.home.view.extra.CommonScreen

 class NavScreenContent(val baseComponentState: BaseComponentState, val type: Int) {

    @Composable
    fun renderContent(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, changed: Int) {
         // Type 0 shows the bottom bar. Any other value, not only 1, takes the else branch and
         // hides it. Both branches hide the floating action button.
         when (type) {
               0 -> run {
                     // Trace start and trace end each run only while tracing is on, so they stay
                     // paired within a branch.
                     if (isTraceInProgress()) {
                         traceEventStart(
                             -1950742508, changed, -1,
                             "com.oblavan.baseline.ui.navigation.comingSoonNavGraph.<anonymous> (AppNavigations.kt:1439)"
                         )
                     }
                     baseComponentState.showBottomBar()
                     baseComponentState.hideFloatingActionButton()
                     CommonScreen("Muy pronto", null)
                     if (isTraceInProgress()) {
                         traceEventEnd()
                     }
                    }
         else -> run {
                     if (isTraceInProgress()) {
                         traceEventStart(
                             -430995673, changed, -1,
                             "com.oblavan.baseline.ui.navigation.liquidationNavGraph.<anonymous> (AppNavigations.kt:1424)"
                         )
                     }
                     baseComponentState.hideBottomBar()
                     baseComponentState.hideFloatingActionButton()
                     CommonScreen("Liquidation", null)
                     if (isTraceInProgress()) {
                         traceEventEnd()
                     }
                    }
        }
    }

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        renderContent(animatedVisibilityScope, navBackStackEntry, 0)
    }
}
