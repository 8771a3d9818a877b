/*
 * Takes a String, ignores its value and returns Unit, changing no state.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewStringHandler1 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
