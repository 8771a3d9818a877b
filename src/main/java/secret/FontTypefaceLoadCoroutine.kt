/*
 * Coroutine body that asks the adapter's async typeface cache for one font with the given platform
 * loader. FontLoadTask is passed as the block that performs the load, and the cache's result is
 * returned unchanged.
 */
package secret

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader

import kotlinx.coroutines.CoroutineScope

class FontTypefaceLoadCoroutine(
    val adapter: FontListFontFamilyTypefaceAdapter,
    val font: Font,
    val loader: PlatformFontLoader
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val cache = adapter.asyncTypefaceCache
        // Always loads asynchronously through the adapter's typeface cache
        return cache.runCached(font, loader, true, FontLoadTask(font, loader))
    }
}
