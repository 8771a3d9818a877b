/*
 * Takes a Boolean, ignores its value and returns Unit, changing no state.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewBooleanHandler4 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
