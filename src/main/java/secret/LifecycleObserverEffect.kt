/*
 * Disposable effect body that subscribes an observer to the current lifecycle owner's lifecycle
 * and unsubscribes it when the effect is disposed. The owner and the event handler both arrive as
 * State objects.
 */
package secret

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverEffect(
    private val lifecycleOwnerState: State<LifecycleOwner>,
    private val handlerState: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventDispatcher(handlerState, 3)
        // The owner is read once, when the effect starts.
        val lifecycleOwner = lifecycleOwnerState.value
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)
        // Removal uses the lifecycle captured above, not a later value of the owner state, so it
        // undoes exactly the addObserver call even if the owner changes.
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
