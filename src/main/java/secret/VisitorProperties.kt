/*
 * Wraps a string-keyed property map; equality compares the maps' contents.
 */
package secret

data class VisitorProperties(val properties: Map<String, Any>)
