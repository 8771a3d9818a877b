/*
 * Content-type function that returns null for any item it receives.
 */
package biz.eltara.consultoras.yiro.ui.collect

object AutoCompleteNullContentType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?) = null
}
