/*
 * No-argument callback object; invoke has an empty body and has no effect.
 */
package biz.eltara.consultoras.yiro.ui

object MainGraphScreenNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
