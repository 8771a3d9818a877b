/*
 * A shared do-nothing callback for places that require a lambda.
 */
package secret

val noOpAction: () -> Unit = {}
