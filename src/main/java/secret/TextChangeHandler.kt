/*
 * Compose text-field callbacks that always store the newest TextFieldValue but notify the listener
 * only when the text itself differs from the last seen text, so cursor or selection-only changes
 * stay silent. The first handler keeps the full value in valueState and the last text in
 * lastTextValue. The numbered handlers reverse those roles: lastTextValue holds the full value,
 * and valueState holds the string, which serves both as the comparison baseline and as the
 * published text.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TextChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val valueState: MutableState<TextFieldValue>,
    private val lastTextValue: MutableState<String>
) : (TextFieldValue) -> Unit {

    override fun invoke(
        value: TextFieldValue
    ) {
        valueState.value = value
        val lastTextVal = lastTextValue
        // The comparison runs before the overwrite. For example, with a last text of "ab" and a
        // new value of "ab" with the cursor moved, the result is false and no callback fires.
        val textChanged = lastTextVal.value != value.text
        lastTextVal.value = value.text

        if (textChanged) {
            onValueChange(value.text)
        }
    }
}


internal class TextChangeHandler1(
    private val valueState: MutableState<String>,
    private val onValueChange: ((String) -> Unit)?,
    private val lastTextValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) {
        lastTextValue.value = it
        if (valueState.value != it.text) {
            valueState.value = it.text
            onValueChange?.invoke(it.text)
        }
    }
}


/**
 * Same as TextChangeHandler1, but the string state may be null. A null state never equals the
 * non-null text, so the first edit always notifies.
 */
internal class TextChangeHandler2(
    private val valueState: MutableState<String?>,
    private val onValueChange: ((String) -> Unit)?,
    private val lastTextValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) {
        lastTextValue.value = it
        if (valueState.value != it.text) {
            valueState.value = it.text
            onValueChange?.invoke(it.text)
        }
    }
}

internal class TextChangeHandler3(
    private val valueState: MutableState<String>,
    private val onValueChange: ((String) -> Unit)?,
    private val lastTextValue: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue) {
        lastTextValue.value = it
        if (valueState.value != it.text) {
            valueState.value = it.text
            onValueChange?.invoke(it.text)
        }
    }
}
