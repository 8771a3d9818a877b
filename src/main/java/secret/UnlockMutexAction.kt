/*
 * Sets the store's released flag first and then unlocks its mutex, each time it is invoked.
 */
package secret

class UnlockMutexAction(
  store: ro8
) {
  private val store = store

  operator fun invoke() {
    store.released = true
    store.mutex.unlock()
  }
}
