/*
 * Composable body that emits one layout node with a centered box measure policy and then runs the
 * wrapped content inside it. It skips entirely when the changed flags and the composer allow
 * skipping. Otherwise it opens a replaceable group and creates or reuses a node. It then sets
 * layout direction, measure policy, density and view configuration on that node, applies the
 * modifier's materializer, and finally invokes content. Trace events bracket the work when tracing
 * is active.
 */
package secret

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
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
import androidx.compose.ui.unit.LayoutDirection

import unnamed.MaterializerHelper

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Lays out [content] in a box with centered alignment.
 */
class DayCellContent(
    private val content: Function2<Composer, Int, Unit>,
    private val seed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed flags match this value and the composer may skip, the previous
        // output is kept and none of the node setup runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2031780827, changed, -1, "androidx.compose.material3.Day.<anonymous> (DatePicker.kt:1619)")
            }
            val center = Alignment.Center
            composer.startReplaceableGroup(733328855)
            val modifier: Modifier = Modifier
            // Center alignment with propagateMinConstraints false: the child keeps its own
            // measured size and is placed in the middle of the box.
            val policy: MeasurePolicy = rememberBoxMeasurePolicy(center, false, composer, 6)
            val density = ComposeHelpers.consumeDensity(composer, -1323940314) as Density
            val direction: LayoutDirection = composer.consume(LocalLayoutDirection)
            val configuration: ViewConfiguration = composer.consume(LocalViewConfiguration)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            val materializer = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting new composition; on recomposition the
            // existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // The updater wraps the same composer instance that the helpers receive.
            Updater<ComposeUiNode>(composer).set(
                direction,
                ComposeHelpers.setPolicyAndDensity(nodeCompanion, composer, policy, composer, density)
            )
            MaterializerHelper.invokeMaterializer(
                0,
                materializer,
                ComposeHelpers.setViewConfiguration(nodeCompanion, composer, configuration, composer, composer),
                composer,
                2058660585
            )
            // Bits taken from seed are passed on as the changed flags for content.
            val contentChanged = (seed shr 27) and 0xe
            if (ComposeHelpers.invokeContent(content, composer, contentChanged)) {
                traceEventEnd()
            }
        }
    }

}
