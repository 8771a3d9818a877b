/*
 * Holds a no-argument callback that has no side effects when called.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private object ConsultantPreviewAction9 : () -> Unit {
    override fun invoke() = Unit
}
