/*
 * Returns a new random version 4 UUID on every call.
 */
package secret

import java.util.UUID

object UuidGenerator : () -> UUID {
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
