/*
 * Wraps a one-argument callback so it can be fired with no argument, with each kind supplying its
 * own fixed value.
 */
package secret

import com.oblavan.common.model.addtocart.ATCSuccessModel
import com.oblavan.materials.domain.models.TagModel

class ValueCallbackInvoker(
val callback: Function1<Any?, Unit?>,
val kind: Int
) : () -> Unit {
// Passes the fixed value that belongs to this kind to the callback
fun invokeCallback() {
    when (this.kind) {
        0 -> this.callback.invoke(false)
        1 -> this.callback.invoke(false)
        2 -> this.callback.invoke(null)
        3 -> this.callback.invoke("")
        4 -> this.callback.invoke(ATCSuccessModel(""))
        5 -> this.callback.invoke(false)
        6 -> this.callback.invoke(false)
        7 -> this.callback.invoke(true)
        // Kind 8 builds a fresh default TagModel on every call.
        8 -> this.callback.invoke(TagModel())
        9 -> this.callback.invoke(1)
        else -> this.callback.invoke(1)
    }
}

/**
 * Every kind, known or not, goes to invokeCallback, so the kind only matters there. For example,
 * kind 7 passes true and kind 12 passes 1.
 */
override fun invoke() {
    when (this.kind) {
        0 -> invokeCallback()
        1 -> invokeCallback()
        2 -> invokeCallback()
        3 -> invokeCallback()
        4 -> invokeCallback()
        5 -> invokeCallback()
        6 -> invokeCallback()
        7 -> invokeCallback()
        8 -> invokeCallback()
        9 -> invokeCallback()
        else -> invokeCallback()
    }
}
}
