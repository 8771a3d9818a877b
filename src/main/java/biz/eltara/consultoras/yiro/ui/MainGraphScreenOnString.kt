/*
 * String callback whose invoke discards the given text without storing or showing it.
 */
package biz.eltara.consultoras.yiro.ui

object MainGraphScreenOnString : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
