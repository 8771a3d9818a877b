/*
 * Copies a show-snackbar effect's message into state, then displays a snackbar whose own message
 * is empty.
 */
package secret

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.oblavan.home.intent.HomeNavEffect

internal suspend fun showSnackbarCoroutine(
    snackBarMessageState: MutableState<String?>,
    event: HomeNavEffect,
    snackbarHostState: SnackbarHostState
) {
    // The state is set first because showSnackbar suspends until the snackbar goes away.
    snackBarMessageState.value = (event as HomeNavEffect.ShowSnackBar).snackBarMessage
    snackbarHostState.showSnackbar(message = "")
}
