/*
 * Read-only map type that adds lookup and getBackingMap members.
 */
package secret

interface MapWrapper : Map<kotlin.Any?, kotlin.Any?> {
    fun lookup(key: kotlin.Any?): kotlin.Any?

    fun getBackingMap(): Map<kotlin.Any?, kotlin.Any?>
}
