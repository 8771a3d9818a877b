package secret

import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.reusableComponents.web.ChromeCustomTabWebView
import com.oblavan.referrals.presentation.ui.ContestBadge

class WebViewOrBadgeContent(
    private val label: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Kind 0 shows the custom tab web view; any other value shows the contest badge with the
        // same three arguments.
        when (kind) {
            0 -> ChromeCustomTabWebView(label, enabled, onClick)
            else -> ContestBadge(label, enabled, onClick)
        }
    }
}
