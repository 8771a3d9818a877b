/*
 * Sets a Compose node's content description and test tag to one string built from a prefix and the
 * options' cuv value, with kind choosing one of two formats.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions

internal class ComponentSemanticsLambda(
    private val prefix: String,
    private val options: ComponentsOptions,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only kind 0 gives the plain form. Any other value inserts Label: prefix Card with cuv
        // 123 gives "Card 123" for 0 and "Card Label 123" for 1.
        when (kind) {
            0 -> {
                receiver.contentDescription = "$prefix ${options.cuv}"
                receiver.testTag = "$prefix ${options.cuv}"
            }
            else -> {
                receiver.contentDescription = "$prefix Label ${options.cuv}"
                receiver.testTag = "$prefix Label ${options.cuv}"
            }
        }
    }
}
