/*
 * A single function object with three roles, chosen by mode. Modes 0 and 1 draw a checkbox box and
 * check mark onto a DrawScope, using the material or the material3 checkbox drawing helpers. Any
 * other mode adds bottom-sheet accessibility actions to a semantics receiver. The seven untyped
 * fields are read differently in each mode, so the caller must pass the types that branch casts
 * to; otherwise invoke fails with a ClassCastException.
 */
package secret

import androidx.compose.material.CheckboxKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionWrapper

@Suppress("UNCHECKED_CAST")
class CheckboxDrawOrSemanticsLambda(
    private val drawerState: Any,
    private val checkedState: Any,
    private val backgroundState: Any,
    private val checkmarkState: Any,
    private val scaleState: Any,
    private val alphaState: Any,
    private val mode: Int
) : (Any) -> Any {

    /**
     * Builds the material3 drawing variant with mode 1, storing the check cache in drawerState,
     * which the material3 branch casts back to Material3CheckboxCheckCache.
     */
    constructor(
        checkedState: State<*>,
        backgroundState: State<*>,
        checkmarkState: State<*>,
        scaleState: State<*>,
        alphaState: State<*>,
        drawingCache: Material3CheckboxCheckCache
    ) : this(drawingCache, checkedState, backgroundState, checkmarkState, scaleState, alphaState, 1)

    fun drawCanvas(canvasScope: DrawScope) {
        with(canvasScope) {
            // Mode 0 reads colors and floats through the material CheckboxKt accessor functions.
            // Any nonzero mode reads the State values directly for material3.
            if (mode == 0) {
                // androidx.compose.material checkbox
                val flooredPx = Math.floor(CheckboxKt.d.toPx().toDouble()).toFloat()

                // The stroke width is floored to whole pixels (for example, 2.75px becomes 2.0px),
                // and the same value goes to both drawBox and drawCheck.
                CheckboxKt.`access$drawBox-1wkBAMs`(
                    canvasScope,
                    CheckboxKt.`access$CheckboxImpl$lambda$9`(checkedState as State<Color>),
                    CheckboxKt.`access$CheckboxImpl$lambda$10`(backgroundState as State<Color>),
                    CheckboxKt.e.toPx(),
                    flooredPx
                )

                CheckboxKt.`access$drawCheck-3IgeMak`(
                    canvasScope,
                    CheckboxKt.`access$CheckboxImpl$lambda$8`(checkmarkState as State<Color>),
                    CheckboxKt.`access$CheckboxImpl$lambda$4`(scaleState as State<Float>),
                    CheckboxKt.`access$CheckboxImpl$lambda$6`(alphaState as State<Float>),
                    flooredPx,
                    drawerState as CheckboxCheckCache
                )
            } else {
                // androidx.compose.material3 checkbox
                val flooredPx = Math.floor(androidx.compose.material3.CheckboxKt.c.toPx().toDouble()).toFloat()

                androidx.compose.material3.CheckboxKt.`access$drawBox-1wkBAMs`(
                    canvasScope,
                    (checkedState as State<*>).value as Color,
                    (backgroundState as State<*>).value as Color,
                    androidx.compose.material3.CheckboxKt.d.toPx(),
                    flooredPx
                )

                androidx.compose.material3.CheckboxKt.`access$drawCheck-3IgeMak`(
                    canvasScope,
                    (checkmarkState as State<*>).value as Color,
                    ((scaleState as State<*>).value as Number).toFloat(),
                    ((alphaState as State<*>).value as Number).toFloat(),
                    flooredPx,
                    drawerState as Material3CheckboxCheckCache
                )
            }
        }
    }

    override fun invoke(target: Any): Any {
        // Every branch returns Unit, which satisfies the (Any) -> Any signature.
        if (mode == 0 || mode == 1) {
            drawCanvas(target as DrawScope)
            return Unit
        } else {
            val semanticsScope = target as SemanticsPropertyReceiver
            // The string in backgroundState labels the expand action and the one in checkmarkState
            // labels collapse; the coroutine scope is passed to both actions.
            val sheetState = drawerState as SheetState
            val sheetName = checkedState as String
            val sheetValue = backgroundState as String
            val sheetExpandLabel = checkmarkState as String

            val scaleState = scaleState as () -> Unit
            val coroutineScope = alphaState as CoroutineScope

            // The dismiss action is always added and runs the stored callback through
            // ActionWrapper.
            semanticsScope.dismiss(sheetName, ActionWrapper(scaleState, 9))

            // A partially expanded sheet gets an expand action; otherwise collapse is added only
            // when the sheet has a partially expanded state, so a sheet without one gets neither.
            if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
                semanticsScope.expand(sheetValue, MultiActionLambda2(4, sheetState, coroutineScope, sheetState))
            } else if (sheetState.hasPartiallyExpandedState) {
                semanticsScope.collapse(sheetExpandLabel, SheetStateActionLambda(sheetState, coroutineScope))
            }

            return Unit
        }
    }
}
