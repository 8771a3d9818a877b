/*
 * Turns each pointer offset into a result through getOffset and the current text layout state.
 * onOffsetChanged fires only when that result differs from lastOffset, a reference the caller
 * shares.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

class TextOffsetCallback(
    val lastOffset: Ref.ObjectRef<Int?>,
    val onOffsetChanged: (Int?) -> Unit,
    val textLayoutResultState: MutableState<TextLayoutResult?>
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        val result = getOffset(textLayoutResultState, offset)
        // Example: successive results 3, 3 and null fire the callback twice, once for 3 and once
        // for null.
        if (lastOffset.element != result) {
            lastOffset.element = result
            onOffsetChanged(result)
        }
    }
}
