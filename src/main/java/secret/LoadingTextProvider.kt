/*
 * Supplies the fixed text LOADING each time it is called.
 */
package secret

val LoadingTextProvider: () -> String = { "LOADING" }
