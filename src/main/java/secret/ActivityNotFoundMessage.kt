/*
 * Supplies the fixed error text used when no activity can handle a URL intent.
 */
package secret

internal object ActivityNotFoundMessage : () -> String {
    override fun invoke(): String = "Activity not found to handle the URL intent"
}
