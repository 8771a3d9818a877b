/*
 * Takes a Boolean and returns Unit without reading it.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewBooleanHandler5 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
