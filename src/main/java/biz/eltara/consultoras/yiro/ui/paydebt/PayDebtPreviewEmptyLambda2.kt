package biz.eltara.consultoras.yiro.ui.paydebt

/**
 * Yet another preview lambda implementation that does nothing.
 * This lambda is also designed to be used in previews and does not perform any actual actions.
 */
object PayDebtPreviewEmptyLambda2 : () -> Unit {

    /**
     * Invokes the lambda.
     * This implementation does nothing, as it's used in previews.
     */
    override fun invoke() {}
}
