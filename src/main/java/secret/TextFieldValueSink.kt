package secret

import androidx.compose.ui.text.input.TextFieldValue

/**
 * A no-op change callback: every value passed in is discarded and never stored.
 */
object TextFieldValueSink : Function1<TextFieldValue, Unit> {

    override fun invoke(value: TextFieldValue) {
        // The new value is deliberately ignored.
    }

}
