/*
 * On each call, sends the given handler an upselling pop-up click intent that carries a fixed
 * label string.
 */
package secret

import com.oblavan.order.intents.OrderIntent

internal class UpsellingPopUpClickAction3(
  private val onClick: (OrderIntent.UpsellingPopUpButtonClick) -> Unit
) : Function0<Unit> {
  override fun invoke() {
    onClick(OrderIntent.UpsellingPopUpButtonClick("upselling not reached popup"))
  }
}
