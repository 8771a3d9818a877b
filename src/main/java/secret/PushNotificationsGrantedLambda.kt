/*
 * Supplies a callback that always returns the same fixed status message.
 */
package secret

val onPushNotificationsGranted: () -> String = { "Push Notifications Granted" }
