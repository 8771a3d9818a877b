/*
 * Preloads a list of fonts. Duplicates are dropped in first-seen order, each remaining font gets
 * its own async load in the given scope, and the call suspends until every load has finished.
 */
package secret

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformFontLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll

/** 对字体去重，并发加载每个字体，再等待全部完成。 */
internal class FontPreloadLambda(
    private val fonts: List<Font>,
    private val adapter: FontListFontFamilyTypefaceAdapter,
    private val loader: PlatformFontLoader,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // HashSet.add returns false for a font already seen. For example, [A, B, A] yields
        // uniqueFonts [A, B], so only two loads start.
        val dedup = HashSet<Font>(fonts.size)
        val uniqueFonts = ArrayList<Font>(fonts.size)
        fonts.forEach { font ->
            if (dedup.add(font)) {
                uniqueFonts.add(font)
            }
        }
        val deferredList = ArrayList<Deferred<*>>(uniqueFonts.size)
        uniqueFonts.forEach { font ->
            deferredList.add(
                scope.async {
                    FontTypefaceLoadCoroutine(adapter, font, loader).invoke(this)
                },
            )
        }
        // joinAll only waits for the loads to complete. The loaded typefaces are not returned from
        // here.
        deferredList.joinAll()
    }
}
