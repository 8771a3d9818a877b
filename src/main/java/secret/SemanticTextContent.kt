/*
 * Shows text as a Material 3 Text whose semantics come from LiveRegionDescription; remember keyed
 * on text rebuilds that block only when the text changes.
 */
package secret

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

class SemanticTextContent(private val text: String) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Text(
            text = text,
            modifier = Modifier.semantics(properties = remember(text) { LiveRegionDescription(text) })
        )
    }
}
