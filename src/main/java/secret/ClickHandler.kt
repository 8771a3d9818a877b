/*
 * Implements a no-argument click action whose behaviour depends on kind. It toggles, sets, clears
 * or steps the value in state and then runs callback, or it runs callback only when a condition on
 * state holds. State is untyped, so each branch casts it to the type it expects, and a mismatch
 * throws ClassCastException.
 */
package secret

import androidx.compose.runtime.MutableState

import kotlin.collections.emptyList

// Click callback shared by several screens; kind selects how the state is updated before the callback runs.
class ClickHandler(
    private val state: MutableState<Any>?,
    private val callback: (() -> Unit)?,
    private val kind: Int,
) : () -> Unit {
    /**
     * Lets callers pass the callback first; it only reorders the arguments.
     */
    constructor(callback: (() -> Unit)?, state: MutableState<Any>?, kind: Int) : this(state, callback, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                val expanded = state!!.value as Boolean
                state.value = !expanded
                callback!!.invoke()
            }
            // Unlike the other setters, this runs callback before it marks state true.
            1 -> {
                callback!!.invoke()
                state!!.value = true
            }
            // Toggles first, then runs callback only when the new value is true, so unchecking is
            // silent.
            2 -> {
                val checked = state!!.value as Boolean
                state.value = !checked
                if (state.value as Boolean) {
                    callback!!.invoke()
                }
            }
            // The only branch that accepts a null state; it writes the marker string once and runs
            // callback every time.
            3 -> {
                if (state != null && state.value != "Comming for Checkout") {
                    state.value = "Comming for Checkout"
                }
                callback!!.invoke()
            }
            4 -> {
                state!!.value = emptyList<String>()
                callback!!.invoke()
            }
            5 -> {
                state!!.value = emptyList<Any>()
                callback!!.invoke()
            }
            // Decrements a numeric string but never below zero. "3" becomes "2", while "0" or
            // non-numeric text leaves both state and callback untouched.
            6 -> {
                val value = state!!.value as String
                if (value.toIntOrNull() != null && value.toInt() > 0) {
                    state.value = (value.toInt() - 1).toString()
                    callback?.invoke()
                }
            }
            // Increments a numeric string with no upper bound; "9" becomes "10".
            7 -> {
                val value = state!!.value as String
                if (value.toIntOrNull() != null) {
                    state.value = (value.toInt() + 1).toString()
                    callback?.invoke()
                }
            }
            8 -> {
                if (state!!.value as Boolean && callback != null) {
                    callback.invoke()
                }
            }
            9 -> {
                state!!.value = false
                callback!!.invoke()
            }
            // Runs callback only when the number exceeds 1, for example 2 but not 1 or 0; state
            // itself is unchanged.
            10 -> {
                val value = (state!!.value as Number).toInt()
                if (value > 1) {
                    callback!!.invoke()
                }
            }
            else -> {
                if (state!!.value as Boolean && callback != null) {
                    callback.invoke()
                }
            }
        }
    }
}
