/*
 * Holds the scaffold's slot lambdas, insets, content key and packed change flags in a single
 * function object. The generic invoke casts its two arguments according to mode. Mode 1 expects a
 * SubcomposeMeasureScope and Constraints and returns the MeasureResult. Other modes expect a
 * Composer and an Int, then return Unit. Mode 0 honours skipping and tracing before calling
 * ScaffoldLayout, while any other non-measuring mode calls it directly with updated flags.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldLayout
import androidx.compose.material3.d0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** Mode 1 measures the scaffold layout; every other mode composes it. */
class ScaffoldContentLambda(
    val contentKey: Int,
    val topBarContent: @Composable () -> Unit,
    val bottomBarContent: @Composable (RowScope) -> Unit,
    val snackbarContent: @Composable () -> Unit,
    val fabContent: @Composable () -> Unit,
    val insets: WindowInsets,
    val bodyContent: @Composable () -> Unit,
    val scaffoldChanged: Int,
    val mode: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * This constructor always sets mode 1. Its parameter order differs from the primary
     * constructor, so positional arguments must follow this list.
     */
    constructor(
        topBarContent: @Composable () -> Unit,
        snackbarContent: @Composable () -> Unit,
        fabContent: @Composable () -> Unit,
        contentKey: Int,
        insets: WindowInsets,
        bodyContent: @Composable () -> Unit,
        scaffoldChanged: Int,
        bottomBarContent: @Composable (RowScope) -> Unit
    ) : this(
        contentKey,
        topBarContent,
        bottomBarContent,
        snackbarContent,
        fabContent,
        insets,
        bodyContent,
        scaffoldChanged,
        1
    )

    /**
     * Passing arguments that do not match the mode throws ClassCastException, for example a
     * Composer in mode 1.
     */
    override fun invoke(scopeOrComposer: Any?, constraintsOrChanged: Any?): Any? {
        return when (mode) {
            0 -> {
                invoke(scopeOrComposer as Composer, (constraintsOrChanged as Number).toInt())
                Unit
            }
            1 -> measure(scopeOrComposer as SubcomposeMeasureScope, constraintsOrChanged as Constraints)
            else -> {
                invoke(scopeOrComposer as Composer, (constraintsOrChanged as Number).toInt())
                Unit
            }
        }
    }

    /**
     * In any mode other than 0, ScaffoldLayout is called with updateChangedFlags(scaffoldChanged
     * or 1). The set low bit forces the call to recompose instead of skipping.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // A value of exactly 2 after masking with 0xb marks the inputs as unchanged. The
                // group is skipped only then, and only when the composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1979205334,
                            changed,
                            -1,
                            "androidx.compose.material3.Scaffold.<anonymous> (Scaffold.kt:85)"
                        )
                    }
                    // The flags regroup the bit fields of scaffoldChanged for ScaffoldLayout's
                    // parameters. For example, 0x20000 shifts right by 15 to 0x4, and every other
                    // term is 0, so ScaffoldLayout gets 4.
                    ScaffoldLayout(
                        contentKey,
                        topBarContent,
                        bottomBarContent,
                        snackbarContent,
                        fabContent,
                        insets,
                        bodyContent,
                        composer,
                        (scaffoldChanged shr 15 and 0xe) or (scaffoldChanged and 0x70) or
                            (scaffoldChanged shr 21 and 0x380) or (scaffoldChanged and 0x1c00) or
                            (0xe000 and scaffoldChanged) or (scaffoldChanged shr 9 and 0x70000) or
                            (scaffoldChanged shl 12 and 0x380000)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> ScaffoldLayout(
                contentKey,
                topBarContent,
                bottomBarContent,
                snackbarContent,
                fabContent,
                insets,
                bodyContent,
                composer,
                updateChangedFlags(scaffoldChanged or 1)
            )
        }
    }

    /**
     * Builds a layout that fills the incoming maximum size and passes every slot, the insets and
     * the loosened constraints into the placement block.
     */
    fun measure(subcomposeMeasureScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        // Zeroed minimums let each slot measure smaller than the scaffold. For example, min and
        // max of 360 by 640 become min 0 by 0 and max 360 by 640.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // The reported size is always maxWidth by maxHeight, whatever the slots measure inside the
        // placement block.
        return subcomposeMeasureScope.layout(
            maxWidth,
            maxHeight,
            placementBlock = d0(
                subcomposeMeasureScope,
                topBarContent,
                snackbarContent,
                fabContent,
                contentKey,
                maxWidth,
                insets,
                looseConstraints,
                bodyContent,
                scaffoldChanged,
                bottomBarContent,
                maxHeight
            )
        )
    }
}
