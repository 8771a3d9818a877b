/*
 * Supplier that returns a new random UUID on each call.
 */
package secret

import java.util.UUID

object RandomUuidSupplier : () -> UUID {
    override fun invoke(): UUID = UUID.randomUUID()
}
