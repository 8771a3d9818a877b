/*
 * Builds the inside of a clickable surface: a box layout node whose modifier is size-enforced,
 * styled and clickable, and which then hosts content. invoke skips when the change bits allow.
 * Otherwise it computes the surface color from the elevation overlay, chains surface styling and
 * click handling onto the modifier, emits the box node and calls content inside it. flags supplies
 * the change bits handed to surfaceColorAtElevation and to the content call.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple.rememberRipple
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
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import unnamed.ComposeLayoutHelper

/** Content of a clickable surface: a box with the surface styling that hosts [content]. */
class SurfaceContentLambda3(
    private val modifier: Modifier,
    private val shape: Shape,
    private val color: Long,
    private val tonalElevation: Float,
    private val flags: Int,
    private val border: BorderStroke?,
    private val shadowElevation: Float,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: (Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when changed and 0xb equals 2 and the composer is skipping. For
        // example, changed 3 gives 3 and 0xb = 3, so the body runs.
        if ((changed and 0xb) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2031491085,
                    changed,
                    -1,
                    "androidx.compose.material.Surface.<anonymous> (Surface.kt:226)",
                )
            }
            // The minimum interactive size is applied first, so the styling and click handling
            // chained after it cover at least that size.
            val sizedModifier = modifier.minimumInteractiveComponentSize()
            val elevationOverlay = composer.consume(LocalElevationOverlay)
            // The color depends on the current elevation overlay and tonalElevation. Its change
            // bits come from flags; for example, flags 0x2000 shifted right by 12 is 2, and
            // masking with 0xe still gives 2.
            val surfaceColor =
                surfaceColorAtElevation(
                    color,
                    elevationOverlay,
                    tonalElevation,
                    composer,
                    flags shr 0xc and 0xe,
                )
            // clickable comes after the surface styling and shares interactionSource with the
            // ripple indication; with enabled false it does not react to clicks.
            val modifier =
                surface(sizedModifier, shape, surfaceColor, border, shadowElevation)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(false, 0.0f, 0L, composer, 0, 0x7),
                        enabled = enabled,
                        onClick = onClick,
                    )
            composer.startReplaceableGroup(733328855)
            val measurePolicy =
                ComposeLayoutHelper.boxMeasurePolicy(Alignment.Companion, true, composer, 0x30, -1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            val materializer = materializerOf(modifier)
            // Only a real Applier may receive the new node; anything else goes to invalidApplier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Emit the layout node, creating it on first composition and reusing it afterwards.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            // Updater.set runs its block on insert or when layoutDirection differs from the stored
            // value.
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
            // content's change bits come from flags shr 27 and 0xe; for example, 0x10000000 gives
            // 2. The trace is ended only when emitContent returns true.
            if (ComposeHelpers.emitContent(content, composer, flags shr 0x1b and 0xe)) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the group's previous output is kept.
            composer.skipToGroupEnd()
        }
    }
}
