/*
 * Takes a String and returns Unit without reading it.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewStringHandler2 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
