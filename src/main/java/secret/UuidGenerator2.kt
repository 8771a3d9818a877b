/*
 * Lambda returning a new random version 4 UUID on each call.
 */
package secret

import java.util.UUID

val UuidGenerator2 = { UUID.randomUUID() }
