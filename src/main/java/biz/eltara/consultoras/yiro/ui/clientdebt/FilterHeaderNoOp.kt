/*
 * Filter header callback that does nothing when invoked.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

internal object FilterHeaderNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
