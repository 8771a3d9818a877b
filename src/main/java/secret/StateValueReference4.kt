package secret

import androidx.compose.runtime.State
import kotlin.reflect.KProperty0

/**
 * Bound reference to the value of [state].
 */
fun <T> stateValueReference4(state: State<T>): KProperty0<T> = state::value
