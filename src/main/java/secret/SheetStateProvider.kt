/*
 * Stores four bottom sheet settings and acts as a factory. Each invoke builds a new Material 3
 * SheetState from them.
 */
package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
class SheetStateProvider(
    private val skipPartiallyExpanded: Boolean,
    private val initialValue: SheetValue,
    private val confirmValueChange: (SheetValue) -> Boolean,
    private val skipHiddenState: Boolean
) : () -> SheetState {
    override fun invoke(): SheetState {
        // confirmValueChange is passed through unchanged, so it decides whether the sheet may move
        // to each target value.
        return SheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
            initialValue = initialValue,
            confirmValueChange = confirmValueChange,
            skipHiddenState = skipHiddenState
        )
    }
}
