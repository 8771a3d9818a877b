/*
 * Composable wrapper that passes the walkthrough page data, the skip and action callbacks and the
 * drawing height unchanged to AppWalkthroughPage1, adding no state or layout of its own.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.oblavan.baseline.ui.main.ui.appwalkthrough.AppWalkthroughPage1
import com.oblavan.capabilities.appwalkthrough.AppWalkthroughPage

@Composable
fun AppWalkthroughPageContent(data: AppWalkthroughPage, onSkip: () -> Unit, onAction:() -> Unit, drawHeight: Dp){
    AppWalkthroughPage1(data, onSkip, onAction, drawHeight)
}
