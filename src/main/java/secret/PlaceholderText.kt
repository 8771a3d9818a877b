package secret

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.oblavan.capabilities.presentation.theme.body1
import com.oblavan.capabilities.presentation.theme.text_light_grey

/**
 * Placeholder of the search fields, shown while the query is empty.
 */
@Composable
fun PlaceholderText(text: String) {
    Text(text = text, style = body1, color = text_light_grey, maxLines = 1)
}
