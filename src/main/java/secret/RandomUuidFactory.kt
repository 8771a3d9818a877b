/*
 * Function object yielding a new random version-4 UUID on every call.
 */
package secret

import java.util.UUID

object RandomUuidFactory : () -> UUID {
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
