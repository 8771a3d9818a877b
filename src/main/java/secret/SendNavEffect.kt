package secret

import com.oblavan.core.base.BaseViewModel
import com.oblavan.core.base.NavEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Sends the navigation effect through the view model's navigation channel.
class SendNavEffect(val viewModel: BaseViewModel<*, *, *>, val effect: NavEffect) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // send suspends while the channel has no free space, so this coroutine waits until the
        // effect is accepted.
        @Suppress("UNCHECKED_CAST")
        (viewModel.navEffects as Channel<NavEffect>).send(effect)
    }
}
