/*
 * Reads the wrapped Compose state's current value on each get call.
 */
package secret

import androidx.compose.runtime.State

class StateValueReference(private val state: State<*>) {
    fun get() : Any?{
        return state.value
    }
}
