/*
 * Waits two seconds, then sends the OpenPreviousScreenLambda3 navigation effect through the view
 * model.
 */
package secret

import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.delay

class DelayedNavEffectLambda(private val viewModel: QuickViewViewModel) {

    suspend fun run() {
        delay(2000)
        viewModel.sendNavEffect(OpenPreviousScreenLambda3)
    }
}
