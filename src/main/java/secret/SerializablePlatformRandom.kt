/*
 * Kotlin Random backed by a java.util.Random. It is serializable, so the wrapped generator is
 * written along with it, and serialVersionUID is fixed at zero.
 */
package secret

import java.io.Serializable
import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class SerializablePlatformRandom(private val random: Random) : AbstractPlatformRandom(), Serializable {
    override val impl: Random
        get() = random

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
