package secret

import com.oblavan.order.myorder.intents.MyOrderIntent

/**
 * Tap on the upcoming-campaigns tab: sends TabVisibility(false), so the previous tab is no longer
 * the selected one.
 */
internal class HideTabsAction(private val action: (MyOrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        action(MyOrderIntent.TabVisibility(false))
    }
}
