/*
 * Builds BoxScope composable lambdas for one bottom navigation item: one overload yields the
 * item's icon, the other its badge, and both delegate to a private renderer that picks what to
 * draw from a kind code. The item counts as selected when its index equals the shared
 * MutableIntState's intValue. That value is read during composition, so changing it recomposes
 * both parts. Selected items use primary and selectedIcon; others use outline_black and
 * unSelectedIcon.
 */
package secret

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.painterResource
import com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation.BottomNavigationItem
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.primary

/**
 * Icon overload: the argument order index, item passes kind 1, so the renderer takes its else
 * branch and draws the icon.
 */
internal fun BottomNavigationBadgeContent(
    index: Int,
    item: BottomNavigationItem,
    selectedState: MutableIntState
): @Composable (BoxScope) -> Unit = { p1 ->
    BottomNavigationBadgeRenderContent(1, index, item, selectedState)
}

/**
 * Badge variant of the bottom navigation item content (item before index).
 */
internal fun BottomNavigationBadgeContent(
    item: BottomNavigationItem,
    index: Int,
    selectedState: MutableIntState
): @Composable (BoxScope) -> Unit = { p1 ->
    BottomNavigationBadgeRenderContent(0, index, item, selectedState)
}

// kind 0 draws the item's badge, any other kind draws the item's icon
@Composable
private fun BottomNavigationBadgeRenderContent(
    kind: Int,
    index: Int,
    item: BottomNavigationItem,
    selectedState: MutableIntState
) {
    when (kind) {
        0 -> {
            // A numeric badge shows the count's text, e.g. badgeCount 3 on index 2 while intValue
            // is 2 draws "3" on a primary container.
            if (item.badgeCount != null) {
                Badge(
                    containerColor = if (index == selectedState.intValue)
                        primary else
                        outline_black,
                    content = { Text(text = item.badgeCount.toString()) }
                )
            } else {
                // Without a count, a dot-only badge is drawn only when showEmptyBadge is set;
                // otherwise nothing is emitted.
                if (item.showEmptyBadge) {
                    Badge(
                        containerColor = if (index == selectedState.intValue)
                            primary else outline_black
                    )
                }
            }
        }

        else -> {
            // The painter follows selection, and the title doubles as the accessibility
            // description.
            val painter = painterResource(
                id = if (index == selectedState.intValue) item.selectedIcon
                else item.unSelectedIcon
            )
            Icon(
                painter = painter,
                contentDescription = item.title,
                tint = if (index == selectedState.intValue) primary else outline_black
            )
        }
    }
}
