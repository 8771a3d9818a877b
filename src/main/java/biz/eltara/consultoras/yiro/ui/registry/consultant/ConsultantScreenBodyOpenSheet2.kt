/*
 * Wraps an open-sheet action as a plain callback that forwards each call once.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

private class ConsultantScreenBodyOpenSheet2(
    private val openSheet: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        openSheet()
    }
}
