/*
 * Draws the badge for one bottom navigation item as a composable lambda over a BoxScope. It reads
 * the selected route from shared mutable state, so the badge recomposes whenever that route
 * changes. The badge is a white-bordered circle, and CountBadgeContent fills it for the same item.
 */
package secret

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.oblavan.capabilities.presentation.navigation.BottomNavItem
import com.oblavan.capabilities.presentation.theme.md_theme_light_primary
import com.oblavan.capabilities.presentation.theme.strokeWidthSmall

class BottomNavBadgeContent(val item: BottomNavItem, val selectedRoute: MutableState<String>) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // The value is read through delegation inside composition, which subscribes this badge to
        // changes in selectedRoute.
        val currentScreen by selectedRoute
        // The container turns primary only when this item's route is the current one and its id is
        // "pedido". A selected item with any other id stays black, as does any unselected item.
        Badge(
            modifier = Modifier.border(
                width = strokeWidthSmall,
                color = Color.White,
                shape = CircleShape
            ),
            containerColor = if (currentScreen == item.navigationRoute &&
                item.id == "pedido"
            ) md_theme_light_primary else Color.Black,
            contentColor = Color.White,
            content = {
                CountBadgeContent(
                    item = item
                )
            }
        )
    }
}
