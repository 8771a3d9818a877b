/*
 * Holds a resource font and a context so the font can be loaded later from a coroutine; the loaded
 * result is returned untyped.
 */
package secret

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader_androidKt
import androidx.compose.ui.text.font.ResourceFont

class ResourceFontLoader(font: ResourceFont, context: Context) {

    private val font: ResourceFont = font

    private val context: Context = context

    suspend fun load(): Any = AndroidFontLoader_androidKt.load(font, context)
}
