/*
 * Composes the body of a Material3 search bar: a top-arranged column holding an animated input
 * field and, when the results area is visible, a nested column with a divider followed by the
 * caller's content. Node creation follows Compose's start-node, create-or-reuse, set-properties,
 * end-node sequence, so every group start must be matched by an end in the same order. totalHeight
 * and animationProgress are shared State objects held by remembered helpers, so their objects are
 * stored rather than their current values. The results column only exists in the composition while
 * the derived visibility state is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.SearchBarColors
import androidx.compose.material3.SearchBarInputField
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.Dp
import unnamed.LayoutHelpers

class SearchBarContent(
    val query: String,
    val onQueryChange: Function1<String, Unit>,
    val onSearch: Function1<String, Unit>,
    val active: Boolean,
    val onActiveChange: Function1<Boolean, Unit>,
    val enabled: Boolean,
    val placeholder: Function2<Composer?, Int, Unit>,
    val leadingIcon: Function2<Composer?, Int, Unit>,
    val trailingIcon: Function2<Composer?, Int, Unit>,
    val colors: SearchBarColors,
    val interactionSource: MutableInteractionSource?,
    val tonalElevation: Int,
    val shadowElevation: Int,
    val totalHeight: State<Float>,
    val animationProgress: State<Float>,
    val content: Function3<ColumnScope, Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips the body when the masked flags equal 2 and the composer allows skipping. For
        // example, changed = 2 skips, while changed = 3 keeps the force bit (3 and 0xb = 3) and
        // composes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-867266817, changed, -1, "androidx.compose.material3.SearchBar.<anonymous> (SearchBar.kt:250)")
            }
            composer.startReplaceableGroup(-483455358)
            val modifierCompanion = Modifier
            val arrangement = Arrangement
            val columnArrangementTop = arrangement.Top
            val alignmentCompanion = Alignment
            // Builds the measure policy for the outer column with top arrangement.
            val policy = LayoutHelpers.columnMeasurePolicy(alignmentCompanion, columnArrangementTop, composer, 0, -1323940314)
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the node below.
            val density = composer.consume(LocalDensity)
            val direction = composer.consume(LocalLayoutDirection)
            val configuration = composer.consume(LocalViewConfiguration)
            val nodeCompanion = ComposeUiNode
            val constructor = nodeCompanion.Constructor
            val materializer = materializerOf(modifierCompanion)
            // The node type needs an Applier; invalidApplier is called when the composer's applier
            // is anything else.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is created on first insertion; during recomposition the existing node
            // in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val nodeUpdater = Updater<ComposeUiNode>(composer)
            // Direction, measure policy and density go through Updater, so each setter runs only
            // on insertion or when its value changes.
            nodeUpdater.set(
                direction,
                NodeSetters.setPolicyAndDensity(nodeCompanion, nodeUpdater.composer, policy, nodeUpdater.composer, density)
            )
            LayoutHelpers.materializeAndStartGroup(
                0, materializer,
                NodeSetters.setViewConfiguration(nodeCompanion, nodeUpdater.composer, configuration, composer, composer),
                composer, 2058660585
            )
            val columnScope = ColumnScopeInstance
            composer.startReplaceableGroup(-492369756)
            // Composer.Empty marks an empty slot, so the padding helper is built only once from
            // the two State objects and is reused by every later composition.
            var placeableValues = composer.rememberedValue()
            val composerCompanion = Composer
            val empty = composerCompanion.Empty
            val totalHeight = this.totalHeight
            if (placeableValues == empty) {
                placeableValues = AnimatedInputFieldPadding(totalHeight, animationProgress)
                composer.updateRememberedValue(placeableValues)
            }
            composer.endReplaceableGroup()
            val inputModifier = modifierCompanion.padding(placeableValues as AnimatedInputFieldPadding)
            val inputFieldColors = colors.inputFieldColors
            // The last three arguments are the changed flags and the default mask. The first flag
            // value keeps the masked bits of tonalElevation and forces 0x30000; for example,
            // tonalElevation = 0 gives 0x30000. The second is (shadowElevation shr 9) and 0x70;
            // for example, 0x2000 gives 0x10.
            SearchBarInputField(
                query, onQueryChange, onSearch, active, onActiveChange, inputModifier, enabled,
                placeholder, leadingIcon, trailingIcon, inputFieldColors, interactionSource, composer,
                (tonalElevation and 0xe) or 0x30000 or (tonalElevation and 0x70) or (tonalElevation and 0x380) or
                    (tonalElevation and 0x1c00) or (0xe000 and tonalElevation) or (0x380000 and tonalElevation) or
                    (0x1c00000 and tonalElevation) or (0xe000000 and tonalElevation) or (tonalElevation and 0x70000000),
                (shadowElevation shr 9) and 0x70, 0
            )
            composer.startReplaceableGroup(-492369756)
            var showResults = composer.rememberedValue()
            if (showResults == composerCompanion.Empty) {
                // The derived state uses structural equality, so readers are notified only when
                // the computed value actually changes, not on every totalHeight frame.
                showResults = derivedStateOf(structuralEqualityPolicy(), StateReadLambda(totalHeight, 10))
                composer.updateRememberedValue(showResults)
            }
            composer.endReplaceableGroup()
            val showResultsState = showResults as State<*>
            composer.startReplaceableGroup(551421060)
            // While this value is false, none of the results column or its content is composed.
            if (showResultsState.value as Boolean) {
                composer.startReplaceableGroup(1157296644)
                // The layer block is rebuilt when the totalHeight State instance changes;
                // otherwise the remembered block is reused.
                val heightChanged = composer.changed(totalHeight)
                var layerBlock = composer.rememberedValue()
                if (heightChanged || layerBlock == composerCompanion.Empty) {
                    layerBlock = StateLayerBlock(totalHeight, 8)
                    composer.updateRememberedValue(layerBlock)
                }
                composer.endReplaceableGroup()
                @Suppress("UNCHECKED_CAST")
                val resultsModifier = modifierCompanion.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                composer.startReplaceableGroup(-483455358)
                // The nested column repeats the outer sequence: measure policy, composition
                // locals, node create-or-reuse, then property setters.
                val resultsPolicy = LayoutHelpers.columnMeasurePolicy(alignmentCompanion, arrangement.Top, composer, 0, -1323940314)
                val resultsDensity = composer.consume(LocalDensity)
                val resultsDirection = composer.consume(LocalLayoutDirection)
                val resultsConfiguration = composer.consume(LocalViewConfiguration)
                val resultsConstructor = nodeCompanion.Constructor
                val resultsMaterializer = materializerOf(resultsModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(resultsConstructor)
                } else {
                    composer.useNode()
                }
                composer.disableReusing()
                val resultsUpdater = Updater<ComposeUiNode>(composer)
                resultsUpdater.set(
                    resultsDirection,
                    NodeSetters.setPolicyAndDensity(
                        nodeCompanion, resultsUpdater.composer, resultsPolicy, resultsUpdater.composer, resultsDensity
                    )
                )
                LayoutHelpers.materializeAndStartGroup(
                    0, resultsMaterializer,
                    NodeSetters.setViewConfiguration(nodeCompanion, resultsUpdater.composer, resultsConfiguration, composer, composer),
                    composer, 2058660585
                )
                // Modifier and thickness are left to their defaults through the mask 3
                Divider(Modifier, Dp(0.0f), colors.dividerColor, composer, 0, 3)
                // Content receives the column scope and flags computed as ((shadowElevation shr
                // 12) and 0x70) or 6; for example, shadowElevation 0 passes 6.
                content.invoke(columnScope, composer, ((shadowElevation shr 12) and 0x70) or 6)
                // These ends close the materializer group, the node, the nested column group and
                // the outer replaceable group, in reverse order of opening.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // The boolean result of closeGroupsAndCheckTrace decides whether the trace event
            // opened earlier is ended.
            if (TraceHelpers.closeGroupsAndCheckTrace(composer)) {
                traceEventEnd()
            }
        }
    }
}
