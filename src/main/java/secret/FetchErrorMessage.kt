/*
 * A shared no-argument function object that returns one fixed error message string.
 */
package secret

import kotlin.jvm.internal.Lambda

object FetchErrorMessage : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = "ERROR: Error Fetching Camino Brilliante data"
}
