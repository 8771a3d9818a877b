@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.jvm.internal.Lambda

// Default value factory of LocalLayoutDirection: fails because no value was provided.
class LayoutDirectionLocalMissing(arity: Int) : Lambda<Nothing>(arity), () -> Nothing {
    /**
     * This always throws, so reading LocalLayoutDirection with no value provided fails here.
     */
    override fun invoke(): Nothing = noLocalProvidedFor("LocalLayoutDirection")

    /**
     * It captures nothing, so this single instance serves every use.
     */
    companion object {
        @JvmField
        val INSTANCE = LayoutDirectionLocalMissing(0)
    }
}
