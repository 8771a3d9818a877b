/*
 * Lambda that always returns zero as a Float.
 */
package secret

public val ZeroFloatProvider: () -> Float = { 0f }
