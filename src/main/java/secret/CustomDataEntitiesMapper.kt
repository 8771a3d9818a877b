/*
 * Exposes the holder's entities as a lazy Sequence. The file-level suppressions let it reach
 * members hidden from outside code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import contacts.core.entities.custom.ImmutableCustomDataEntityHolder

internal object CustomDataEntitiesMapper : (ImmutableCustomDataEntityHolder) -> Sequence<*> {
    override fun invoke(holder: ImmutableCustomDataEntityHolder): Sequence<*> {
        return holder.entities.asSequence()
    }
}
