/*
 * Builds a callable that reads or rewrites one shared Compose state according to an integer kind
 * fixed at construction. Depending on the kind, it resets the state to the string "1", adds or
 * subtracts one from a numeric string, toggles or sets a Boolean, or steps a held WebView back.
 * Calling the object with kind 5 returns the current value. Every other kind runs performAction
 * and returns Unit. QuantityChangeAction hands these objects to its onChange callback with kinds
 * 0, 1 and 2, so the state changes only when that callback invokes them.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState

class CounterClickAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 5 is checked here before performAction, so invoking with kind 5 only reads the state.
     * If performAction is called directly with kind 5, it falls to the else branch instead.
     */
    override fun invoke(): Any? =
        when (kind) {
            5 -> state.value
            else -> performAction()
        }

    @Suppress("UNCHECKED_CAST", "LongMethod")
    fun performAction() {
        when (kind) {
            0 -> {
                state.value = "1"
            }

            1 -> {
                // Decrements a count held as a string, so "3" becomes "2". A non-numeric string
                // throws NumberFormatException, and a value that is not a String throws
                // ClassCastException.
                state.value = (state.value as String).toInt().minus(1).toString()
            }

            2 -> {
                // Increments with no upper bound here, so "41" becomes "42". Any cap on the count
                // lives in the caller.
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            3 -> {
                state.value = "1"
            }

            4 -> {
                state.value = "1"
            }

            6 -> {
                // Toggling needs a non-null Boolean in the state. A null or other value fails the
                // cast.
                state.value = !(state.value as Boolean)
            }

            // The safe call means a null state does nothing, and no value is written back.
            7 -> {
                (state.value as WebView?)?.goBack()
            }

            8 -> {
                state.value = false
            }

            9 -> {
                state.value = false
            }

            10 -> {
                state.value = false
            }

            11 -> {
                state.value = true
            }

            12 -> {
                state.value = true
            }

            13 -> {
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            14 -> {
                state.value = true
            }

            15 -> {
                state.value = false
            }

            16 -> {
                state.value = false
            }

            17 -> {
                state.value = false
            }

            18 -> {
                state.value = !(state.value as Boolean)
            }

            19 -> {
                state.value = !(state.value as Boolean)
            }

            20 -> {
                state.value = false
            }

            21 -> {
                // Parses and re-formats without changing the number, which normalizes text such as
                // "07" to "7".
                state.value = (state.value as String).toInt().toString()
            }

            22 -> {
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            23 -> {
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            24 -> {
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            25 -> {
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            26 -> {
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            27 -> {
                state.value = (state.value as String).toInt().plus(1).toString()
            }

            28 -> {
                state.value = !(state.value as Boolean)
            }

            else -> {
                // Any kind not listed sets the state to false. This includes kind 5 when
                // performAction is called directly.
                state.value = false
            }
        }
    }
}
