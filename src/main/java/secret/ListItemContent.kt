/*
 * Lays out a list item row: the leading slot, then a column holding overline, headline and
 * supporting text, then the trailing slot. invoke first decides from the change bits whether it
 * may skip. It then emits each optional slot inside its own replaceable group, builds the column's
 * modifier and measure policy, and emits the column layout node before filling it. The rowScope
 * passed in is forwarded to leading and trailing, and it also supplies weight and align for the
 * column.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Density
import unnamed.ComposeLayoutHelper

/** Row content of a list item: optional leading slot, a column of texts, optional trailing slot. */
class ListItemContent(
    private val leading: ComposableLambda?,
    private val contentPadding: PaddingValues,
    private val verticalAlignment: Alignment.Vertical,
    private val verticalArrangement: Arrangement.Vertical,
    private val trailing: ComposableLambda?,
    private val overline: ComposableLambda?,
    private val headline: ComposableLambda,
    private val supporting: ComposableLambda?,
) : RowScope.(Composer, Int) -> Unit {
    override operator fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the rowScope bits unset, the composer compares rowScope itself and
        // records 4 if it changed or 2 if not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(rowScope)) 4 else 2
        }
        // The body runs unless the masked bits equal 0x12 while the composer is skipping. For
        // example, changed 0 with an unchanged rowScope gives dirty 2, and 2 and 0x5b is 2, not
        // 0x12, so the body runs.
        if ((dirty and 0x5b) != 0x12 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1813277157,
                    dirty,
                    -1,
                    "androidx.compose.material3.ListItem.<anonymous> (ListItem.kt:161)",
                )
            }
            // The group keeps the slot table layout the same whether leading is null or not; only
            // the rowScope bits of dirty are passed on.
            composer.startReplaceableGroup(1316674963)
            leading?.invoke(rowScope, composer, dirty and 0xe)
            composer.endReplaceableGroup()
            val alignedByVertical =
                with(rowScope) {
                    // The weight makes the column take the row width left after leading and
                    // trailing are measured; padding and alignment then apply within that space.
                    Modifier.weight(1.0f)
                        .padding(contentPadding)
                        .align(verticalAlignment)
                }
            composer.startReplaceableGroup(-483455358)
            val start = Alignment.Start
            val measurePolicy =
                columnMeasurePolicy(
                    verticalArrangement,
                    start,
                    composer,
                    0,
                )
            val density = ComposeHelpers.consumeDensityInGroup(composer, -1323940314) as Density
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            val materializer = materializerOf(alignedByVertical)
            // Node emission needs a real Applier; any other applier is reported through
            // invalidApplier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Emit the column node, creating it on first composition and reusing it afterwards.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            // The node gets layout direction, measure policy and density; Updater.set applies a
            // value only on insert or when it differs from the stored one.
            updater.set(
                layoutDirection,
                ComposeHelpers.setMeasurePolicyAndDensity(companion, updater, measurePolicy, updater, density),
            )
            ComposeLayoutHelper.materialize(
                0,
                materializer,
                ComposeHelpers.setViewConfiguration(
                    companion,
                    updater,
                    viewConfiguration,
                    composer,
                    composer,
                ),
                composer,
                2058660585,
            )
            composer.startReplaceableGroup(984343928)
            overline?.invoke(composer, 0)
            composer.endReplaceableGroup()
            // headline is never null, so it is called without a group, while overline and
            // supporting are wrapped in groups because either may be absent.
            headline(composer, 6)
            composer.startReplaceableGroup(1316675435)
            supporting?.invoke(composer, 0)
            ComposeGroupHelper.endLayoutGroups(composer)
            // trailing comes after endLayoutGroups and receives rowScope, so it is placed as a row
            // child next to the column rather than inside it.
            trailing?.invoke(rowScope, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the group's previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
