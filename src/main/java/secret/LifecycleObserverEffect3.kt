/*
 * DisposableEffect body that adds the observer to the lifecycle when the effect starts and gives
 * back a disposal handle.
 */
package secret

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class LifecycleObserverEffect3(
  private val lifecycle: Lifecycle,
  private val observer: LifecycleEventObserver,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
    lifecycle.addObserver(observer)

    // The matching remove in onDispose keeps the observer from staying on the lifecycle after the
    // effect leaves.
    return p1.onDispose { lifecycle.removeObserver(observer) }
  }
}
