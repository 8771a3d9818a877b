/*
 * A suspending identity function that returns its argument unchanged.
 */
package secret

internal val PassThroughAction: suspend (Any?) -> Any? = { it }
