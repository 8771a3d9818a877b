/*
 * No-argument callback whose empty body makes every call a no-op.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.card

internal object PreviewFlippableCardLambda5 : Function0<Unit> {
    override fun invoke() {
    }
}
