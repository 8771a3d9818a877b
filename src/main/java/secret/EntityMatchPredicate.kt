package secret

import contacts.core.entities.Entity

/**
 * Tests whether an entity is [target]: by reference when [mode] is 0,
 * otherwise by equality.
 */
class EntityMatchPredicate(
  private val target: Entity,
  private val mode: Int,
) : Function1<Entity, Boolean> {

  fun matches(it: Entity): Boolean =
    when (mode) {
      // Mode 0 needs the very same instance, and equal copies match only in other modes.
      0 -> it === target
      else -> it == target
    }

  override fun invoke(it: Entity): Boolean = matches(it)
}
