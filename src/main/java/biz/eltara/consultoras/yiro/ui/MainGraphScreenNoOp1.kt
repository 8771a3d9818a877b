/*
 * No-argument callback object whose invoke returns at once, doing nothing.
 */
package biz.eltara.consultoras.yiro.ui

object MainGraphScreenNoOp1 : () -> Unit {
    override fun invoke() {
    }
}
