/*
 * Equality and hashing cover both the mutex and the mutable subscriber. Setting subscriber
 * therefore changes the hash, so it must not change while an instance is stored in a hashed
 * collection.
 */
package secret

import com.google.firebase.sessions.api.SessionSubscriber

import kotlinx.coroutines.sync.Mutex

/** Pairs a mutex with an optional session subscriber. */
class SessionDependency(val mutex: Mutex) {
  var subscriber: SessionSubscriber? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SessionDependency) return false
    return mutex == other.mutex && subscriber == other.subscriber
  }

  /**
   * A null subscriber counts as 0, so a mutex hash of h gives 31h.
   */
  override fun hashCode(): Int = mutex.hashCode() * 31 + (subscriber?.hashCode() ?: 0)

  override fun toString(): String = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
