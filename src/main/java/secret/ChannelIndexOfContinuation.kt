/*
 * Wraps the channel indexOf lookup in an infix suspend extension.
 */
package secret

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.indexOf

public suspend infix fun <T> ReceiveChannel<T>.indexOf(element: T): Int = indexOf(element)
