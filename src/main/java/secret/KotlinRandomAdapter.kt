/*
 * Adapts a Kotlin Random to the java.util.Random API by forwarding each overridden generator
 * method to the wrapped instance, so Java code that needs java.util.Random draws from the Kotlin
 * source.
 */
package secret

import java.util.Random

class KotlinRandomAdapter(
    private val impl: kotlin.random.Random,
) : Random() {
    override fun nextInt(): Int {
        return impl.nextInt()
    }

    override fun nextInt(bound: Int): Int {
        return impl.nextInt(bound)
    }

    /**
     * Inherited java.util.Random methods that are not overridden build on next(bits), so
     * forwarding it to nextBits keeps them on the wrapped generator too.
     */
    override fun next(bits: Int): Int {
        return impl.nextBits(bits)
    }

    override fun nextBoolean(): Boolean {
        return impl.nextBoolean()
    }

    override fun nextBytes(ba: ByteArray) {
        impl.nextBytes(ba)
    }

    override fun nextDouble(): Double {
        return impl.nextDouble()
    }

    override fun nextFloat(): Float {
        return impl.nextFloat()
    }

    override fun nextLong(): Long {
        return impl.nextLong()
    }

    /*
     * The superclass constructor calls this once; every later call is rejected.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) throw UnsupportedOperationException("Setting seed is not supported.")
        seedSet = true
    }

    private var seedSet = false

    private companion object {
        /**
         * Fixed serialization version, since java.util.Random is Serializable.
         */
        private const val serialVersionUID = 0L
    }
}
