/*
 * Implements one no-argument function whose behaviour is chosen by caseIndex and applied to
 * target, which each branch casts to the type it expects. invoke sends 0–5 and 7 to
 * getRequiredFields, 6 and 8–16 to checkEmpty, and 17–22 to createIterator. It handles 23–28
 * inline on Kotlin reflection types and passes any other index, negatives included, to mapHash.
 * Each helper repeats the same index split, so a new case must be added in both invoke and the
 * helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import contacts.core.EventFields
import contacts.core.GroupMembershipFields
import contacts.core.PhotoFields
import contacts.core.RawContactsOptionsFields
import contacts.core.RelationFields
import contacts.core.SipAddressFields
import contacts.core.WebsiteFields
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl

/** Shared lambda body; [caseIndex] selects what is produced from [target]. */
class DispatchLambda2(
  val target: Any,
  val caseIndex: Int,
) : () -> Any? {
  override fun invoke(): Any? = when (caseIndex) {
    0, 1, 2, 3, 4, 5, 7 -> getRequiredFields()
    6, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> checkEmpty()
    17, 18, 19, 20, 21, 22 -> createIterator()
    23 -> (target as KClassImpl<*>).jClass
    24 -> (target as KClassImpl<*>).Data()
    25 -> KMutableProperty0Impl.Setter(target as KMutableProperty0Impl<*>)
    26 -> KMutableProperty1Impl.Setter(target as KMutableProperty1Impl<*, *>)
    27 -> KMutableProperty2Impl.Setter(target as KMutableProperty2Impl<*, *, *>)
    28 -> (target as KTypeParameterImpl).descriptor.upperBounds.map { KTypeImpl(it) }
    // hash over a map of String keys, array values hashed by content
    else -> mapHash(target as Map<*, *>)
  }

  /**
   * Most cases return true only when every value in the holder's maps is true, and false when both
   * maps are empty. For example, {x=true} with {} gives true, while {} with {} gives false. Case
   * 14 returns true outright when its b flag is set, and case 16 is the fallback.
   */
  fun checkEmpty(): Boolean = when (caseIndex) {
    6 -> {
      val holder = target as contacts.core.y
      val flags = holder.a
      if (holder.b.isNotEmpty() || flags.isNotEmpty())
        holder.b.allTrue() && flags.allTrue()
      else false
    }
    8  -> (target as contacts.core.accounts.l).b.isEmpty()
    9  -> { val holder = target as contacts.core.blockednumbers.c; val flags = holder.a; if (holder.b.isNotEmpty() || flags.isNotEmpty()) holder.b.allTrue() && flags.allTrue() else false }
    10 -> { val holder = target as contacts.core.data.c; val flags = holder.a; if (holder.b.isNotEmpty() || flags.isNotEmpty()) holder.b.allTrue() && flags.allTrue() else false }
    11 -> { val flags = (target as contacts.core.data.j).a; if (flags.isNotEmpty()) flags.allTrue() else false }
    12 -> { val holder = target as contacts.core.groups.c; val flags = holder.a; if (holder.b.isNotEmpty() || flags.isNotEmpty()) holder.b.allTrue() && flags.allTrue() else false }
    13 -> (target as contacts.core.groups.o).a.isEmpty()
    14 -> { val holder = target as contacts.core.profile.c; if (holder.b) true else holder.a.isNotEmpty() && holder.a.allTrue() }
    // Here a is a nullable Boolean. A null passes while b is non-empty, but an empty b with a null
    // a gives false.
    15 -> { val holder = target as contacts.core.profile.n; val flag = holder.a; if (holder.b.isNotEmpty() || flag != null) holder.b.allTrue() && flag != false else false }
    else -> { val flags = (target as contacts.core.sim.b).a; if (flags.isNotEmpty()) flags.allTrue() else false }
  }

  /**
   * Index 22 falls through to the Iterable branch, so any other index reaching this method also
   * casts target to Iterable.
   */
  fun createIterator(): Iterator<*> = when (caseIndex) {
    17 -> (target as Array<*>).iterator()
    18 -> (target as FloatArray).iterator()
    19 -> (target as DoubleArray).iterator()
    20 -> (target as BooleanArray).iterator()
    21 -> (target as CharArray).iterator()
    else -> (target as Iterable<*>).iterator()
  }

  /**
   * Index 7 lands in the else branch and yields WebsiteFields.Url.
   */
  fun getRequiredFields(): Set<*> = when (caseIndex) {
    0 -> { val fields = target as EventFields; setOf(fields.Type, fields.Label, fields.Date) }
    1 -> setOf((target as GroupMembershipFields).GroupId)
    2 -> { val fields = target as PhotoFields; setOf(fields.PhotoFileId, fields.PhotoThumbnail) }
    3 -> { val fields = target as RawContactsOptionsFields; setOf(fields.Id, fields.Starred, fields.CustomRingtone, fields.SendToVoicemail) }
    4 -> { val fields = target as RelationFields; setOf(fields.Type, fields.Label, fields.Name) }
    5 -> setOf((target as SipAddressFields).SipAddress)
    else -> setOf((target as WebsiteFields).Url)
  }

  /**
   * Each value is cast to Boolean, so a non-Boolean value throws instead of counting as false; an
   * empty map gives true.
   */
  private fun Map<*, *>.allTrue(): Boolean =
    values.all { it as Boolean }

  /**
   * Arrays hash by content, so arrays with equal contents give equal hashes; a null value throws
   * at v!!.
   */
  private fun valueHash(v: Any?): Int = when (v) {
    is BooleanArray -> v.contentHashCode()
    is CharArray -> v.contentHashCode()
    is ByteArray -> v.contentHashCode()
    is ShortArray -> v.contentHashCode()
    is IntArray -> v.contentHashCode()
    is FloatArray -> v.contentHashCode()
    is LongArray -> v.contentHashCode()
    is DoubleArray -> v.contentHashCode()
    is Array<*> -> v.contentHashCode()
    else -> v!!.hashCode()
  }

  private fun mapHash(map: Map<*, *>): Int {
    var result = 0
    for ((key, value) in map) {
      // Multiplication binds tighter than xor, so each entry adds (keyHash * 127) xor valueHash.
      // Summing makes the result independent of iteration order, and an empty map yields 0. A
      // non-String key throws.
      result += (key as String).hashCode() * 127 xor valueHash(value)
    }
    return result
  }
}
