/*
 * Selector that returns its first argument, even null, ignoring the second.
 */
package secret

val FirstStringSelector: (String?, String) -> String? = { current, _ -> current }
