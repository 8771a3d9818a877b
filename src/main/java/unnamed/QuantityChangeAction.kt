/*
 * Turns a click into a call to onChange with a proposed count and a follow-up action, without
 * changing the state itself. The count is read from the shared String state. The follow-up is a
 * CounterClickAction of the same kind: kind 0 resets to "1", kind 1 decrements, and kind 2
 * increments. The state is updated only if the callback invokes it. A null onChange makes every
 * kind do nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

class QuantityChangeAction(
    private val state: MutableState<Any?>,
    private val onChange: ((Int, () -> Any?) -> Unit)?,
    private val kind: Int,
) : () -> Unit {
    /**
     * This constructor takes the parameters in swapped order and always builds kind 0.
     */
    constructor(
        onChange: ((Int, () -> Any?) -> Unit)?,
        state: MutableState<Any?>,
    ) : this(state, onChange, 0)

    override fun invoke() {
        performAction()
    }

    @Suppress("UNCHECKED_CAST")
    fun performAction() {
        when (kind) {
            0 -> {
                // There is no parse guard here, so a non-numeric count throws. With "4", onChange
                // receives 5 and an action that, if run, sets the state to "1".
                onChange?.invoke(
                    (state.value as String).toInt().plus(1),
                    CounterClickAction(
                        kind = 0,
                        state = state,
                    ),
                )
            }

            1 -> {
                // The count must parse and be positive. "1" reports 0 with a decrement action,
                // while "0" or "x" calls nothing.
                if (
                    (state.value as String).toIntOrNull() != null &&
                    (state.value as String).toInt() > 0
                ) {
                    onChange?.invoke(
                        (state.value as String).toInt() - 1,
                        CounterClickAction(
                            kind = 1,
                            state = state,
                        ),
                    )
                }
            }

            else -> {
                // Only parseability is checked, with no upper bound. "98" reports 99, and the 99
                // limit exists only in the button's enabled flag.
                if (
                    (state.value as String).toIntOrNull() != null
                ) {
                    onChange?.invoke(
                        (state.value as String).toInt() +
                            1,
                        CounterClickAction(
                            kind = 2,
                            state = state,
                        ),
                    )
                }
            }
        }
    }
}
