/*
 * Materializes the stored modifier against the current composition locals and writes it, together
 * with the composite key hash, onto a layout node through the updater's composer. The hash comes
 * from the calling composer, the modifier is set inside one replaceable group, and the hash is
 * written only when needed. Trace start and end calls bracket the work, but only while a trace is
 * running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeWithCompositionLocalInjectionInternal
import androidx.compose.ui.node.ComposeUiNode
import unnamed.LayoutHelpers

class ModifierMaterializer(val modifier: Modifier) :
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> {
    override operator fun invoke(updater: SkippableUpdater<ComposeUiNode>, composer: Composer, changed: Int) {
        val updaterComposer = updater.composer
        // The numeric key and label only identify the trace event; no layout work depends on them.
        if (isTraceInProgress()) {
            traceEventStart(
                -55743822, changed, -1,
                "androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection.<anonymous> (Layout.kt:224)"
            )
        }
        // The hash is taken before any group is opened, and serves both as the value to store and
        // as the comparison value below.
        val currentCompositeKeyHash = composer.compoundKeyHash
        val modifier = composer.materializeWithCompositionLocalInjectionInternal(this.modifier)
        updaterComposer.startReplaceableGroup(509942095)
        // Updater.set runs the setter only when inserting or when the modifier differs from the
        // remembered one.
        Updater<ComposeUiNode>(updaterComposer).set(modifier, ComposeUiNode.SetModifier)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is only written again when the node is new or the stored hash differs
        if (updaterComposer.inserting || updaterComposer.rememberedValue() != currentCompositeKeyHash) {
            LayoutHelpers.updateCompositeKeyHash(
                currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, setCompositeKeyHash
            )
        }
        // Closes the group opened at the start, which must happen before the trace event ends.
        updaterComposer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
