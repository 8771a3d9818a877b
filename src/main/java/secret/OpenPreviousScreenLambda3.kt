/*
 * Produces the QuickViewNavEffect.OpenPreviousScreen navigation effect every time it is invoked.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewNavEffect

object OpenPreviousScreenLambda3 : () -> QuickViewNavEffect {
    override fun invoke(): QuickViewNavEffect {
        return QuickViewNavEffect.OpenPreviousScreen
    }
}
