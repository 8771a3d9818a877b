/*
 * A change callback that accepts a Boolean and ignores it.
 */
package secret

internal val checkChangeCallback: (Boolean) -> Unit = {}
