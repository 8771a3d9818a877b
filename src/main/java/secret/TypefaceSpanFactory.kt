/*
 * Builds a TypefaceSpan straight from a Typeface object, a constructor Android offers only from
 * API level 28.
 */
package secret

import android.graphics.Typeface
import android.text.style.TypefaceSpan
import androidx.annotation.DoNotInline

object TypefaceSpanFactory {
    @DoNotInline
    fun factory(typeface: Typeface): TypefaceSpan {
        return TypefaceSpan(typeface)
    }
}
