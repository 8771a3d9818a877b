/*
 * Rebuilds a SpanStyle from a saved list, reading each slot by a fixed position and restoring
 * nested values through the matching Saver. Color, font size, letter spacing and background always
 * get a non-null value, while the other restored fields become null when their slot is empty. Font
 * family, platform style and draw style are always passed as null.
 */
package secret

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

internal object SpanStyleRestorer : (Any) -> SpanStyle {

    override fun invoke(it: Any): SpanStyle {
        // The list must have at least 14 entries, since index 13 is read. A shorter list fails
        // with an index error, and a value that is not a list fails the cast.
        val list = it as List<Any?>
        val listRestore1: Saver<Color, Any> = Color.Saver
        // A slot counts as empty when it holds null or false, so either value takes the fallback
        // branch. For example, list[0] == false gives Color.Unspecified.
        val listRestore2: Color? = if (list[0] != null && list[0] != false) {
            val it = list[0]
            // A non-empty slot must restore to a non-null Color, or the !! throws.
            listRestore1.restore(it!!)!!
        } else {
            Color.Unspecified
        }

        // Color, fontSize, letterSpacing and background fall back to Unspecified when their slot
        // is empty.
        val textUnitSpValue = listRestore2!!
        val listRestore3: Saver<TextUnit, Any> = TextUnit.Saver
        val textUnit: TextUnit?  = if (list[1] != null && list[1] != false) {
            listRestore3.restore(list[1]!!)!!
        } else {
            TextUnit.Unspecified
        }

        val fontSizeValue = textUnit!!
        val listRestore4: Saver<FontWeight, Any> = FontWeight.Saver
        val listRestore5: FontWeight? = if (list[2] != null && list[2] != false) {
            // Unlike the color and unit slots, weight restores without !!, so a null restore
            // result is kept as null.
            listRestore4.restore(list[2]!!)
        } else {
            null
        }

        // Slots 3, 4 and 6 hold their values directly, so they are cast, with null passing
        // through. Slot 5 is never read, which is why fontFamily is null below.
        val fontStyle = list[3] as FontStyle?
        val fontSynthesis = list[4] as FontSynthesis?
        val fontFeatureSettings = list[6] as String?
        val listRestore6: Saver<TextUnit, Any> = TextUnit.Saver
        val listRestore7: TextUnit? = if (list[7] != null && list[7] != false) {
            listRestore6.restore(list[7]!!)!!
        } else {
            TextUnit.Unspecified
        }

        val letterSpacing = listRestore7!!
        val listRestore8: Saver<BaselineShift, Any> = BaselineShift.Saver
        val baselineShift: BaselineShift? = if (list[8] != null && list[8] != false) {
            listRestore8.restore(list[8]!!)
        }else{ null }

        val listRestore9: Saver<TextGeometricTransform, Any> = TextGeometricTransform.Saver
        val listRestore10: TextGeometricTransform? = if (list[9] != null && list[9] != false) {
            listRestore9.restore(list[9]!!)
        } else {
            null
        }

        val listRestore11: Saver<LocaleList, Any> = LocaleList.Saver
        val listRestore12: LocaleList? = if (list[10] != null && list[10] != false) {
            listRestore11.restore(list[10]!!)
        } else {
            null
        }

        val listRestore13: Saver<Color, Any> = Color.Saver
        // Slot 11 is the background color, separate from the text color in slot 0.
        val listRestore14: Color? = if (list[11] != null && list[11] != false) {
            listRestore13.restore(list[11]!!)!!
        } else {
            Color.Unspecified
        }

        val colorValue = listRestore14!!
        val listRestore15: Saver<TextDecoration, Any> = TextDecoration.Saver
        val textDecoration: TextDecoration?  = if (list[12] != null && list[12] != false) {
            listRestore15.restore(list[12]!!)
        } else {
            null
        }

        val listRestore16: Saver<Shadow, Any> = Shadow.Saver
        val listRestore17: Shadow? = if (list[13] != null && list[13] != false) {
            listRestore16.restore(list[13]!!)
        } else {
            null
        }

        // Mind the names: textUnitSpValue holds the text color and colorValue holds the
        // background.
        return SpanStyle(
            color = textUnitSpValue,
            fontSize = fontSizeValue,
            fontWeight = listRestore5,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = null,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = listRestore10,
            localeList = listRestore12,
            background = colorValue,
            textDecoration = textDecoration,
            shadow = listRestore17,
            platformStyle = null,
            drawStyle = null
        )
    }

}
