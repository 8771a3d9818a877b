/*
 * Emits the composition for a selectable surface. It builds one modifier chain for minimum touch
 * size, shape, elevation-adjusted colour, border, shadow and selection, then creates or reuses a
 * layout node with a box measure policy and runs the caller's content inside it. Both branches
 * follow the same sequence: group starts, node creation, node updates and matching group ends.
 * They differ only in the colour helper and in which change bits reach the content. The
 * constructor fields carry the arguments and change-flag words of the enclosing call.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.material.ElevationOverlayKt
import androidx.compose.material.InteractiveComponentSizeKt
import androidx.compose.material.SurfaceKt
import androidx.compose.material.ripple.RippleKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.ComposeLayoutHelper

/**
 * Content of a selectable Surface. Class id 0 builds the material Surface, any other id the material3 one.
 */
class SurfaceLambda(
    val modifier: Modifier,
    val shape: Shape,
    val color: Long,
    val tonalElevation: Float,
    val dirty: Int,
    val border: BorderStroke?,
    val shadowElevation: Float,
    val selected: Boolean,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val content: Function2<Composer, Int, Unit>,
    val outerChanged: Int,
    val classId: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // Masks the force bit and the first parameter's change bits. A result of 2 means
                // nothing forces recomposition and the input is reported unchanged, so when the
                // composer allows skipping, the previous output is kept.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trace start here and the traceEventEnd at the bottom use the same check,
                    // so they pair up while tracing stays on.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1391199439, changed, -1,
                            "androidx.compose.material.Surface.<anonymous> (Surface.kt:340)"
                        )
                    }
                    // Modifiers wrap in call order: minimum interactive size around the caller's
                    // modifier, then surface styling, then selection handling. The colour takes
                    // its change bits from the outer dirty word: (dirty shr 15) and 0xe moves that
                    // 3-bit slot down, so dirty = 4 shl 15 passes 4. This branch also reads the
                    // elevation overlay local, so the colour follows the overlay provided above.
                    val surfaceModifier: Modifier = SelectableKt.`selectable_O2vRcR0$default`(
                        SurfaceKt.`_access$surface_8ww4TTg`(
                            InteractiveComponentSizeKt.minimumInteractiveComponentSize(modifier),
                            shape,
                            SurfaceKt.`_access$surfaceColorAtElevation_cq6XJ1M`(
                                color,
                                composer.consume(ElevationOverlayKt.getLocalElevationOverlay()),
                                tonalElevation,
                                composer,
                                (dirty shr 15) and 0xe
                            ),
                            border,
                            shadowElevation
                        ),
                        selected,
                        interactionSource,
                        RippleKt.rememberRipple_9IZ8Weo(false, 0.0f, 0L, composer, 0, 7),
                        enabled,
                        null,
                        onClick,
                        16,
                        null
                    )
                    // Group keys must stay the same between compositions so the slot table lines
                    // up; every start in this branch is matched by an end below.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy: MeasurePolicy = ComposeLayoutHelper.rememberBoxMeasurePolicy(
                        Alignment.Companion, true, composer, 48, -1323940314
                    )
                    // Density, layout direction and view configuration come from composition
                    // locals, so the node picks up whatever values are provided above this
                    // surface.
                    val localDensity: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                    val localLayoutDirection: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                    val viewConfiguration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    val materializerOf = LayoutKt.materializerOf(surfaceModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a fresh layout node is built from the constructor; on
                    // recomposition the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    // The updater writes the measure policy, density, layout direction and view
                    // configuration into the current node, so the same calls serve both insertion
                    // and recomposition.
                    val updaterComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(
                        updaterComposer,
                        localLayoutDirection,
                        NodeUpdaters.setPolicyAndDensity(companion, updaterComposer, measurePolicy, updaterComposer, localDensity)
                    )
                    // The materializer applies the surface modifier chain to the node. It runs
                    // after the node is created and before the content, so the content's children
                    // land inside the styled node.
                    materializerOf.invoke(
                        NodeUpdaters.applyViewConfiguration(companion, updaterComposer, viewConfiguration, composer, composer),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(2058660585)
                    // Only the content's own 3-bit change slot is forwarded: with outerChanged =
                    // 34 (0b100010) this branch passes 34 and 14 = 2.
                    content.invoke(composer, outerChanged and 0xe)
                    composer.endReplaceableGroup()
                    // endNode closes the node begun by startReusableNode; the two group ends after
                    // it must keep their order and count to keep groups balanced.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
            else -> {
                // Same skip test as the material branch; below, only the colour helper and the
                // content's flag slot differ.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1164547968, changed, -1,
                            "androidx.compose.material3.Surface.<anonymous> (Surface.kt:327)"
                        )
                    }
                    // The material3 colour helper is called without the elevation-overlay local
                    // that the material branch reads.
                    val surfaceModifier: Modifier = SelectableKt.`selectable_O2vRcR0$default`(
                        androidx.compose.material3.SurfaceKt.`_access$surface_8ww4TTg`(
                            androidx.compose.material3.InteractiveComponentSizeKt.minimumInteractiveComponentSize(modifier),
                            shape,
                            androidx.compose.material3.SurfaceKt.`_access$surfaceColorAtElevation_CLU3JFs`(
                                color,
                                tonalElevation,
                                composer,
                                (dirty shr 15) and 0xe
                            ),
                            border,
                            shadowElevation
                        ),
                        selected,
                        interactionSource,
                        RippleKt.rememberRipple_9IZ8Weo(false, 0.0f, 0L, composer, 0, 7),
                        enabled,
                        null,
                        onClick,
                        16,
                        null
                    )
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy: MeasurePolicy = ComposeLayoutHelper.rememberBoxMeasurePolicy(
                        Alignment.Companion, true, composer, 48, -1323940314
                    )
                    val localDensity: Density = composer.consume(CompositionLocalsKt.getLocalDensity())
                    val localLayoutDirection: LayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                    val viewConfiguration: ViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    val materializerOf = LayoutKt.materializerOf(surfaceModifier)
                    if (composer.applier !is Applier<*>) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    val updaterComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(
                        updaterComposer,
                        localLayoutDirection,
                        NodeUpdaters.setPolicyAndDensity(companion, updaterComposer, measurePolicy, updaterComposer, localDensity)
                    )
                    materializerOf.invoke(
                        NodeUpdaters.applyViewConfiguration(companion, updaterComposer, viewConfiguration, composer, composer),
                        composer,
                        0
                    )
                    composer.startReplaceableGroup(2058660585)
                    // Content flags come from the slot three bits higher than in the material
                    // branch: outerChanged = 34 gives (34 shr 3) and 14 = 4 here, but 2 there.
                    content.invoke(composer, (outerChanged shr 3) and 0xe)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            }
        }
    }
}
