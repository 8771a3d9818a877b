/*
 * Returns the Long value of a map entry and ignores its key.
 */
package secret

val MapEntryLongValueLambda: (Map.Entry<*, Long>) -> Long = { it.value }
