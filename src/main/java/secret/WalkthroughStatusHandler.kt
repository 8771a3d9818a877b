/*
 * An Offset callback that ignores the offset it receives and sends
 * HomeIntent.CheckAppWalkthroughStatus to onIntent.
 */
package secret

import androidx.compose.ui.geometry.Offset
import com.oblavan.home.intent.HomeIntent

class WalkthroughStatusHandler(
    private val onIntent: (HomeIntent) -> Unit
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        onIntent(HomeIntent.CheckAppWalkthroughStatus)
    }
}
