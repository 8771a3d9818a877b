/*
 * Configures one guideline in a ConstraintLayout State, choosing orientation and anchoring from an
 * integer type code and applying value either as a dp offset or as a fraction. Each call acts on
 * the guideline registered under elId.
 */
package secret

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.State

internal class GuidelinePositionAction(
    private val value: Float,
    private val elId: Int,
    private val type: Int
) : (State) -> Unit {

    override fun invoke(state: State) {
        when (type) {
            0 -> state.verticalGuideline(elId).start(value.dp)
            1 -> state.verticalGuideline(elId).percent(value)
            2 -> state.verticalGuideline(elId).end(value.dp)
            3 -> state.horizontalGuideline(elId).end(value.dp)
            // Codes 4 and 5 pick the side from layout direction: 4 anchors to the end in
            // left-to-right and to the start otherwise, and 5 does the reverse.
            4 -> {
                val gl = state.verticalGuideline(elId)
                if (state.layoutDirection == LayoutDirection.Ltr) {
                    gl.end(value.dp)
                } else {
                    gl.start(value.dp)
                }
            }
            5 -> {
                val gl = state.verticalGuideline(elId)
                if (state.layoutDirection == LayoutDirection.Ltr) {
                    gl.start(value.dp)
                } else {
                    gl.end(value.dp)
                }
            }
            // Mirrors the fraction in right-to-left, so value 0.25 yields percent 0.75.
            6 -> {
                val gl = state.verticalGuideline(elId)
                if (state.layoutDirection == LayoutDirection.Ltr) {
                    gl.percent(value)
                } else {
                    gl.percent(1 - value)
                }
            }
            // Code 7 is a horizontal start offset; any other unlisted code falls to the else
            // branch, a horizontal percent guideline.
            7 -> state.horizontalGuideline(elId).start(value.dp)
            else -> state.horizontalGuideline(elId).percent(value)
        }
    }
}
