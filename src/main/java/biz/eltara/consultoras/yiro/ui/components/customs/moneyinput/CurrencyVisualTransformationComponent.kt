/*
 * Shows a raw digit string as an amount, with comma-grouped thousands and a fixed number of
 * decimals, while the stored text stays the raw digits. The last numberOfDecimals digits become
 * the fraction and the rest becomes the integer part. For example, with two decimals, "1234567"
 * shows as "12,345.67" and "5" shows as "0.05". filter builds the display string and then picks an
 * offset mapping: FixedCursorOffsetMapping pins the cursor to the end, while
 * MovableCursorOffsetMapping converts positions by counting the non-digit characters in the
 * display.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.moneyinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.text.DecimalFormat

class CurrencyVisualTransformationComponent(
    private val fixedCursorAtTheEnd: Boolean = true,
    private val numberOfDecimals: Int = 2
) : VisualTransformation {
    private val decimalFormatSymbols = DecimalFormat().decimalFormatSymbols
    val thousandsDigits = 3

    class MovableCursorOffsetMapping(
        private val unmaskedText: String,
        private val maskedText: String,
        private val decimalDigits: Int
    ) : OffsetMapping {
        /**
         * For text longer than the decimals, it walks the display text and counts separators until
         * it passes offset digits. For raw "12345" shown as "123.45", offset 3 counts the "." and
         * gives 4.
         */
        override fun originalToTransformed(offset: Int): Int {
            if (unmaskedText.length > decimalDigits) {
                // Count the separators placed before the digit at the given offset
                var noneDigitCount = 0
                var digitCount = 0
                var i = 0
                while (i < maskedText.length) {
                    if (!maskedText[i].isDigit()) {
                        noneDigitCount++
                    } else if (++digitCount > offset) {
                        break
                    }
                    i++
                }
                return (offset + noneDigitCount).coerceIn(0, maskedText.length)
            }
            // Short input is padded at the front with "0." and zeros, so positions are aligned
            // from the end. For raw "5" shown as "0.05", offset 0 gives 4-(1-0)=3, just before the
            // "5".
            return (maskedText.length - (unmaskedText.length - offset)).coerceIn(0, maskedText.length)
        }

        /**
         * This reverses the mapping above. For example, display offset 4 in "123.45" has one
         * separator before it, so it maps back to raw offset 3. Short text is aligned from the end
         * and clamped at zero.
         */
        override fun transformedToOriginal(offset: Int): Int {
            return if (unmaskedText.length > decimalDigits)
                offset - maskedText.take(offset).count {
                    !it.isDigit()
                }
            else (unmaskedText.length - (maskedText.length - offset)).coerceAtLeast(0)
        }
    }

    /**
     * Both directions ignore the offset they are given, so the cursor can only sit after the last
     * character.
     */
    class FixedCursorOffsetMapping(
        private val contentLength: Int,
        private val formattedContentLength: Int
    ) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int = formattedContentLength
        override fun transformedToOriginal(offset: Int): Int = contentLength
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // The separator is set to "." before each format. The zero digit still comes from the
        // default locale's symbols.
        decimalFormatSymbols.decimalSeparator = '.'
        val symbols = decimalFormatSymbols
        val decimalSeparator = symbols.decimalSeparator
        val zero = symbols.zeroDigit
        val inputText = text.text
        // Reversing before chunking makes the leading group the short one: "12345" becomes
        // "543,21" and then "12,345". With no integer digits, the part is the single zero digit.
        var intPart = inputText
            .dropLast(numberOfDecimals)
            .reversed()
            .chunked(thousandsDigits)
            .joinToString(",")
            .reversed()
            .ifEmpty {
                zero.toString()
            }
        var fractionPart = inputText.takeLast(numberOfDecimals)

        // Left-pad the decimal part with zeros up to the expected number of decimals
        if (fractionPart.length != numberOfDecimals) {
            val missingDecimals = numberOfDecimals - fractionPart.length
            val fillText = StringBuilder()
            val listFill = List(missingDecimals) {
                zero
            }
            fillText.append(
                listFill.joinToString("")
            )
            fillText.append(fractionPart)
            fractionPart = fillText.toString()
        }

        var finalFormatedText = intPart +
                decimalSeparator +
                fractionPart

        // An all-zero amount is shown as empty text
        if (finalFormatedText == "0.00") {
            finalFormatedText = ""
        }

        val formattedText = AnnotatedString(
            text = finalFormatedText,
            spanStyles = text.spanStyles,
            paragraphStyles = text.paragraphStyles
        )

        // The span and paragraph styles are copied as they are, and the mapping then decides how
        // the cursor follows the reformatted text.
        val offSetMapping = if (fixedCursorAtTheEnd)
            FixedCursorOffsetMapping(
                contentLength = inputText.length,
                formattedContentLength = finalFormatedText.length
            )
        else
            MovableCursorOffsetMapping(
                unmaskedText = text.toString(),
                maskedText = formattedText.toString(),
                decimalDigits = numberOfDecimals
            )

        return TransformedText(
            text = formattedText,
            offsetMapping = offSetMapping
        )
    }
}
