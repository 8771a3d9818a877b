/*
 * Identity function on Kotlin types that returns the same instance it receives.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object IdentityTypeLambda : Function1<KotlinType, KotlinType> {
    override fun invoke(type: KotlinType): KotlinType {
        return type
    }
}
