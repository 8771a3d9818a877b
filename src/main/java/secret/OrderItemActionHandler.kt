/*
 * Click handler for an order list item that routes each click by product kind. Bonus products call
 * onBonusAction, and all others call onOrderAction with 0 and a pair of callbacks chosen by
 * variant. If the needed callback is null, the click does nothing.
 */
package secret

import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem

class OrderItemActionHandler(
    val item: OrderListItem,
    val onBonusAction: (() -> Unit)?,
    val onOrderAction: ((Int?, () -> Unit, () -> Unit) -> Unit)?,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        // Variants 0 to 3 each select their own callback pair, and any other value, for example 7
        // or -1, falls through to the else pair. isBonusesProduct is checked again on every click.
        when (variant) {
            0 -> {
                if (item.isBonusesProduct) onBonusAction?.invoke() else onOrderAction?.invoke(0, EmptyAction15, NoOpUnitThunk)
            }
            1 -> {
                if (item.isBonusesProduct) onBonusAction?.invoke() else onOrderAction?.invoke(0, BonusSecondaryIconLambda, EmptyAction2)
            }
            2 -> {
                if (item.isBonusesProduct) onBonusAction?.invoke() else onOrderAction?.invoke(0, EmptyUnitAction11, UnitNoOpLambda3)
            }
            3 -> {
                if (item.isBonusesProduct) onBonusAction?.invoke() else onOrderAction?.invoke(0, NoOpUnitAction4, EmptyUnitAction13)
            }
            else -> {
                if (item.isBonusesProduct) onBonusAction?.invoke() else onOrderAction?.invoke(0, UnitFunction, BonusDefaultLabelLambda)
            }
        }
    }
}
