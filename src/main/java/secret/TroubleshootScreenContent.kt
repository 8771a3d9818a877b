/*
 * Composable that passes loaded troubleshoot state and the intent callback unchanged to the
 * troubleshoot screen, adding no state or layout of its own.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.intent.TroubleshootViewStates
import com.oblavan.home.troubleshoot.view.TroubleshootScreen

@Composable
fun TroubleshootScreenContent(
    troubleshootData: TroubleshootViewStates.LoadedData,
    onAction: (TroubleshootIntent) -> Unit
) {
    TroubleshootScreen(
        troubleshootData,
        onAction
    )
}
