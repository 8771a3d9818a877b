/*
 * No-argument callback object; calling invoke does nothing and returns at once.
 */
package biz.eltara.consultoras.yiro.ui

object MainGraphScreenNoOp4 : () -> Unit {
    override fun invoke() {
    }
}
