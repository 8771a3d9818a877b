package secret

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

internal class TypefaceResolver(private val intrinsics: AndroidParagraphIntrinsics) :
    Function4<FontFamily, FontWeight, FontStyle, FontSynthesis, Typeface> {
    override fun invoke(
        fontFamily: FontFamily,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ): Typeface {
        val resolveResult = intrinsics.fontFamilyResolver.resolve(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis
        )
        return if (resolveResult !is TypefaceResult.Immutable) {
            val stateChangeTracker = StateChangeTracker(resolveResult, intrinsics.j)
            intrinsics.j = stateChangeTracker
            stateChangeTracker.initialValue as Typeface
        } else {
            resolveResult.value as Typeface
        }
    }
}
