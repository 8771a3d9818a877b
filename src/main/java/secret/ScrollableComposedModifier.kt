/*
 * Builds the scrolling modifier inside composition. It remembers a coroutine scope tied to the
 * composition, then remembers a ContentInViewModifier keyed on that scope, the orientation, the
 * state and the reverse flag. Focus grouping and that node's modifier are chained into the
 * pointer-scrolling modifier, and ScrollableContainerModifier is appended only when enabled. Each
 * replaceable group opened here is closed in reverse order before returning, which the composer's
 * slot table requires.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.gestures.ContentInViewModifier
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Composed factory of the scrollable modifier: keeps focused children in view and wires
 * pointer scrolling for [scrollState].
 */
class ScrollableComposedModifier(
    private val orientation: Orientation,
    private val scrollState: ScrollableState,
    private val overscrollEffect: OverscrollEffect,
    private val reverseScrolling: Boolean,
    private val enabled: Boolean,
    private val flingBehavior: FlingBehavior,
    private val interactionSource: MutableInteractionSource,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, composed: Int): Modifier {
        // This outer group is closed by the endReplaceableGroup just before the return, and its
        // fixed key identifies this call site in the slot table.
        composer.startReplaceableGroup(-629830927)
        if (isTraceInProgress()) {
            traceEventStart(-629830927, composed, -1, "androidx.compose.foundation.gestures.scrollable.<anonymous> (Scrollable.kt:161)")
        }

        // Remembered coroutine scope bound to the composition.
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        // Composer.Empty marks the first composition, so the scope is created once and then reused
        // on recomposition.
        var scopeCanceller = composer.rememberedValue()
        if (scopeCanceller === Composer.Empty) {
            scopeCanceller = CompositionScopedCoroutineScopeCanceller(
                createCompositionCoroutineScope(EmptyCoroutineContext, composer),
            )
            composer.updateRememberedValue(scopeCanceller)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot is only ever filled with a canceller by the branch
        // above.
        val coroutineScope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
        composer.endReplaceableGroup()

        // Remembered keep-in-view node, recreated when any of its keys changes.
        val keys = arrayOf<Any?>(coroutineScope, orientation, scrollState, reverseScrolling)
        composer.startReplaceableGroup(-568225417)
        // Non-short-circuit or makes changed() run for every key, recording each new value. If
        // only scrollState changes, invalid becomes true and the node is rebuilt.
        var invalid = false
        for (key in keys) {
            invalid = invalid or composer.changed(key)
        }
        var contentInViewNode = composer.rememberedValue()
        if (invalid || contentInViewNode === Composer.Empty) {
            contentInViewNode = ContentInViewModifier(coroutineScope, orientation, scrollState, reverseScrolling)
            composer.updateRememberedValue(contentInViewNode)
        }
        composer.endReplaceableGroup()

        // When enabled is false, plain Modifier is chained, which adds nothing after the
        // pointer-scrolling modifier.
        val result = ScrollableKt.`_access$pointerScrollable`(
            Modifier.focusGroup().then((contentInViewNode as ContentInViewModifier).modifier),
            interactionSource,
            orientation,
            reverseScrolling,
            scrollState,
            flingBehavior,
            overscrollEffect,
            enabled,
            composer,
            0,
        ).then(if (enabled) ScrollableContainerModifier else Modifier)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()

        return result
    }
}
