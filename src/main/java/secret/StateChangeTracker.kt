/*
 * Records a State's value at creation. hasChanged compares by reference identity, then walks the
 * parent chain.
 */
package secret

import androidx.compose.runtime.State

class StateChangeTracker(resolveResult: State<*>, val parent: StateChangeTracker?) {
    val state: State<*> = resolveResult
    val initialValue: Any? = resolveResult.value

    fun hasChanged(): Boolean {
        return state.value !== initialValue || (parent != null && parent.hasChanged())
    }
}
