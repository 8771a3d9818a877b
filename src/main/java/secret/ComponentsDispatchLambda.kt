/*
 * Holds a Components value and a callback, and makes the call only when invoked; the mode decides
 * whether a null value is still passed on.
 */
package secret

import com.oblavan.capabilities.presentation.model.pdp.response.Components

class ComponentsDispatchLambda(
    val components: Components?,
    val callback: (Components?) -> Unit,
    val mode: Int,
) : () -> Unit {
    /**
     * This form uses mode 0, so the callback gets the value even when it is null.
     */
    constructor(callback: (Components?) -> Unit, components: Components?) : this(components, callback, 0)

    override fun invoke() {
        when (mode) {
            0 -> callback.invoke(components)
            // Mode 1 and every other number behave alike: a null value means the callback is not
            // called.
            1 -> if (components != null) {
                callback.invoke(components)
            }
            else -> if (components != null) {
                callback.invoke(components)
            }
        }
    }
}
