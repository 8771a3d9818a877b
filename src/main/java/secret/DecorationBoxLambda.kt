/*
 * Wraps decoration content in a Box tagged with the layout id Container so an enclosing layout can
 * find it by that id.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

class DecorationBoxLambda(
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        // propagateMinConstraints makes the content at least as large as the minimum size the box
        // receives.
        Box(
            modifier = Modifier.layoutId(layoutId = "Container"),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}
