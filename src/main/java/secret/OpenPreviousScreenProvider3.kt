/*
 * Returns the quick view's OpenPreviousScreen navigation effect on each call, typed only as Any.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewNavEffect

object OpenPreviousScreenProvider3 : () -> Any {
    override fun invoke(): Any = QuickViewNavEffect.OpenPreviousScreen
}
