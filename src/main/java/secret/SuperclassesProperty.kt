/*
 * A reflective property reference for KClass.superclasses, whose get returns the direct
 * superclasses of the class passed in.
 */
package secret

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.full.superclasses

object SuperclassesProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? {
        // The receiver must be a KClass, or the cast throws.
        return (receiver as KClass<*>).superclasses
    }
    override val name: String
        get() = "superclasses"
    override fun getOwner(): KDeclarationContainer {
        // The JVM facade class of kotlin.reflect.full can only be reached by its binary name
        return Reflection.getOrCreateKotlinPackage(
            Class.forName("kotlin.reflect.full.KClasses"),
            "kotlin-reflection"
        )
    }
    override fun getSignature(): String {
        // This is the JVM descriptor of a static getter that takes a KClass and returns a List.
        return "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;"
    }
}
