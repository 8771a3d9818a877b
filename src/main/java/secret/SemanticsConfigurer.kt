/*
 * Sets accessibility semantics from a pair. Type 0 uses the pair's first value, cast to String, as
 * the content description. Any other type sets both the content description and the test tag to
 * "Client Profile Note Option" followed by that value.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

class SemanticsConfigurer(
    private val content: Pair<*, *>,
    private val type: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p: SemanticsPropertyReceiver) {
        when (type) {
            // A first value that is not a String makes this cast throw ClassCastException.
            0 -> { p.contentDescription = (content.first as String) }
            1 -> {
                p.contentDescription = "Client Profile Note Option ${content.first}"
                p.testTag = "Client Profile Note Option ${content.first}"
            }
            else -> {
                p.contentDescription = "Client Profile Note Option ${content.first}"
                p.testTag = "Client Profile Note Option ${content.first}"
            }
        }
    }
}
