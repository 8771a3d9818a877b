/*
 * No-argument action that asks the requester for focus only when requestFocus is true. Every
 * variant value leads to the same check and call.
 */
package secret

import androidx.compose.ui.focus.FocusRequester

class FocusRequestAction(
    val requestFocus: Boolean,
    val requester: FocusRequester,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> if (requestFocus) {
                requester.requestFocus()
            }
            else -> if (requestFocus) {
                requester.requestFocus()
            }
        }
    }
}
