/*
 * Implements a Java reflection wildcard with at most one upper and one lower bound, where a null
 * upper bound stands for Object.
 */
package secret

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class BoundedWildcardType(private val upperBound: Type?, private val lowerBound: Type?) :
  WildcardType, Type {
  override fun equals(other: Any?): Boolean =
    other is WildcardType &&
      upperBounds.contentEquals(other.upperBounds) &&
      lowerBounds.contentEquals(other.lowerBounds)

  override fun getLowerBounds(): Array<Type> = if (lowerBound != null) arrayOf(lowerBound) else
    emptyArray()

  override fun getTypeName(): String = when {
    lowerBound != null -> "? super ${lowerBound.typeName}"
    // A lower bound takes priority, so bounds (Object, String) print "? super String"; with none,
    // or only Object above, a bare "?" prints.
    upperBound == null || upperBound == Any::class.java -> "?"
    else -> "? extends ${upperBound.typeName}"
  }

  override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

  /**
   * Equality holds against any WildcardType with the same bound arrays, and this hash is built
   * from those same arrays to stay consistent.
   */
  override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

  override fun toString(): String = typeName

  companion object {
    val STAR = BoundedWildcardType(null, null)
  }
}
