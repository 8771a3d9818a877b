/*
 * Wraps a back-press callback as a no-argument function that calls it.
 */
package biz.eltara.consultoras.yiro.ui.movements

internal class BackPressedAction(
    private val onBackPressed: () -> Unit
) : Function0<Unit> {
    override fun invoke() = onBackPressed()
}
