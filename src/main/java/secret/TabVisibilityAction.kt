/*
 * Each call sends TabVisibility with true to the action; false is never sent.
 */
package secret

import com.oblavan.order.myorder.intents.MyOrderIntent

internal class TabVisibilityAction(private val action: (MyOrderIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        action(MyOrderIntent.TabVisibility(true))
    }
}
