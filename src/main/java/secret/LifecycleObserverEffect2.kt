package secret

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverEffect2(
    private val owner: LifecycleOwner,
    private val eventHandler: (LifecycleOwner, Lifecycle.Event) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.run {
        // A new observer is made on each run, and onDispose removes this same instance, so a
        // re-run effect never leaves an earlier observer attached.
        val observer = LifecycleEventDispatcher(eventHandler, 4)
        // Add the observer to the lifecycle
        owner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
}
