/*
 * Takes a string-to-string map and returns without reading it.
 */
package secret

fun ignoreMap(it: Map<String, String>) {
}
