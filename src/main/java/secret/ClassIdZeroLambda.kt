package secret

import kotlin.reflect.jvm.internal.impl.name.ClassId

/** Maps every class id to zero. */
object ClassIdZeroLambda : (ClassId) -> Int {
    /**
     * The id is ignored, so every input yields the same value.
     */
    override fun invoke(it: ClassId): Int = 0
}
