/*
 * Returns a composable lambda that forwards the same label, enabled flag and click handler to one
 * of two composables: kind 0 selects the web view, and any other value selects the badge.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.web.ChromeCustomTabWebView
import com.oblavan.referrals.presentation.ui.ContestBadge

fun WebViewOrBadgeContent(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    changedFlags: Int,
    defaultFlags: Int,
    kind: Int,
): @Composable () -> Unit = {
    when (kind) {
        0 -> ChromeCustomTabWebView(label, enabled, onClick)
        else -> ContestBadge(label, enabled, onClick)
    }
}
