/*
 * Accepts any IME action and ignores it, as a no-op callback.
 */
package secret

import androidx.compose.ui.text.input.ImeAction

object ImeActionConsumer : (ImeAction) -> Unit {
    override operator fun invoke(p1: ImeAction) {

    }
}
