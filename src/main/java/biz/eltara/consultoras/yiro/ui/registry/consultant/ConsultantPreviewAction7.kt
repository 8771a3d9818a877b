/*
 * Holds a no-argument callback whose every invocation does nothing and returns Unit.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewAction7 : () -> Unit {
    override fun invoke() = Unit
}
