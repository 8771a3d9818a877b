/*
 * Wraps a dashboard-navigation lambda as a no-argument function object that only calls it.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

class BottomSheetsNavigateToDashboard(
    private val onNavigateToDashboard: () -> Unit,
) : () -> Unit {
    override fun invoke() = onNavigateToDashboard()
}
