/*
 * Returns the quick view navigation effect for opening the previous screen.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewNavEffect

object OpenPreviousScreenProvider2 : () -> Any { // OpenPreviousScreenProvider2
    override fun invoke(): Any =
        QuickViewNavEffect.OpenPreviousScreen
}
