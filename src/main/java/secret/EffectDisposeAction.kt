/*
 * Dispatches on kind between two lifecycle jobs: registering component callbacks for an image
 * vector cache when a disposable effect starts, or removing a pending Choreographer frame callback
 * on cancellation. Target and callback are stored as Any and cast per kind, so the constructor
 * arguments must match the kind or invoke throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import android.content.Context
import android.view.Choreographer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.`AndroidCompositionLocals_androidKt$obtainImageVectorCache$1$invoke$$inlined$onDispose$1`
import androidx.compose.ui.platform.`AndroidCompositionLocals_androidKt$obtainImageVectorCache$callbacks$1$1`
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock

// kind 0 registers component callbacks and returns their dispose handle,
// kind 1 and the rest remove a pending frame callback on cancellation
class EffectDisposeAction(
val kind: Int,
val target: Any,
val callback: Any
) : Function1<Any?, Any> {
override fun invoke(value: Any?): Any {
    when (this.kind) {
        0 -> {
            value as DisposableEffectScope
            val context = this.target as Context
            val applicationContext = context.getApplicationContext()
            val newCallback = this.callback as `AndroidCompositionLocals_androidKt$obtainImageVectorCache$callbacks$1$1`
            // Registration goes on the application context, while the returned dispose result is
            // built from the original context and this same callback instance.
            applicationContext.registerComponentCallbacks(newCallback)
            return `AndroidCompositionLocals_androidKt$obtainImageVectorCache$1$invoke$$inlined$onDispose$1`(context, newCallback)
        }
        1 -> {
            // The cast only enforces that the cancellation cause is a Throwable or null.
            value as Throwable?
            (this.target as AndroidUiDispatcher)
                .removeFrameCallback(this.callback as Choreographer.FrameCallback)
            return Unit
        }
        else -> {
            // Here the frame callback is removed from the frame clock's Choreographer rather than
            // from a dispatcher.
            value as Throwable?
            (this.target as AndroidUiFrameClock)
                .getChoreographer()
                .removeFrameCallback(this.callback as Choreographer.FrameCallback)
            return Unit
        }
    }
}
}
