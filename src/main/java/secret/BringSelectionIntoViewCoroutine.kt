/*
 * Wraps one call to bringSelectionEndIntoView so it can run as a suspend step from a coroutine.
 * The text delegate and layout result are read from their holders when run is called, not when the
 * object is built.
 */
package secret

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.bringSelectionEndIntoView
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

internal class BringSelectionIntoViewCoroutine(
    private val requester: BringIntoViewRequester,
    private val value: TextFieldValue,
    private val textFieldState: TextFieldState,
    private val layoutProxy: TextLayoutResultProxy,
    private val offsetMapping: OffsetMapping,
) {
    suspend fun run() {
        bringSelectionEndIntoView(
            requester,
            value,
            textFieldState.textDelegate,
            layoutProxy.value,
            offsetMapping,
        )
    }
}
