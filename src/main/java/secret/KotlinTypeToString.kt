/*
 * Maps a KotlinType to its string form through toString.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object KotlinTypeToString : (KotlinType) -> String {
    override fun invoke(type: KotlinType): String = type.toString()
}
