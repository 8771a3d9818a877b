/*
 * Waits 2000 ms in the caller's coroutine, then sends OpenPreviousScreenLambda3 as a navigation
 * effect; cancelling before then skips the send.
 */
package secret

import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedNavEffectSender(
    private val viewModel: QuickViewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(2000)
        viewModel.sendNavEffect(OpenPreviousScreenLambda3)
    }
}
