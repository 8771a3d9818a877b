package biz.eltara.consultoras.yiro.ui.components.customs.phoneInput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the raw digits through a mask such as "### ### ###": every maskNumber slot takes the next
 * digit and the other mask characters are inserted between them, e.g. "987654321" is shown as
 * "987 654 321". Only the display changes; the value keeps the raw digits. The mask stops at the
 * last entered digit, and digits beyond the mask's slots are not shown.
 */
class NumberVisualTransformation(
    private val mask: String,
    private val maskNumber: Char
) : VisualTransformation {

    private val maxLength = mask.count { it == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.text.length > maxLength) text.text.take(maxLength) else text.text

        val formatted = buildString {
            var digitIndex = 0
            for (maskChar in mask) {
                if (digitIndex >= trimmed.length) break
                if (maskChar == maskNumber) {
                    append(trimmed[digitIndex])
                    digitIndex++
                } else {
                    append(maskChar)
                }
            }
        }

        return TransformedText(AnnotatedString(formatted), PhoneOffsetMapping(trimmed.length))
    }

    /**
     * Maps cursor positions between the raw digits and the masked text.
     */
    private inner class PhoneOffsetMapping(private val digitCount: Int) : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            var digits = 0
            var position = 0
            for (maskChar in mask) {
                if (digits >= offset.coerceAtMost(digitCount)) break
                if (maskChar == maskNumber) digits++
                position++
            }
            return position
        }

        override fun transformedToOriginal(offset: Int): Int {
            var digits = 0
            for ((position, maskChar) in mask.withIndex()) {
                if (position >= offset) break
                if (maskChar == maskNumber) digits++
            }
            return digits.coerceAtMost(digitCount)
        }
    }
}
