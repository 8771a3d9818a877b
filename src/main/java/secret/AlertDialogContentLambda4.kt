/*
 * Composable lambda that lays out alert dialog content in a top-arranged Column. It sets up the
 * column's layout node and wraps the optional title and text slots in composable lambdas. It then
 * passes them to AlertDialogBaselineLayout and hands the buttons slot and the masked change bits
 * to ComposeHelpers. Null title or text slots stay null rather than becoming empty lambdas.
 */
package secret

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.AlertDialogBaselineLayout
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import unnamed.ComposeLayoutHelper
import unnamed.invokeMaterializer

/**
 * bits carries the outer change flags; it is forwarded to both slot wrappers and masked for the
 * buttons call.
 */
class AlertDialogContentLambda4(
    val bits: Int,
    val titleSlot: ((Composer, Int) -> Unit)?,
    val textSlot: ((Composer, Int) -> Unit)?,
    val buttonsSlot: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when nothing forces recomposition and the composer allows skipping; changed =
        // 2 gives 2 and 11 = 2 and may skip, while changed = 3 gives 3 and is re-run.
        if ((changed and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Tracing is started only while a trace is recording, so the matching end call below is
        // also conditional.
        if (isTraceInProgress()) {
            traceEventStart(
                629950291,
                changed,
                -1,
                "androidx.compose.material.AlertDialogContent.<anonymous> (AlertDialog.kt:57)"
            )
        }

        // Column layout: group, measure policy and layout node setup
        composer.startReplaceableGroup(-483455358)
        val modifier = Modifier.Companion
        val top = Arrangement.Top
        // Builds the column's measure policy from the default alignment and the Top arrangement.
        val measurePolicy = ComposeLayoutHelper(Alignment.Companion, top, composer, 0, -1323940314)
        val density = composer.consume(LocalDensity)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        val materializer = materializerOf(modifier)
        // A composer whose applier is not an Applier is reported through invalidApplier before any
        // node is touched.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first insertion a new layout node is created; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        val updater = Updater<ComposeUiNode>(composer)
        // The updater writes the layout direction, measure policy and density onto the node. The
        // materializer then applies the modifier and view configuration before any children are
        // emitted.
        updater.set(
            layoutDirection,
            applyMeasurePolicyAndDensity(nodeCompanion, composer, measurePolicy, composer, density)
        )
        invokeMaterializer(
            0,
            materializer,
            applyViewConfiguration(nodeCompanion, composer, viewConfiguration, composer, composer),
            composer,
            2058660585
        )
        val columnScopeInstance = ColumnScopeInstance

        // The title and text wrappers get distinct group keys, and each receives its own trailing
        // selector (2 and 4) along with bits.
        val titleSlot = titleSlot?.let { composableLambda(composer, 620104160, true, AppBarTitleContent(it, bits, 2)) }
        val textSlot = textSlot?.let { composableLambda(composer, 1965858367, true, AppBarTitleContent(it, bits, 4)) }

        // The trailing 6 is the change mask passed with the column scope receiver.
        columnScopeInstance.AlertDialogBaselineLayout(
            titleSlot,
            textSlot,
            composer,
            6
        )

        // bits and 0xe keeps only bits 1 to 3, so bits = 0x1F yields 0xE. The trace end runs only
        // when ComposeHelpers returns true.
        if (ComposeHelpers(buttonsSlot, composer, bits and 0xe)) {
             traceEventEnd()
        }
    }
}
