/*
 * Content of an extended floating action button: a row that holds the icon and, under
 * AnimatedVisibility keyed on visible, the text content. visible switches padding, minimum width
 * and arrangement between an expanded form (start-aligned) and a collapsed form (centered, zero
 * padding, container width as minimum). The row node is created or reused by hand through the
 * composer, which sets measure policy, density, layout direction and view configuration on it
 * before any child is emitted. value carries the caller's change flags, which are shifted into the
 * icon call and the AnimatedVisibility call.
 */
package secret

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.tokens.FabPrimaryTokens
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import unnamed.ComposeHelpers

class ExtendedFabContent4(
    val visible: Boolean,
    val icon: Function2<Composer, Int, Unit>,
    val value: Int,
    val content: Function2<Composer, Int, Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // This is the same skip rule as other composable bodies: flags 2 with a skipping composer
        // jump to skipToGroupEnd.
        if (i and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1172118032,
                    i,
                    -1,
                    "androidx.compose.material3.ExtendedFloatingActionButton.<anonymous> (FloatingActionButton.kt:357)"
                )
            }

            // When collapsed, both paddings are 0 dp, so only the minimum width shapes the button.
            val textHorizontalPadding = if (visible) {
                FloatingActionButtonKt.a
            } else {
                Dp(0F)
            }

            val min = if (visible) {
                FloatingActionButtonKt.c
            } else {
                Dp(0F)
            }

            // The minimum width is FabPrimaryTokens.ContainerWidth when collapsed, and a value
            // from FloatingActionButtonKt when expanded.
            val modifier2 = Modifier
                .sizeIn(
                    minWidth = if (this.visible) FloatingActionButtonKt.d else FabPrimaryTokens.ContainerWidth
                )
                .padding(start = textHorizontalPadding, end = min)

            val centerVertically = Alignment.CenterVertically
            // Start keeps the icon and text packed to the left when expanded. Center places the
            // row's children in the middle when collapsed.
            val horizontalArrangement: Arrangement.Horizontal = if (this.visible) {
                Arrangement.Start
            } else {
                Arrangement.Center
            }

            // Row layout node, laid out by hand.
            composer.startReplaceableGroup(693286680)
            // The row's measure policy is built from the chosen arrangement and vertical
            // centering.
            val policy: MeasurePolicy = rowMeasurePolicy(horizontalArrangement, centerVertically, composer, 48)
            val density = LayoutNodeHelpers.consumeDensity(composer, -1323940314) as Density
            val direction: LayoutDirection = composer.consume(LocalLayoutDirection)
            val configuration: ViewConfiguration = composer.consume(LocalViewConfiguration)
            val companion = ComposeUiNode.Companion
            val constructor: () -> ComposeUiNode = companion.Constructor
            val materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                materializerOf(modifier2)
            // Node emission below requires an Applier on the composer; otherwise invalidApplier is
            // called before any node is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion, a node is built from the ComposeUiNode Constructor. On
            // recomposition, the existing node at this position is used instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // The updater writes layout direction, measure policy and density onto the row node
            // before the modifier is materialized.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(
                direction,
                LayoutNodeHelpers.setPolicyAndDensity(companion, updater, policy, updater, density)
            )
            // The modifier materializer is applied after the view configuration is set and before
            // the icon and text are emitted as children.
            ComposeHelpers.materializeRow(
                0,
                materializer,
                LayoutNodeHelpers.setViewConfiguration(companion, updater, configuration, composer, composer),
                composer,
                2058660585
            )

            val instance = RowScopeInstance
            val flags = this.value
            // Icon flags are value shifted right by 3 and masked with 0xe. For example, value 0x30
            // gives 0x30 shr 3 = 6, and 6 and 0xe = 6.
            val integer = flags shr 3 and 0xe
            icon.invoke(composer, integer)
            // The text is wrapped in ExtendedFabContent3 as a composable lambda and shown or
            // hidden by visible. The flags add value shr 9 and 0x70 to a fixed mask: value 0x2000
            // gives 0x10, so the result is 0x186c16.
            instance.AnimatedVisibility(
                this.visible,
                null,
                FloatingActionButtonKt.f,
                FloatingActionButtonKt.e,
                null,
                composableLambda(
                    composer,
                    176242764,
                    true,
                    ExtendedFabContent3(content)
                ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
                composer,
                0x186c06 or (flags shr 9 and 0x70),
                18
            )

            // The row groups are closed here. The trace end and early return happen only when
            // endRowGroups reports true.
            if (ComposeHelpers.endRowGroups(composer)) {
                traceEventEnd()
                return
            }
        } else {
            composer.skipToGroupEnd()
        }

    }
}
