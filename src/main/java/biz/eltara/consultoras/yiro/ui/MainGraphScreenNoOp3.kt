/*
 * No-argument callback object whose invoke returns immediately without any effect.
 */
package biz.eltara.consultoras.yiro.ui

object MainGraphScreenNoOp3 : () -> Unit {
    override fun invoke() {
    }
}
