/*
 * Returns the NotificationNavEffect.OpenPreviousScreen object on every call, typed as Any.
 */
package secret

import com.oblavan.notification.intents.NotificationNavEffect

object OpenPreviousScreenLambda : Function0<Any> {

    override fun invoke(): Any = NotificationNavEffect.OpenPreviousScreen
}
