package secret

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Restores the [TextFieldValue] from a list that contains the [AnnotatedString] and a [TextRange].
 */
object TextFieldValueRestorer : (Any) -> TextFieldValue {

    /**
     * The input must be a List whose slot 0 holds the saved AnnotatedString and slot 1 the saved
     * TextRange. A value other than a List fails the cast. If either slot is null or false, the
     * value becomes null and !! throws. For example, a list of a saved text and null throws
     * instead of restoring a value without a selection.
     */
    override fun invoke(it: Any): TextFieldValue {
        val list = it as List<*>
        return TextFieldValue(
            annotatedString = list[0].let { if (it == false || it == null) null else AnnotatedStringSaver.restore(it) }!!,
            selection = list[1].let { if (it == false || it == null) null else TextRange.Saver.restore(it) }!!
        )
    }
}
