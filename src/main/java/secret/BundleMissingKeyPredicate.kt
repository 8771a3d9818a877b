/*
 * Reports whether a key is absent from the held Bundle, usable anywhere a plain (String) ->
 * Boolean is expected.
 */
package secret

import android.os.Bundle

class BundleMissingKeyPredicate(
    private val mode: Int,
    private val bundle: Bundle
) : (String) -> Boolean {

    override fun invoke(key: String): Boolean = when (mode) {
        0 -> !bundle.containsKey(key)
        else -> !bundle.containsKey(key)
    }
}
