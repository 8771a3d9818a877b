/*
 * Suspend callable that hands one font to the async loader's timed load and returns its nullable
 * result.
 */
package secret

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.Font

class LoadFontWithTimeout(
    private val loader: AsyncFontListLoader,
    private val font: Font
) {
    suspend operator fun invoke(): Any? =
        loader.loadWithTimeoutOrNull(font)
}
