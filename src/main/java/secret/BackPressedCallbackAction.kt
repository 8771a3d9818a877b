/*
 * Runs one of two dispatcher actions chosen by kind: 0 refreshes the back-invoked callback state,
 * and any other value dispatches a back press.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.activity.OnBackPressedDispatcher

class BackPressedCallbackAction(private val dispatcher: OnBackPressedDispatcher, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) dispatcher.updateBackInvokedCallbackState() else dispatcher.onBackPressed()
    }
}
