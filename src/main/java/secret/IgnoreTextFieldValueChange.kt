/*
 * Value-change callback that does nothing with each new TextFieldValue it receives.
 */
package secret

import androidx.compose.ui.text.input.TextFieldValue

object IgnoreTextFieldValueChange : (TextFieldValue)->Unit {
        override fun invoke(it: TextFieldValue) { }
}
