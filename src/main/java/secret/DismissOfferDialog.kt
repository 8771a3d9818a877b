/*
 * Returns a callback that hides a dialog by clearing its visibility state.
 */
package secret

import androidx.compose.runtime.MutableState

val DismissOfferDialog: (MutableState<Boolean>) -> () -> Unit = {
        alertDialogVisibility -> {
    alertDialogVisibility.value = false
}
}
