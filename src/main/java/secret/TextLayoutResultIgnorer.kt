/*
 * A shared text-layout callback that discards every result it receives.
 */
package secret

import androidx.compose.ui.text.TextLayoutResult

object TextLayoutResultIgnorer : Function1<TextLayoutResult, Unit> {
    override fun invoke(p1: TextLayoutResult) {
    }

}
