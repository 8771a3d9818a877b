/*
 * Wraps one initializer and suspends on its initialize call, returning that result.
 */
package secret

import androidx.paging.c1

class InitializeContinuation(private val initializer: c1) {

    suspend fun initialize() = initializer.initialize()
}
