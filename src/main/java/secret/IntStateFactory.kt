/*
 * Each invocation creates a new observable integer state that starts at zero.
 */
package secret

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object IntStateFactory : Function0<MutableIntState> {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
