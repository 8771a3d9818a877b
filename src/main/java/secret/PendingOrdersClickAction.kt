package secret

import com.oblavan.order.intents.OrderIntent

// Sends the intent that shows the list of pending orders.
internal class PendingOrdersClickAction(private val onIntent: Function1<OrderIntent, Unit>)
: () -> Unit {

  override fun invoke() {
    // The action takes no arguments, so it can serve directly as a click handler.
    onIntent.invoke(OrderIntent.PendingOrdersShowList);
  }

}
