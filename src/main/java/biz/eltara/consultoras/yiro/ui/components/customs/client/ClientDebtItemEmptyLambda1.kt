/*
 * Empty no-argument callback passed to ItemOptions; calling it does nothing.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.client

internal object ClientDebtItemEmptyLambda1 : Function0<Unit> {
    override fun invoke() {
    }
}
