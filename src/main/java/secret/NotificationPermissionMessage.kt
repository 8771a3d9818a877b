/*
 * Supplies a fixed message saying no notification permission was granted.
 */
package secret

object NotificationPermissionMessage : () -> String {
    operator override fun invoke(): String {
        return "No Notifications Permission Granted"
    }
}
