/*
 * Takes a String and returns Unit without reading or storing it.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewStringHandler3 : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
