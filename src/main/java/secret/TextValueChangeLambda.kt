package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Value-change handler of the toolbar's search field: keeps the field value and the query text in
 * step and reports the new text to [onQueryChange]. [variant] names the call site.
 */
class TextValueChangeLambda(
    private val queryText: MutableState<String>,
    private val onQueryChange: ((String) -> Unit)?,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val variant: Int
) : (TextFieldValue) -> Unit {

    override fun invoke(value: TextFieldValue) {
        textFieldValue.value = value
        queryText.value = value.text
        onQueryChange?.invoke(value.text)
    }
}
