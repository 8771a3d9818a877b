/*
 * Routes a single callback to one of four composables chosen by an integer code; codes outside 0
 * to 3 go to the banner component.
 */
package secret

import androidx.activity.compose.ReportDrawnAfter
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.TestModifierUpdaterLayout
import androidx.compose.ui.platform.WindowFocusObserver

import com.oblavan.category.revistas.view.HorizontalBannerComponent

@Composable
private fun ComposeDispatchLambda(what: Int, callback: (Any?) -> Unit) {
    when (what) {
        // Codes 0 and 1 share this branch.
        0, 1 -> ReportDrawnAfter(callback as suspend () -> Unit)
        2 -> TestModifierUpdaterLayout(callback)
        3 -> WindowFocusObserver(callback)
        else -> HorizontalBannerComponent(callback)
    }
}
