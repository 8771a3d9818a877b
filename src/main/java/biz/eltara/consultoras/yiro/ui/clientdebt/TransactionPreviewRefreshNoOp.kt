/*
 * Refresh callback that does no work when invoked.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

internal object TransactionPreviewRefreshNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
