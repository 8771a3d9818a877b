/*
 * Chooses between the Material bottom-navigation and navigation-rail item transitions from an
 * integer model. It passes the active and inactive icon colors, the visibility flag and the
 * content through unchanged.
 */
package secret

import androidx.compose.material.BottomNavigationTransition
import androidx.compose.material.NavigationRailTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// model 0 selects the bottom navigation transition, any other value the navigation rail one
@Composable
internal fun BottomNavigationTransitionComposable(
    model: Int,
    activeIconColor: Color,
    inactiveIconColor: Color,
    isVisible: Boolean,
    content: @Composable (Float) -> Unit
){
    when(model){
        0 -> {
            BottomNavigationTransition(
                activeIconColor,
                inactiveIconColor,
                isVisible,
                content
            )
        }
        else -> {
            // The arguments are positional, so this call relies on the rail transition taking its
            // parameters in the same order as the bottom-navigation transition above.
            NavigationRailTransition(
                activeIconColor,
                inactiveIconColor,
                isVisible,
                content
            )
        }
    }
}
