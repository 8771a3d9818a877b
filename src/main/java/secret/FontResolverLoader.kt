/*
 * Adapts a FontFamily.Resolver to the Font.ResourceLoader interface. load wraps the single font in
 * its own family and resolves it with the font's weight and style.
 */
package secret

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.platform.SynchronizedObject
import androidx.compose.ui.text.platform.createSynchronizedObject
import java.util.LinkedHashMap

class FontResolverLoader(private val fontFamilyResolver: FontFamily.Resolver): Font.ResourceLoader {

    companion object {
        private val lock: SynchronizedObject = createSynchronizedObject()
        var cache: MutableMap<Any, Any> = LinkedHashMap()
    }

    override fun load(font: Font): Any {
        // resolve returns a State, and load reads its value only once at call time, so the caller
        // never sees a later change of that State.
        val initialValue = this.fontFamilyResolver.resolve(font.toFontFamily(), font.weight, font.style)
        return initialValue.value
    }

}
