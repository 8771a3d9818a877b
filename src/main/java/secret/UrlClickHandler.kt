/*
 * A click handler for text offsets. It takes the first annotation tagged URL at the clicked offset
 * and passes its getValueOrEmpty result to onUrlClick. Offsets without such an annotation do
 * nothing.
 */
package secret

import androidx.compose.ui.text.AnnotatedString
import com.oblavan.capabilities.util.CommonExtensions

class UrlClickHandler(
    private val text: AnnotatedString,
    private val onUrlClick: (String) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        text.getStringAnnotations(tag = "URL", start = offset, end = offset)
            .firstOrNull()?.let { annotation ->
                val url = with(CommonExtensions) { annotation.item.getValueOrEmpty() }
                onUrlClick(url)
            }
    }
}
