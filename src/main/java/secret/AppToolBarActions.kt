/*
 * Draws the top bar's trailing action buttons as a RowScope extension. Both buttons are hidden
 * while the shared isSearchMode state is true, and each is further gated by its own constructor
 * flag.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.oblavan.capabilities.analytics.AnalyticsWrapper

/**
 * Renders search and back icon buttons in the top bar when search is not active.
 */
class AppToolBarActions(
    private val showSearchButton: Boolean,
    private val showBackButton: Boolean,
    private val onBackClick: () -> Unit,
    private val isSearchMode: MutableState<Boolean>,
    private val analytics: AnalyticsWrapper?,
    private val isSearchEnabled: Boolean,
    private val onSearchClick: () -> Unit
) {

    @Composable
    operator fun RowScope.invoke() {
        val searchMode = isSearchMode
        val hasSearch = showSearchButton
        val isEnabled = isSearchEnabled

        // Reading the state's value during composition makes this block recompose when search mode
        // flips, adding or removing both buttons.
        if (!searchMode.value) {
            if (hasSearch) {
                // isEnabled goes to the click handler and the icon lambdas, not to IconButton's
                // own enabled parameter.
                IconButton(
                    onClick = DispatchActionLambda1(analytics, isEnabled, onSearchClick, 8),
                    content = NotificationIconLambda(isEnabled)
                )
            }
            // This check is independent of hasSearch, so with both flags true the search button is
            // placed before the back button.
            if (showBackButton) {
                // Recreated only when the callback instance changes
                val onClick: () -> Unit = remember(onBackClick) { { onBackClick() } }
                IconButton(
                    onClick = onClick,
                    content = { CartIconComposable() }
                )
            }
        }
    }
}
