/*
 * Pairs a name with an optional Java class; equality and hashing use only the name, so the class
 * is ignored when comparing.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

class NameClassPair(val name: Name, val javaClass: JavaClass?) {
    override fun equals(other: Any?) = other is NameClassPair && name == other.name

    override fun hashCode() = name.hashCode()
}
