/*
 * Wraps a bottom navigation item in a Material3 BadgedBox and fills both the badge slot and the
 * anchored content from BottomNavigationBadgeContent. The box is padded by the safe content
 * insets.
 */
package secret

import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation.BottomNavigationItem

@Composable
fun BottomNavigationBadgeContent2(
    item: BottomNavigationItem,
    index: Int,
    badgeCount: MutableIntState
) {
    BadgedBox(
        badge = {
            BottomNavigationBadgeContent(item, index, badgeCount)(this)
        },
        modifier = Modifier.safeContentPadding()
    ) {
        BottomNavigationBadgeContent(index, item, badgeCount)(this)
    }

}
