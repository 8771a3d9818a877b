/*
 * Supplies a new Compose state holding an empty string on each call.
 */
package secret

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyStringStateProvider : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
