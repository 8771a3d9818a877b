/*
 * Runs the effect when the remembered slot enters composition, keeps the result it returns, and
 * disposes that result when the slot is forgotten, clearing the stored result afterwards.
 */
package secret

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

// Shared receiver handed to every effect block
private val InternalDisposableEffectScope = DisposableEffectScope()

class DisposableEffectObserver(
    val effect: Function1<DisposableEffectScope, DisposableEffectResult>
) : RememberObserver {
    var effectResult: DisposableEffectResult? = null

    // Compose calls this when onRemembered never ran, so no result exists to dispose.
    override fun onAbandoned() {
    }

    override fun onForgotten() {
        val result = this.effectResult
        if (result != null) {
            result.dispose()
        }
        this.effectResult = null
    }

    override fun onRemembered() {
        this.effectResult = this.effect.invoke(InternalDisposableEffectScope)
    }
}
