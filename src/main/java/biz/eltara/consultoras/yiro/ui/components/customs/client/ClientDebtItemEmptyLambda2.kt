/*
 * Second empty callback given to ItemOptions; its invocation has no effect.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.client

internal object ClientDebtItemEmptyLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
