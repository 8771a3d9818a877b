package secret

import androidx.compose.runtime.State

/**
 * Reads the state's current value at each call, not when this object was built.
 */
internal class StateValueReference2(private val state: State<*>) :
    Function0<Any?> {

    override fun invoke(): Any? {
        return state.value
    }
}
