/*
 * Reports whether a reflected Java member is static. The cast throws ClassCastException for any
 * member that is not a JavaModifierListOwner.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaModifierListOwner

object IsStaticPredicate : Function1<JavaMember, Boolean> {
    override fun invoke(p1: JavaMember): Boolean = (p1 as JavaModifierListOwner).isStatic
}
