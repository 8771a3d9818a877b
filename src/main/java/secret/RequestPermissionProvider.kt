/*
 * Supplier that returns the RequestPermission navigation effect on each call.
 */
package secret

import com.oblavan.payment.agileform.intent.AgileFormNavEffect

private object RequestPermissionProvider: Function0 <AgileFormNavEffect>{

    override fun invoke(): AgileFormNavEffect {
        return AgileFormNavEffect.RequestPermission
    }

}
