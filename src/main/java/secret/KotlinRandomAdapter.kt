package secret

import java.util.Random

/**
 * Exposes a Kotlin Random as java.util.Random; every overridden method draws from impl, never from
 * the superclass seed.
 */
class KotlinRandomAdapter(
    private val impl: kotlin.random.Random,
) : Random() {
    override fun nextInt(): Int {
        val result = impl.nextInt()
        return result
    }

    /**
     * Bound must be positive, as in java.util.Random.
     */
    override fun nextInt(bound: Int): Int {
        val result = impl.nextInt(bound)
        return result
    }

    /**
     * Inherited methods that call next(bits) therefore also draw from impl.
     */
    override fun next(bits: Int): Int {
        val result = impl.nextBits(bits)
        return result
    }

    override fun nextBoolean(): Boolean {
        val result = impl.nextBoolean()
        return result
    }

    override fun nextBytes(ba: ByteArray) {
        impl.nextBytes(ba)
    }

    override fun nextDouble(): Double {
        val result = impl.nextDouble()
        return result
    }

    override fun nextFloat(): Float {
        val result = impl.nextFloat()
        return result
    }

    override fun nextLong(): Long {
        val result = impl.nextLong()
        return result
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
        private const val serialVersionUID = 0L
    }
}
