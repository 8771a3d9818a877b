package secret

import com.oblavan.notification.intents.NotificationNavEffect

/**
 * Every call yields the notification screen's OpenPreviousScreen navigation effect.
 */
internal object OpenPreviousScreenNavEffect : () -> NotificationNavEffect {
    override fun invoke(): NotificationNavEffect = NotificationNavEffect.OpenPreviousScreen
}
