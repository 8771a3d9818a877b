/*
 * Sends one lookup to a type deserializer, with the kind chosen at construction deciding which
 * deserializer operation runs.
 */
package secret

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.outerType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

class TypeClassifierLookup(
  private val deserializer: TypeDeserializer,
  private val kind: Int
): (Any?) -> Any? {

  /**
   * Kinds 0 and 1 need a Number and pass its Int value to classifier or type-alias descriptor
   * computation. Any other kind casts the argument to ProtoBuf.Type and resolves its outer type
   * through the deserializer's type table.
   */
  override fun invoke(fqNameIndex: Any?) = when (kind) {
    0 -> deserializer.computeClassifierDescriptor((fqNameIndex as Number).toInt())
    1 -> deserializer.computeTypeAliasDescriptor((fqNameIndex as Number).toInt())
    else -> (fqNameIndex as ProtoBuf.Type).outerType(deserializer.a.typeTable)
  }
}
