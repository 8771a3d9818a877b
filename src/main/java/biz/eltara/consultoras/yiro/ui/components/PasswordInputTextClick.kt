/*
 * Function object whose invocation does nothing, usable as a no-op click handler.
 */
package biz.eltara.consultoras.yiro.ui.components

internal object PasswordInputTextClick : () -> Unit {

    override fun invoke() {
        onEmptyClick()
    }

    fun onEmptyClick() {
    }
}
