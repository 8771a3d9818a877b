/*
 * Suspends until the loader's platform font loader finishes loading the font, returning its
 * result.
 */
package secret

import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.Font

suspend fun FontAwaitLoadSuspend(fontListLoader: AsyncFontListLoader, font: Font): Any? = fontListLoader.platformFontLoader.awaitLoad(font)
