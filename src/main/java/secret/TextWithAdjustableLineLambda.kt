/*
 * Stores a text and two flags, and when invoked as a composable passes them unchanged to
 * TextWithAdjustableLine in that order.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.caminobrillante.view.elements.TextWithAdjustableLine

class TextWithAdjustableLineLambda(val text: String, val isAdjustable: Boolean, val alreadyExpanded: Boolean) {

    @Composable
    operator fun invoke() {
        TextWithAdjustableLine(text, isAdjustable, alreadyExpanded)
    }
}
