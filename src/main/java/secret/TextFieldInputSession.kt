/*
 * Runs a text input session for a text field. It collects snapshot changes of the given state and
 * passes each emitted value to a collector bound to the field, the input service, the value, the
 * IME options and the offset mapping.
 */
package secret

import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.endInputSession
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService

suspend fun TextFieldInputSession(
    fieldState: TextFieldState,
    valueState: State<*>,
    inputService: TextInputService,
    fieldValue: TextFieldValue,
    imeOptions: ImeOptions,
    offsetMapping: OffsetMapping,
) {
    // snapshotFlow never completes by itself, so collect returns only through cancellation or an
    // exception, and finally ends the session in every case.
    try {
        snapshotFlow(StateSwitchLambda(valueState, 7))
            .collect(
                TextFieldValueCollector(
                    fieldState,
                    inputService,
                    fieldValue,
                    imeOptions,
                    offsetMapping,
                    0,
                ),
            )
    } finally {
        endInputSession(fieldState)
    }
}
