/*
 * An exception type that carries only a message text and no cause.
 */
package secret

class MessageException(message: String) : Exception(message)
