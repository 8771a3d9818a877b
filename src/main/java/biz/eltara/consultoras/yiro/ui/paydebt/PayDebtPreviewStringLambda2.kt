package biz.eltara.consultoras.yiro.ui.paydebt

/**
 * Another preview lambda implementation that takes a String as input and does nothing.
 * This lambda is also designed to be used in previews and does not perform any actual actions.
 */
object PayDebtPreviewStringLambda2 : (String) -> Unit {

    /**
     * Invokes the lambda with the provided text.
     * This implementation does nothing, as it's used in previews.
     *
     * @param text The String to be processed (ignored in this implementation).
     */
    override fun invoke(text: String) {}
}
