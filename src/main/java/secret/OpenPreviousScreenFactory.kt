/*
 * Builds a fresh OpenPreviousScreen navigation effect carrying the captured screen index on each
 * call.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersNavEffect

class OpenPreviousScreenFactory(val screenIndex: Int) :  () -> PendingOrdersNavEffect.OpenPreviousScreen{
  override fun invoke():PendingOrdersNavEffect.OpenPreviousScreen = PendingOrdersNavEffect.OpenPreviousScreen(screenIndex)

}
