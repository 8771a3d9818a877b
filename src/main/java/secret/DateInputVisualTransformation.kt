/*
 * Visual transformation for a date input field that shows the raw digits with the format's
 * delimiter inserted between date parts. The delimiter positions and the digit limit are computed
 * once from the format. The offset translator built from this instance maps cursor positions
 * between the raw text and the shown text.
 */
package secret

import androidx.compose.material3.DateInputFormat
import androidx.compose.material3.`DateVisualTransformation$dateOffsetTranslator$1`
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class DateInputVisualTransformation(private val dateInputFormat: DateInputFormat) :
    VisualTransformation {

    private val firstDelimiterIndex =
        dateInputFormat.patternWithDelimiters.indexOf(dateInputFormat.delimiter)

    private val lastDelimiterIndex =
        dateInputFormat.patternWithDelimiters.lastIndexOf(dateInputFormat.delimiter)

    private val maxDigits = dateInputFormat.patternWithoutDelimiters.length

    private val offsetTranslator = `DateVisualTransformation$dateOffsetTranslator$1`(this)

    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past the pattern's digit count are dropped, so overlong input never shows
        // more than maxDigits characters before delimiters are added.
        val trimmed: CharSequence =
            if (text.text.length > maxDigits) text.text.substring(0 until maxDigits) else text.text
        var outputText = ""
        // For a pattern like MM/dd/yyyy, the first index is 2 and the last is 5, so a delimiter
        // follows the characters at i = 1 and i = 3, turning 12252024 into 12/25/2024.
        for ((i, c) in trimmed.withIndex()) {
            outputText += c
            val nextIndex = i + 1
            // Delimiter positions are indices in the pattern with delimiters, so the second one is shifted by one
            if (nextIndex == firstDelimiterIndex || i + 2 == lastDelimiterIndex) {
                outputText += dateInputFormat.delimiter
            }
        }
        return TransformedText(AnnotatedString(outputText), offsetTranslator)
    }
}
