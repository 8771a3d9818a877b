/*
 * Supplier that always yields the navigation effect for going back one screen.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormNavEffect

object OpenPreviousScreenAction : () -> AgileFormNavEffect {


    override fun invoke() = AgileFormNavEffect.OpenPreviousScreen

}
