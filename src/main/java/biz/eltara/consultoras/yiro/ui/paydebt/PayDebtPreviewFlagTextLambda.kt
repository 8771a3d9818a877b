package biz.eltara.consultoras.yiro.ui.paydebt

/**
 * A preview lambda implementation that takes a Boolean flag and a String as input and does nothing.
 * This lambda is designed to be used in previews and does not perform any actual actions.
 */
object PayDebtPreviewFlagTextLambda : (Boolean, String) -> Unit {

    /**
     * Invokes the lambda with the provided flag and text.
     * This implementation does nothing, as it's used in previews.
     *
     * @param flag A Boolean flag.
     * @param text A String.
     */
    override fun invoke(flag: Boolean, text: String) {}
}
