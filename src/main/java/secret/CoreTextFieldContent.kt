/*
 * Renders the inner content of a core text field as a composable that takes a composer and changed
 * flags. It emits one layout node whose measure policy is a lambda built from the field state,
 * value-change callback, value, offset mapping, density and IME action. Outside that node it shows
 * the selection toolbar and handles and, when editing is possible, the cursor handle. Both
 * decisions read textFieldState.handleState together with the isFocused and readOnly captures.
 */
package secret

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$5$1$1$2`
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda
import unnamed.ComposeLayoutHelper

class CoreTextFieldContent(
    @JvmField val selectionManager: TextFieldSelectionManager,
    @JvmField val textFieldState: TextFieldState,
    @JvmField val isFocused: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val value: TextFieldValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val density: Density,
    @JvmField val imeAction: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        // Skips when the masked flags equal 2 and the composer allows it. For example, i = 2 gives
        // 2 and 0xb = 2 and is skipped, while i = 3 gives 3 and runs.
        if ((i and 0xb == 2) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -363167407,
                    i,
                    -1,
                    "androidx.compose.foundation.text.CoreTextField.<anonymous>.<anonymous>.<anonymous> (CoreTextField.kt:649)",
                )
            }
            val contentsLambda =
                `CoreTextFieldKt$CoreTextField$5$1$1$2`(
                    textFieldState,
                    onValueChange,
                    value,
                    offsetMapping,
                    density,
                    imeAction,
                )

            // The group start, node start, node setters, node end and group end below must keep
            // this order. The setters act on the node opened by startReusableNode, so they must
            // come before endNode, and the outer replaceable group is closed last.
            composer.startReplaceableGroup(-1323940314)
            val companion: Modifier.Companion = Modifier
            val compositeKeyHashInt = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val nodeCompanion = ComposeUiNode.Companion
            val factory: () -> ComposeUiNode = nodeCompanion.Constructor
            val materialized = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updaterComposer = Updater.`constructor-impl`(composer)
            Updater.`set-impl`(
                updaterComposer,
                contentsLambda,
                nodeCompanion.SetMeasurePolicy,
            )
            Updater.`set-impl`(
                updaterComposer,
                localMap,
                nodeCompanion.SetResolvedCompositionLocals,
            )
            val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
            // The key hash is written when the node is new or the remembered hash differs from the
            // current one, so an unchanged hash costs nothing on recomposition.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != compositeKeyHashInt) {
                ComposeLayoutHelper.updateCompositeKeyHash(
                    compositeKeyHashInt,
                    updaterComposer,
                    compositeKeyHashInt,
                    setCompositeKeyHash,
                )
            }
            // Runs the modifier materializer, built from the bare Modifier companion, against the
            // node being emitted.
            materialized.invoke(
                SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)),
                composer,
                0,
            )
            composer.startReplaceableGroup(2058660585)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            val handleState = textFieldState.handleState
            // Selection toolbar and handles are shown only when the handle state is Selection, the
            // layout coordinates exist and are attached, and the field is focused. The null check
            // runs before the !! read.
            val toBoolean =
                handleState == HandleState.Selection &&
                    textFieldState.layoutCoordinates != null &&
                    textFieldState.layoutCoordinates!!.isAttached &&
                    isFocused
            CoreTextFieldKt.`access$SelectionToolbarAndHandles`(selectionManager, toBoolean, composer, 8)
            // The cursor handle is drawn only for Cursor handle state on a focused, editable
            // field.
            if (textFieldState.handleState == HandleState.Cursor &&
                !readOnly &&
                isFocused
            ) {
                CoreTextFieldKt.TextFieldCursorHandle(selectionManager, composer, 8)
            }

            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }
}
