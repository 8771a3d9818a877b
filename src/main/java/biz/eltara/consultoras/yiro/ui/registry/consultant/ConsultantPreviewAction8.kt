/*
 * Holds a no-argument callback that returns Unit immediately and has no effect.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewAction8 : () -> Unit {
    override fun invoke() = Unit
}
