/*
 * Builds the inner content of a Surface for either the Material or the Material3 library, chosen
 * by variant. Both branches wrap the modifier with the shape, an elevation-adjusted background
 * color, border and shadow, then add container semantics and a pointer handler. They emit one box
 * layout node carrying that modifier and call content inside it. The branches differ only in the
 * color function, with only Material reading the elevation overlay, and in which bits of
 * changedFlags are forwarded to content. Every group and node started must be ended in reverse
 * order for the composer's slot table to stay consistent.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import unnamed.OutlinedHelpers

/**
 * changedFlags is the enclosing Surface's change bitmask, from which each branch extracts
 * three-bit fields. color is the packed color value, and variant 0 means Material while any other
 * value means Material3.
 */
class SurfaceContentLambda2(
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Long,
    private val tonalElevation: Float,
    private val changedFlags: Int,
    private val border: BorderStroke?,
    private val shadowElevation: Float,
    private val content: Function2<Composer, Int, Unit>,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // androidx.compose.material surface
            0 -> {
                // Masking with 0b1011 keeps the force bit and the change bits; a result of 0b0010
                // means nothing changed and nothing is forced. If the composer also allows
                // skipping, the whole group is left as previously composed.
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The key and label identify this block only in trace output and have no
                        // effect when tracing is off.
                        traceEventStart(-1822160838, changed, -1, "androidx.compose.material.Surface.<anonymous> (Surface.kt:117)")
                    }
                    // Shifting changedFlags right by 6 and masking with 0xe moves the color's
                    // change bits 7–9 into bits 1–3, where the color function expects its first
                    // parameter's flags. Semantics are not merged from descendants, and the Unit
                    // key means the pointer handler is never restarted by a key change.
                    val surfaceModifier =
                        SurfaceKt.`_access$surface_8ww4TTg`(
                            modifier,
                            shape,
                            SurfaceKt.`_access$surfaceColorAtElevation_cq6XJ1M`(
                                color,
                                composer.consume(LocalElevationOverlay),
                                tonalElevation,
                                composer,
                                changedFlags shr 0x6 and 0xe
                            ),
                            border,
                            shadowElevation
                        )
                            .semantics(false, ContainerSemantics)
                            .pointerInput(Unit, NoOpPointerInput(2, null))
                    // Opens the group for the box layout. Its key must be identical on every
                    // composition, or the composer treats the content as new and discards what was
                    // there.
                    composer.startReplaceableGroup(733328855)
                    val policy: MeasurePolicy = OutlinedHelpers.boxMeasurePolicy(Alignment.Companion, true, composer, 0x30, -1323940314)
                    // Density, layout direction and view configuration are read from composition
                    // locals here, so the node picks up their current values.
                    val density: Density = composer.consume(LocalDensity)
                    val direction: LayoutDirection = composer.consume(LocalLayoutDirection)
                    val configuration: ViewConfiguration = composer.consume(LocalViewConfiguration)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    val materializer = materializerOf(surfaceModifier)
                    // invalidApplier is Compose's error path for a composer that is not attached
                    // to an applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition the composer is inserting and a new layout node is
                    // created; later compositions reuse the node already in the slot table.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    val updater = Updater<ComposeUiNode>(composer)
                    // Updater.set runs its block on insertion or when the direction differs from
                    // the stored value. Only then are the measure policy and density written to
                    // the node.
                    updater.set(
                        direction,
                        ComposeNodeUpdaters.measurePolicyAndDensitySetter(companion, composer, policy, composer, density)
                    )
                    // Applies the surface modifier to the node after the view-configuration
                    // update, with no change flags (0).
                    materializer(
                        ComposeNodeUpdaters.viewConfigurationUpdater(companion, composer, configuration, composer, composer),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(2058660585)
                    // For Material, content's change bits sit at 19–21 of changedFlags. Shifting
                    // right by 18 and masking with 0xe moves them to bits 1–3.
                    content(composer, changedFlags shr 0x12 and 0xe)
                    composer.endReplaceableGroup()
                    // Closes the node started above; the remaining end calls then close the
                    // enclosing groups.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Ends the trace section only if tracing is active, matching the conditional
                    // start.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // androidx.compose.material3 surface
            else -> {
                // Same skip rule and steps as the Material branch. The color function here takes
                // no elevation overlay.
                if ((changed and 0xb) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-70914509, changed, -1, "androidx.compose.material3.Surface.<anonymous> (Surface.kt:113)")
                    }
                    // Color change bits are again taken from bits 7–9 of changedFlags. Material3
                    // container semantics and pointer handler are used instead of the Material
                    // ones.
                    val surfaceModifier =
                        androidx.compose.material3.SurfaceKt.`_access$surface_8ww4TTg`(
                            modifier,
                            shape,
                            androidx.compose.material3.SurfaceKt.`_access$surfaceColorAtElevation_CLU3JFs`(
                                color,
                                tonalElevation,
                                composer,
                                changedFlags shr 0x6 and 0xe
                            ),
                            border,
                            shadowElevation
                        )
                            .semantics(false, Material3ContainerSemantics)
                            .pointerInput(Unit, Material3NoOpPointerInput(2, null))
                    composer.startReplaceableGroup(733328855)
                    val policy: MeasurePolicy = OutlinedHelpers.boxMeasurePolicy(Alignment.Companion, true, composer, 0x30, -1323940314)
                    val density: Density = composer.consume(LocalDensity)
                    val direction: LayoutDirection = composer.consume(LocalLayoutDirection)
                    val configuration: ViewConfiguration = composer.consume(LocalViewConfiguration)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    val materializer = materializerOf(surfaceModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(
                        direction,
                        ComposeNodeUpdaters.measurePolicyAndDensitySetter(companion, composer, policy, composer, density)
                    )
                    materializer(
                        ComposeNodeUpdaters.viewConfigurationUpdater(companion, composer, configuration, composer, composer),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(2058660585)
                    // For Material3, content's change bits sit at 22–24 of changedFlags, so the
                    // shift is 21 rather than 18.
                    content(composer, changedFlags shr 0x15 and 0xe)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

}
