/*
 * Produces one of two objects lazily from four untyped arguments and an int. With kind 0 it builds
 * a DateRangePickerState from three nullable longs and an IntRange. With any other kind it builds
 * a ViewFactoryHolder and returns only its layoutNode. In both branches flags is passed on
 * unchanged as the last argument.
 */
package secret

import android.content.Context
import android.view.View
import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.viewinterop.ViewFactoryHolder

/**
 * Creates, depending on [kind], a [DateRangePickerState] or the layout node of a new [ViewFactoryHolder].
 */
class DeferredFactory(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flags: Int,
    private val kind: Int,
) : () -> Any? {
    /**
     * The casts run only when invoke is called, so arguments of the wrong type fail here with
     * ClassCastException and not when the object is constructed.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> DateRangePickerState(
            first as Long?,
            second as Long?,
            third as Long?,
            fourth as IntRange,
            flags,
        )
        else -> ViewFactoryHolder(
            first as Context,
            second as (Context) -> View,
            third as CompositionContext?,
            fourth as SaveableStateRegistry?,
            flags,
        ).layoutNode
    }
}
