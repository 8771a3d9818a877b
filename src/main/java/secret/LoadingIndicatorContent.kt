/*
 * Draws a full-size box, inset by the given padding, that holds a rounded circular loader for the
 * initial loading state. The lambda works directly on the Composer. It first uses the change flags
 * to decide whether it can skip, then opens a group and gets a box measure policy. Next it creates
 * or reuses a layout node, applies the policy, locals and key hash, emits the loader, and closes
 * the node and groups in reverse order.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.oblavan.capabilities.presentation.reusableComponents.loader.RoundedCircularProgressBarComponent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import unnamed.ComposeLayoutHelper

class LoadingIndicatorContent(
    val states: MaterialsViewStates
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        var intValue = changed
        // When the caller has not said whether the padding changed, the composer is asked and the
        // answer is recorded in the flags as changed or unchanged.
        if (changed and 14 == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        // If the padding is known to be unchanged and the composer is skipping, the earlier output
        // stands, so the group is skipped.
        if (intValue and 91 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1650102771,
                intValue,
                -1,
                "com.oblavan.materials.presentation.navigation.MaterialsScreenDestination.<anonymous> " +
                    "(MaterialsScreenDestination.kt:127)"
            )
        }
        val modifier = Modifier.Companion.fillMaxSize().padding(values)
        composer.startReplaceableGroup(733328855)
        val policy: MeasurePolicy =
            ComposeLayoutHelper.rememberBoxMeasurePolicy(Alignment.Companion, false, composer, 0, -1323940314)
        val currentCompositeKeyHash = composer.compoundKeyHash
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val companion = ComposeUiNode.Companion
        val constructor = companion.Constructor
        val materializer = modifierMaterializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // The layout node is created on first composition and reused on recomposition.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The node updater works on the same composer
        val nodeComposer = composer
        val setCompositeKeyHash = ComposeLayoutHelper.applyMeasurePolicyAndLocals(
            companion,
            nodeComposer,
            policy,
            nodeComposer,
            currentCompositionLocalMap
        )
        // The key hash is written only on insertion or when the remembered one differs.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
            ComposeLayoutHelper.updateCompositeKeyHash(
                currentCompositeKeyHash,
                nodeComposer,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }
        ComposeLayoutHelper.materializeAndStartGroup(
            0,
            materializer,
            SkippableUpdater<ComposeUiNode>(composer),
            composer,
            2058660585
        )
        // states must be InitialLoading here, because any other state makes this cast throw.
        RoundedCircularProgressBarComponent(
            (states as MaterialsViewStates.InitialLoading).showLoader,
            null,
            composer,
            0,
            2
        )
        // These calls close, in reverse order, the groups and the node opened above, and dropping
        // or reordering one unbalances the composer.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
