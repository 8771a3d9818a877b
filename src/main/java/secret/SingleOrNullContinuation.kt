/*
 * Suspends until a second element arrives or the channel closes, and returns the only element, or
 * null otherwise.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T> ReceiveChannel<T>.singleOrNull(): T? {
  val iterator = iterator()
  return if (iterator.hasNext()) {
    val single = iterator.next()
    if (iterator.hasNext()) null else single
  } else {
    null
  }
}
