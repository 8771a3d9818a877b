/*
 * Composable function object that passes a lifecycle owner and an event callback unchanged to
 * ComposableLifecycle whenever it is composed.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.oblavan.category.videoplayer.view.ComposableLifecycle

class LifecycleComposableLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val content: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ComposableLifecycle(
            lifecycleOwner,
            content,
        )
    }
}
