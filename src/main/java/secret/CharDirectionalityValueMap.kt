/*
 * Builds a fresh map from each CharDirectionality's integer value to its entry on every call.
 */
package secret

import kotlin.text.CharDirectionality

internal object CharDirectionalityValueMap : () -> Map<Int, CharDirectionality> {
    override fun invoke(): Map<Int, CharDirectionality> =
        CharDirectionality.entries.associateBy { it.value }
}
