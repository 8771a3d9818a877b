/*
 * Packs four text-field callbacks into one function object, with caseIndex choosing which one
 * runs. The argument is cast to the type that case expects. Case 0 stores decoration box
 * coordinates, case 1 appends the current layout to a list, case 2 runs an IME action, and any
 * other index handles a value change.
 */
package secret

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldCallbacks(
    private val state: TextFieldState,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {

        return when (caseIndex) {
            0 -> {
                val coords = p1 as LayoutCoordinates

                state.layoutResult?.decorationBoxCoordinates = coords
                Unit
            }

            1 -> {
                val coords = p1 as MutableList<TextLayoutResult>

                val layoutResult = state.layoutResult
                // Returns false and adds nothing when no layout result exists yet.
                return if (layoutResult != null) {
                    coords.add(layoutResult.value)
                    true
                } else false
            }

            2 -> {
                state.p.runAction(p1 as ImeAction)
                Unit
            }

            else -> {
                val valueState = p1 as TextFieldValue

                val processedValue = valueState.text
                val rawValue = state.untransformedText?.text

                // When the incoming text differs from the untransformed text, handles are hidden.
                // The value then goes to q and the recompose scope is invalidated.
                if (processedValue != rawValue) {
                    state.handleState = HandleState.None
                }
                state.q.invoke(valueState)
                state.recomposeScope.invalidate()
                Unit
            }
        }
    }
}
