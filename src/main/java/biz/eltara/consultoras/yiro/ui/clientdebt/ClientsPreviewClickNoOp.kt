/*
 * Click callback that does nothing when invoked and returns Unit.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

internal object ClientsPreviewClickNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
